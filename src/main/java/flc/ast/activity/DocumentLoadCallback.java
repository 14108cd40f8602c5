/*
 * Loads documents from the given paths and shows them in DocumentActivity. doBackground turns each
 * MediaInfo from MediaLoader.loadDoc into a MyDocumentBean in load order, keeping path, uri, name
 * and size, and emits the list. accept fills the document adapter or switches to the empty view.
 * Unlike the app and APK callbacks, it dismisses no dialog.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.bean.MyDocumentBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocumentLoadCallback implements RxUtil.Callback<List<MyDocumentBean>> {

    public final DocumentActivity activity;
    /**
     * This raw list is passed to loadDoc as it is.
     */
    public final ArrayList docPaths;

    public DocumentLoadCallback(DocumentActivity activity, ArrayList documentlist) {
        this.activity = activity;
        docPaths = documentlist;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyDocumentBean>> emitter) {
        List<MyDocumentBean> myDocuments = new ArrayList<>();
        List<MediaInfo> mediaInfos = MediaLoader.loadDoc(docPaths);
        // A null or empty result leaves myDocuments empty, so the empty view tvNoData is shown.
        if (mediaInfos != null && mediaInfos.size() > 0) {
            for (MediaInfo mediaInfo : mediaInfos) {
                // No filter is applied: every loaded document becomes one row.
                myDocuments.add(new MyDocumentBean(mediaInfo.getPath(), mediaInfo.getUri(), mediaInfo.getName(), mediaInfo.getSize()));
            }
        }
        emitter.onNext(myDocuments);
    }

    @Override
    public void accept(List<MyDocumentBean> myDocuments) {
        // rvDocumentList holds the list and tvNoData the empty view; exactly one of them is visible.
        if (myDocuments.size() > 0) {
            // setList runs only for a non-empty list; on an empty result the old rows stay in the
            // adapter but are hidden.
            DocumentActivity.getDocumentAdapter(activity).setList(myDocuments);
            activity.mDataBinding.rvDocumentList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvDocumentList.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
