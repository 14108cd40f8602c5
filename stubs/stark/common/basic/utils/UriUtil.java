// Stands in for the maker's SDK uri helper (stark.common.basic.utils.UriUtil).
package stark.common.basic.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class UriUtil {

    /** The MediaStore content uri of the file at path, or a file uri when MediaStore has no row for it. */
    public static Uri path2Uri(Context context, String path) {
        Uri base = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(base, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(base, cursor.getLong(0));
            }
        }
        return Uri.fromFile(new File(path));
    }
}
