/*
 * Queries device media with type code 2 in RxUtil's background step and turns each result's path,
 * URI and duration into a MyAlbumBean. On delivery, a non-empty list is set on the video adapter
 * and setHaveVideo records true, while an empty list only records false.
 */
package flc.ast.activity;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.RxUtil;

//异步加载视频中
public final class VideoAlbumCallback implements RxUtil.Callback<List<MyAlbumBean>>{
    public final FileTransferActivity activity;
    public VideoAlbumCallback(FileTransferActivity activity){
        this.activity = activity;
    }


    @Override
    public void doBackground(ObservableEmitter<List<MyAlbumBean>> emitter) {
        List<MyAlbumBean> saveFileBeanList = new ArrayList<>();
        //查询本地视频
        ArrayList<SelectMediaEntity> mediaEntities = MediaQuery.queryMedia(activity.mContext, 2);
        if (mediaEntities.size() > 0) {
            for (SelectMediaEntity selectMediaEntity : mediaEntities) {
                MyAlbumBean myAlbumBean = new MyAlbumBean(selectMediaEntity.getPath(), selectMediaEntity.getUri(), selectMediaEntity.getDuration());
                saveFileBeanList.add(myAlbumBean);
            }
        }
        emitter.onNext(saveFileBeanList);
    }

    @Override
    public void accept(List<MyAlbumBean> list) {
        if (list.size() > 0) {
            FileTransferActivity.getVideoAdapter(activity).setList(list);
            FileTransferActivity.setHaveVideo(activity,true);
        } else {
            FileTransferActivity.setHaveVideo(activity,false);
        }
    }
}
