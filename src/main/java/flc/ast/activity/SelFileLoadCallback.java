/*
 * Loads documents for SelFileActivity from the paths given at construction. doBackground passes
 * those paths to MediaLoader.loadDoc and copies each result's path, uri, name and size into a
 * MyFileBean. accept then fills the file adapter or shows noDataView.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class SelFileLoadCallback implements RxUtil.Callback<List<MyFileBean>> {

    /**
     * The reference the caller supplies is stored as is and handed unchanged to
     * MediaLoader.loadDoc.
     */
    public final ArrayList paths;

    public final SelFileActivity activity;

    @Override
    public final void accept(List<MyFileBean> list) {
        // An empty result hides the list and shows noDataView in its place. The adapter is
        // not cleared.
        if (list.size() > 0) {
            // A non-empty result replaces the adapter's list and brings the list view back in case
            // an earlier empty result had hidden it.
            SelFileActivity.getFileAdapter(activity).setList(list);
            activity.mDataBinding.fileListView.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.fileListView.setVisibility(View.GONE);
            activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBackground(@NonNull ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> cbList = new ArrayList<>();
        List<MediaInfo> mediaInfos = MediaLoader.loadDoc(paths);
        // A null result and an empty result both lead to an empty list, so accept always receives
        // a non-null list.
        if (mediaInfos != null && mediaInfos.size() > 0) {
            for (MediaInfo mediaInfo : mediaInfos) {
                cbList.add(new MyFileBean(mediaInfo.getPath(), mediaInfo.getUri(), mediaInfo.getName(), mediaInfo.getSize()));
            }
        }
        // Emitted even when empty, so accept always runs and can show noDataView.
        emitter.onNext(cbList);
    }

    public SelFileLoadCallback(SelFileActivity activity, ArrayList paths) {
        this.activity = activity;
        this.paths = paths;
    }
}
