/*
 * Lists device audio files, plays one on tap, or lets the user select several for deletion.
 * initData asks for audio access, and on grant MusicPermissionCallback calls reloadData, whose
 * getData hands MusicLoadCallback to RxUtil to fill the adapter. Edit mode turns taps into
 * selection toggles kept in listUri, and Delete then goes through the storage permission to
 * MusicDeleteCallback. The static accessors let those package classes reach the private adapter,
 * the selection list and the edit reset.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.databinding.ActivityMusicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MusicActivity extends BaseAc<ActivityMusicBinding> {

    private MusicAdapter musicAdapter;
    /**
     * True makes taps toggle selection and false opens the file; the adapter's editMode must be
     * set along with it.
     */
    private boolean isEdit = false;
    /**
     * URIs of the selected items in tap order; its size feeds the delete label and gates Delete.
     */
    private List<String> listUri = new ArrayList<>();

    //删除文件
    private void deleteDoc() {
        // MusicDeleteCallback.onGranted starts the deletion once the manage-storage permission is
        // granted.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.delete_permission))
            .callback(new MusicDeleteCallback(this))
            .request();
    }

    //取消编辑
    private void cancelEdit() {
        // Clearing listUri and every bean's selected flag together keeps both records of the
        // selection in step, so the next edit session starts empty.
        listUri.clear();
        isEdit = false;
        mDataBinding.backView.setVisibility(View.VISIBLE);
        mDataBinding.editBt.setVisibility(View.VISIBLE);
        mDataBinding.cancelBt.setVisibility(View.GONE);
        mDataBinding.deleteBt.setVisibility(View.GONE);
        musicAdapter.editMode = isEdit;
        List<AudioBean> validData = musicAdapter.getValidData();
        for (AudioBean bean : validData) {
            bean.setSelected(false);
        }
        // A full refresh is needed because every row changes its selection and edit-mode look.
        musicAdapter.notifyDataSetChanged();
    }

    public static List<String> getListUri(MusicActivity activity) {
        return activity.listUri;
    }

    public static MusicAdapter getMusicAdapter(MusicActivity activity) {
        return activity.musicAdapter;
    }

    public static void exitEdit(MusicActivity activity) {
        activity.cancelEdit();
    }

    public static void reloadData(MusicActivity activity) {
        activity.getData();
    }

    //获取音频数据
    private void getData() {
        RxUtil.create(new MusicLoadCallback(this));
    }

    //获取权限
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(getString(R.string.get_music_permission))
            .callback(new MusicPermissionCallback(this))
            .request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backView.setOnClickListener(new FinishOnClickListener(this, 12));
        mDataBinding.editBt.setOnClickListener(this);
        mDataBinding.cancelBt.setOnClickListener(this);
        mDataBinding.deleteBt.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.recyclerView.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.cancelBt:
                cancelEdit();
                break;
            case R.id.editBt:
                isEdit = true;
                mDataBinding.backView.setVisibility(View.GONE);
                mDataBinding.editBt.setVisibility(View.GONE);
                mDataBinding.cancelBt.setVisibility(View.VISIBLE);
                mDataBinding.deleteBt.setVisibility(View.VISIBLE);
                musicAdapter.editMode = isEdit;
                musicAdapter.notifyDataSetChanged();
                // Each session's label starts at (0), since listUri is empty at first use and
                // after cancelEdit.
                mDataBinding.deleteBt.setText(getString(R.string.delete) + "(0)");
                break;
            case R.id.deleteBt:
                // With nothing selected, return before any permission prompt.
                if (listUri.size() == 0) {
                    return;
                }
                deleteDoc();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // A selected item is unselected and its URI removed; otherwise it is selected and its
            // URI appended. Only the tapped row is redrawn.
            if (musicAdapter.getItem(position).isSelected()) {
                musicAdapter.getItem(position).setSelected(false);
                listUri.remove(musicAdapter.getItem(position).getUri());
            } else {
                musicAdapter.getItem(position).setSelected(true);
                listUri.add(musicAdapter.getItem(position).getUri());
            }
            musicAdapter.notifyItemChanged(position);
            // Example: select two items, then unselect one, and the label reads the delete text
            // followed by (1).
            mDataBinding.deleteBt.setText(getString(R.string.delete) + "(" + listUri.size() + ")");
        } else {
            Uri uri = Uri.parse(musicAdapter.getItem(position).getUri());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            it.setDataAndType(uri, "audio/*");
            startActivity(it);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music;
    }
}
