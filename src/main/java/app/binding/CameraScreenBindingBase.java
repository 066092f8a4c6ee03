/*
 * Abstract binding for the camera fragment layout. It holds five final view references, set once
 * in the constructor, and inflates fragment_camera through DataBindingUtil, which creates the
 * concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.bf.aidoll.AppResources;

/**
 * Base for the camera screen. It exposes the capture, photo and snap-tips buttons, the PreviewView
 * and the toolbar, all set once here with 0 passed to ViewDataBinding.
 */
public abstract class CameraScreenBindingBase extends ViewDataBinding {

    public final ImageButton btnCapture;
    public final ImageButton btnPhoto;
    public final ImageButton btnSnapTips;
    public final PreviewView preview;
    public final Toolbar toolBar;

    /**
     * Arguments must already have the declared types. The subclass casts its mapBindings slots
     * before calling here, so a layout with a different view class fails at that cast with
     * ClassCastException.
     */
    public CameraScreenBindingBase(DataBindingComponent adapter, View view, ImageButton btnCapture, ImageButton btnPhoto, ImageButton btnSnapTips, PreviewView preview, Toolbar toolBar) {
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

    public static CameraScreenBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns whatever binding DataBindingUtil builds for fragment_camera, typed as this base; the
     * one-argument overload reaches here with a null parent and no attach.
     */
    public static CameraScreenBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.fragment_camera, parent, attachToParent);
    }
}
