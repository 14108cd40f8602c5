/*
 * Keeps the views of a video list screen in final fields, in constructor order: a container, back
 * and edit images, the recycler list, cancel and delete texts, and the no-data text. Passing 0
 * local fields to ViewDataBinding means this binding observes no data, so a view changes only when
 * code sets it directly.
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
public abstract class ActivityVideoBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final ImageView ivEdit;

  public final StkRecycleView rvVideo;

  public final TextView tvCancel;

  public final TextView tvDelete;

  public final TextView tvNoData;

  public ActivityVideoBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivBack, ImageView ivEdit, StkRecycleView rvVideo,
      TextView tvCancel, TextView tvDelete, TextView tvNoData) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.rvVideo = rvVideo;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvNoData = tvNoData;
  }
}
