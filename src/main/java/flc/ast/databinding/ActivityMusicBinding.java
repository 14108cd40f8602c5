/*
 * Holds the views of the music list screen: the list and an empty-state text, an edit button with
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
public abstract class ActivityMusicBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView backView;

  public final ImageView editBt;

  public final StkRecycleView recyclerView;

  public final TextView cancelBt;

  public final TextView deleteBt;

  public final TextView emptyView;

  /**
   * backView and editBt share a type, as do cancelBt, deleteBt and emptyView; swapping any two of
   * them compiles and gives a field the wrong view.
   */
  public ActivityMusicBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView backView, ImageView editBt,
      StkRecycleView recyclerView, TextView cancelBt, TextView deleteBt, TextView emptyView) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.backView = backView;
    this.editBt = editBt;
    this.recyclerView = recyclerView;
    this.cancelBt = cancelBt;
    this.deleteBt = deleteBt;
    this.emptyView = emptyView;
  }
}
