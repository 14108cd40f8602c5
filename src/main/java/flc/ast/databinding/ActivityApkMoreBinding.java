/*
 * Holds the views of a screen for one app package: icon, path, install and export times, name,
 * package, size and version texts, with back, copy-path, share, delete and install controls.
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
public abstract class ActivityApkMoreBinding extends ViewDataBinding {
  public final StkEvent5Container container;

  public final ImageView ivBack;

  public final ImageView ivIcon;

  public final LinearLayout llCopyPath;

  public final RelativeLayout rlShare;

  public final TextView tvApkPath;

  public final TextView tvInstallTime;

  public final TextView tvExportTime;

  public final TextView tvDelete;

  public final TextView tvInstall;

  public final TextView tvAppName;

  public final TextView tvPackageName;

  public final TextView tvAppSize;

  public final TextView tvVersion;

  /**
   * Nine TextViews run in a row from tvApkPath to tvVersion; the compiler cannot catch two of them
   * swapped, which would show one value in the other's place.
   */
  public ActivityApkMoreBinding(DataBindingComponent bindingComponent, View root,
      StkEvent5Container container, ImageView ivBack, ImageView ivIcon, LinearLayout llCopyPath,
      RelativeLayout rlShare, TextView tvApkPath, TextView tvInstallTime, TextView tvExportTime,
      TextView tvDelete, TextView tvInstall, TextView tvAppName, TextView tvPackageName,
      TextView tvAppSize, TextView tvVersion) {
    // No observable fields are declared, so the base class tracks none.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llCopyPath = llCopyPath;
    this.rlShare = rlShare;
    this.tvApkPath = tvApkPath;
    this.tvInstallTime = tvInstallTime;
    this.tvExportTime = tvExportTime;
    this.tvDelete = tvDelete;
    this.tvInstall = tvInstall;
    this.tvAppName = tvAppName;
    this.tvPackageName = tvPackageName;
    this.tvAppSize = tvAppSize;
    this.tvVersion = tvVersion;
  }
}
