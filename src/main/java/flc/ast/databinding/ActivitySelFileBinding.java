/*
 * Holds the three views of the file picker screen as non-null final fields: a back button, the
 * file list and the label shown when the list is empty.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final StkRecycleView fileListView;

  @NonNull
  public final TextView noDataView;

  public ActivitySelFileBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backView, StkRecycleView fileListView, TextView noDataView) {
    // A local field count of 0 means no observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.backView = backView;
    this.fileListView = fileListView;
    this.noDataView = noDataView;
  }
}
