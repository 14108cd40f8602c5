package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Built from an untyped component and a local field count.
 */
public abstract class ActivityScanQrBinding extends ViewDataBinding {
  public ActivityScanQrBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
