/*
 * Binds one kind of list row per instance inside a multi-type adapter. getLayoutId picks the
 * layout and convert fills it from the item, and both switch on the same kind, so kinds 0–7 and
 * the default stay paired. The stored adapter is cast to the concrete adapter of that kind to read
 * shared view state such as editMode or searchType, which convert reads on every bind. Because
 * rows are recycled, most branches set the visibility of every toggled view on each pass rather
 * than only the ones that change.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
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

import flc.ast.R;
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
     * Selects the layout and the binding branch; any value outside 0–7 is treated as a zip row.
     */
    public final int kind;
    /**
     * Must be the adapter class that matches kind (for example AlbumAdapter for 1), since convert
     * casts it and would throw ClassCastException otherwise.
     */
    public final StkProviderMultiAdapter adapter;

    public MultiTypeItemProvider(StkProviderMultiAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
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
                helper.setText(R.id.tv_about_title, aboutItem.getTitle());
                // The divider is hidden only on the last data row: with 5 items, position 4 equals
                // 5 - 1 and loses its line.
                helper.setVisible(R.id.view_line, helper.getAdapterPosition() != aboutAdapter.getRealDataCount() - 1);
                return;
            case 1:
                MyAlbumBean myAlbumBean = (MyAlbumBean) item;
                // Glide loads the media path straight into the thumbnail, for videos as well as
                // images.
                Glide.with(getContext()).load(myAlbumBean.getPath()).into((ImageView) helper.getView(R.id.iv_album));
                AlbumAdapter albumAdapter = (AlbumAdapter) this.adapter;
                // The badge appears only in edit mode and only for selected items. It shows the
                // zero-based index as one-based, so index 0 reads "1".
                if (albumAdapter.editMode) {
                    helper.getView(R.id.tv_album_index).setVisibility(View.VISIBLE);
                    if (myAlbumBean.selected) {
                        helper.getView(R.id.tv_album_index).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_album_index, (myAlbumBean.selectIndex + 1) + "");
                    } else {
                        helper.getView(R.id.tv_album_index).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.tv_album_index).setVisibility(View.GONE);
                }
                // Images hide the duration label; any other path, such as a video, shows the
                // duration formatted as minutes and seconds.
                if (ImageUtils.isImage(myAlbumBean.getPath())) {
                    helper.getView(R.id.tv_album_duration).setVisibility(View.GONE);
                    return;
                }
                helper.getView(R.id.tv_album_duration).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_album_duration, TimeUtil.getMmss(myAlbumBean.duration));
                return;
            case 2:
                ApkAdapter apkAdapter = (ApkAdapter) this.adapter;
                // Items of this kind are plain strings; the same string is fed to the icon and
                // name lookups and shown after the package_name label.
                String path = (String) item;
                // Edit mode and normal mode use two separate containers. Exactly one is VISIBLE
                // and only its views are filled, so the hidden one may hold stale data from a
                // recycled row.
                if (apkAdapter.editMode) {
                    helper.getView(R.id.ll_apk_item).setVisibility(View.GONE);
                    helper.getView(R.id.ll_apk_item_edit).setVisibility(View.VISIBLE);
                    helper.setImageDrawable(R.id.iv_apk_item_icon_edit, AppUtils.getAppIcon(path));
                    helper.setText(R.id.tv_apk_item_name_edit, AppUtils.getAppName(path));
                    helper.setText(R.id.tv_apk_item_package_edit, getContext().getString(R.string.package_name) + path);
                    return;
                }
                helper.getView(R.id.ll_apk_item).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_apk_item_edit).setVisibility(View.GONE);
                helper.setImageDrawable(R.id.iv_apk_item_icon, AppUtils.getAppIcon(path));
                helper.setText(R.id.tv_apk_item_name, AppUtils.getAppName(path));
                helper.setText(R.id.tv_apk_item_package, getContext().getString(R.string.package_name) + path);
                return;
            case 3:
                MyAppBean myAppBean = (MyAppBean) item;
                helper.setImageDrawable(R.id.iv_app_item_icon, AppUtils.getAppIcon(myAppBean.getPackageName()));
                helper.setText(R.id.tv_app_item_name, AppUtils.getAppName(myAppBean.getPackageName()));
                // The size is looked up and formatted on every bind, even in edit mode where the
                // label is then hidden; with one decimal, 1536 bytes reads 1.5KB.
                helper.setText(R.id.tv_app_item_size, ConvertUtils.byte2FitMemorySize(AppSizeUtil.getAppSize(getContext(), myAppBean.getPackageName()), 1));
                AppAdapter appAdapter = (AppAdapter) this.adapter;
                // Edit mode swaps the arrow and size for a selection mark whose image reflects
                // selected; leaving edit mode restores both and hides the mark.
                if (appAdapter.editMode) {
                    helper.getView(R.id.iv_app_item_arrow).setVisibility(View.GONE);
                    helper.getView(R.id.tv_app_item_size).setVisibility(View.GONE);
                    helper.getView(R.id.iv_app_item_select).setVisibility(View.VISIBLE);
                    if (myAppBean.selected) {
                        helper.setImageResource(R.id.iv_app_item_select, R.drawable.ic_select_on);
                        return;
                    } else {
                        helper.setImageResource(R.id.iv_app_item_select, R.drawable.ic_select_off);
                        return;
                    }
                }
                helper.getView(R.id.iv_app_item_arrow).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_app_item_size).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_app_item_select).setVisibility(View.GONE);
                return;
            case 4:
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.adapter;
                ContactInfo contactInfo = (ContactInfo) item;
                // The initial is the name's first character, so the name needs at least one
                // character here.
                helper.setText(R.id.tv_contacts_initial, contactInfo.getName().charAt(0) + "");
                helper.setText(R.id.tv_contacts_name, contactInfo.getName());
                helper.setText(R.id.tv_contacts_phone, contactInfo.getPhone());
                // The select mark is shown, with its on or off image from isSelected(), only while
                // editMode is false; with editMode true it is hidden.
                if (contactsAdapter.editMode) {
                    helper.getView(R.id.iv_contacts_select).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.iv_contacts_select).setVisibility(View.VISIBLE);
                    if (contactInfo.isSelected()) {
                        helper.setImageResource(R.id.iv_contacts_select, R.drawable.ic_select_on);
                    } else {
                        helper.setImageResource(R.id.iv_contacts_select, R.drawable.ic_select_off);
                    }
                }
                return;
            case 5:
                DocumentAdapter documentAdapter = (DocumentAdapter) this.adapter;
                MyDocumentBean myDocumentBean = (MyDocumentBean) item;
                helper.setText(R.id.tv_document_name, myDocumentBean.name);
                File documentFile = FileUtils.getFileByPath(myDocumentBean.getPath());
                // When no File is returned, -1 is formatted in place of a modification time, so
                // the row still gets a date string rather than failing.
                helper.setText(R.id.tv_document_date, TimeUtils.millis2String(documentFile != null ? documentFile.lastModified() : -1L, "yyyy/MM/dd"));
                helper.setText(R.id.tv_document_size, ConvertUtils.byte2FitMemorySize(myDocumentBean.size, 1));
                // In edit mode the more button gives way to the selection mark; outside it the
                // mark is hidden.
                if (documentAdapter.editMode) {
                    helper.getView(R.id.iv_document_select).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_document_more).setVisibility(View.GONE);
                    if (myDocumentBean.selected) {
                        helper.setImageResource(R.id.iv_document_select, R.drawable.ic_select_on);
                        return;
                    } else {
                        helper.setImageResource(R.id.iv_document_select, R.drawable.ic_select_off);
                        return;
                    }
                }
                helper.getView(R.id.iv_document_select).setVisibility(View.GONE);
                helper.getView(R.id.iv_document_more).setVisibility(View.VISIBLE);
                return;
            case 6:
                MusicAdapter musicAdapter = (MusicAdapter) this.adapter;
                AudioBean audioBean = (AudioBean) item;
                helper.setText(R.id.tv_music_item_name, audioBean.getName());
                helper.setText(R.id.tv_music_item_size, ConvertUtils.byte2FitMemorySize(audioBean.getSize(), 1));
                // Same swap as the document row: the selection mark replaces the arrow in edit
                // mode.
                if (musicAdapter.editMode) {
                    helper.getView(R.id.iv_music_item_select).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_music_item_arrow).setVisibility(View.GONE);
                    if (audioBean.isSelected()) {
                        helper.setImageResource(R.id.iv_music_item_select, R.drawable.ic_select_on);
                        return;
                    } else {
                        helper.setImageResource(R.id.iv_music_item_select, R.drawable.ic_select_off);
                        return;
                    }
                }
                helper.getView(R.id.iv_music_item_select).setVisibility(View.GONE);
                helper.getView(R.id.iv_music_item_arrow).setVisibility(View.VISIBLE);
                return;
            case 7:
                SearchAdapter searchAdapter = (SearchAdapter) this.adapter;
                MyFileBean myFileBean = (MyFileBean) item;
                // The searchType value picks the icon. Values 0 and 1 load the file itself as
                // an image, and 2 and 3 use fixed drawables. Any other value sets nothing, so a
                // recycled row keeps its previous image.
                int searchType = searchAdapter.searchType;
                if (searchType == 0 || searchType == 1) {
                    Glide.with(getContext()).load(myFileBean.getPath()).into((ImageView) helper.getView(R.id.iv_search_icon));
                } else if (searchType == 2) {
                    helper.setImageResource(R.id.iv_search_icon, R.drawable.ic_pdf);
                } else if (searchType == 3) {
                    helper.setImageResource(R.id.iv_search_icon, R.drawable.ic_music_file);
                }
                // Name and size come from fields on the bean, while the icon and date come from
                // its path.
                helper.setText(R.id.tv_search_name, myFileBean.name);
                helper.setText(R.id.tv_search_size, ConvertUtils.byte2FitMemorySize(myFileBean.size, 1));
                File searchFile = FileUtils.getFileByPath(myFileBean.getPath());
                // Uses the unpadded yyyy-M-d pattern, unlike the document row, and the same -1
                // fallback when no File is returned.
                helper.setText(R.id.tv_search_date, TimeUtils.millis2String(searchFile != null ? searchFile.lastModified() : -1L, "yyyy-M-d"));
                return;
            default:
                ZipItemBean zipItemBean = (ZipItemBean) item;
                String zipPath = zipItemBean.path;
                ZipAdapter zipAdapter = (ZipAdapter) this.adapter;
                // The extension is matched case-insensitively, so Report.PDF gets ic_pdf. The
                // pairs ppt/pptx, doc/docx, xls/xlsx and rar/zip each share one icon, and anything
                // unmatched gets ic_file_other.
                String extension = FileUtils.getFileExtension(zipPath);
                helper.setImageResource(R.id.iv_zip_icon, extension.equalsIgnoreCase("pdf") ? R.drawable.ic_pdf : (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) ? R.drawable.ic_ppt : extension.equalsIgnoreCase("txt") ? R.drawable.ic_txt : (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) ? R.drawable.ic_doc : (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) ? R.drawable.ic_xls : (extension.equalsIgnoreCase("rar") || extension.equalsIgnoreCase("zip")) ? R.drawable.ic_zip : R.drawable.ic_file_other);
                helper.setText(R.id.tv_zip_item_name, zipItemBean.title);
                // The size field is already text and is shown as is.
                helper.setText(R.id.tv_zip_item_size, zipItemBean.size);
                ((SeekBar) helper.getView(R.id.sb_zip)).setProgress(zipItemBean.progress);
                helper.setText(R.id.tv_zip_item_progress, zipItemBean.progress + "%");
                // Only an exact 100 switches to the finished look. The icon chosen above is
                // replaced (ic_zip in edit mode, ic_file_other otherwise), the label becomes
                // zip_done or unzip_done by the same flag, and it turns #554FFF. Anything below
                // 100 keeps the extension icon and percentage text.
                if (zipItemBean.progress == 100) {
                    helper.setImageResource(R.id.iv_zip_icon, !zipAdapter.editMode ? R.drawable.ic_file_other : R.drawable.ic_zip);
                    helper.setText(R.id.tv_zip_item_progress, zipAdapter.editMode ? getContext().getString(R.string.zip_done) : getContext().getString(R.string.unzip_done));
                    helper.setTextColor(R.id.tv_zip_item_progress, Color.parseColor("#554FFF"));
                    return;
                }
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.kind) {
            case 0:
                return R.layout.item_more_about;
            case 1:
                return R.layout.item_album;
            case 2:
                return R.layout.item_apk;
            case 3:
                return R.layout.item_app;
            case 4:
                return R.layout.item_contacts;
            case 5:
                return R.layout.item_document;
            case 6:
                return R.layout.item_music;
            case 7:
                return R.layout.item_search;
            default:
                return R.layout.item_zip;
        }
    }
}
