/*
 * Builds a binding object for a layout id by reflection. A static table, filled once when the
 * class loads, pairs each layout id with a binding class. getDataBinder looks that class up and
 * calls its first public constructor. It passes the component, the root view, and the views found
 * under the root for the class's view ids in ascending order. The other mapper methods give null
 * or 0 for any input.
 */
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

    /**
     * Keyed by R.layout id and read only by getDataBinder; nothing writes to it after the static
     * block.
     */
    private static final SparseArray<Class<? extends ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        // layout -> binding class
        BINDINGS.put(R.layout.activity_apk_coll, ActivityApkCollBindingImpl.class);
        BINDINGS.put(R.layout.activity_apk_details, ActivityApkDetailsBindingImpl.class);
        BINDINGS.put(R.layout.activity_apk_import, ActivityApkImportBindingImpl.class);
        BINDINGS.put(R.layout.activity_apk_more, ActivityApkMoreBindingImpl.class);
        BINDINGS.put(R.layout.activity_apk_search, ActivityApkSearchBindingImpl.class);
        BINDINGS.put(R.layout.activity_app, ActivityAppBindingImpl.class);
        BINDINGS.put(R.layout.activity_document, ActivityDocumentBindingImpl.class);
        BINDINGS.put(R.layout.activity_file_manage, ActivityFileManageBindingImpl.class);
        BINDINGS.put(R.layout.activity_file_search, ActivityFileSearchBindingImpl.class);
        BINDINGS.put(R.layout.activity_file_transfer, ActivityFileTransferBindingImpl.class);
        BINDINGS.put(R.layout.activity_file_zip, ActivityFileZipBindingImpl.class);
        BINDINGS.put(R.layout.activity_look_file, ActivityLookFileBindingImpl.class);
        BINDINGS.put(R.layout.activity_music, ActivityMusicBindingImpl.class);
        BINDINGS.put(R.layout.activity_picture, ActivityPictureBindingImpl.class);
        BINDINGS.put(R.layout.activity_preview_picture, ActivityPreviewPictureBindingImpl.class);
        BINDINGS.put(R.layout.activity_preview_video, ActivityPreviewVideoBindingImpl.class);
        BINDINGS.put(R.layout.activity_scan_qr_new, ActivityScanQrBindingImpl.class);
        BINDINGS.put(R.layout.activity_sel_file, ActivitySelFileBindingImpl.class);
        BINDINGS.put(R.layout.activity_send_file, ActivitySendFileBindingImpl.class);
        BINDINGS.put(R.layout.activity_video, ActivityVideoBindingImpl.class);
        BINDINGS.put(R.layout.fragment_file, FragmentFileBindingImpl.class);
        BINDINGS.put(R.layout.fragment_get_qr, FragmentGetQrBindingImpl.class);
        BINDINGS.put(R.layout.fragment_tran, FragmentTranBindingImpl.class);
        // These two map to the binding classes themselves; ActivityHomeBinding finds its own
        // views, so its constructor takes only the component and the root and the view loop below
        // runs zero times.
        BINDINGS.put(R.layout.activity_home, ActivityHomeBinding.class);
        BINDINGS.put(R.layout.activity_settings, ActivitySettingsBinding.class);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Class<? extends ViewDataBinding> type = BINDINGS.get(layoutId);
        // An unknown layout id yields null, not an exception.
        if (type == null) {
            return null;
        }
        try {
            // The code relies on the first constructor that getConstructors reports being the one
            // that takes component, root and then the views, with at least two parameters.
            Constructor<?> constructor = type.getConstructors()[0];
            Class<?>[] params = constructor.getParameterTypes();
            Object[] args = new Object[params.length];
            args[0] = component;
            args[1] = view;
            int[] ids = viewIds(type);
            // Parameter i takes the view with id ids[i - 2], so ids and parameters line up by
            // position; an int parameter uses up a position but gets 0. Example: parameters
            // (component, root, TextView, int, ImageView) with ids [a, b, c] get findViewById(a),
            // 0 and findViewById(c).
            for (int i = 2; i < params.length; i++) {
                // When an id is not under the root, findViewById returns null, and that null
                // reaches the constructor unchanged.
                args[i] = params[i] == int.class ? 0 : view.findViewById(ids[i - 2]);
            }
            // An abstract class or a constructor that throws raises a ReflectiveOperationException
            // here, which the catch turns into an IllegalStateException naming the layout id.
            ViewDataBinding binding = (ViewDataBinding) constructor.newInstance(args);
            binding.setRootTag(view);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + layoutId, e);
        }
    }

    /**
     * Reads the id map from a public static SparseIntArray field, trying sViewsWithIds before
     * viewIds, and returns only its keys; the map's values are unused, and a class with neither
     * field gets an empty array.
     */
    private static int[] viewIds(Class<?> type) throws IllegalAccessException {
        for (String name : new String[]{"sViewsWithIds", "viewIds"}) {
            try {
                Field field = type.getField(name);
                SparseIntArray map = (SparseIntArray) field.get(null);
                int[] ids = new int[map.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = map.keyAt(i);
                }
                // Ascending order is what lets getDataBinder match the i-th id to the i-th view
                // parameter.
                Arrays.sort(ids);
                return ids;
            } catch (NoSuchFieldException ignored) {
                // try the other name
            }
        }
        return new int[0];
    }

    /**
     * Layouts with several root views get no binding: null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * No tag maps to a layout here; every tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No BR names are known here, so every id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
