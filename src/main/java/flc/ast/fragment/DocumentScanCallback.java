/*
 * Scans documents matching a list of MIME types off the UI thread and shows their count, total
 * size and share of used storage on the file page. doBackground builds one bean per media entry;
 * accept sums their sizes and writes three views of the fragment's binding. The fragment supplies
 * both the MIME list and the used-storage figure that serves as the divisor.
 */
package flc.ast.fragment;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.R;
import flc.ast.bean.MyDocumentBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

public final class DocumentScanCallback implements RxUtil.Callback<List<MyDocumentBean>>
{

    public final FileFragment fragment;
    /**
     * MIME types passed to MediaLoader.loadDoc; the file page passes only application/pdf.
     */
    public final ArrayList mimeTypes;
    public final long totalSize;

    public DocumentScanCallback(FileFragment fragment, ArrayList mimeTypes, long totalSize)
    {
        this.fragment = fragment;
        this.mimeTypes = mimeTypes;
        this.totalSize = totalSize;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<MyDocumentBean>> emitter)
    {
        ArrayList<MyDocumentBean> list = new ArrayList<>();
        List<MediaInfo> mediaInfos = MediaLoader.loadDoc(mimeTypes);
        if (mediaInfos != null && mediaInfos.size() > 0) {
            for (MediaInfo info : mediaInfos) {
                list.add(new MyDocumentBean(info.getPath(), info.getUri(), info.getName(), info.getSize()));
            }
        }
        emitter.onNext(list);
    }

    @Override
    public final void accept(List<MyDocumentBean> data)
    {
        fragment.mDataBinding.docCountText.setText(data.size() + fragment.getString(R.string.page_number));
        if (data.size() > 0) {
            long size = 0;
            for (MyDocumentBean mediaEntity : data) {
                size += mediaEntity.size;
            }
            fragment.mDataBinding.docSizeText.setText(ConvertUtils.byte2FitMemorySize(size, 1));

            // Share of used storage as a whole percent, floored at 5 so a small but non-empty set
            // still shows a visible bar: 300 MB against 60,000 MB used gives about 0.5, which is
            // cast to 0 and shown as 5.
            int progress = (int) (size / (float) totalSize * 100);
            fragment.mDataBinding.docProgress.setProgress(Math.max(progress, 5));
        } else {
            fragment.mDataBinding.docSizeText.setText("0MB");
        }
    }
}
