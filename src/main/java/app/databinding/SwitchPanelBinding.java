/*
 * Abstract base binding for a control panel layout with frame-rate, zoom, eco and direction
 * buttons, a switch, a title and two guidelines; subclasses pass all of these views to its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchPanelBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    public SwitchPanelBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton framerateHigh, MaterialButton framerateLow, Guideline bottom, Guideline end, MaterialButton framerateMid, CoordinatorLayout rootLayout, MaterialButton framerateNone, SwitchMaterial switchDI, MaterialButton switchEco, TextView switchTitle, MaterialButton zoomIn, MaterialButton switchLeft, MaterialButton zoomOut, MaterialButton start, MaterialButton top) {
        super(bindingComponent, root, localFieldCount);
        // The coordinator root is kept as rootLayout, where subclasses and callers can reach it.
        this.rootLayout = rootLayout;
    }
}
