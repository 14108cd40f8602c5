/*
 * A concrete binding for a settings layout that looks up its four text views by id under the root,
 * so the caller needs no list of views. It declares no variables and no observed fields, so every
 * data-binding hook either does nothing or answers false.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/**
 * Binding of activity_settings: back, about, privacy and terms. It finds its views itself, so the
 * mapper hands it the root only.
 */
public class ActivitySettingsBinding extends ViewDataBinding {
  public final TextView backView;

  public final TextView aboutView;

  public final TextView privacyView;

  public final TextView termsView;

  public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
    super((Object) bindingComponent, root, 0);
    // findViewById returns null when the layout lacks the id; ResourcesTest fails on any view
    // field left null this way.
    this.backView = root.findViewById(R.id.settings_back);
    this.aboutView = root.findViewById(R.id.settings_about);
    this.privacyView = root.findViewById(R.id.settings_privacy);
    this.termsView = root.findViewById(R.id.settings_terms);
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
