/*
 * Base binding for a scanner layout with three buttons, a SurfaceView and a ZXing ViewfinderView.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.view.ViewfinderView;

public abstract class ScannerBinding extends ViewDataBinding {
    public ScannerBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        // Only the first three arguments reach ViewDataBinding; the views themselves are stored in
        // no field.
        super(obj, view, i);
    }
}
