/*
 * Looks up one device quirk once in a constructor, keeps the answer in hasQuirk and uses it to
 * gate checks over a list of camera2 capture requests. The constructor's int picks which quirk is
 * looked up and where: in a registry passed in, or in the QuirkManager or DeviceQuirks singletons.
 * The two scanning checks read the requests only when the quirk is present and the caller's flag
 * is true, and otherwise answer false. applyFlashOff is static and does not use the quirk: it
 * builds a copy of a capture config with flash mode off added.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import app.camera.capture.CaptureConfigBuilder;

import app.camera.quirks.QuirkRegistry;

import app.camera.config.CaptureSurface;
import app.camera.config.CaptureConfig;
import app.camera.config.MutableOptions;
import app.camera.config.OptionsBundle;

import app.camera.options.CaptureRequestOptions;

import app.camera.camera2.QuirkManager;

import app.camera.core.DeviceQuirks;

public final class FlashQuirkSupport {
    /**
     * Set exactly once by whichever constructor runs; true when the quirk chosen by the mode was
     * found.
     */
    public final boolean hasQuirk;

    public FlashQuirkSupport(QuirkRegistry quirkRegistry, int i) {
        // Mode 4 checks UseTorchAsFlashQuirk in the given registry; every other mode checks
        // Preview3AThreadCrashQuirk.
        switch (i) {
            case 4:
                this.hasQuirk = quirkRegistry.contains(UseTorchAsFlashQuirk.class);
                return;
            default:
                this.hasQuirk = quirkRegistry.contains(Preview3AThreadCrashQuirk.class);
                return;
        }
    }

    public FlashQuirkSupport(int i) {
        // Modes 2 and 3 ask QuirkManager.instance for the still-capture and torch-closed quirks;
        // any other mode asks DeviceQuirks.instance for SurfaceOrderQuirk. A quirk counts as
        // present when the lookup returns non-null.
        switch (i) {
            case 2:
                this.hasQuirk = ((StillCaptureFlashStopRepeatingQuirk) QuirkManager.instance.getQuirk(StillCaptureFlashStopRepeatingQuirk.class)) != null;
                return;
            case 3:
                this.hasQuirk = QuirkManager.instance.getQuirk(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            default:
                this.hasQuirk = DeviceQuirks.instance.getQuirk(SurfaceOrderQuirk.class) != null;
                return;
        }
    }

    public static CaptureConfig applyFlashOff(CaptureConfig captureConfig) {
        // The template type, every surface and all options of the source config go into a fresh
        // builder, and the source config itself is left unchanged.
        CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
        captureConfigBuilder.templateType = captureConfig.templateType;
        Iterator it = Collections.unmodifiableList(captureConfig.surfaces).iterator();
        while (it.hasNext()) {
            ((HashSet) captureConfigBuilder.surfaces).add((CaptureSurface) it.next());
        }
        captureConfigBuilder.addImplementationOptions(captureConfig.options);
        MutableOptions mutableOptions = MutableOptions.create();
        // FLASH_MODE 0 is FLASH_MODE_OFF; this option goes in its own options bundle, added after
        // the copied options.
        CaptureRequest.Key key = CaptureRequest.FLASH_MODE;
        Integer num = 0;
        mutableOptions.insertOption(CaptureRequestOptions.createOption(key), num);
        captureConfigBuilder.addImplementationOptions(new CaptureRequestOptions(OptionsBundle.from(mutableOptions)));
        return captureConfigBuilder.build();
    }

    public boolean hasTorchFlashMode(ArrayList<CaptureRequest> arrayList, boolean z) {
        // Returns true as soon as one request has FLASH_MODE 2 (FLASH_MODE_TORCH), and requests
        // with no flash mode set are passed over. With the quirk absent or z false, the list is
        // not read at all.
        if (this.hasQuirk && z) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                CaptureRequest captureRequest = (CaptureRequest) it.next();
                Integer num = (Integer) captureRequest.get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasAutoFlashAeMode(ArrayList<CaptureRequest> arrayList, boolean z) {
        if (this.hasQuirk && z) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // AE modes 2 and 3 are CONTROL_AE_MODE_ON_AUTO_FLASH and
                // CONTROL_AE_MODE_ON_ALWAYS_FLASH. The value is unboxed directly, so each request
                // scanned must carry an AE mode.
                int intValue = ((Integer) ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE)).intValue();
                if (intValue == 2 || intValue == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
