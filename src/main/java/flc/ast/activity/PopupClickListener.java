/*
 * Handles a tap on one row of the file popup in LookFileActivity. The index fixed at construction
 * picks the action, and each action dismisses the popup first. Index 0 shares the item's uri,
 * index 1 deletes its path in the background, and any other value stores the path as the selection
 * and opens the shared rename dialog.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.bean.MyFileBean;

public final class PopupClickListener implements View.OnClickListener {
    public final int index;
    public final AttachPopupView popup;
    public final LookFileActivity activity;
    public final MyFileBean bean;

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                this.popup.dismiss();
                // The bean's uri string is parsed back into a Uri for the share intent.
                LookFileActivity.startShareFile(this.activity, Uri.parse(this.bean.uri));
                return;
            case 1:
                this.popup.dismiss();
                LookFileActivity.startDeleteFile(this.activity, this.bean.getPath());
                return;
            // Any index other than 0 or 1 lands here, not only 2.
            default:
                this.popup.dismiss();
                // selPath must be set before the dialog opens, because RenameFileCallback reads it
                // when the rename is confirmed.
                LookFileActivity.setSelPath(this.activity, this.bean.getPath());
                // Prefills the name field with the item's file name without its extension.
                LookFileActivity.getDialogRename(this.activity).setText(com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(this.bean.getPath()));
                LookFileActivity.getRenameDialog(this.activity).show();
                return;
        }
    }

    public PopupClickListener(AttachPopupView popup, LookFileActivity activity, MyFileBean bean, int index) {
        this.index = index;
        this.popup = popup;
        this.activity = activity;
        this.bean = bean;
    }
}
