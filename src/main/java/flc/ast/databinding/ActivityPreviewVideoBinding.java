/*
 * Holds the seven views of a video preview screen in final fields: back, delete, share and play
 * images, a seek bar, a time text and the VideoView. The caller hands each view in, and none is
 * looked up here. It passes no local observable fields to ViewDataBinding, so it tracks no data
 * changes of its own.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once.
 */
public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {
  public final ImageView backView;

  public final ImageView videoDeleteView;

  public final ImageView shareView;

  public final ImageView playIv;

  public final SeekBar seekBar;

  public final TextView timeView;

  public final VideoView videoView;

  public ActivityPreviewVideoBinding(DataBindingComponent bindingComponent, View root,
      ImageView backView, ImageView videoDeleteView, ImageView shareView, ImageView playIv,
      SeekBar seekBar, TextView timeView, VideoView videoView) {
    super((Object) bindingComponent, root, 0);
    this.backView = backView;
    this.videoDeleteView = videoDeleteView;
    this.shareView = shareView;
    this.playIv = playIv;
    this.seekBar = seekBar;
    this.timeView = timeView;
    this.videoView = videoView;
  }
}
