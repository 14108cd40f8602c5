/*
 * Holds typed references to four views, a StkEvent5Container, a back ImageView, a StkRecycleView
 * and a TextView, each set once in the constructor and never reassigned.
 * ActivityApkCollBindingImpl supplies these views and adds the rebind state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityApkCollBinding extends ViewDataBinding {
  public final StkEvent5Container container;

  public final ImageView ivBack;

  public final StkRecycleView rvApkList;

  public final TextView tvNoData;

  public ActivityApkCollBinding(DataBindingComponent bindingComponent, View root,
      StkEvent5Container container, ImageView ivBack, StkRecycleView rvApkList,
      TextView tvNoData) {
    // The zero tells ViewDataBinding that no observable fields are tracked, which is why the
    // subclass's onFieldChange can simply return false.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.rvApkList = rvApkList;
    this.tvNoData = tvNoData;
  }
}
