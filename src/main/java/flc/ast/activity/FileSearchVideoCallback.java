/*
 * Runs one step of the chained search in FileSearchActivity. It queries videos through MediaQuery
 * with type code 2, keeps those whose name contains the shared static search text, and shows them
 * in llVideo. accept then starts the document search, which in turn calls callGetMusic.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyFileBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

public final class FileSearchVideoCallback implements RxUtil.Callback<List<MyFileBean>> {

    public final FileSearchActivity activity;

    public FileSearchVideoCallback(FileSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> videoList = new ArrayList<>();
        List<SelectMediaEntity> videos = MediaQuery.queryMedia(activity.mContext, 2);
        if (videos.size() > 0) {
            for (SelectMediaEntity data : videos) {
                // The test is a case-sensitive substring match, so an empty search text keeps
                // every video.
                if (data.getMediaName().contains(FileSearchActivity.searchText)) {
                    // Path, uri, media name and size are copied into the row bean.
                    videoList.add(new MyFileBean(data.getPath(), data.getUri(), data.getMediaName(), data.getSize()));
                }
            }
        }
        emitter.onNext(videoList);
    }

    @Override
    public void accept(List<MyFileBean> videoList) {
        // With no match only llVideo is hidden; noDataView is hidden on a hit and is not shown again
        // here.
        if (videoList.size() > 0) {
            FileSearchActivity.getVideoAdapter(activity).setList(videoList);
            activity.mDataBinding.llVideo.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.llVideo.setVisibility(View.GONE);
        }
        // This call sits outside the branch, so the document search runs even when no video
        // matched.
        FileSearchActivity.callGetDocument(activity);
    }
}
