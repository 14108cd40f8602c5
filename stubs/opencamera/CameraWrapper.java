// Stand-in for the scanner's open-camera classes (opencamera.*): the opened device camera.
package opencamera;

import android.hardware.Camera;

public class CameraWrapper {
    public final Camera camera;

    public CameraWrapper(Camera camera) {
        this.camera = camera;
    }
}
