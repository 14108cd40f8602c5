// Stand-in for the scanner's camera classes (camera.*): writes camera settings.
package camera;

import android.hardware.Camera;

public class CameraConfigurationManager {

    public void applyTorch(Camera.Parameters parameters, boolean on, boolean safeMode) {
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
    }
}
