// Stand-in for the maker's file-transfer library (com.stark.file.transfer): connects to the sender
// named by the scanned QR text, stores the files under external storage and hands contacts on.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {

    private static final String TAG = "TransferableReceive";
    private static TransferableReceiveManager sInstance;

    private IReceiveListener listener;

    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableReceiveManager();
        }
        return sInstance;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    /** address is the QR text: host:port of the sender. */
    public void connectSender(String address) {
        new Thread(() -> receive(address)).start();
    }

    private void receive(String address) {
        int colon = address.lastIndexOf(':');
        File dir = new File(Environment.getExternalStorageDirectory(), "FileTransfer");
        dir.mkdirs();
        try (Socket socket = new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
             DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()))) {
            int total = in.readInt();
            post(l -> l.onGetTotalReceiveCount(total));
            for (int i = 0; i < total; i++) {
                Transferable item;
                if (TransferableType.valueOf(in.readUTF()) == TransferableType.FILE) {
                    String name = new File(in.readUTF()).getName();
                    FileType type = FileType.valueOf(in.readUTF());
                    File file = new File(dir, name);
                    try (OutputStream out = new FileOutputStream(file)) {
                        TransferableSendManager.readChunks(in, out);
                    }
                    item = new FileInfo(name, Uri.fromFile(file).toString(), type, file.length());
                } else {
                    byte[] json = new byte[in.readInt()];
                    in.readFully(json);
                    List<ContactInfo> contacts = GsonUtils.fromJson(new String(json, StandardCharsets.UTF_8),
                            new TypeToken<List<ContactInfo>>() {
                            }.getType());
                    item = new TfContactInfo(contacts);
                }
                int done = i + 1;
                post(l -> {
                    l.onReceivedTransferable(item);
                    l.onCompleteCount(total, done);
                });
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "receive failed", e);
        }
    }

    private void post(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                event.deliver(listener);
            }
        });
    }

    private interface Event {
        void deliver(IReceiveListener listener);
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int totalCount);

        void onReceivedTransferable(Transferable transferable);

        void onCompleteCount(int totalCount, int count);
    }
}
