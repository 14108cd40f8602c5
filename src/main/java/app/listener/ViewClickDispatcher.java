/*
 * Routes view clicks to a handler chosen by an integer kind fixed at construction, so one listener
 * class serves many screens. Each click casts target to the type its kind expects. It then either
 * forwards to a static handler or, for kinds 0 and 3, acts inline: reloading a load-more row or
 * toggling a camera torch under the controller's lock.
 */
package app.listener;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.stark.apkextract.lib.ui.AeSearchActivity;
import com.stark.more.about.DefAboutActivity;

import pay.PayCallback;

import capture.CameraHolder;
import capture.TorchListener;

import camera.AutoFocusManager;
import camera.CameraController;

import opencamera.CameraWrapper;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 按 kind 将点击事件分发给 target 对应的处理方法.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; values outside 0–7 reach the default branch.
     */
    public final int kind;
    /**
     * Must match the type that the kind's branch casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            {
                // The load-more row's own click: retry after a failure, load on after a completion.
                BaseLoadMoreModule module = (BaseLoadMoreModule) target;
                LoadMoreStatus status = module.getLoadMoreStatus();
                // Fail and Complete reload unconditionally, while End counts only when
                // getEnableLoadMoreEndClick() is true. Any other status, such as Loading, is left
                // alone, so a second tap cannot start a duplicate load.
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                        || (module.getEnableLoadMoreEndClick() && status == LoadMoreStatus.End)) {
                    module.loadMoreToLoading();
                }
                break;
            }
            case 1:
                DefAboutActivity.onViewClick((DefAboutActivity) target, v);
                break;
            case 2:
                UserSysEventProxy.getInstance().payEvent(((Activity) target),  new PayCallback());
                break;
            case 3: {
                // Nothing happens when the holder has no controller yet.
                CameraHolder holder = (CameraHolder) target;
                CameraController cameraController = holder.cameraController;
                if (cameraController != null) {
                    // The wanted state is the opposite of the flash button's selected state; e.g.
                    // an unselected button asks for the torch on.
                    boolean torchOn = !holder.flashView.isSelected();
                    // Holding the controller's monitor keeps the camera reference, focus manager
                    // and torch flag consistent against any other code that locks the same
                    // controller.
                    synchronized (cameraController) {
                        CameraWrapper cameraWrapper = cameraController.camera;
                        if (cameraWrapper != null) {
                            Camera.Parameters parameters = cameraWrapper.camera.getParameters();
                            boolean currentTorch;
                            if (parameters != null) {
                                String flashMode = parameters.getFlashMode();
                                // Both "on" and "torch" count as lit; null parameters or any other
                                // mode count as off.
                                currentTorch = "on".equals(flashMode) || "torch".equals(flashMode);
                            } else {
                                currentTorch = false;
                            }
                            // If the camera already matches the wanted state, the click changes
                            // nothing, not even the button.
                            if (torchOn != currentTorch) {
                                // 切换闪光灯前先停止自动对焦, 设置完成后再重新启动
                                AutoFocusManager autoFocusManager = cameraController.autoFocusManager;
                                boolean hadAutoFocus = autoFocusManager != null;
                                if (hadAutoFocus) {
                                    autoFocusManager.stop();
                                    cameraController.autoFocusManager = null;
                                }
                                cameraController.torchEnabled = torchOn;
                                Camera camera = cameraWrapper.camera;
                                Camera.Parameters newParameters = camera.getParameters();
                                cameraController.configManager.applyTorch(newParameters, torchOn, false);
                                camera.setParameters(newParameters);
                                // A new AutoFocusManager is built on the same camera instead of
                                // reusing the stopped one, and only when one was running before.
                                if (hadAutoFocus) {
                                    (cameraController.autoFocusManager = new AutoFocusManager(cameraController.context, cameraWrapper.camera)).start();
                                }
                                // The button's selected state follows the torch only through this
                                // listener. With no listener the button keeps its old state, so
                                // the next click computes the same wanted value again.
                                TorchListener torchListener = cameraController.torchListener;
                                if (torchListener != null) {
                                    torchListener.holder.flashView.setSelected(torchOn);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4:
                BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) target, v);
                break;
            case 5:
                DefExitAppDialog.onViewClick((DefExitAppDialog) target,  v);
                break;
            case 6:
                StkMinorProtector.onViewClick((StkMinorProtector) target, v);
                break;
            case 7:
                StkPermissionHelper.onViewClick((PermissionUtils) target,  v);
                break;
            default:
                AeSearchActivity.onViewClick((AeSearchActivity) target,  v);
                break;
        }
    }
}
