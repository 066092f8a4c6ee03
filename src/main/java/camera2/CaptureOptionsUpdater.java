/*
 * Runs on the camera control's executor. It replaces the control's pending completer and, when the
 * control is active, submits a session action whose result a SessionCallback observes on that same
 * executor. Both kinds run identical steps, so the add and clear requests differ only in the tag
 * that CaptureOptionsCompleter returned. The state it shares with the control is the updating flag
 * and pendingCompleter.
 */
package camera2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CameraControlImpl;
import capture.CaptureFutures;
import core.CameraControlException;
import coroutine.CoroutineUtils;
import app.dispatch.ActionDispatcher;
import session.CaptureSession;
import session.SessionCallback;
import task.TaskExecutor;

public final class CaptureOptionsUpdater implements Runnable {
    public final int kind;
    public final CameraControlImpl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureOptionsUpdater(CameraControlImpl cameraControlImpl, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = cameraControlImpl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraControlImpl cameraControlImpl;
        CaptureSession captureSession;
        switch (this.kind) {

            default:
                cameraControlImpl = this.control;
                CallbackToFutureAdapter.Completer completer = this.completer;
                // updating goes back to false only on the active path, so an inactive control
                // keeps it true after this run.
                cameraControlImpl.updating = true;
                CameraControlException cameraControlException = new CameraControlException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer) cameraControlImpl.pendingCompleter;
                if (completer2 != null) {
                    // A caller still waiting on the previous request gets this exception once a
                    // newer request takes its slot. Null means no request was pending.
                    completer2.setException(cameraControlException);
                    cameraControlImpl.pendingCompleter = null;
                }
                cameraControlImpl.pendingCompleter = completer;
                // When the control is inactive, the new completer just stays in pendingCompleter;
                // the next run here fails it with the same exception.
                if (cameraControlImpl.active) {
                    captureSession = (CaptureSession) cameraControlImpl.session;
                    CaptureFutures.nonCancellable(CoroutineUtils.submit(new ActionDispatcher(captureSession, 26))).addListener(new SessionCallback(cameraControlImpl, 3), (TaskExecutor) cameraControlImpl.executor);
                    cameraControlImpl.updating = false;
                    return;
                }
                return;
            case 0:
                cameraControlImpl = this.control;
                CallbackToFutureAdapter.Completer completer3 = this.completer;
                cameraControlImpl.updating = true;
                CameraControlException cameraControlException2 = new CameraControlException("Camera2CameraControl was updated with new options.");
                CallbackToFutureAdapter.Completer completer4 = (CallbackToFutureAdapter.Completer) cameraControlImpl.pendingCompleter;
                if (completer4 != null) {
                    completer4.setException(cameraControlException2);
                    cameraControlImpl.pendingCompleter = null;
                }
                cameraControlImpl.pendingCompleter = completer3;
                if (cameraControlImpl.active) {
                    captureSession = (CaptureSession) cameraControlImpl.session;
                    CaptureFutures.nonCancellable(CoroutineUtils.submit(new ActionDispatcher(captureSession, 26))).addListener(new SessionCallback(cameraControlImpl, 3), (TaskExecutor) cameraControlImpl.executor);
                    cameraControlImpl.updating = false;
                    return;
                }
                return;
            
        }
    }
}
