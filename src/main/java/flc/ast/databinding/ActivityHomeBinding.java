/*
 * Binds activity_home by finding its four entry views by id in the constructor, so it needs no id
 * map. It has no variables or expressions, and its overridden ViewDataBinding methods have empty
 * bodies or return false.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of activity_home: the four entries. It finds its views itself, so the mapper hands it
 * the root only.
 */
public class ActivityHomeBinding extends ViewDataBinding {
  public final TextView apkSearchView;

  public final TextView apkCollView;

  public final TextView apkImportView;

  public final TextView settingsView;

  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
    super((Object) bindingComponent, root, 0);
    // These ids are the ones HomeActivity switches on in onClickCallback; a view absent from the
    // layout leaves its field null.
    this.apkSearchView = root.findViewById(R.id.home_apk_search);
    this.apkCollView = root.findViewById(R.id.home_apk_coll);
    this.apkImportView = root.findViewById(R.id.home_apk_import);
    this.settingsView = root.findViewById(R.id.home_settings);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false reports that no variable id is accepted, whatever object is passed.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
