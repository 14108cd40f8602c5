/*
 * Resets the preview's controls when the previewed video finishes playing. The time text becomes
 * 00:00 over the full length, the seek bar returns to 0 and the play icon comes back. The player
 * is then moved to 1 ms and the periodic time update is stopped.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PreviewVideoActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.mDataBinding.timeView.setText(
            "00:00" + "/" + TimeUtil.getMmss(PreviewVideoActivity.getVideoLength(activity)));
        activity.mDataBinding.seekBar.setProgress(0);
        activity.mDataBinding.playIv.setImageResource(R.drawable.ic_vidplay);
        // MediaPlayer.seekTo takes milliseconds, so 1 places the player just after the start.
        mediaPlayer.seekTo(1);
        PreviewVideoActivity.stopUpdateTime(activity);
    }

    public VideoCompletionListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }
}
