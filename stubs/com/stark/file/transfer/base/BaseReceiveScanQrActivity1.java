// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the receiver's scan page.
// The camera is a device: it opens android.hardware.Camera for the torch button only, and a scanner
// hands each decoded QR text to onScanResult.
package com.stark.file.transfer.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.listener.ViewClickDispatcher;
import camera.CameraController;
import capture.CameraHolder;
import flc.ast.R;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {

    public final CameraHolder cameraHolder = new CameraHolder();

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String serverIp);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    /** The page's layout holds the flash button under the id iv_scan_flash. */
    public void initUI() {
        cameraHolder.flashView = findViewById(R.id.iv_scan_flash);
        cameraHolder.flashView.setOnClickListener(new ViewClickDispatcher(cameraHolder, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraHolder.cameraController = CameraController.open(this, cameraHolder);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraHolder.cameraController != null) {
            cameraHolder.cameraController.close();
            cameraHolder.cameraController = null;
        }
    }

    /** The scanner device hands over the text of a decoded QR code here. */
    public void onScanResult(String text) {
        if (!TextUtils.isEmpty(text)) {
            goFileReceiveActivity(text.trim());
        }
    }
}
