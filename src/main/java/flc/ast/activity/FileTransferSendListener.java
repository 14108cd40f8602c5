/*
 * Updates FileTransferActivity's send dialog as files complete. Once every file is done, it closes
 * the dialog, saves the sent record, shows a toast and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.HomeActivity;
import flc.ast.R;

public final class FileTransferSendListener implements TransferableSendManager.ISendListener {
   public final FileTransferActivity activity;

   public FileTransferSendListener(FileTransferActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCompleteCount(int totalSize, int completeCount) {
      // Float math avoids integer division: 1 of 3 gives 33.33, cast down to 33. A totalSize of 0
      // with a count of 0 gives NaN, which casts to 0.
      int percent = (int) (completeCount * 1.0f / totalSize * 100);
      FileTransferActivity.getDialogSendPer(activity).setText(percent + "%");
      FileTransferActivity.getDialogSbSend(activity).setProgress(percent);
      // Completion runs only when the counts are equal, for example 3 of 3.
      if (completeCount == totalSize) {
         FileTransferActivity.getMySendDialog(activity).dismiss();
         FileTransferActivity.saveSentRecord(activity);
         ToastUtils.showShort(R.string.send_success);
         activity.startActivity(HomeActivity.class);
      }
   }
}
