/*
 * Keeps the eleven views of the transfer page in final fields, in constructor order: the mode
 * switch, the manage and transfer areas, the receive and transfer lists with their tabs, an empty
 * text and two count texts. It observes no data of its own, so its views change only when code
 * sets them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once.
 */
public abstract class FragmentTranBinding extends ViewDataBinding {
  public final StkEvent1Container statView;

  /**
   * Clicking it hides this page and shows the storage page; HomeActivityTest and ApkToolsTest both
   * use it to switch pages.
   */
  public final ImageView modeView;

  public final LinearLayout manageView;

  public final LinearLayout transferView;

  public final StkRecycleView receiveList;

  public final StkRecycleView transferList;

  public final TextView emptyView;

  public final TextView receiveTab;

  public final TextView recordCountText;

  public final TextView transferTab;

  public final TextView zipCountText;

  public FragmentTranBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container statView, ImageView modeView, LinearLayout manageView,
      LinearLayout transferView, StkRecycleView receiveList, StkRecycleView transferList,
      TextView emptyView, TextView receiveTab, TextView recordCountText, TextView transferTab,
      TextView zipCountText) {
    super((Object) bindingComponent, root, 0);
    this.statView = statView;
    this.modeView = modeView;
    this.manageView = manageView;
    this.transferView = transferView;
    this.receiveList = receiveList;
    this.transferList = transferList;
    this.emptyView = emptyView;
    this.receiveTab = receiveTab;
    this.recordCountText = recordCountText;
    this.transferTab = transferTab;
    this.zipCountText = zipCountText;
  }
}
