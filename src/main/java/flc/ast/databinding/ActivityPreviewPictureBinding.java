/*
 * Holds the four views of the picture preview screen as non-null final fields set once by the
 * constructor: a back button, a delete button, a zoomable image and a share button.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPreviewPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageViewTouch pictureView;

  @NonNull
  public final ImageView pictureShareView;

  public ActivityPreviewPictureBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backView, ImageView deleteView, ImageViewTouch pictureView, ImageView pictureShareView) {
    // A local field count of 0 means no observable fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.backView = backView;
    this.deleteView = deleteView;
    this.pictureView = pictureView;
    this.pictureShareView = pictureShareView;
  }
}
