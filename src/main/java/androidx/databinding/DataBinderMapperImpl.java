package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * Stands where the data binding compiler writes its mapper: DataBindingUtil creates it by this name.
 * Maps a layout id to the app's binding class. A binding's constructor takes its views in the order
 * of their ids (the ids of its sViewsWithIds/viewIds map, ascending).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseArray<Class<? extends ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        // layout -> binding class
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Class<? extends ViewDataBinding> type = BINDINGS.get(layoutId);
        if (type == null) {
            return null;
        }
        try {
            Constructor<?> constructor = type.getConstructors()[0];
            Class<?>[] params = constructor.getParameterTypes();
            Object[] args = new Object[params.length];
            args[0] = component;
            args[1] = view;
            int[] ids = viewIds(type);
            for (int i = 2; i < params.length; i++) {
                args[i] = params[i] == int.class ? 0 : view.findViewById(ids[i - 2]);
            }
            ViewDataBinding binding = (ViewDataBinding) constructor.newInstance(args);
            binding.setRootTag(view);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + layoutId, e);
        }
    }

    private static int[] viewIds(Class<?> type) throws IllegalAccessException {
        for (String name : new String[]{"sViewsWithIds", "viewIds"}) {
            try {
                Field field = type.getField(name);
                SparseIntArray map = (SparseIntArray) field.get(null);
                int[] ids = new int[map.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = map.keyAt(i);
                }
                Arrays.sort(ids);
                return ids;
            } catch (NoSuchFieldException ignored) {
                // try the other name
            }
        }
        return new int[0];
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
