/*
 * Extends the base QR scanner screen with its own layout and a FinishOnClickListener on
 * img_sel_file. When handed a server IP, it returns it to the caller under SERVER_IP with
 * RESULT_OK and finishes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.R;

public class ScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_new;
    }

    @Override
    public void initUI() {
        super.initUI();
        ImageView imgSelFile = findViewById(R.id.img_sel_file);

        imgSelFile.setOnClickListener(new FinishOnClickListener(this, 16));
    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        Intent intent = new Intent();
        intent.putExtra("SERVER_IP", serverIp);
        setResult(RESULT_OK, intent);
        finish();
    }
}
