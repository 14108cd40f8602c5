package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Size in bytes of a file, or of a folder with everything in it.
 */
public class FileSizeUtil {

    public static long getFileSize(File file) {
        return FileUtils.getLength(file);
    }
}
