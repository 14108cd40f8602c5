/*
 * Loads all audio entries off the UI thread and fills the music row of the file page with the
 * entry count, their summed size and their share of used storage. The bar is floored at 5 percent
 * whenever any entry exists. The divisor is the used-byte figure the file page passes in.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class MusicScanCallback implements RxUtil.Callback<List<AudioBean>>
{

    public final FileFragment fragment;
    public final long totalSize;

    public MusicScanCallback(FileFragment fragment, long totalSize)
    {
        this.fragment = fragment;
        this.totalSize = totalSize;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<AudioBean>> emitter)
    {
        ArrayList<AudioBean> list = new ArrayList<>();
        List<AudioBean> audioBeans = MediaLoader.loadAudio();
        // A null or empty result leaves the list empty, so the emitted list is never null and an
        // empty scan shows 0MB.
        if (audioBeans != null && audioBeans.size() > 0) {
            list.addAll(audioBeans);
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<AudioBean> data)
    {
        fragment.mDataBinding.musicCountText.setText(data.size() + fragment.getString(R.string.page_number));
        if (data.size() > 0) {
            long size = 0;
            for (AudioBean mediaEntity : data) {
                size += mediaEntity.getSize();
            }
            fragment.mDataBinding.musicSizeText.setText(ConvertUtils.byte2FitMemorySize(size, 1));

            // Float share of the divisor times 100, truncated before the 5 percent floor applies.
            int progress = (int) (size / (float) totalSize * 100);
            fragment.mDataBinding.musicProgress.setProgress(Math.max(progress, 5));
        } else {
            fragment.mDataBinding.musicSizeText.setText("0MB");
        }
    }
}
