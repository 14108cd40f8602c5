/*
 * Lets the user pick pictures, videos, audio files, installed apps and contacts across five tabs,
 * then send them or receive a transfer, and logs transfers to a history. Loaders started through
 * loadData fill the adapters and report through the static setters whether each tab has anything
 * to show. Item clicks toggle a selection held in per-type lists and refresh the send counter.
 * Sending packs the selections into Transferable objects for the send manager and opens
 * SendFileActivity, whose OK result shows the progress dialog and installs the send listener.
 * Receiving starts when a 1003 result carries a server IP, and both paths end in saveRecord, which
 * appends to a JSON list in shared preferences.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.AppAdapter;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyAppBean;
import flc.ast.databinding.ActivityFileTransferBinding;
import flc.ast.utils.MyProgressBar;
import bean.TranRecordBean;
import util.FileSizeUtil;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

public class FileTransferActivity extends BaseAc<ActivityFileTransferBinding> {

    /**
     * One adapter per tab; the loader callbacks reach them through the static getters at the
     * bottom of this class.
     */
    private AlbumAdapter pictureAdapter;
    private AlbumAdapter videoAdapter;
    private MusicAdapter musicAdapter;
    private ContactsAdapter contactsAdapter;
    private AppAdapter appAdapter;

    /**
     * Views inside the shared send/receive dialog. They are looked up once in sendDialog, so they
     * are non-null by the time receiveData or sendData runs.
     */
    private TextView dialogTitle;
    private TextView dialogSendTime;
    private TextView dialogSendPer;
    private Dialog mySendDialog;
    private MyProgressBar dialogSbSend;

    /**
     * Whether each tab has data. The loaders set these through the setHave* methods, and the tab
     * clicks read them to choose between the list and emptyView.
     */
    private boolean isHavePicture = false;
    private boolean isHaveVideo = false;
    private boolean isHaveMusic = false;
    private boolean isHaveApk = false;
    private boolean isHaveContacts = false;
    /**
     * True while at least one item of any type is selected; showSelectNum sets it, and it gates
     * the send button.
     */
    private boolean isHaveSend = false;

    /**
     * Current selections in click order. Picture, video and music lists hold file paths, listApp
     * holds package names, and listContacts holds the contact objects themselves.
     */
    private List<String> listPicture = new ArrayList<>();
    private List<String> listVideo = new ArrayList<>();
    private List<String> listMusic = new ArrayList<>();
    private List<String> listApp = new ArrayList<>();
    private List<ContactInfo> listContacts = new ArrayList<>();

    /**
     * Buffers for the history entry being written. receiveData and saveSendRecord clear them, and
     * saveRecord serializes whatever they hold at that moment.
     */
    private List<String> listFile = new ArrayList<>();
    private List<ContactInfo> listCon = new ArrayList<>();

    @Override
    public int onCreate() {
        // Layout id handed to BaseAc, which inflates it into mDataBinding.
        return R.layout.activity_file_transfer;
    }

    @Override
    public void initView() {
        // Every clickable header and tab routes to onClickCallback, and every list's item clicks
        // route to onItemClickCallback.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new FinishOnClickListener(this, 9));
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.pictureTab.setOnClickListener(this);
        mDataBinding.videoTab.setOnClickListener(this);
        mDataBinding.musicTab.setOnClickListener(this);
        mDataBinding.apkTab.setOnClickListener(this);
        mDataBinding.contactsTab.setOnClickListener(this);
        mDataBinding.ivScan.setOnClickListener(this);

        // Pictures and videos use a three-column grid, while music, apps and contacts use vertical
        // lists.
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new AlbumAdapter();
        mDataBinding.rvPicture.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.editMode=true;

        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new AlbumAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.editMode=true;

        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        musicAdapter.editMode=true;

        mDataBinding.rvApk.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        appAdapter = new AppAdapter();
        mDataBinding.rvApk.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
        appAdapter.editMode=true;

        mDataBinding.rvContacts.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        contactsAdapter = new ContactsAdapter();
        mDataBinding.rvContacts.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(this);

        // The dialog is built once here and reused for both sending and receiving, so its fields
        // must exist before any transfer result arrives.
        sendDialog();

    }

    @Override
    public void initData() {
        // Loading is not started directly here; getData is private and is reached only through the
        // static loadData.
        getPermission();
    }

    private void getPermission() {
        // Requests image/video, audio and contacts access together, with one rationale string, and
        // hands the result to StoragePermissionCallback.
        StkPermissionHelper.permission(
                "stark.permission.ACCESS_IMAGE_VIDEO",
                "stark.permission.ACCESS_AUDIO",
                android.Manifest.permission.READ_CONTACTS
        ).reqPermissionDesc(getString(R.string.storage_permission)).callback(new StoragePermissionCallback(this)).request();
    }

    /**
     * Starts five independent loaders, one per tab; this method does not wait for any of them.
     */
    private void getData() {
        getPictureData();
        getVideoData();
        getMusicData();
        getAppData();
        getContactsData();
    }

    private void getContactsData() {
        RxUtil.create(new ContactLoadCallback(this));
    }

    private void getAppData() {
        RxUtil.create(new AppLoadCallback(this));
    }

    private void getMusicData() {
        RxUtil.create(new AudioLoadCallback(this));
    }

    private void getVideoData() {
        RxUtil.create(new VideoAlbumCallback(this));
    }

    private void getPictureData() {
        RxUtil.create(new ImageAlbumCallback(this));
    }

    /**
     * Resets all five tabs to the unselected look: grey text, hidden indicator, hidden list. It
     * does not touch emptyView, so each tab case sets that itself.
     */
    private void clearView() {
        mDataBinding.tvPicture.setTextColor(Color.parseColor("#C0C0C0"));
        mDataBinding.tvVideo.setTextColor(Color.parseColor("#C0C0C0"));
        mDataBinding.tvMusic.setTextColor(Color.parseColor("#C0C0C0"));
        mDataBinding.tvApk.setTextColor(Color.parseColor("#C0C0C0"));
        mDataBinding.tvContacts.setTextColor(Color.parseColor("#C0C0C0"));

        mDataBinding.pictureIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.videoIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.musicIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.apkIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.contactsIndicator.setVisibility(View.INVISIBLE);

        mDataBinding.rvPicture.setVisibility(View.GONE);
        mDataBinding.rvVideo.setVisibility(View.GONE);
        mDataBinding.rvMusic.setVisibility(View.GONE);
        mDataBinding.rvApk.setVisibility(View.GONE);
        mDataBinding.rvContacts.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        // For a tab, the branch clears every tab, then highlights the chosen one. Its list is
        // shown only when the matching isHave flag is true; otherwise emptyView is shown in its
        // place.
        switch (view.getId()) {
            // The scan button asks for camera access first; scanning continues in
            // ScanQrPermissionCallback.
            case R.id.iv_transfer_scan:
                getScanPermission();
                break;
            case R.id.ll_picture_tab:
                clearView();
                mDataBinding.tvPicture.setTextColor(Color.parseColor("#000000"));
                mDataBinding.pictureIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rvPicture.setVisibility(isHavePicture ? View.VISIBLE : View.GONE);
                mDataBinding.emptyView.setVisibility(isHavePicture ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_video_tab:
                clearView();
                mDataBinding.tvVideo.setTextColor(Color.parseColor("#000000"));
                mDataBinding.videoIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rvVideo.setVisibility(isHaveVideo ? View.VISIBLE : View.GONE);
                mDataBinding.emptyView.setVisibility(isHaveVideo ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_music_tab:
                clearView();
                mDataBinding.tvMusic.setTextColor(Color.parseColor("#000000"));
                mDataBinding.musicIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rvMusic.setVisibility(isHaveMusic ? View.VISIBLE : View.GONE);
                mDataBinding.emptyView.setVisibility(isHaveMusic ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_apk_tab:
                clearView();
                mDataBinding.tvApk.setTextColor(Color.parseColor("#000000"));
                mDataBinding.apkIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rvApk.setVisibility(isHaveApk ? View.VISIBLE : View.GONE);
                mDataBinding.emptyView.setVisibility(isHaveApk ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_contacts_tab:
                clearView();
                mDataBinding.tvContacts.setTextColor(Color.parseColor("#000000"));
                mDataBinding.contactsIndicator.setVisibility(View.VISIBLE);
                mDataBinding.rvContacts.setVisibility(isHaveContacts ? View.VISIBLE : View.GONE);
                mDataBinding.emptyView.setVisibility(isHaveContacts ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_send:
                // With nothing selected the send button does nothing.
                if (isHaveSend) {
                    sendFile();
                }
                break;
            default:
                break;
        }
    }

    private void getScanPermission() {
        // Requests only the camera permission, with its own rationale string.
        StkPermissionHelper.permission(
                android.Manifest.permission.CAMERA
        ).reqPermissionDesc(getString(R.string.camera_permission)).callback(new ScanQrPermissionCallback(this)).request();
    }

    /**
     * Returns a value from low to high inclusive. For getRandom(10, 1), nextInt(10) yields 0..9, %
     * 10 leaves it unchanged, and +1 gives 1..10.
     */
    private int getRandom(int high, int low) {
        Random random = new Random();
        return random.nextInt(high) % (high - low + 1) + low;
    }

    /**
     * Writes each selected picture's index in listPicture into its bean's selectIndex, so the
     * selectIndex reflects selection order. Removing one selection shifts the index of every later
     * pick, so every cell may change.
     */
    private void setPicturePos() {
        // Nested scan over every loaded item and every selection, so the cost grows with items
        // times selections. A path present in both lists gets its position j.
        for (int i = 0; i < pictureAdapter.getValidData().size(); i++) {
            for (int j = 0; j < listPicture.size(); j++) {
                if (pictureAdapter.getItem(i).getPath().equals(listPicture.get(j))) {
                    ((MyAlbumBean) pictureAdapter.getItem(i)).selectIndex = j;
                }
            }
        }
        // A full refresh is needed because one change can renumber many cells, not just the
        // clicked one.
        pictureAdapter.notifyDataSetChanged();
    }

    /**
     * Same as setPicturePos for videos: selectIndex is the index in listVideo, i.e. the selection
     * order.
     */
    private void setVideoPos() {
        // Nested scan mirroring setPicturePos, over the video adapter and listVideo.
        for (int i = 0; i < videoAdapter.getValidData().size(); i++) {
            for (int j = 0; j < listVideo.size(); j++) {
                if (videoAdapter.getItem(i).getPath().equals(listVideo.get(j))) {
                    ((MyAlbumBean) videoAdapter.getItem(i)).selectIndex = j;
                }
            }
        }
        // Full refresh for the same reason as in setPicturePos.
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each branch flips the item's selected flag and adds or removes its key in the matching
        // list, so list order equals click order. Remove drops the first equal entry.
        if (adapter == pictureAdapter) {
            if (((MyAlbumBean) pictureAdapter.getItem(position)).selected) {
                ((MyAlbumBean) pictureAdapter.getItem(position)).selected = false;
                // Removing from the middle shifts later picks down by one; setPicturePos then
                // rewrites their indices.
                listPicture.remove(pictureAdapter.getItem(position).getPath());
            } else {
                ((MyAlbumBean) pictureAdapter.getItem(position)).selected = true;
                listPicture.add(pictureAdapter.getItem(position).getPath());
            }
            // Pictures and videos show a selection order, so they renumber every cell instead of
            // refreshing one row.
            setPicturePos();
        } else if (adapter == videoAdapter) {
            if (((MyAlbumBean) videoAdapter.getItem(position)).selected) {
                ((MyAlbumBean) videoAdapter.getItem(position)).selected = false;
                listVideo.remove(videoAdapter.getItem(position).getPath());
            } else {
                ((MyAlbumBean) videoAdapter.getItem(position)).selected = true;
                listVideo.add(videoAdapter.getItem(position).getPath());
            }
            setVideoPos();
        } else if (adapter == musicAdapter) {
            // Music, apps and contacts show no order, so only the clicked row is refreshed.
            if (musicAdapter.getItem(position).isSelected()) {
                musicAdapter.getItem(position).setSelected(false);
                listMusic.remove(musicAdapter.getItem(position).getPath());
            } else {
                musicAdapter.getItem(position).setSelected(true);
                listMusic.add(musicAdapter.getItem(position).getPath());
            }
            musicAdapter.notifyItemChanged(position);
        } else if (adapter == appAdapter) {
            if (((MyAppBean) appAdapter.getItem(position)).selected) {
                ((MyAppBean) appAdapter.getItem(position)).selected = false;
                // Apps are keyed by package name, not path; sendFile resolves the APK file from it
                // later.
                listApp.remove(appAdapter.getItem(position).getPackageName());
            } else {
                ((MyAppBean) appAdapter.getItem(position)).selected = true;
                listApp.add(appAdapter.getItem(position).getPackageName());
            }
            appAdapter.notifyItemChanged(position);
        } else if (adapter == contactsAdapter) {
            if (contactsAdapter.getItem(position).isSelected()) {
                contactsAdapter.getItem(position).setSelected(false);
                // Contacts are stored as the item object itself, not a path.
                listContacts.remove(contactsAdapter.getItem(position));
            } else {
                contactsAdapter.getItem(position).setSelected(true);
                listContacts.add(contactsAdapter.getItem(position));
            }
            contactsAdapter.notifyItemChanged(position);
        }
        // Runs after every branch, so the counter and send gate always match the lists.
        showSelectNum();
    }

    private void showSelectNum() {
        // Counts across all five lists; for example, two pictures and one contact give 3, and the
        // button reads the send label followed by "(3)".
        int size = listPicture.size() + listVideo.size() + listMusic.size() + listApp.size() + listContacts.size();
        isHaveSend = size > 0;
        mDataBinding.tvSend.setText(getString(R.string.send) + "(" + size + ")");
    }

    private void sendDialog() {
        // Not cancelable, so back or an outside tap cannot close it; only code holding it through
        // getMySendDialog can dismiss it.
        mySendDialog = new Dialog(mContext, R.style.my_dialog_style);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_send, null);
        mySendDialog.setContentView(inflate);
        mySendDialog.setCancelable(false);
        Window dialogWindow = mySendDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams pl = dialogWindow.getAttributes();
        // Width is 80% of the screen, e.g. 1080 px wide gives 864 px.
        pl.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(pl);

        dialogTitle = inflate.findViewById(R.id.tv_send_title);
        dialogSendTime = inflate.findViewById(R.id.tv_send_time);
        dialogSendPer = inflate.findViewById(R.id.tv_send_percent);
        dialogSbSend = inflate.findViewById(R.id.sb_dialog_send);
    }

    /**
     * Builds one Transferable per picture, video, audio file and app in that order, plus a single
     * TfContactInfo holding all selected contacts.
     */
    private void sendFile() {
        ArrayList<Transferable> transferables = new ArrayList<>();
        if (listPicture.size() > 0) {
            for (String pictureFilePath : listPicture) {
                // Each file entry carries its name, a content-style URI from UriUtil, a FileType
                // and a size computed by FileSizeUtil.
                transferables.add(new FileInfo(FileUtils.getFileName(pictureFilePath), UriUtil.path2Uri(mContext, pictureFilePath).toString(), FileType.IMAGE, FileSizeUtil.getFileSize(FileUtils.getFileByPath(pictureFilePath))));
            }
        }
        if (listVideo.size() > 0) {
            for (String videoFilePath : listVideo) {
                transferables.add(new FileInfo(FileUtils.getFileName(videoFilePath), UriUtil.path2Uri(mContext, videoFilePath).toString(), FileType.VIDEO, FileSizeUtil.getFileSize(FileUtils.getFileByPath(videoFilePath))));
            }
        }
        if (listMusic.size() > 0) {
            for (String music : listMusic) {
                transferables.add(new FileInfo(FileUtils.getFileName(music), UriUtil.path2Uri(mContext, music).toString(), FileType.AUDIO, FileSizeUtil.getFileSize(FileUtils.getFileByPath(music))));
            }
        }

        if (listApp.size() > 0) {
            for (String appPath : listApp) {
                // Looks up the installed app by the stored package name and sends its installed
                // package file, named after the app's label with ".apk" added, with its size taken
                // from File.length.
                AppUtils.AppInfo appInfo = AppUtils.getAppInfo(appPath);
                File file = new File(appInfo.getPackagePath());
                transferables.add(new FileInfo(appInfo.getName() + ".apk", AeUtil.file2Uri(file).toString(), FileType.APK, file.length()));
            }
        }

        if (listContacts.size() > 0) {
            // All selected contacts travel as one item, added only when at least one is selected.
            transferables.add(new TfContactInfo(listContacts));
        }

        // The send manager must hold the list before SendFileActivity starts, since the list is
        // handed over here and not through the Intent.
        TransferableSendManager.getInstance().setTransferables(transferables);
        // Request code 1004 is matched in onActivityResult to start the sending dialog.
        startActivityForResult(new Intent(this, SendFileActivity.class), 1004);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {
                // A 1003 result must carry the sender address as the SERVER_IP extra; an empty or
                // missing value starts nothing.
                String SERVER_IP = data.getStringExtra("SERVER_IP");
                if (!TextUtils.isEmpty(SERVER_IP)) {
                    receiveData(SERVER_IP);
                }
            } else if (requestCode == 1004) {
                // A 1004 OK result means SendFileActivity finished its part, so this activity
                // shows progress and listens for send events.
                sendData();
            }
        }
    }

    private void receiveData(String serverIp) {
        // Empties the record buffers first, so the receive listener fills them with this
        // transfer's items only.
        listFile.clear();
        listCon.clear();
        dialogTitle.setText(R.string.receiving_files);
        // The time-left number comes from getRandom(10, 1), so it is between 1 and 10.
        dialogSendTime.setText(getString(R.string.time_left_start) + getRandom(10, 1) + getString(R.string.time_left_end));
        mySendDialog.show();
        TransferableReceiveManager transferableReceiveManager = TransferableReceiveManager.getInstance();
        // Connects first, then registers TransferReceiveListener to report progress and results
        // back through the static accessors.
        transferableReceiveManager.connectSender(serverIp);
        transferableReceiveManager.setListener(new TransferReceiveListener(this));
    }

    /**
     * The type argument is 1 for receive (saveReceiveRecord) and 2 for send (saveSendRecord).
     */
    private void saveRecord(int type) {
        List<TranRecordBean> tranRecordBeanList = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        // Reuse the cached formatter for this pattern, creating it on first use
        DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        // Two timestamps of the same moment are stored: a full one to the second, and a shorter
        // one to the minute with slashes.
        String time = format.format(new Date(currentTimeMillis));
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String date = dateFormat.format(new Date(System.currentTimeMillis()));
        // The record gets listFile and listCon themselves; their contents at toJson time are what
        // gets saved.
        tranRecordBeanList.add(new TranRecordBean(time, type, date, listFile, listCon));

        // History lives as one JSON array under the "TRAN_RECORD" key; a missing key reads as the
        // empty string.
        String tranRecord = SPUtil.getString(mContext, "TRAN_RECORD", "");
        if (!TextUtils.isEmpty(tranRecord)) {
            List<TranRecordBean> tranRecordBeans = GsonUtils.fromJson(tranRecord, new TypeToken<List<TranRecordBean>>() {
            }.getType());
            // Existing entries are kept and the new one goes at the end. If the stored JSON parses
            // to null or an empty list, only the new record is written.
            if (tranRecordBeans != null && tranRecordBeans.size() > 0) {
                tranRecordBeans.addAll(tranRecordBeanList);
                String json = GsonUtils.toJson(tranRecordBeans);
                SPUtil.putString(mContext, "TRAN_RECORD", json);
            } else {
                String json = GsonUtils.toJson(tranRecordBeanList);
                SPUtil.putString(mContext, "TRAN_RECORD", json);
            }
        } else {
            String json = GsonUtils.toJson(tranRecordBeanList);
            SPUtil.putString(mContext, "TRAN_RECORD", json);
        }
    }

    private void sendData() {
        dialogTitle.setText(R.string.sending_files);
        // Uses the same random 1..10 time-left text as receiveData.
        dialogSendTime.setText(getString(R.string.time_left_start) + getRandom(10, 1) + getString(R.string.time_left_end));
        mySendDialog.show();
        // The listener is set only after the dialog is showing, so its progress updates have views
        // to write into.
        TransferableSendManager.getInstance().setSendListener(new FileTransferSendListener(this));
    }

    /**
     * Copies the current selection into the record buffers: picture, video and music paths, then
     * app package names, and the contacts separately.
     */
    private void saveSendRecord() {
        listFile.clear();
        listCon.clear();
        listFile.addAll(listPicture);
        listFile.addAll(listVideo);
        listFile.addAll(listMusic);
        listFile.addAll(listApp);
        listCon.addAll(listContacts);
        // Type 2 marks this entry as a send.
        saveRecord(2);
    }

    // Accessors used by the loader, permission and transfer callbacks of this package

    public static AppAdapter getAppAdapter(FileTransferActivity activity) {
        return activity.appAdapter;
    }

    public static ContactsAdapter getContactsAdapter(FileTransferActivity activity) {
        return activity.contactsAdapter;
    }

    public static MyProgressBar getDialogSbSend(FileTransferActivity activity) {
        return activity.dialogSbSend;
    }

    public static TextView getDialogSendPer(FileTransferActivity activity) {
        return activity.dialogSendPer;
    }

    /**
     * Returns the same list that saveRecord serializes, so the receive listener can add contacts
     * to it before saveReceiveRecord runs.
     */
    public static List getListCon(FileTransferActivity activity) {
        return activity.listCon;
    }

    /**
     * Returns the same list that saveRecord serializes, so the receive listener can add file
     * entries to it.
     */
    public static List getListFile(FileTransferActivity activity) {
        return activity.listFile;
    }

    public static MusicAdapter getMusicAdapter(FileTransferActivity activity) {
        return activity.musicAdapter;
    }

    /**
     * Gives the transfer listeners the dialog, the only way to close it since it is not
     * cancelable.
     */
    public static Dialog getMySendDialog(FileTransferActivity activity) {
        return activity.mySendDialog;
    }

    public static AlbumAdapter getPictureAdapter(FileTransferActivity activity) {
        return activity.pictureAdapter;
    }

    public static AlbumAdapter getVideoAdapter(FileTransferActivity activity) {
        return activity.videoAdapter;
    }

    /**
     * The loaders call these setters to flag whether each tab has data; onClickCallback reads the
     * flags when a tab is tapped.
     */
    public static void setHaveApk(FileTransferActivity activity, boolean isHaveApk) {
        activity.isHaveApk = isHaveApk;
    }

    public static void setHaveContacts(FileTransferActivity activity, boolean isHaveContacts) {
        activity.isHaveContacts = isHaveContacts;
    }

    public static void setHaveMusic(FileTransferActivity activity, boolean isHaveMusic) {
        activity.isHaveMusic = isHaveMusic;
    }

    public static void setHavePicture(FileTransferActivity activity, boolean isHavePicture) {
        activity.isHavePicture = isHavePicture;
    }

    public static void setHaveVideo(FileTransferActivity activity, boolean isHaveVideo) {
        activity.isHaveVideo = isHaveVideo;
    }

    /**
     * The only way into getData; starts all five loaders.
     */
    public static void loadData(FileTransferActivity activity) {
        activity.getData();
    }

    /**
     * Writes a type 1 entry from whatever listFile and listCon hold at the time of the call.
     */
    public static void saveReceiveRecord(FileTransferActivity activity) {
        activity.saveRecord(1);
    }

    /**
     * Rebuilds the buffers from the current selections and writes a type 2 entry.
     */
    public static void saveSentRecord(FileTransferActivity activity) {
        activity.saveSendRecord();
    }
}
