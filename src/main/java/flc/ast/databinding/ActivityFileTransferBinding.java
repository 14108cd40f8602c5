/*
 * Holds the views of the send screen: five tabs, each with a LinearLayout, an indicator image, a
 * label and a list, plus back and scan buttons, an empty-state text and a send text, all inside an
 * event container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once. The tabs run pictures, videos, music, apps, contacts.
 */
public abstract class ActivityFileTransferBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  /**
   * The indicators are not in tab order: they run apk, contacts, music, picture, video, with
   * ivBack between apkIndicator and contactsIndicator and ivScan after them.
   */
  public final ImageView apkIndicator;

  public final ImageView ivBack;

  public final ImageView contactsIndicator;

  public final ImageView musicIndicator;

  public final ImageView pictureIndicator;

  public final ImageView videoIndicator;

  public final ImageView ivScan;

  /**
   * The tab layouts and the labels run in tab order, while the lists run apk, contacts, music,
   * picture, video, so a new view must be placed by its id, not by its tab.
   */
  public final LinearLayout pictureTab;

  public final LinearLayout videoTab;

  public final LinearLayout musicTab;

  public final LinearLayout apkTab;

  public final LinearLayout contactsTab;

  public final StkRecycleView rvApk;

  public final StkRecycleView rvContacts;

  public final StkRecycleView rvMusic;

  public final StkRecycleView rvPicture;

  public final StkRecycleView rvVideo;

  public final TextView tvPicture;

  public final TextView tvVideo;

  public final TextView tvMusic;

  public final TextView tvApk;

  public final TextView tvContacts;

  public final TextView emptyView;

  public final TextView tvSend;

  /**
   * Twenty-five views follow the root: the container, seven ImageViews, five LinearLayouts, five
   * lists and seven TextViews; within each run the types match, so only parameter order decides
   * which tab gets which view.
   */
  public ActivityFileTransferBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container event1Container, ImageView apkIndicator, ImageView ivBack,
      ImageView contactsIndicator, ImageView musicIndicator, ImageView pictureIndicator,
      ImageView videoIndicator, ImageView ivScan, LinearLayout pictureTab, LinearLayout videoTab,
      LinearLayout musicTab, LinearLayout apkTab, LinearLayout contactsTab, StkRecycleView rvApk,
      StkRecycleView rvContacts, StkRecycleView rvMusic, StkRecycleView rvPicture,
      StkRecycleView rvVideo, TextView tvPicture, TextView tvVideo, TextView tvMusic,
      TextView tvApk, TextView tvContacts, TextView emptyView, TextView tvSend) {
    // No observable fields are declared, so the base class watches nothing.
    super((Object) bindingComponent, root, 0);
    this.event1Container = event1Container;
    this.apkIndicator = apkIndicator;
    this.ivBack = ivBack;
    this.contactsIndicator = contactsIndicator;
    this.musicIndicator = musicIndicator;
    this.pictureIndicator = pictureIndicator;
    this.videoIndicator = videoIndicator;
    this.ivScan = ivScan;
    this.pictureTab = pictureTab;
    this.videoTab = videoTab;
    this.musicTab = musicTab;
    this.apkTab = apkTab;
    this.contactsTab = contactsTab;
    this.rvApk = rvApk;
    this.rvContacts = rvContacts;
    this.rvMusic = rvMusic;
    this.rvPicture = rvPicture;
    this.rvVideo = rvVideo;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
    this.tvMusic = tvMusic;
    this.tvApk = tvApk;
    this.tvContacts = tvContacts;
    this.emptyView = emptyView;
    this.tvSend = tvSend;
  }
}
