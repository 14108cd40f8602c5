/*
 * Supplies the layout's ImageView, in which the transfer base class shows its QR code, and puts
 * the device name into the hint text. When the base class calls goFileSendActivity, it ends the
 * host activity with RESULT_OK and an empty Intent.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.R;
import flc.ast.databinding.FragmentGetQrBinding;

import listener.ActivityClickListener;
import stark.common.basic.device.DeviceInfoUtil;

public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding>
{
    @Override
    public int onCreate()
    {
        return R.layout.fragment_get_qr;
    }

    @Override
    public int getPageType()
    {
        return 6;
    }

    @Override
    public void initData()
    {
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.hintView.setText(getString(R.string.hint) + " " + DeviceInfoUtil.getDeviceDevice());
    }

    @NonNull
    @Override
    public ImageView getShowQrCodeView()
    {
        return mDataBinding.qrCodeView;
    }

    @Override
    public void goFileSendActivity()
    {
        // The result carries no extras, so the caller learns only that this step completed.
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
