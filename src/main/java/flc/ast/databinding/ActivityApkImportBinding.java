/*
 * Holds four views as public final fields: a StkEvent5Container, an ImageView, a StkRecycleView
 * and a TextView. They are assigned only in the constructor, which ActivityApkImportBindingImpl
 * calls with the matching views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityApkImportBinding extends ViewDataBinding {
  public final StkEvent5Container container;

  public final ImageView ivBack;

  public final StkRecycleView rvApkList;

  public final TextView tvNoData;

  public ActivityApkImportBinding(DataBindingComponent bindingComponent, View root,
      StkEvent5Container container, ImageView ivBack, StkRecycleView rvApkList,
      TextView tvNoData) {
    // The third argument tells ViewDataBinding to watch zero observable fields, so no field
    // listeners are set up.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.rvApkList = rvApkList;
    this.tvNoData = tvNoData;
  }
}
