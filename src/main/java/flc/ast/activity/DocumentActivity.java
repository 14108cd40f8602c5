/*
 * Lists PDF documents so the user can open one in an outside viewer or select several for
 * deletion. initData requests all-files storage access through DocumentGrantCallback, and the
 * static loadData reaches getData, which queues DocumentLoadCallback with a single PDF MIME type.
 * In edit mode each tap toggles a row's selected flag and adds or removes its URI string in
 * listUri, and the delete label shows the count. Deleting asks for the same permission again
 * through DocumentDeleteGrantCallback, which is handed this activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DocumentAdapter;
import flc.ast.bean.MyDocumentBean;
import flc.ast.databinding.ActivityDocumentBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DocumentActivity extends BaseAc<ActivityDocumentBinding> {
    private DocumentAdapter documentAdapter;
    private boolean isEdit = false;
    /**
     * Holds the URI strings of the selected rows in tap order. A URI is added only when its row's
     * flag goes from false to true, so it appears at most once while the flags and the list agree.
     * cancelEdit empties it.
     */
    private List<String> listUri = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_document;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.llDocumentEdit.setOnClickListener(this);
        mDataBinding.tvDocumentCancel.setOnClickListener(this);
        mDataBinding.tvDocumentDelete.setOnClickListener(this);
        mDataBinding.rvDocumentList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        documentAdapter = new DocumentAdapter();
        mDataBinding.rvDocumentList.setAdapter(documentAdapter);
        documentAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llDocumentEdit) {
            isEdit = true;
            mDataBinding.ivBack.setVisibility(View.GONE);
            mDataBinding.llDocumentEdit.setVisibility(View.GONE);
            mDataBinding.tvDocumentCancel.setVisibility(View.VISIBLE);
            mDataBinding.tvDocumentDelete.setVisibility(View.VISIBLE);
            documentAdapter.editMode = isEdit;
            documentAdapter.notifyDataSetChanged();
            // The counter starts at (0) because listUri starts empty and cancelEdit clears it
            // before any later edit session.
            mDataBinding.tvDocumentDelete.setText(getString(R.string.delete) + "(0)");
        } else if (id == R.id.tvDocumentCancel) {
            cancelEdit();
        } else if (id == R.id.tvDocumentDelete) {
            // With nothing selected, the delete tap is ignored and no permission prompt appears.
            if(listUri.size() == 0){
                return;
            }
            deleteDoc();
        }
    }

    private void deleteDoc() {
        // Deletion goes through the permission request again with its own description, and the
        // grant callback is handed this activity.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.delete_permission))
                .callback(new DocumentDeleteGrantCallback(this))
                .request();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Toggles the row. Tapping A then B gives listUri [A, B] and the label Delete(2);
            // tapping A again removes it, leaving [B] and Delete(1).
            if (documentAdapter.getItem(position).selected) {
                documentAdapter.getItem(position).selected = false;
                listUri.remove(documentAdapter.getItem(position).uri);
            } else {
                documentAdapter.getItem(position).selected = true;
                listUri.add(documentAdapter.getItem(position).uri);
            }
            documentAdapter.notifyItemChanged(position);
            mDataBinding.tvDocumentDelete.setText(getString(R.string.delete) + "(" + listUri.size() + ")");
        } else {
            // Outside edit mode the tap opens the document's URI.
            gotoPreviewDoc(documentAdapter.getItem(position).uri);
        }
    }

    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.document_permission))
                .callback(new DocumentGrantCallback(this))
                .request();
    }



    private void getData() {
        ArrayList<String> mimeTypes = new ArrayList<>();
        // Only PDF is requested, and the list is passed unchanged to DocumentLoadCallback.
        mimeTypes.add("application/pdf");
        RxUtil.create(new DocumentLoadCallback(this,mimeTypes));

    }

    //供回调类访问的方法
    public static DocumentAdapter getDocumentAdapter(DocumentActivity activity) {
        return activity.documentAdapter;
    }

    /**
     * Returns the field itself, so a caller that changes this list changes the selection state.
     */
    public static List getListUri(DocumentActivity activity) {
        return activity.listUri;
    }

    public static void finishEdit(DocumentActivity activity) {
        activity.cancelEdit();
    }

    public static void loadData(DocumentActivity activity) {
        activity.getData();
    }

    private void gotoPreviewDoc(String docFile) {
        // Uses a probe intent with only a type. If no installed activity handles application/pdf,
        // a toast is shown and nothing is launched.
        Intent mupdf = new Intent(Intent.ACTION_VIEW);
        mupdf.setType("application/pdf");
        PackageManager pm = getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(mupdf, 0);
        if (list == null || list.isEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.no_software);
            return;
        }
        Uri uri = Uri.parse(docFile);
        // The launched intent carries only the parsed URI and no explicit type, so the system
        // picks the handler from the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Leaves edit mode, empties listUri and clears every row's flag, so the next edit session
     * starts from zero.
     */
    private void cancelEdit() {
        listUri.clear();
        isEdit = false;
        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.llDocumentEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvDocumentCancel.setVisibility(View.GONE);
        mDataBinding.tvDocumentDelete.setVisibility(View.GONE);
        documentAdapter.editMode = isEdit;
        for (MyDocumentBean myDocumentBean : documentAdapter.getValidData()) {
            myDocumentBean.selected = false;
        }
        documentAdapter.notifyDataSetChanged();
    }

}
