// Stands in for the maker's SDK storage helper (stark.common.basic.device.StorageUtil).
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {

    /** Block figures of the internal (data) storage. */
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
