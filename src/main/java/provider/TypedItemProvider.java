/*
 * Serves one item layout for a multi-type list, chosen by the kind given at construction.
 * getLayoutId picks the layout, and convert fills it from the item, casting the item to the class
 * that kind expects. The two switches must agree on kind. Any kind above 3 falls to the
 * record-file layout and the file-name binding.
 */
package provider;

import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.apkextract.lib.model.AeExportInfo;

import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Binds the rows of one list, chosen by kind: 0 collected package names, 1 exported apks,
 * 2 files (built with the FileAdapter), 3 record pictures and videos, 4 record apps, 5 record music.
 */
public final class TypedItemProvider extends BaseItemProvider {

    public static final int KIND_FILE = 2;

    public final int kind;

    /**
     * The kind is fixed for the provider's life; an item of the wrong class for that kind throws
     * ClassCastException in convert.
     */
    public TypedItemProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Same as TypedItemProvider(KIND_FILE).
     */
    public TypedItemProvider(FileAdapter adapter) {
        this(KIND_FILE);
    }

    @Override
    public final int getItemViewType() {
        return StkProviderMultiAdapter.TYPE_ITEM;
    }

    @Override
    public final int getLayoutId() {
        switch (kind) {
            case 0:
                return R.layout.item_typed_apk_coll;
            case 1:
                return R.layout.item_typed_apk_import;
            case KIND_FILE:
                return R.layout.item_typed_file;
            case 3:
                return R.layout.item_typed_record_album;
            default:
                return R.layout.item_typed_record_file;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (kind) {
            case 0:
                // A package name: the app's icon and name.
                String packageName = (String) item;
                // Kind 0 rows show only an icon and a name; there is no size view to fill.
                helper.setImageDrawable(R.id.iv_typed_icon, AppUtils.getAppIcon(packageName));
                helper.setText(R.id.tv_typed_name, AppUtils.getAppName(packageName));
                return;
            case 1:
                AeExportInfo info = (AeExportInfo) item;
                helper.setImageDrawable(R.id.iv_typed_icon, AppUtils.getAppIcon(info.packageName));
                helper.setText(R.id.tv_typed_name, info.appName);
                // Size with one decimal: 5000 bytes / 1024 is 4.88, shown as 4.9KB.
                helper.setText(R.id.tv_typed_size, ConvertUtils.byte2FitMemorySize(info.fileSize, 1));
                return;
            case KIND_FILE:
                MyFileBean fileBean = (MyFileBean) item;
                helper.setText(R.id.tv_typed_name, fileBean.name);
                helper.setText(R.id.tv_typed_size, ConvertUtils.byte2FitMemorySize(fileBean.size, 1));
                return;
            case 3:
                // A picture or video path: its thumbnail.
                Glide.with(getContext()).load((String) item).into((ImageView) helper.getView(R.id.iv_typed_icon));
                return;
            default:
                // An apk or music path: its file name.
                helper.setText(R.id.tv_typed_name, FileUtils.getFileName((String) item));
                return;
        }
    }
}
