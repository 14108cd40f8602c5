package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are declared with the logo first, but the constructor takes the QR view first; callers
 * must follow the constructor order.
 */
public abstract class FragmentGetQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final TextView hintView;

  public FragmentGetQrBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView qrCodeView, ImageView logoView, TextView hintView) {
    super((Object) _bindingComponent, _root, 0);
    this.qrCodeView = qrCodeView;
    this.logoView = logoView;
    this.hintView = hintView;
  }
}
