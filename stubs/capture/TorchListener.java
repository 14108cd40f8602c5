// Stand-in for the scanner's capture classes (capture.*): told of torch changes, it reaches the flash button.
package capture;

public class TorchListener {
    public final CameraHolder holder;

    public TorchListener(CameraHolder holder) {
        this.holder = holder;
    }
}
