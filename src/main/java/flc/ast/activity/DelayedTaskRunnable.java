/*
 * Holds the follow-up work that several callbacks post after a delay, with one branch per index.
 * Each branch casts target to the type its index expects, usually a delete or rename callback, and
 * reaches the owning activity through it. Most branches then dismiss that activity's dialog and
 * reload its data. The zip and unzip branches instead walk through the zip adapter's items one
 * after another, and branch 11 reposts itself every 500 ms to keep a video position display
 * current. The index and the target's type must agree, or the cast throws ClassCastException.
 */
package flc.ast.activity;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

public final class DelayedTaskRunnable implements Runnable {

    public final int index;

    /**
     * Typed as Object because each index expects a different class; for example, index 13 expects
     * a VideoDeleteCallback and index 11 a PreviewVideoActivity.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ApkCollActivity.reloadApkData((ApkCollActivity) target);
                break;
            case 1:
                DocumentActivity documentActivity = ((DocumentDeleteCallback) target).grantCallback.activity;
                documentActivity.dismissDialog();
                DocumentActivity.finishEdit(documentActivity);
                DocumentActivity.loadData(documentActivity);
                break;
            case 2:
                FileManageActivity fileManageActivity = ((FileDeleteCallback) target).activity;
                fileManageActivity.dismissDialog();
                FileManageActivity.callGetZipRecord(fileManageActivity);
                break;
            case 3:
                FileManageActivity renameActivity = ((FileRenameCallback) target).activity;
                renameActivity.dismissDialog();
                FileManageActivity.callGetZipRecord(renameActivity);
                break;
            case 4:
                FileZipActivity fileZipActivity = ((ZipCallback) target).activity;
                // Marks the item at the current position as finished by setting its progress to
                // 100, then redraws only that row.
                FileZipActivity.getZipAdapter(fileZipActivity).getItem(FileZipActivity.getItemPos(fileZipActivity)).progress = 100;
                FileZipActivity.getZipAdapter(fileZipActivity).notifyItemChanged(FileZipActivity.getItemPos(fileZipActivity));
                // If more items follow, setCompCom gets false, the position advances and the next
                // item's path starts compressing. With 3 items and position 1, the position
                // becomes 2 and the third item starts. At the last item setCompCom gets true and
                // the chain stops.
                if (FileZipActivity.getItemPos(fileZipActivity) < FileZipActivity.getZipAdapter(fileZipActivity).getValidData().size() - 1) {
                    FileZipActivity.setCompCom(fileZipActivity, false);
                    FileZipActivity.setItemPos(fileZipActivity, FileZipActivity.getItemPos(fileZipActivity) + 1);
                    FileZipActivity.startCompress(fileZipActivity, FileZipActivity.getZipAdapter(fileZipActivity).getItem(FileZipActivity.getItemPos(fileZipActivity)).path);
                } else {
                    FileZipActivity.setCompCom(fileZipActivity, true);
                }
                break;
            case 5:
                FileZipActivity unzipActivity = ((UnzipCallback) target).activity;
                // Same sequence as branch 4, but the next item is passed to startDisCompress
                // instead of startCompress.
                FileZipActivity.getZipAdapter(unzipActivity).getItem(FileZipActivity.getItemPos(unzipActivity)).progress = 100;
                FileZipActivity.getZipAdapter(unzipActivity).notifyItemChanged(FileZipActivity.getItemPos(unzipActivity));
                if (FileZipActivity.getItemPos(unzipActivity) < FileZipActivity.getZipAdapter(unzipActivity).getValidData().size() - 1) {
                    FileZipActivity.setCompCom(unzipActivity, false);
                    FileZipActivity.setItemPos(unzipActivity, FileZipActivity.getItemPos(unzipActivity) + 1);
                    FileZipActivity.startDisCompress(unzipActivity, FileZipActivity.getZipAdapter(unzipActivity).getItem(FileZipActivity.getItemPos(unzipActivity)).path);
                } else {
                    FileZipActivity.setCompCom(unzipActivity, true);
                }
                break;
            case 6:
                LookFileActivity lookFileActivity = ((DeleteFileCallback) target).activity;
                lookFileActivity.dismissDialog();
                LookFileActivity.reloadData(lookFileActivity);
                break;
            case 7:
                LookFileActivity lookRenameActivity = ((RenameFileCallback) target).activity;
                lookRenameActivity.dismissDialog();
                LookFileActivity.reloadData(lookRenameActivity);
                break;
            case 8:
                MusicActivity musicActivity = ((DeleteMediaCallback) target).holder.activity;
                musicActivity.dismissDialog();
                MusicActivity.exitEdit(musicActivity);
                MusicActivity.reloadData(musicActivity);
                break;
            case 9:
                PictureActivity pictureActivity = ((PictureDeleteTask) target).callback.activity;
                pictureActivity.dismissDialog();
                PictureActivity.exitEdit(pictureActivity);
                PictureActivity.reloadData(pictureActivity);
                break;
            case 10:
                PreviewPictureActivity previewPictureActivity =
                    ((DeletePreviewPictureCallback) target).owner.activity;
                previewPictureActivity.dismissDialog();
                ToastUtils.showShort(R.string.delete_success);
                previewPictureActivity.setResult(Activity.RESULT_OK);
                previewPictureActivity.finish();
                break;
            case 11:
                PreviewVideoActivity previewVideoActivity = (PreviewVideoActivity) target;
                // Shows the current position over the total length, both formatted by
                // TimeUtil.getMmss.
                previewVideoActivity.mDataBinding.timeView
                    .setText(TimeUtil.getMmss(previewVideoActivity.mDataBinding.videoView.getCurrentPosition())
                        + "/" + TimeUtil.getMmss(PreviewVideoActivity.getVideoLength(previewVideoActivity)));
                // VideoView reports its position in milliseconds, and dividing by 1000 gives whole
                // seconds for the seek bar; 12,500 ms gives progress 12.
                previewVideoActivity.mDataBinding.seekBar.setProgress(previewVideoActivity.mDataBinding.videoView.getCurrentPosition() / 1000);
                // Reposting this same runnable on the activity's handler repeats the update every
                // 500 ms for as long as it stays queued on that handler.
                PreviewVideoActivity.getHandler(previewVideoActivity).postDelayed(this, 500);
                break;
            case 12:
                PreviewVideoActivity deletedPreviewActivity = ((DeletePreviewVideoCallback) target).owner.activity;
                deletedPreviewActivity.dismissDialog();
                ToastUtils.showShort(R.string.delete_success);
                // RESULT_OK tells the opener that the video was deleted; VideoActivity's
                // onActivityResult reloads its list for request 1001 with RESULT_OK.
                deletedPreviewActivity.setResult(Activity.RESULT_OK);
                deletedPreviewActivity.finish();
                break;
            default:
                // The default branch serves index 13, which VideoDeleteCallback posts. Any other
                // unmatched index also lands here and must carry a VideoDeleteCallback.
                VideoActivity videoActivity = ((VideoDeleteCallback) target).owner.activity;
                videoActivity.dismissDialog();
                // endEdit clears the selected URIs and leaves edit mode before reloadData queries
                // the videos again, so the new list shows no stale selection.
                VideoActivity.endEdit(videoActivity);
                VideoActivity.reloadData(videoActivity);
                break;
        }
    }

    public DelayedTaskRunnable(Object target, int index) {
        this.index = index;
        this.target = target;
    }
}
