/*
 * Plays one video with a play/pause toggle, a seek bar and a time label, and offers share and
 * delete. The caller sets the static videoPath before launch. initData reads the duration, sizes
 * the seek bar, starts playback and posts mTaskUpdateTime on mHandler. Every start or pause in
 * this class goes with startTime or stopTime, and onStop pauses. Static accessors give package
 * classes the handler, the duration and the timer stop.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewVideoBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class PreviewVideoActivity extends BaseAc<ActivityPreviewVideoBinding> {

    /**
     * An empty videoPath makes initData return early and makes the delete, share and play buttons
     * do nothing.
     */
    public static String videoPath = "";
    public static String videoUri = "";
    private long videoLength;
    /**
     * Created only after the path check in initData, so onStop treats null as nothing having been
     * set up.
     */
    private Handler mHandler;

    /**
     * A single instance, so the runnable posted by startTime is the same one stopTime removes.
     */
    private final Runnable mTaskUpdateTime = new DelayedTaskRunnable(this, 11);

    public static Handler getHandler(PreviewVideoActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(PreviewVideoActivity activity) {
        return activity.videoLength;
    }

    public static void stopUpdateTime(PreviewVideoActivity activity) {
        activity.stopTime();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops every pending post of mTaskUpdateTime.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void deleteVideo() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.delete_permission))
            .callback(new PreviewVideoGrantCallback(this))
            .request();
    }

    private void shareVideo(String videoPath) {
        Uri uri = UriUtil.path2Uri(mContext, videoPath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Shared through a chooser titled Share, with the path turned into a URI for EXTRA_STREAM.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        // The maximum is videoLength / 1000 rounded down, e.g. 125000 gives 125 and 999 gives 0.
        mDataBinding.seekBar.setMax((int) (videoLength / 1000));
        mDataBinding.timeView.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        mDataBinding.playIv.setImageResource(R.drawable.ic_vidpause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new FinishOnClickListener(this, 15));
        mDataBinding.playIv.setOnClickListener(this);
        mDataBinding.shareView.setOnClickListener(this);
        mDataBinding.videoDeleteView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        switch (v.getId()) {
            case R.id.videoDeleteView:
                deleteVideo();
                break;
            case R.id.shareView:
                shareVideo(videoPath);
                break;
            case R.id.playIv:
                // isPlaying picks the branch: a playing video is paused, its timer stopped and the
                // icon set to play; otherwise it restarts with the pause icon and the timer.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playIv.setImageResource(R.drawable.ic_vidplay);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.playIv.setImageResource(R.drawable.ic_vidpause);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // mHandler is null when initData returned early, so there is no playback to pause.
        if (mHandler != null) {
            mDataBinding.playIv.setImageResource(R.drawable.ic_vidplay);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }


}
