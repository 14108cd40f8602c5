// Stands in for the maker's stark.common.basic.utils.FileUtil: paths for new files under the storage root.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /**
     * A new path in dir (under the external storage root), named by the current time in ms plus
     * suffix, e.g. generateFilePath("/MyZip", ".zip") gives ".../MyZip/1700000000000.zip". The
     * folder is created.
     */
    public static String generateFilePath(String dir, String suffix) {
        String folder = PathUtils.getExternalStoragePath() + dir;
        FileUtils.createOrExistsDir(folder);
        long time = System.currentTimeMillis();
        String path = folder + "/" + time + suffix;
        while (FileUtils.isFileExists(path)) {
            path = folder + "/" + (++time) + suffix;
        }
        return path;
    }
}
