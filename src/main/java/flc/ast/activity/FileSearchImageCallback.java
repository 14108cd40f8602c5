/*
 * Runs one step of the chained search in FileSearchActivity. It queries images through MediaQuery,
 * keeps those whose name contains the shared static search text, and shows them in llPicture.
 * accept then starts the video search, which in turn starts the document search.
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

public final class FileSearchImageCallback implements RxUtil.Callback<List<MyFileBean>> {

    public final FileSearchActivity activity;

    public FileSearchImageCallback(FileSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<MyFileBean>> emitter) {
        List<MyFileBean> imageList = new ArrayList<>();
        // Type code 1 is the query used for images here; the video callbacks pass 2 to the same
        // method.
        List<SelectMediaEntity> images = MediaQuery.queryMedia(activity.mContext, 1);
        if (images.size() > 0) {
            for (SelectMediaEntity data : images) {
                // The test is a case-sensitive substring match, so an empty search text keeps
                // every image.
                if (data.getMediaName().contains(FileSearchActivity.searchText)) {
                    imageList.add(new MyFileBean(data.getPath(), data.getUri(), data.getMediaName(), data.getSize()));
                }
            }
        }
        emitter.onNext(imageList);
    }

    @Override
    public void accept(List<MyFileBean> imageList) {
        // With no match only this section is hidden; noDataView is hidden on a hit and is never shown again
        // here.
        if (imageList.size() > 0) {
            FileSearchActivity.getPictureAdapter(activity).setList(imageList);
            activity.mDataBinding.llPicture.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.llPicture.setVisibility(View.GONE);
        }
        // This call sits outside the branch, so the video search runs whether or not any image
        // matched.
        FileSearchActivity.callGetVideo(activity);
    }
}
