// Stand-in for the maker's device info helper (stark SDK).
package stark.common.basic.device;

import android.os.Build;

public class DeviceInfoUtil {

    /** The device's name as the system gives it. */
    public static String getDeviceDevice() {
        return Build.DEVICE;
    }
}
