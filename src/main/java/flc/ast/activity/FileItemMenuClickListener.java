/*
 * Handles the entries of a file item's popup menu in FileManageActivity; action 0, action 1, or
 * any other value picks the branch. Each branch first dismisses the popup and then works on the
 * popup's bean: it shares the bean's uri, deletes its path, or opens the rename dialog.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.bean.MyFileBean;

public final class FileItemMenuClickListener implements View.OnClickListener {

    public final int action;
    public final FileManageActivity.FileMenuPopup popupView;

    public FileItemMenuClickListener(FileManageActivity.FileMenuPopup popupView, int action) {
        this.action = action;
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        // Any code other than 0 or 1 falls through to the rename branch.
        switch (action) {
            case 0:
                //分享
                popupView.dismiss();
                FileManageActivity activity = popupView.activity;
                FileManageActivity.callShareFile(activity, Uri.parse(popupView.bean.uri));
                break;
            case 1:
                //删除
                popupView.dismiss();
                activity = popupView.activity;
                FileManageActivity.callDeleteFileData(activity, popupView.bean.getPath());
                break;
            default:
                //重命名
                popupView.dismiss();
                activity = popupView.activity;
                MyFileBean bean = popupView.bean;
                // The selected path is stored on the activity before the dialog opens;
                // FileRenameCallback reads it back through getSelPath, so the rename acts on this
                // file.
                FileManageActivity.setSelPath(activity, bean.getPath());
                // The dialog is pre-filled with the name without its extension; for example,
                // "/sdcard/a/report.pdf" gives "report".
                FileManageActivity.getDialogRename(activity).setText(FileUtils.getFileNameNoExtension(bean.getPath()));
                FileManageActivity.getMyRenameDialog(activity).show();
                break;
        }
    }
}
