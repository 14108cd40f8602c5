/*
 * Holds the views of the file search screen: a search box with back and search buttons, and four
 * sections, pictures, videos, documents and music, each with a LinearLayout and a list, plus one
 * no-data text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once.
 */
public abstract class ActivityFileSearchBinding extends ViewDataBinding {
  /**
   * Unlike most bindings here there is no event container; the search box comes first.
   */
  public final EditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final LinearLayout llPicture;

  public final LinearLayout llVideo;

  public final LinearLayout llDocument;

  public final LinearLayout llMusic;

  public final StkRecycleView rvPicture;

  public final StkRecycleView rvVideo;

  public final StkRecycleView rvDocument;

  public final StkRecycleView rvMusic;

  public final TextView noDataView;

  /**
   * The layouts and the lists both run picture, video, document, music; the four of each type are
   * interchangeable to the compiler, so only this order decides which section each field points
   * at.
   */
  public ActivityFileSearchBinding(DataBindingComponent bindingComponent, View root,
      EditText etSearch, ImageView ivBack, ImageView ivSearch, LinearLayout llPicture,
      LinearLayout llVideo, LinearLayout llDocument, LinearLayout llMusic,
      StkRecycleView rvPicture, StkRecycleView rvVideo, StkRecycleView rvDocument,
      StkRecycleView rvMusic, TextView noDataView) {
    super((Object) bindingComponent, root, 0);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.llDocument = llDocument;
    this.llMusic = llMusic;
    this.rvPicture = rvPicture;
    this.rvVideo = rvVideo;
    this.rvDocument = rvDocument;
    this.rvMusic = rvMusic;
    this.noDataView = noDataView;
  }
}
