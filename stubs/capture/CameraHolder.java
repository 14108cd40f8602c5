// Stand-in for the scanner's capture classes (capture.*): what the flash button acts on.
package capture;

import android.view.View;

import camera.CameraController;

public class CameraHolder {
    public CameraController cameraController;
    public View flashView;
}
