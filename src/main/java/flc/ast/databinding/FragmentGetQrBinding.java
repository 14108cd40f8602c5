package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are declared with the QR code view first, but the constructor takes the back button
 * first; callers must follow the constructor order.
 */
public abstract class FragmentGetQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView hintView;

  public FragmentGetQrBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backView, ImageView qrCodeView, TextView hintView) {
    super((Object) _bindingComponent, _root, 0);
    this.backView = backView;
    this.qrCodeView = qrCodeView;
    this.hintView = hintView;
  }
}
