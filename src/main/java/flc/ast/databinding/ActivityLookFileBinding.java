/*
 * Holds three views, an ImageView, a StkRecycleView and a TextView named llNoData, as public final
 * fields assigned once in the constructor. There is no container field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityLookFileBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkRecycleView rvFileList;

  public final TextView llNoData;

  public ActivityLookFileBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivBack, StkRecycleView rvFileList, TextView llNoData) {
    // Zero observable fields are registered with ViewDataBinding.
    super((Object) bindingComponent, root, 0);
    this.ivBack = ivBack;
    this.rvFileList = rvFileList;
    this.llNoData = llNoData;
  }
}
