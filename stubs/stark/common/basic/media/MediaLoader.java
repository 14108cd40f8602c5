// Stands in for the maker's SDK media loader (stark.common.basic.media.MediaLoader): reads documents and audio from MediaStore.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};

    /** Files of MediaStore.Files whose MIME type is one of mimeTypes, or the type of an "application/<extension>" among them. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        // Callers name a document kind "application/<extension>"; MediaStore keeps that extension's real type.
        List<String> types = new ArrayList<>(mimeTypes);
        for (String type : mimeTypes) {
            String real = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.substring(type.indexOf('/') + 1));
            if (real != null && !types.contains(real)) {
                types.add(real);
            }
        }
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(types.size(), "?")) + ")";
        List<MediaInfo> list = new ArrayList<>();
        Uri base = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = query(base, selection, types.toArray(new String[0]))) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaInfo(cursor.getString(1), ContentUris.withAppendedId(base, cursor.getLong(0)).toString(),
                        cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }

    /** Every audio file of MediaStore.Audio. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = query(base, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new AudioBean(cursor.getString(1), ContentUris.withAppendedId(base, cursor.getLong(0)).toString(),
                        cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }

    private static Cursor query(Uri uri, String selection, String[] args) {
        return Utils.getApp().getContentResolver().query(uri, PROJECTION, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
