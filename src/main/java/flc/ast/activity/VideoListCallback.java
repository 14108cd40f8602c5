/*
 * Loads every video through MediaQuery with type code 2 and shows it in VideoActivity.
 * doBackground maps each video to a MyAlbumBean in query order and emits the list. accept fills
 * the video adapter or switches to tvNoData. Unlike the search callbacks, it applies no name
 * filter and dismisses no dialog.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;

import stark.common.basic.utils.RxUtil;

public final class VideoListCallback implements RxUtil.Callback<List<MyAlbumBean>> {

    public final VideoActivity activity;

    public VideoListCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyAlbumBean>> emitter) {
        List<MyAlbumBean> albumList = new ArrayList<>();
        List<SelectMediaEntity> videos = MediaQuery.queryMedia(activity.mContext, 2);
        if (videos.size() > 0) {
            for (SelectMediaEntity data : videos) {
                // Duration is kept here instead of the name and size that the file rows use.
                albumList.add(new MyAlbumBean(data.getPath(), data.getUri(), data.getDuration()));
            }
        }
        emitter.onNext(albumList);
    }

    @Override
    public void accept(List<MyAlbumBean> albumList) {
        // Only one of rvVideo and tvNoData is visible: rvVideo when there are videos, tvNoData when the list is empty.
        if (albumList.size() > 0) {
            // setList runs only for a non-empty list, so an empty result leaves old rows in the
            // adapter, hidden.
            VideoActivity.getVideoAdapter(activity).setList(albumList);
            activity.mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvVideo.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
