/*
 * Holds the views of the document list screen: the list and its no-data text, an edit control,
 * cancel and delete texts and a back button, inside an event container.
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
public abstract class ActivityDocumentBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final ImageView llDocumentEdit;

  public final StkRecycleView rvDocumentList;

  public final TextView tvDocumentCancel;

  public final TextView tvDocumentDelete;

  public final TextView tvNoData;

  /**
   * The two ImageViews, and the three TextViews, can trade places here without a compile error,
   * leaving a field holding a different view than its name says.
   */
  public ActivityDocumentBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivBack, ImageView llDocumentEdit,
      StkRecycleView rvDocumentList, TextView tvDocumentCancel, TextView tvDocumentDelete,
      TextView tvNoData) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.llDocumentEdit = llDocumentEdit;
    this.rvDocumentList = rvDocumentList;
    this.tvDocumentCancel = tvDocumentCancel;
    this.tvDocumentDelete = tvDocumentDelete;
    this.tvNoData = tvNoData;
  }
}
