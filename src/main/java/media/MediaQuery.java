/*
 * Runs one MediaStore query for pictures or videos, newest modification first, and turns each row
 * into a SelectMediaEntity from its path, content URI, name, size and duration.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Reads the device's pictures (type 1) or videos (type 2) from MediaStore, newest first.
 */
public class MediaQuery {

    public static ArrayList<SelectMediaEntity> queryMedia(Context context, int type) {
        // Any type other than 2 reads the images table, so type 1 and unknown types both return
        // pictures.
        Uri base = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // The try closes the cursor, and a null cursor yields an empty list.
        try (Cursor cursor = context.getContentResolver().query(base, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order; the URI is the table URI with the
                // row's _ID appended.
                list.add(new SelectMediaEntity(cursor.getString(1), ContentUris.withAppendedId(base, cursor.getLong(0)).toString(),
                        cursor.getString(2), cursor.getLong(3), cursor.getLong(4)));
            }
        }
        return list;
    }
}
