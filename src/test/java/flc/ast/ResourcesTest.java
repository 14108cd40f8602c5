/*
 * Reads the mapper's private layout table by reflection and inflates each layout through
 * DataBindingUtil with the app theme. It then checks the binding's public view fields by
 * reflection, naming the layout and the field in any failure message.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every layout in the mapper's table inflates and binds, with each view of its binding found. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // BINDINGS is a private static SparseArray keyed by layout resource id; get(null) works
        // because the field is static.
        Field table = DataBinderMapperImpl.class.getDeclaredField("BINDINGS");
        table.setAccessible(true);
        SparseArray<?> bindings = (SparseArray<?>) table.get(null);
        Application app = RuntimeEnvironment.getApplication();
        // The themed context lets layouts that use theme attributes inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        for (int i = 0; i < bindings.size(); i++) {
            String name = app.getResources().getResourceEntryName(bindings.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, bindings.keyAt(i), null, false);
            assertNotNull(name, binding);
            // getFields lists public fields, inherited ones included; static fields and non-view
            // fields are skipped.
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + ": " + field.getName(), field.get(binding));
                }
            }
        }
    }
}
