// Stand-in for the maker's file-transfer library (com.stark.file.transfer): streams the picked items
// to the receiver that connected to this device's QR address (loopback on these machines).
package com.stark.file.transfer.core;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {

    /** The setting that holds the address shown in the QR code; on these machines it is this machine. */
    public static final String HOST_PROPERTY = "stark.transfer.host";
    private static final String TAG = "TransferableSend";
    private static TransferableSendManager sInstance;

    private List<Transferable> transferables = new ArrayList<>();
    private Socket receiver;
    private ISendListener sendListener;

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableSendManager();
        }
        return sInstance;
    }

    public static String getHost() {
        return System.getProperty(HOST_PROPERTY, "127.0.0.1");
    }

    public synchronized void setTransferables(List<? extends Transferable> list) {
        transferables = new ArrayList<>(list);
    }

    /** Called by the QR page when a receiver has connected; sending starts with setSendListener. */
    public synchronized void setReceiver(Socket socket) {
        receiver = socket;
    }

    public synchronized void setSendListener(ISendListener listener) {
        sendListener = listener;
        Socket socket = receiver;
        receiver = null;
        if (socket != null) {
            List<Transferable> items = transferables;
            new Thread(() -> send(socket, items)).start();
        }
    }

    private void send(Socket socket, List<Transferable> items) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        try (Socket s = socket; DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()))) {
            out.writeInt(items.size());
            for (int i = 0; i < items.size(); i++) {
                Transferable item = items.get(i);
                out.writeUTF(item.getTransferType().name());
                if (item instanceof FileInfo) {
                    FileInfo info = (FileInfo) item;
                    out.writeUTF(info.getName());
                    out.writeUTF(info.getFileType().name());
                    try (InputStream in = resolver.openInputStream(Uri.parse(info.getUriStr()))) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.writeInt(n);
                            out.write(buf, 0, n);
                        }
                    }
                    out.writeInt(0);
                } else {
                    byte[] json = GsonUtils.toJson(((TfContactInfo) item).getContactInfoList()).getBytes(StandardCharsets.UTF_8);
                    out.writeInt(json.length);
                    out.write(json);
                }
                out.flush();
                int done = i + 1;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (sendListener != null) {
                        sendListener.onCompleteCount(items.size(), done);
                    }
                });
            }
        } catch (IOException e) {
            Log.e(TAG, "send failed", e);
        }
    }

    /** Copies the chunks that send wrote for one file, up to the closing empty chunk. */
    static void readChunks(DataInputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.readInt()) > 0) {
            if (buf.length < n) {
                buf = new byte[n];
            }
            in.readFully(buf, 0, n);
            out.write(buf, 0, n);
        }
    }

    public interface ISendListener {
        void onCompleteCount(int totalSize, int completeCount);
    }
}
