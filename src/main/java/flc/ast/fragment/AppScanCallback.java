/*
 * Counts the user-installed apps and adds up their sizes in the background, then fills the app row
 * of a FileFragment. doBackground emits one list with a size per package, taken from AppSizeUtil.
 * accept takes that list and sets the count text, the summed size and a bar that shows the sum's
 * share of totalSize.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import appsize.AppSizeUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Loads the user-installed apps in the background, then shows count, total size and share of used
 * space.
 */
public final class AppScanCallback implements RxUtil.Callback<List<Long>>
{

    public final FileFragment fragment;
    /**
     * The number of bytes that the bar's share is measured against.
     */
    public final long totalSize;

    public AppScanCallback(FileFragment fragment, long totalSize)
    {
        this.fragment = fragment;
        this.totalSize = totalSize;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<Long>> emitter)
    {
        // One size per app; a null package list is treated like an empty one.
        ArrayList<Long> list = new ArrayList<>();
        List<String> packageNames = AeUtil.getNoSystemInstalledPackageNames();
        if (packageNames != null) {
            for (String packageName : packageNames) {
                // A package that is gone by now gives 0, so it still counts as an app but adds no
                // size.
                list.add(AppSizeUtil.getAppSize(fragment.mContext, packageName));
            }
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<Long> data)
    {
        fragment.mDataBinding.appCountText.setText(data.size() + fragment.getString(R.string.page_number));
        if (data.size() > 0) {
            long size = 0;
            for (long appSize : data) {
                size += appSize;
            }
            fragment.mDataBinding.appSizeText.setText(ConvertUtils.byte2FitMemorySize(size, 1));
            // Example: 1.5 GB of apps against 60 GB gives 1.5 / 60 * 100 = 2.5, which the int cast
            // cuts to 2.
            int progress = (int) (size / (float) totalSize * 100);
            // A share below 5 is raised to 5, so the 2 above shows as 5.
            fragment.mDataBinding.appProgress.setProgress(Math.max(progress, 5));
        } else {
            // With no apps, the size text is a fixed string and the bar keeps the progress it
            // already had.
            fragment.mDataBinding.appSizeText.setText("0MB");
        }
    }
}
