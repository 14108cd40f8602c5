/*
 * Queries media of kind 1 through MediaQuery off the UI thread, then writes the count, summed size
 * and share of used storage into the picture row of the file page. The share bar is floored at 5
 * percent whenever at least one entry is found, and an empty result shows 0MB.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class PictureScanCallback implements RxUtil.Callback<List<SelectMediaEntity>>
{

    public final FileFragment fragment;
    public final long totalSize;

    public PictureScanCallback(FileFragment fragment, long totalSize)
    {
        this.fragment = fragment;
        this.totalSize = totalSize;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter)
    {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        ArrayList<SelectMediaEntity> mediaEntities = MediaQuery.queryMedia(fragment.mContext, 1);
        if (mediaEntities.size() > 0) {
            list.addAll(mediaEntities);
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<SelectMediaEntity> data)
    {
        // The count text is the list size followed by the page_number string, with no space added.
        fragment.mDataBinding.picCountText.setText(data.size() + fragment.getString(R.string.page_number));
        if (data.size() > 0) {
            long size = 0;
            for (SelectMediaEntity mediaEntity : data) {
                size += mediaEntity.getSize();
            }
            fragment.mDataBinding.picSizeText.setText(ConvertUtils.byte2FitMemorySize(size, 1));

            // Example: 2 GB of entries against 40 GB used gives 5.0, shown as 5; 10 GB gives 25.
            int progress = (int) (size / (float) totalSize * 100);
            fragment.mDataBinding.picProgress.setProgress(Math.max(progress, 5));
        } else {
            fragment.mDataBinding.picSizeText.setText("0MB");
        }
    }
}
