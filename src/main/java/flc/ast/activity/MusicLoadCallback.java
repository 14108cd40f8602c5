/*
 * Loads the device audio list through MediaLoader and shows it in MusicActivity's list, or shows
 * the empty view when there is none.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class MusicLoadCallback implements RxUtil.Callback<List<AudioBean>> {
    public final MusicActivity activity;

    public MusicLoadCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<AudioBean> audioBeans) {
        List<AudioBean> list = audioBeans;
        // A non-empty result replaces the adapter's list and shows the RecyclerView. An empty one
        // hides it and shows emptyView, so exactly one of the two is visible.
        if (list.size() > 0) {
            MusicActivity.getMusicAdapter(this.activity).setList(list);
            this.activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.recyclerView.setVisibility(View.GONE);
        this.activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(@NonNull ObservableEmitter<List<AudioBean>> emitter) {
        // Emits the loaded list once; accept receives it.
        emitter.onNext(MediaLoader.loadAudio());
    }
}
