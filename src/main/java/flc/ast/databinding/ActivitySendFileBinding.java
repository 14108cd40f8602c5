package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single container view; no local fields are tracked, hence the 0 passed up.
 */
public abstract class ActivitySendFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  public ActivitySendFileBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.adContainer = adContainer;
  }
}
