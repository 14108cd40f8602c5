/*
 * Shows the installed apps in a vertical list, where a tap either opens that app's system details
 * page or, in edit mode, picks one app to send. Each onResume shows a loading dialog and hands the
 * load to AppListCallback through RxUtil, and getAppAdapter gives that callback the adapter. In
 * edit mode, selApp and oldPosition track the single chosen row, and the send button turns from
 * faded to solid red. Sending asks for confirmation before a non-system app's details page opens,
 * and cancel restores browse mode with every flag cleared.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.MyAppBean;
import flc.ast.databinding.ActivityAppBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class AppActivity extends BaseAc<ActivityAppBinding> {
    private AppAdapter appAdapter;
    /**
     * Index of the row last marked selected. It starts at 0, and goes back to 0 when the list
     * reloads, so the first tap in edit mode clears row 0's flag before marking the tapped row.
     */
    private int oldPosition = 0;
    /**
     * Browse or edit mode. It is copied into appAdapter.editMode whenever it changes, so the rows
     * are redrawn to match.
     */
    private boolean isEdit = false;
    private String selApp = "";  //选择安装应用包名

    @Override
    public int onCreate() {
        return R.layout.activity_app;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.llAppEdit.setOnClickListener(this);
        mDataBinding.tvAppCancel.setOnClickListener(this);
        mDataBinding.tvAppSend.setOnClickListener(this);

        mDataBinding.rvAppList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        appAdapter = new AppAdapter();
        mDataBinding.rvAppList.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llAppEdit) {
            isEdit = true;
            mDataBinding.ivBack.setVisibility(View.GONE);
            mDataBinding.llAppEdit.setVisibility(View.GONE);
            mDataBinding.tvAppCancel.setVisibility(View.VISIBLE);
            mDataBinding.tvAppSend.setVisibility(View.VISIBLE);
            appAdapter.editMode = isEdit;
            // Refreshes every row so the adapter binds them again with the new editMode.
            appAdapter.notifyDataSetChanged();
            // The faded send colour, the same red with a partial alpha prefix, shows that nothing
            // is picked yet. The first row tap sets the full colour.
            mDataBinding.tvAppSend.setTextColor(Color.parseColor("#50FF4F4F"));
        } else if (id == R.id.tvAppCancel) {
            cancelEdit();
        } else if (id == R.id.tvAppSend) {
            // selApp stays empty until a row is tapped in this edit session, so the button does
            // nothing before then.
            if(TextUtils.isEmpty(selApp)){
                return;
            }
            uploadApp(selApp);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Edit mode is a single choice: clear the old row's flag, then mark the tapped row.
        // Example: with oldPosition 0, a tap on row 3 clears row 0, marks row 3 and stores 3, and
        // a later tap on row 5 clears row 3.
        if (isEdit) {
            ((MyAppBean)appAdapter.getItem(oldPosition)).selected = false;
            appAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            ((MyAppBean)appAdapter.getItem(position)).selected = true;
            appAdapter.notifyItemChanged(position);
            selApp = appAdapter.getItem(position).getPackageName();
            mDataBinding.tvAppSend.setTextColor(Color.parseColor("#FF4F4F"));
        }else {
            // Outside edit mode a tap opens the system settings page for that package.
            lookAppDetail(appAdapter.getItem(position).getPackageName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not only on first start, and each reload also
        // resets oldPosition.
        getInstallData();
    }

    private void getInstallData() {
        oldPosition = 0;
        showDialog(getString(R.string.loading));
        RxUtil.create(new AppListCallback(this));
    }

    //供应用加载回调访问适配器
    public static AppAdapter getAppAdapter(AppActivity activity) {
        return activity.appAdapter;
    }

    private void lookAppDetail(String packageName) {
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, false);
      try {
          // A launch failure is only printed, so the tap then has no visible effect.
          startActivity(intent);
      }catch (Exception e){
          e.printStackTrace();
      }

    }

    private void uploadApp(String packageName) {
        // Confirmation dialog whose text is the send_app string followed by the app's label. Only
        // the right button leads on to handleUploadAppClick.
        new GeneralEvtDialog.Builder(this)
                .title(getString(R.string.tip))
                .content(getString(R.string.send_app) + AppUtils.getAppName(packageName))
                .rightBtnListener(view -> handleUploadAppClick(packageName, view))
                .rightBtnTextColor(Color.parseColor("#0000FF")).build().show();
    }


    private void handleUploadAppClick(String packageName, View view) {
        // System apps are refused with a toast, and any other package goes to its details page.
        if(AppUtils.isAppSystem(packageName)){
            ToastUtils.showShort(R.string.system_app_tip);
        }else {
            lookAppDetail(packageName);
        }
    }


    private void cancelEdit(){
        selApp = "";
        isEdit = false;
        mDataBinding.ivBack.setVisibility(View.VISIBLE);
        mDataBinding.llAppEdit.setVisibility(View.VISIBLE);
        mDataBinding.tvAppCancel.setVisibility(View.GONE);
        mDataBinding.tvAppSend.setVisibility(View.GONE);
        appAdapter.editMode = isEdit;
        // Clears the flag on every row, not only the selected one, before redrawing.
        for (MyAppBean saveFileBean : appAdapter.getValidData()) {
            saveFileBean.selected = false;
        }
        appAdapter.notifyDataSetChanged();
    }
}
