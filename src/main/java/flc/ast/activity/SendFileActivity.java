/*
 * Screen that hosts a GetQrFragment. onCreate returns the activity_send_file layout id, initView
 * adds a new GetQrFragment into the fragment_qr container through the support fragment manager,
 * and initData does nothing.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySendFileBinding;
import flc.ast.fragment.GetQrFragment;

public class SendFileActivity extends BaseAc<ActivitySendFileBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_send_file;
    }

    @Override
    public void initView() {
        GetQrFragment getQrFragment = new GetQrFragment();
        // Each call adds a fresh fragment instance to the fragment_qr container.
        FragmentUtils.add(getSupportFragmentManager(), getQrFragment, R.id.fragment_qr);
    }

    @Override
    public void initData() {
    }
}
