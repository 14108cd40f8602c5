// Stand-in for the scanner's camera classes (camera.*): owns the device camera of the scan page.
package camera;

import android.content.Context;
import android.hardware.Camera;

import capture.CameraHolder;
import capture.TorchListener;
import opencamera.CameraWrapper;

public class CameraController {
    public final Context context;
    public final CameraConfigurationManager configManager = new CameraConfigurationManager();
    public final TorchListener torchListener;
    public CameraWrapper camera;
    public AutoFocusManager autoFocusManager;
    public boolean torchEnabled;

    private CameraController(Context context, CameraHolder holder, Camera camera) {
        this.context = context;
        this.torchListener = new TorchListener(holder);
        this.camera = new CameraWrapper(camera);
        this.autoFocusManager = new AutoFocusManager(context, camera);
        this.autoFocusManager.start();
    }

    /** Returns null when the device has no camera to open. */
    public static CameraController open(Context context, CameraHolder holder) {
        try {
            Camera camera = Camera.open();
            return camera == null ? null : new CameraController(context, holder, camera);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public synchronized void close() {
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        camera.camera.release();
        camera = null;
    }
}
