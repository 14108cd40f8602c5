/*
 * Holds the views of the file manager screen: the file list with its no-data text, zip and unzip
 * entries and a back button, inside an event container.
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
public abstract class ActivityFileManageBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final LinearLayout llUnzip;

  public final LinearLayout llZip;

  public final StkRecycleView rvFileList;

  public final TextView tvNoData;

  /**
   * llUnzip comes before llZip; both are LinearLayouts, so trading them compiles and gives each
   * field the other's entry.
   */
  public ActivityFileManageBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivBack, LinearLayout llUnzip, LinearLayout llZip,
      StkRecycleView rvFileList, TextView tvNoData) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.llUnzip = llUnzip;
    this.llZip = llZip;
    this.rvFileList = rvFileList;
    this.tvNoData = tvNoData;
  }
}
