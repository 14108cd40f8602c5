/*
 * Queries device media in the background and fills PictureActivity's grid. doBackground calls
 * MediaQuery.queryMedia with the activity context and a type argument of 1. It wraps each result's
 * path and uri in a MyAlbumBean and emits the list. accept then either gives a non-empty list to
 * the picture adapter and shows the recycler view, or hides it and shows the no-data text.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class PictureLoadCallback implements RxUtil.Callback<List<MyAlbumBean>> {

    public final PictureActivity activity;

    @Override
    public final void accept(List<MyAlbumBean> list) {
        // An empty list leaves the adapter's earlier items in place and only swaps which view is
        // visible.
        if (list.size() > 0) {
            PictureActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.recyclerView.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBackground(@NonNull ObservableEmitter<List<MyAlbumBean>> emitter) {
        List<MyAlbumBean> cbList = new ArrayList<>();
        ArrayList<SelectMediaEntity> mediaEntities = MediaQuery.queryMedia(activity.mContext, 1);
        // An empty query result skips the loop, but the empty list is still emitted, so accept
        // shows the no-data view.
        if (mediaEntities.size() > 0) {
            for (SelectMediaEntity mediaEntity : mediaEntities) {
                // The third MyAlbumBean argument is always 0 here.
                cbList.add(new MyAlbumBean(mediaEntity.getPath(), mediaEntity.getUri(), 0L));
            }
        }
        emitter.onNext(cbList);
    }

    public PictureLoadCallback(PictureActivity activity) {
        this.activity = activity;
    }
}
