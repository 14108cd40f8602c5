/*
 * Keeps the 29 views of the storage page in final fields, assigned in the constructor's argument
 * order. Five categories each get a clickable layout, a MyProgressBar from 0 to 100, a count text
 * and a size text. The rest cover search, the mode switch, the circular storage gauge and four
 * storage totals. Callers such as AppScanCallback write results straight into these fields, and
 * tests click them to drive the page.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyProgressBar;
import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views in the order of their ids, as the constructor takes them; each field is set once. The categories run apps, documents, music, pictures, videos.
 */
public abstract class FragmentFileBinding extends ViewDataBinding {
  public final StkEvent1Container statView;

  public final EditText searchInput;

  /**
   * Clicking it hides this page and shows the transfer page, as HomeActivityTest checks.
   */
  public final ImageView modeView;

  public final ImageView searchView;

  /**
   * Clicking it opens AppActivity, the installed-apps list, as ApkToolsTest checks.
   */
  public final LinearLayout appLayout;

  public final LinearLayout documentLayout;

  public final LinearLayout musicLayout;

  public final LinearLayout pictureLayout;

  public final LinearLayout videoLayout;

  public final CircularProgressView storageProgress;

  /**
   * AppScanCallback sets it to the apps' share of the used bytes in percent, at least 5 once any
   * app is found: 30 MB of apps in 1000 MB used gives 3, which is shown as 5.
   */
  public final MyProgressBar appProgress;

  public final MyProgressBar docProgress;

  public final MyProgressBar musicProgress;

  public final MyProgressBar picProgress;

  public final MyProgressBar videoProgress;

  /**
   * AppScanCallback writes the app count followed by the page_number string, so 12 apps shows 12
   * and then that string's text.
   */
  public final TextView appCountText;

  /**
   * AppScanCallback writes the summed size with one decimal, or 0MB when no apps are found.
   */
  public final TextView appSizeText;

  public final TextView docCountText;

  public final TextView docSizeText;

  public final TextView freeText;

  public final TextView remainingText;

  public final TextView totalText;

  public final TextView usedText;

  public final TextView musicCountText;

  public final TextView musicSizeText;

  public final TextView picCountText;

  public final TextView picSizeText;

  public final TextView videoCountText;

  public final TextView videoSizeText;

  public FragmentFileBinding(DataBindingComponent bindingComponent, View root,
      StkEvent1Container statView, EditText searchInput, ImageView modeView, ImageView searchView,
      LinearLayout appLayout, LinearLayout documentLayout, LinearLayout musicLayout,
      LinearLayout pictureLayout, LinearLayout videoLayout, CircularProgressView storageProgress,
      MyProgressBar appProgress, MyProgressBar docProgress, MyProgressBar musicProgress,
      MyProgressBar picProgress, MyProgressBar videoProgress, TextView appCountText,
      TextView appSizeText, TextView docCountText, TextView docSizeText, TextView freeText,
      TextView remainingText, TextView totalText, TextView usedText, TextView musicCountText,
      TextView musicSizeText, TextView picCountText, TextView picSizeText, TextView videoCountText,
      TextView videoSizeText) {
    // Zero local fields: this binding observes no data, so its views change only when code sets
    // them.
    super((Object) bindingComponent, root, 0);
    this.statView = statView;
    this.searchInput = searchInput;
    this.modeView = modeView;
    this.searchView = searchView;
    this.appLayout = appLayout;
    this.documentLayout = documentLayout;
    this.musicLayout = musicLayout;
    this.pictureLayout = pictureLayout;
    this.videoLayout = videoLayout;
    this.storageProgress = storageProgress;
    this.appProgress = appProgress;
    this.docProgress = docProgress;
    this.musicProgress = musicProgress;
    this.picProgress = picProgress;
    this.videoProgress = videoProgress;
    this.appCountText = appCountText;
    this.appSizeText = appSizeText;
    this.docCountText = docCountText;
    this.docSizeText = docSizeText;
    this.freeText = freeText;
    this.remainingText = remainingText;
    this.totalText = totalText;
    this.usedText = usedText;
    this.musicCountText = musicCountText;
    this.musicSizeText = musicSizeText;
    this.picCountText = picCountText;
    this.picSizeText = picSizeText;
    this.videoCountText = videoCountText;
    this.videoSizeText = videoSizeText;
  }
}
