/*
 * Defers a call on a CameraInstance with a PreviewCallback to whoever runs this Runnable; kind 0
 * calls CameraInstance.c and any other kind calls CameraInstance.b, both with the same two stored
 * arguments.
 */
package unnamed;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraInstanceRunnable implements Runnable {
	public final CameraInstance instance;
	public final PreviewCallback callback;
	public final int kind;
	public CameraInstanceRunnable(CameraInstance cameraInstance, PreviewCallback previewCallback, int i) {
		this.kind = i;
		this.instance = cameraInstance;
		this.callback = previewCallback;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				CameraInstance.c(this.instance, this.callback);
				break;
            default:
				CameraInstance.b(this.instance, this.callback);
				break;
        }
    }
}
