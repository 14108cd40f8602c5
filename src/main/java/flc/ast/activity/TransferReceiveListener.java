/*
 * Follows an incoming transfer for a FileTransferActivity. Each received file's path and each
 * batch of contacts is appended to the activity's lists, and progress updates drive the dialog's
 * bar and percent label. When the completed count reaches the total, the dialog closes, the
 * receive record is saved, a success toast shows and HomeActivity starts.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.HomeActivity;
import flc.ast.R;

import java.io.File;

//传输监听器
public final class TransferReceiveListener implements TransferableReceiveManager.IReceiveListener{
    public final FileTransferActivity activity;
    public TransferReceiveListener(FileTransferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCompleteCount(int totalCount, int count) {
        // The percent is truncated to an int: 1 of 3 gives 0.333, so 33, and 3 of 3 gives 100. A
        // total of 0 gives NaN, which the cast turns into 0.
        float  v = count *1.0F/totalCount;
        int progress = (int) (v*100);
        FileTransferActivity.getDialogSbSend(activity).setProgress(progress);
        FileTransferActivity.getDialogSendPer(activity).setText(progress+"%");
        if(count == totalCount){
            //完成
            FileTransferActivity.getMySendDialog(activity).dismiss();
            FileTransferActivity.saveReceiveRecord(activity);
            //传送完成，跳转页面
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.receive_success);
            activity.startActivity(HomeActivity.class);
        }
    }

    @Override
    public void onReceivedTransferable(Transferable transferable) {
        TransferableType type = transferable.getTransferType();
        if(type == TransferableType.FILE){
            FileInfo fileInfo = (FileInfo) transferable;
            // Files that arrive without a URI string are not listed.
            if(!TextUtils.isEmpty(fileInfo.getUriStr())){
                File sf = com.blankj.utilcode.util.UriUtils.uri2File(Uri.parse(fileInfo.getUriStr()));
                FileTransferActivity.getListFile(activity).add(sf.getPath());
            }
        }else if(type == TransferableType.CONTACT){
            TfContactInfo contact = (TfContactInfo) transferable;
            FileTransferActivity.getListCon(activity).addAll(contact.getContactInfoList());
        }
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {
    }
}
