/*
 * Runs one step of the chained search in FileSearchActivity. It loads documents from the given
 * paths, keeps those whose name contains the shared static search text, and shows them in the
 * document section. accept then calls callGetMusic, so the search goes on to the next media type
 * whether or not any documents matched. The image and video callbacks chain in the same way:
 * images lead to videos, and videos lead to documents.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocSearchCallback implements RxUtil.Callback<List<MyFileBean>> {

    public final FileSearchActivity activity;
    /**
     * This raw list of paths is handed to MediaLoader.loadDoc unchanged.
     */
    public final ArrayList docPaths;

    public DocSearchCallback(FileSearchActivity activity, ArrayList documentlist) {
        this.activity = activity;
        docPaths = documentlist;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> pdfList = new ArrayList<>();
        List<MediaInfo> mediaInfos = MediaLoader.loadDoc(docPaths);
        // A null or empty load result emits an empty list, which hides llDocument.
        if (mediaInfos != null && mediaInfos.size() > 0) {
            for (MediaInfo mediaInfo : mediaInfos) {
                // The test is a case-sensitive substring match, so an empty search text keeps
                // every document.
                if (mediaInfo.getName().contains(FileSearchActivity.searchText)) {
                    // Path, uri, name and size are copied from the MediaInfo into the row bean.
                    pdfList.add(new MyFileBean(mediaInfo.getPath(), mediaInfo.getUri(), mediaInfo.getName(), mediaInfo.getSize()));
                }
            }
        }
        emitter.onNext(pdfList);
    }

    @Override
    public void accept(List<MyFileBean> pdfList) {
        // On a hit llDocument is shown and noDataView hidden, and noDataView is never shown again here.
        if (pdfList.size() > 0) {
            FileSearchActivity.getPdfAdapter(activity).setList(pdfList);
            activity.mDataBinding.llDocument.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.llDocument.setVisibility(View.GONE);
        }
        // This call sits outside the branch, so the chain continues even when this section is
        // empty.
        FileSearchActivity.callGetMusic(activity);
    }
}
