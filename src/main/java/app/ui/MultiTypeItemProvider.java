package app.ui;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.ApkAdapter;
import flc.ast.adapter.AppAdapter;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.adapter.DocumentAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.SearchAdapter;
import flc.ast.adapter.ZipAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAppBean;
import flc.ast.bean.MyDocumentBean;
import flc.ast.bean.MyFileBean;

import appsize.AppSizeUtil;

import entity.ZipItemBean;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * 按 kind 为不同列表绑定 item 布局与数据的通用 BaseItemProvider
 */
public final class MultiTypeItemProvider extends BaseItemProvider {

    /**
     * The kind value fixes the item type, the adapter subclass, the bound views and the layout.
     * convert and getLayoutId must agree on it.
     */
    public final int kind;
    public final StkProviderMultiAdapter adapter;

    public MultiTypeItemProvider(StkProviderMultiAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        // Every kind reports view type 1, so two of these providers on one adapter would share the
        // same type.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.kind) {
            case 0:
                DefAboutItemAdapter aboutAdapter = (DefAboutItemAdapter) this.adapter;
                AboutItem aboutItem = (AboutItem) item;
                helper.setText(2131363584, aboutItem.getTitle());
                // The view is hidden only on the last data row. With 5 items, position 4 hides it
                // and positions 0 to 3 show it.
                helper.setVisible(2131364673, helper.getAdapterPosition() != aboutAdapter.getRealDataCount() - 1);
                return;
            case 1:
                MyAlbumBean myAlbumBean = (MyAlbumBean) item;
                Glide.with(getContext()).load(myAlbumBean.getPath()).into((ImageView) helper.getView(2131362218));
                AlbumAdapter albumAdapter = (AlbumAdapter) this.adapter;
                // The badge appears only in edit mode and only for selected items. It shows the
                // zero-based index as one-based, so index 0 reads "1". Here 0 is VISIBLE and 8 is
                // GONE.
                if (albumAdapter.editMode) {
                    helper.getView(2131363459).setVisibility(0);
                    if (myAlbumBean.selected) {
                        helper.getView(2131363459).setVisibility(0);
                        helper.setText(2131363459, (myAlbumBean.selectIndex + 1) + "");
                    } else {
                        helper.getView(2131363459).setVisibility(8);
                    }
                } else {
                    helper.getView(2131363459).setVisibility(8);
                }
                // When the check on the path holds, the duration label is hidden. Otherwise the
                // duration is shown as mm:ss.
                if (ImageUtils.isImage(myAlbumBean.getPath())) {
                    helper.getView(2131363458).setVisibility(8);
                    return;
                }
                helper.getView(2131363458).setVisibility(0);
                helper.setText(2131363458, TimeUtil.getMmss(myAlbumBean.duration));
                return;
            case 2:
                ApkAdapter apkAdapter = (ApkAdapter) this.adapter;
                String path = (String) item;
                // Edit mode and normal mode use separate view groups with their own icon and text
                // ids. Only one group is visible at a time, and both receive the same path data.
                if (apkAdapter.editMode) {
                    helper.getView(2131363025).setVisibility(8);
                    helper.getView(2131363026).setVisibility(0);
                    helper.setImageDrawable(2131362228, AppUtils.getAppIcon(path));
                    helper.setText(2131363475, AppUtils.getAppName(path));
                    helper.setText(2131363477, getContext().getString(2131821379) + path);
                    return;
                }
                helper.getView(2131363025).setVisibility(0);
                helper.getView(2131363026).setVisibility(8);
                helper.setImageDrawable(2131362227, AppUtils.getAppIcon(path));
                helper.setText(2131363474, AppUtils.getAppName(path));
                helper.setText(2131363476, getContext().getString(2131821379) + path);
                return;
            case 3:
                MyAppBean myAppBean = (MyAppBean) item;
                helper.setImageDrawable(2131362237, AppUtils.getAppIcon(myAppBean.getPackageName()));
                helper.setText(2131363490, AppUtils.getAppName(myAppBean.getPackageName()));
                helper.setText(2131363491, ConvertUtils.byte2FitMemorySize(AppSizeUtil.getAppSize(getContext(), myAppBean.getPackageName()), 1));
                AppAdapter appAdapter = (AppAdapter) this.adapter;
                // In edit mode, the size text and one icon are hidden, and the check image shows
                // the selected flag. Leaving edit mode only restores visibility and does not reset
                // the check image.
                if (appAdapter.editMode) {
                    helper.getView(2131362236).setVisibility(8);
                    helper.getView(2131363491).setVisibility(8);
                    helper.getView(2131362238).setVisibility(0);
                    if (myAppBean.selected) {
                        helper.setImageResource(2131362238, 2131231010);
                        return;
                    } else {
                        helper.setImageResource(2131362238, 2131230993);
                        return;
                    }
                }
                helper.getView(2131362236).setVisibility(0);
                helper.getView(2131363491).setVisibility(0);
                helper.getView(2131362238).setVisibility(8);
                return;
            case 4:
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.adapter;
                ContactInfo contactInfo = (ContactInfo) item;
                // charAt(0) throws on an empty name, so every contact bound here needs a non-empty
                // name.
                helper.setText(2131363498, contactInfo.getName().charAt(0) + "");
                helper.setText(2131363499, contactInfo.getName());
                helper.setText(2131363500, contactInfo.getPhone());
                if (contactsAdapter.editMode) {
                    helper.getView(2131362242).setVisibility(8);
                } else {
                    helper.getView(2131362242).setVisibility(0);
                    if (contactInfo.isSelected()) {
                        helper.setImageResource(2131362242, 2131231010);
                    } else {
                        helper.setImageResource(2131362242, 2131230993);
                    }
                }
                return;
            case 5:
                DocumentAdapter documentAdapter = (DocumentAdapter) this.adapter;
                MyDocumentBean myDocumentBean = (MyDocumentBean) item;
                helper.setText(2131363517, myDocumentBean.name);
                File documentFile = FileUtils.getFileByPath(myDocumentBean.getPath());
                // When no File comes back, -1 is passed as the time instead of reading
                // lastModified.
                helper.setText(2131363516, TimeUtils.millis2String(documentFile != null ? documentFile.lastModified() : -1L, "yyyy/MM/dd"));
                helper.setText(2131363518, ConvertUtils.byte2FitMemorySize(myDocumentBean.size, 1));
                if (documentAdapter.editMode) {
                    helper.getView(2131362247).setVisibility(0);
                    helper.getView(2131362246).setVisibility(8);
                    if (myDocumentBean.selected) {
                        helper.setImageResource(2131362247, 2131231010);
                        return;
                    } else {
                        helper.setImageResource(2131362247, 2131230993);
                        return;
                    }
                }
                helper.getView(2131362247).setVisibility(8);
                helper.getView(2131362246).setVisibility(0);
                return;
            case 6:
                MusicAdapter musicAdapter = (MusicAdapter) this.adapter;
                AudioBean audioBean = (AudioBean) item;
                helper.setText(2131363550, audioBean.getName());
                helper.setText(2131363551, ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 1));
                if (musicAdapter.editMode) {
                    helper.getView(2131362276).setVisibility(0);
                    helper.getView(2131362275).setVisibility(8);
                    if (audioBean.isSelected()) {
                        helper.setImageResource(2131362276, 2131231010);
                        return;
                    } else {
                        helper.setImageResource(2131362276, 2131230993);
                        return;
                    }
                }
                helper.getView(2131362276).setVisibility(8);
                helper.getView(2131362275).setVisibility(0);
                return;
            case 7:
                SearchAdapter searchAdapter = (SearchAdapter) this.adapter;
                MyFileBean myFileBean = (MyFileBean) item;
                // The selectedIndex value picks the icon. Values 0 and 1 load the file itself as
                // an image, and 2 and 3 use fixed drawables. Any other value sets nothing, so a
                // recycled row keeps its previous image.
                int searchType = searchAdapter.selectedIndex;
                if (searchType == 0 || searchType == 1) {
                    Glide.with(getContext()).load(myFileBean.getPath()).into((ImageView) helper.getView(2131362299));
                } else if (searchType == 2) {
                    helper.setImageResource(2131362299, 2131230969);
                } else if (searchType == 3) {
                    helper.setImageResource(2131362299, 2131231019);
                }
                helper.setText(2131363577, myFileBean.name);
                helper.setText(2131363578, ConvertUtils.byte2FitMemorySize(myFileBean.size, 1));
                File searchFile = FileUtils.getFileByPath(myFileBean.getPath());
                // Search dates use an unpadded month and day with dashes, unlike the padded slash
                // format in the document list.
                helper.setText(2131363576, TimeUtils.millis2String(searchFile != null ? searchFile.lastModified() : -1L, "yyyy-M-d"));
                return;
            default:
                ZipItemBean zipItemBean = (ZipItemBean) item;
                String zipPath = zipItemBean.path;
                ZipAdapter zipAdapter = (ZipAdapter) this.adapter;
                // The extension match ignores case. Any extension not listed gets the final
                // fallback icon.
                String extension = FileUtils.getFileExtension(zipPath);
                helper.setImageResource(2131362313, extension.equalsIgnoreCase("pdf") ? 2131230969 : (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) ? 2131230970 : extension.equalsIgnoreCase("txt") ? 2131230990 : (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) ? 2131230947 : (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) ? 2131231009 : (extension.equalsIgnoreCase("rar") || extension.equalsIgnoreCase("zip")) ? 2131231013 : 2131231000);
                helper.setText(2131363599, zipItemBean.title);
                helper.setText(2131363601, zipItemBean.size);
                ((SeekBar) helper.getView(2131363269)).setProgress(zipItemBean.progress);
                helper.setText(2131363600, zipItemBean.progress + "%");
                // At exactly 100 the icon, status text and text color switch to the finished look,
                // chosen by edit mode. Below 100 the percentage stays, so progress 42 shows "42%".
                if (zipItemBean.progress == 100) {
                    helper.setImageResource(2131362313, !zipAdapter.editMode ? 2131231000 : 2131231013);
                    helper.setText(2131363600, zipAdapter.editMode ? getContext().getString(2131821637) : getContext().getString(2131821622));
                    helper.setTextColor(2131363600, Color.parseColor("#554FFF"));
                    return;
                }
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        // Each layout must match the casts made in convert for the same kind. Values above 7 use
        // the zip item layout.
        switch (this.kind) {
            case 0:
                return 2131559606;
            case 1:
                return 2131559596;
            case 2:
                return 2131559597;
            case 3:
                return 2131559600;
            case 4:
                return 2131559601;
            case 5:
                return 2131559602;
            case 6:
                return 2131559607;
            case 7:
                return 2131559611;
            default:
                return 2131559613;
        }
    }
}
