package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Wraps a single container view; no local fields are tracked, hence the 0 passed up.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {
  /** The Impl has no id map of its own: the mapper finds this one through it. */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.container, 1);
  }

  @NonNull
  public final FrameLayout adContainer;

  public ActivitySendFileBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.adContainer = adContainer;
  }
}
