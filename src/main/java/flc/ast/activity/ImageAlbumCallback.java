/*
 * Queries device media with type code 1 in RxUtil's background step and wraps each result's path
 * and URI in a MyAlbumBean with 0 as its third argument. On delivery, a non-empty list fills the
 * picture adapter, shows rvPicture and hides emptyView, and an empty list does the reverse. In
 * both cases setHavePicture records the outcome on the activity.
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

//异步加载图片
public final class ImageAlbumCallback implements RxUtil.Callback<List<MyAlbumBean>>{
    public final FileTransferActivity activity;
    public ImageAlbumCallback(FileTransferActivity activity){
        this.activity = activity;
    }


    @Override
    public void doBackground(ObservableEmitter<List<MyAlbumBean>> emitter) {
        List<MyAlbumBean> saveFileBeanList = new ArrayList<>();
        //查询本地图片
        ArrayList<SelectMediaEntity> mediaEntities = MediaQuery.queryMedia(activity.mContext, 1);
        if (mediaEntities.size() > 0) {
            for (SelectMediaEntity selectMediaEntity : mediaEntities) {
                // VideoAlbumCallback passes the media duration in this third slot.
                MyAlbumBean myAlbumBean = new MyAlbumBean(selectMediaEntity.getPath(), selectMediaEntity.getUri(), 0);
                saveFileBeanList.add(myAlbumBean);
            }
        }
        emitter.onNext(saveFileBeanList);
    }

    @Override
    public void accept(List<MyAlbumBean> list) {
        if (list.size() > 0) {
            FileTransferActivity.getPictureAdapter(activity).setList(list);
            activity.mDataBinding.rvPicture.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            FileTransferActivity.setHavePicture(activity,true);
        } else {
            activity.mDataBinding.rvPicture.setVisibility(View.GONE);
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            FileTransferActivity.setHavePicture(activity,false);
        }
    }
}
