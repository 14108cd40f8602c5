/*
 * Holds the views of the picture grid screen: the grid and its no-data text, an edit button with
 * cancel and delete texts, and a back button inside an event container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once.
 */
public abstract class ActivityPictureBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView backView;

  public final ImageView pictureEditBt;

  public final StkRecycleView recyclerView;

  public final TextView pictureCancelBt;

  public final TextView pictureDeleteBt;

  public final TextView tvNoData;

  /**
   * Field types and order match ActivityMusicBinding one for one, with tvNoData where that class
   * has emptyView, so code written for one needs only the names changed for the other.
   */
  public ActivityPictureBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView backView, ImageView pictureEditBt,
      StkRecycleView recyclerView, TextView pictureCancelBt, TextView pictureDeleteBt,
      TextView tvNoData) {
    // No observable fields for the base class to track.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.backView = backView;
    this.pictureEditBt = pictureEditBt;
    this.recyclerView = recyclerView;
    this.pictureCancelBt = pictureCancelBt;
    this.pictureDeleteBt = pictureDeleteBt;
    this.tvNoData = tvNoData;
  }
}
