/*
 * Holds the views of an app's details screen: icon, name, package, version, size, path and
 * install-time texts, plus collect, copy-path, export, share, send and settings controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once.
 */
public abstract class ActivityApkDetailsBinding extends ViewDataBinding {
  public final StkEvent5Container container;

  public final ImageView ivBack;

  public final ImageView ivCollect;

  public final ImageView ivIcon;

  public final LinearLayout llCopyPath;

  public final RelativeLayout rlExport;

  public final RelativeLayout rlShare;

  public final TextView tvInstallTime;

  public final TextView tvAppSettings;

  public final TextView tvAppName;

  public final TextView tvPackageName;

  public final TextView tvApkPath;

  public final TextView tvAppSize;

  public final TextView tvSend;

  public final TextView tvVersion;

  /**
   * Eight TextViews follow one another here, so passing two of them in the wrong order still
   * compiles but puts each view under the other's name.
   */
  public ActivityApkDetailsBinding(DataBindingComponent bindingComponent, View root,
      StkEvent5Container container, ImageView ivBack, ImageView ivCollect, ImageView ivIcon,
      LinearLayout llCopyPath, RelativeLayout rlExport, RelativeLayout rlShare,
      TextView tvInstallTime, TextView tvAppSettings, TextView tvAppName, TextView tvPackageName,
      TextView tvApkPath, TextView tvAppSize, TextView tvSend, TextView tvVersion) {
    // The 0 tells ViewDataBinding there are no observable fields for it to track.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.llCopyPath = llCopyPath;
    this.rlExport = rlExport;
    this.rlShare = rlShare;
    this.tvInstallTime = tvInstallTime;
    this.tvAppSettings = tvAppSettings;
    this.tvAppName = tvAppName;
    this.tvPackageName = tvPackageName;
    this.tvApkPath = tvApkPath;
    this.tvAppSize = tvAppSize;
    this.tvSend = tvSend;
    this.tvVersion = tvVersion;
  }
}
