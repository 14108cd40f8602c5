package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Three views and no event container; each field is assigned once in the constructor.
 */
public abstract class ActivityLookFileBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final StkRecycleView recycleView;

  public final TextView textView;

  public ActivityLookFileBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, StkRecycleView recycleView, TextView textView) {
    // The Object cast chooses that base constructor, and 0 means no observable fields are tracked.
    super((Object) bindingComponent, root, 0);
    this.imageView = imageView;
    this.recycleView = recycleView;
    this.textView = textView;
  }
}
