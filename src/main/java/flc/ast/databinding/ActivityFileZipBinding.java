/*
 * Holds the views of the zip screen: the list of picked files, a no-data layout, finish and
 * select-file texts, a tip and a title, with a back button inside an event container.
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
public abstract class ActivityFileZipBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final ImageView ivBack;

  public final LinearLayout llNoData;

  public final StkRecycleView rvZipList;

  public final TextView tvFinish;

  public final TextView tvSelFile;

  public final TextView tvTip;

  public final TextView tvTitle;

  /**
   * The last four views, tvFinish, tvSelFile, tvTip and tvTitle, share a type, so their order here
   * alone decides which view each field holds.
   */
  public ActivityFileZipBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container container, ImageView ivBack, LinearLayout llNoData,
      StkRecycleView rvZipList, TextView tvFinish, TextView tvSelFile, TextView tvTip,
      TextView tvTitle) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rvZipList = rvZipList;
    this.tvFinish = tvFinish;
    this.tvSelFile = tvSelFile;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
