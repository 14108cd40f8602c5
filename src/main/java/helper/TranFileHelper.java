package helper;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import util.FileSizeUtil;

/**
 * Sorts the entries of a transfer record into the categories of its rows, by file extension:
 * 1 music, 2 pictures, 3 videos, 4 everything else (apks, documents, and the package names that a
 * sent record holds for apps).
 */
public class TranFileHelper {

    private static final List<String> MUSIC = Arrays.asList("mp3", "wav", "aac", "flac", "m4a", "ogg", "amr", "wma");
    private static final List<String> PICTURE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv", "webm", "m4v");

    public static List<String> filterByType(int type, List<String> files) {
        List<String> result = new ArrayList<>();
        if (files == null) {
            return result;
        }
        for (String file : files) {
            if (typeOf(file) == type) {
                result.add(file);
            }
        }
        return result;
    }

    private static int typeOf(String file) {
        String extension = FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT);
        if (MUSIC.contains(extension)) {
            return 1;
        }
        if (PICTURE.contains(extension)) {
            return 2;
        }
        return VIDEO.contains(extension) ? 3 : 4;
    }

    public static long getFileSize(File file) {
        return FileSizeUtil.getFileSize(file);
    }
}
