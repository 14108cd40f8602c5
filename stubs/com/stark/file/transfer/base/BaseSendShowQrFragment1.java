// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the sender's page. It
// listens on the configured address (loopback on these machines), shows that address as a QR code
// and calls goFileSendActivity when a receiver connects.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.stark.file.transfer.core.TransferableSendManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendShowQrFragment1<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    private static final int QR_SIZE = 400;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ServerSocket serverSocket;

    @NonNull
    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    @Override
    public void initView() {
        new Thread(this::listen).start();
    }

    private void listen() {
        String host = TransferableSendManager.getHost();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName(host))) {
            serverSocket = server;
            String address = host + ":" + server.getLocalPort();
            mainHandler.post(() -> {
                if (getView() != null) {
                    getShowQrCodeView().setImageBitmap(createQrCode(address));
                }
            });
            Socket socket = server.accept();
            TransferableSendManager.getInstance().setReceiver(socket);
            mainHandler.post(() -> {
                if (isAdded()) {
                    goFileSendActivity();
                }
            });
        } catch (IOException e) {
            // Also reached when the page closes before a receiver comes.
            Log.i("BaseSendShowQr", "no receiver: " + e.getMessage());
        }
    }

    private static Bitmap createQrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
        }
    }
}
