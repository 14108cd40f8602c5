/*
 * Filters the device audio from MediaLoader down to names containing the search screen's static
 * search text, wraps each hit in a MyFileBean and shows the hits in the music section of
 * FileSearchActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class FileSearchCallback implements RxUtil.Callback<List<MyFileBean>> {

    public final FileSearchActivity activity;

    @Override
    public final void accept(List<MyFileBean> list) {
        // The dialog is dismissed first, so it closes whether or not anything matched.
        this.activity.dismissDialog();
        if (list.size() > 0) {
            FileSearchActivity.getMusicAdapter(this.activity).setList(list);
            this.activity.mDataBinding.llMusic.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            // With no match only the music section is hidden; noDataView keeps whatever visibility
            // it had.
            this.activity.mDataBinding.llMusic.setVisibility(View.GONE);
        }
    }

    public FileSearchCallback(FileSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> list = new ArrayList<>();
        List<AudioBean> audioBeans = MediaLoader.loadAudio();
        if (audioBeans != null && audioBeans.size() > 0) {
            // Keep only the audio files whose name contains the search text
            for (AudioBean audioBean : audioBeans) {
                // String.contains is case-sensitive, and an empty search text matches every name;
                // a null text or name throws here.
                if (audioBean.getName().contains(FileSearchActivity.searchText)) {
                    list.add(new MyFileBean(audioBean.getPath(), audioBean.getUri(), audioBean.getName(), audioBean.getSize()));
                }
            }
        }
        emitter.onNext(list);
    }
}
