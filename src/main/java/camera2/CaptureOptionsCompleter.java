/*
 * Hands its completer to a CaptureOptionsUpdater run on the camera control's executor, so the
 * future finishes later on that executor. It returns a tag naming the operation, which
 * CallbackToFutureAdapter uses to describe the future. Kind 0 schedules updater kind 1 under the
 * add tag, and every other kind schedules updater kind 0 under the clear tag.
 */
package camera2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CameraControlImpl;
import task.TaskExecutor;

public final class CaptureOptionsCompleter implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final CameraControlImpl control;

    public CaptureOptionsCompleter(CameraControlImpl cameraControlImpl, int kind) {
        this.kind = kind;
        this.control = cameraControlImpl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraControlImpl cameraControlImpl = this.control;
        switch (this.kind) {

            default:
                ((TaskExecutor) cameraControlImpl.executor).execute(new CaptureOptionsUpdater(cameraControlImpl, completer, 0));
                return "clearCaptureRequestOptions";
            case 0:
                ((TaskExecutor) cameraControlImpl.executor).execute(new CaptureOptionsUpdater(cameraControlImpl, completer, 1));
                return "addCaptureRequestOptions";
            
        }
    }
}
