/*
 * Holds the views of the app list screen: the list with its no-data text, an edit control, cancel
 * and send texts and a back button, inside an event container.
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
public abstract class ActivityAppBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final ImageView llAppEdit;

  public final StkRecycleView rvAppList;

  public final TextView tvAppCancel;

  public final TextView tvAppSend;

  public final TextView tvNoData;

  /**
   * ivBack and llAppEdit are both ImageViews, and the three TextViews share a type too, so a swap
   * among them still compiles and binds the wrong view to a field.
   */
  public ActivityAppBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivBack, ImageView llAppEdit, StkRecycleView rvAppList,
      TextView tvAppCancel, TextView tvAppSend, TextView tvNoData) {
    // Zero observable fields are declared to the base class.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.llAppEdit = llAppEdit;
    this.rvAppList = rvAppList;
    this.tvAppCancel = tvAppCancel;
    this.tvAppSend = tvAppSend;
    this.tvNoData = tvNoData;
  }
}
