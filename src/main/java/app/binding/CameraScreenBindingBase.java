package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import q0.b_2;
import q0.e_2;

/**
 * Base for the camera screen. It exposes the capture, photo and snap-tips buttons, the PreviewView
 * and the toolbar, all set once here with 0 passed to e_2.
 */
public abstract class CameraScreenBindingBase extends e_2 {

    public final ImageButton btnCapture;
    public final ImageButton btnPhoto;
    public final ImageButton btnSnapTips;
    public final PreviewView preview;
    public final Toolbar toolBar;

    public CameraScreenBindingBase(b_2 adapter, View view, ImageButton btnCapture, ImageButton btnPhoto, ImageButton btnSnapTips, PreviewView preview, Toolbar toolBar) {
        super(adapter, view, 0);
        this.btnCapture = btnCapture;
        this.btnPhoto = btnPhoto;
        this.btnSnapTips = btnSnapTips;
        this.preview = preview;
        this.toolBar = toolBar;
    }

    public static final int bindingFlags;

    static {
        bindingFlags = 0;
    }

}
