/*
 * Holds the views of the app search screen: a search box with search and back buttons, the result
 * list and a no-data text, inside an event container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once.
 */
public abstract class ActivityApkSearchBinding extends ViewDataBinding {
  public final StkEvent5Container container;

  public final EditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final StkRecycleView rvApkList;

  public final TextView tvNoData;

  /**
   * ivBack and ivSearch are both ImageViews, so exchanging them compiles but gives each field the
   * other's view.
   */
  public ActivityApkSearchBinding(DataBindingComponent bindingComponent, View root,
      StkEvent5Container container, EditText etSearch, ImageView ivBack, ImageView ivSearch,
      StkRecycleView rvApkList, TextView tvNoData) {
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvApkList = rvApkList;
    this.tvNoData = tvNoData;
  }
}
