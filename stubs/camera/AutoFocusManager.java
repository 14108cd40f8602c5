// Stand-in for the scanner's camera classes (camera.*): keeps the device camera focusing.
package camera;

import android.content.Context;
import android.hardware.Camera;

public class AutoFocusManager {
    private final Camera camera;

    public AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
    }

    public void start() {
        camera.autoFocus(null);
    }

    public void stop() {
        camera.cancelAutoFocus();
    }
}
