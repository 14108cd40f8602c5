/*
 * Shows stored transfer history split into sent and received tabs, plus totals for record items
 * and for archive files in the MyZip folder. History lives as one JSON list under the TRAN_RECORD
 * preference key; getRecord, getRecordNum and deleteRecord each parse it afresh, so no copy of the
 * records is kept between calls. getRecord expands each stored record of the active kind into one
 * display row per file category and one for contacts, and both adapters are fed from the shared
 * listShow. Deleting a row removes its files or contacts from the stored record, then reloads the
 * list and the count.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import bean.TranRecordBean;
import flc.ast.R;
import flc.ast.activity.FileManageActivity;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.TranRecordAdapter;
import flc.ast.databinding.FragmentTranBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import helper.TranFileHelper;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class TranFragment extends BaseNoModelFragment<FragmentTranBinding>
{
    /**
     * Active tab: 2 selects records of kind 2 (the transfer tab) and 1 selects records of kind 1
     * (the receive tab). The page starts on the transfer tab, and getRecord filters by this value.
     */
    private int shownKind = 2;
    private TranRecordAdapter transferAdapter;
    private TranRecordAdapter receiveAdapter;
    /**
     * Rows currently displayed; each getRecord call rebuilds them from storage and hands them to
     * whichever adapter matches shownKind.
     */
    private List<TranRecordBean> listShow = new ArrayList<>();

    @Override
    public int onCreate()
    {
        return R.layout.fragment_tran;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView);
        mDataBinding.modeView.setOnClickListener(this);
        mDataBinding.manageView.setOnClickListener(this);
        mDataBinding.transferView.setOnClickListener(this);

        mDataBinding.transferTab.setOnClickListener(this);
        mDataBinding.receiveTab.setOnClickListener(this);

        mDataBinding.transferList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        transferAdapter = new TranRecordAdapter();
        mDataBinding.transferList.setAdapter(transferAdapter);
        // Registers the row's delete_view as a child click target; both adapters report item and
        // child clicks to this fragment.
        transferAdapter.addChildClickViewIds(R.id.delete_view);
        transferAdapter.setOnItemClickListener(this);
        transferAdapter.setOnItemChildClickListener(this);

        mDataBinding.receiveList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        receiveAdapter = new TranRecordAdapter();
        mDataBinding.receiveList.setAdapter(receiveAdapter);
        receiveAdapter.addChildClickViewIds(R.id.delete_view);
        receiveAdapter.setOnItemClickListener(this);
        receiveAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getPageType()
    {
        return 2;
    }

    @Override
    public void initData()
    {
        // Placeholders until onResume runs the real counts; getRecordNum later writes only the
        // count, without a size.
        mDataBinding.recordCountText.setText("0" + getString(R.string.page_number) + "  0MB");
        mDataBinding.zipCountText.setText("0" + getString(R.string.page_number) + "  0MB");
    }

    @Override
    public void onClickCallback(View view)
    {
        switch(view.getId()) {
            case R.id.mode_view:
                mContext.sendBroadcast(new Intent("ACTION_MODE"));
                break;
            case R.id.manage_view:
                startActivity(FileManageActivity.class);
                break;
            case R.id.transfer_view:
                startActivity(FileTransferActivity.class);
                break;
            case R.id.transfer_tab:
                // Tapping the tab that is already active returns early, which skips the restyling
                // and the reload of the list.
                if (shownKind == 2) {
                    break;
                }
                shownKind = 2;
                mDataBinding.transferTab.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.receiveTab.setTextColor(Color.parseColor("#C2C2C2"));
                mDataBinding.transferTab.setBackgroundResource(R.drawable.bg_1);
                mDataBinding.receiveTab.setBackgroundResource(R.drawable.bg_5);
                // Reloads after shownKind changes, because getRecord filters stored records by it.
                getRecord();
                break;
            case R.id.receive_tab:
                if (shownKind == 1) {
                    break;
                }
                shownKind = 1;
                mDataBinding.transferTab.setTextColor(Color.parseColor("#C2C2C2"));
                mDataBinding.receiveTab.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.transferTab.setBackgroundResource(R.drawable.bg_5);
                mDataBinding.receiveTab.setBackgroundResource(R.drawable.bg_1);
                getRecord();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        TranRecordBean tranRecordBean = (TranRecordBean) adapter.getItem(position);
        int viewId = view.getId();
        // Only a click on delete_view does anything; other clicks on the row are ignored. The row
        // passes its own files and contacts, which hold a single category, so only that category
        // is removed from the stored record.
        if (viewId == R.id.delete_view) {
            deleteRecord(tranRecordBean.recordKey, tranRecordBean.files, tranRecordBean.contacts);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-reads the history and the MyZip folder on each resume, so transfers made in other
        // screens show up on return.
        getRecord();
        getZipNum();
        getRecordNum();
    }

    private void deleteRecord(String recordKey, List<String> files, List<ContactInfo> contacts)
    {
        String recordStr = SPUtil.getString(mContext, "TRAN_RECORD", "");
        if (!TextUtils.isEmpty(recordStr)) {
            // Gson rebuilds the list type through an anonymous TypeToken subclass, which keeps the
            // generic element type at runtime.
            List<TranRecordBean> records = GsonUtils.fromJson(recordStr, new TypeToken<List<TranRecordBean>>() {
            }.getType());
            if (records != null && records.size() > 0) {
                // Every stored record with the same key is edited, and removeAll drops all equal
                // entries, so duplicate paths are removed together. A file row carries null
                // contacts and a contact row carries null files, so the other side is left alone.
                for (TranRecordBean bean : records) {
                    if (bean.recordKey.equals(recordKey)) {
                        if (files != null) {
                            bean.files.removeAll(files);
                        }
                        if (contacts != null) {
                            bean.contacts.removeAll(contacts);
                        }
                    }
                }
                // The whole list is written back, including records emptied by the removal; those
                // stay stored but produce no rows in getRecord.
                String recordStrNew = GsonUtils.toJson(records);
                SPUtil.putString(mContext, "TRAN_RECORD", recordStrNew);
            }
        }
        // Refreshes the rows and the count; the MyZip total does not depend on records, so it is
        // left as it is.
        getRecord();
        getRecordNum();
    }

    private void getRecord()
    {
        // Cleared first so that rows from the other tab or from an earlier load never mix in.
        listShow.clear();
        List<TranRecordBean> resList = new ArrayList<>();
        String recordStr = SPUtil.getString(mContext, "TRAN_RECORD", "");
        if (!TextUtils.isEmpty(recordStr)) {
            List<TranRecordBean> records = GsonUtils.fromJson(recordStr, new TypeToken<List<TranRecordBean>>() {
            }.getType());
            if (records != null && records.size() > 0) {
                for (TranRecordBean bean : records) {
                    if (bean.kind == shownKind) {
                        resList.add(bean);
                    }
                }
            }
        }
        if (resList.size() > 0) {
            for (TranRecordBean bean : resList) {
                // Categories are taken in a fixed order, 1 to 4 from filterByType, then contacts
                // as kind 5. Example: a sent record with three files, two returned for type 1 and
                // one for type 4, plus one contact, becomes three rows of kinds 1, 4 and 5 that
                // share the record's key and time.
                List<String> categoryMusic = TranFileHelper.filterByType(1, bean.files);
                if (categoryMusic.size() > 0) {
                    List<TranRecordBean> listItem = new ArrayList<>();
                    listItem.add(new TranRecordBean(bean.recordKey, 1, bean.time, categoryMusic, null));
                    listShow.addAll(listItem);
                }
                List<String> categoryPic = TranFileHelper.filterByType(2, bean.files);
                if (categoryPic.size() > 0) {
                    List<TranRecordBean> listItem = new ArrayList<>();
                    listItem.add(new TranRecordBean(bean.recordKey, 2, bean.time, categoryPic, null));
                    listShow.addAll(listItem);
                }
                List<String> categoryVideo = TranFileHelper.filterByType(3, bean.files);
                if (categoryVideo.size() > 0) {
                    List<TranRecordBean> listItem = new ArrayList<>();
                    listItem.add(new TranRecordBean(bean.recordKey, 3, bean.time, categoryVideo, null));
                    listShow.addAll(listItem);
                }
                List<String> otherFiles = TranFileHelper.filterByType(4, bean.files);
                if (otherFiles.size() > 0) {
                    List<TranRecordBean> listItem = new ArrayList<>();
                    listItem.add(new TranRecordBean(bean.recordKey, 4, bean.time, otherFiles, null));
                    listShow.addAll(listItem);
                }
                if (bean.contacts != null && bean.contacts.size() > 0) {
                    List<TranRecordBean> listItem = new ArrayList<>();
                    listItem.add(new TranRecordBean(bean.recordKey, 5, bean.time, null, bean.contacts));
                    listShow.addAll(listItem);
                }
                // The list shown follows shownKind, not which list holds data. The adapter is
                // refreshed after every record.
                if (shownKind == 2) {
                    transferAdapter.setList(listShow);
                    mDataBinding.transferList.setVisibility(View.VISIBLE);
                    mDataBinding.receiveList.setVisibility(View.GONE);
                } else {
                    receiveAdapter.setList(listShow);
                    mDataBinding.transferList.setVisibility(View.GONE);
                    mDataBinding.receiveList.setVisibility(View.VISIBLE);
                }
            }
            // The empty view shows when matching records exist but none yielded a row, for example
            // when all their files and contacts were deleted.
            mDataBinding.emptyView.setVisibility(listShow.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            // With no matching records the adapters are not updated; both lists are only hidden.
            mDataBinding.transferList.setVisibility(View.GONE);
            mDataBinding.receiveList.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void getRecordNum()
    {
        int recordNum = 0;
        String recordStr = SPUtil.getString(mContext, "TRAN_RECORD", "");
        if (!TextUtils.isEmpty(recordStr)) {
            List<TranRecordBean> records = GsonUtils.fromJson(recordStr, new TypeToken<List<TranRecordBean>>() {
            }.getType());
            if (records != null && records.size() > 0) {
                for (TranRecordBean bean : records) {
                    // Counts the files and contacts of all records in both tabs, not only the
                    // active one.
                    recordNum += bean.files.size();
                    recordNum += bean.contacts.size();
                }
            }
        }
        mDataBinding.recordCountText.setText(recordNum + getString(R.string.page_number));
    }

    private void getZipNum()
    {
        long size = 0;
        // Lists only the top level of MyZip under external storage, without descending into
        // subfolders; sizes come from TranFileHelper.getFileSize.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getExternalStoragePath() + "/MyZip"), false);
        if (files.size() > 0) {
            for (File file : files) {
                size += TranFileHelper.getFileSize(file);
            }
            // Shows the count, two spaces, then the size with one decimal place via
            // byte2FitMemorySize.
            mDataBinding.zipCountText.setText(files.size() + getString(R.string.page_number) + "  " + ConvertUtils.byte2FitMemorySize(size, 1));
        } else {
            mDataBinding.zipCountText.setText(0 + getString(R.string.page_number) + "  " + 0 + "MB");
        }
    }
}
