package flc.ast.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Built from an untyped component and a local field count, so it finds its views in the root itself.
 */
public abstract class ActivityScanQrBinding extends ViewDataBinding {
  public final ImageView imgSelFile;

  public final ImageView ivFlash;

  public final SurfaceView surfaceView;

  public final View viewfinderView;

  public ActivityScanQrBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.imgSelFile = root.findViewById(R.id.img_sel_file);
    this.ivFlash = root.findViewById(R.id.iv_scan_flash);
    this.surfaceView = root.findViewById(R.id.surface_view);
    this.viewfinderView = root.findViewById(R.id.viewfinder_view);
  }
}
