/*
 * Abstract binding for a map screen that keeps six of its ten view arguments: a guideline, a text
 * view, the map view, the toggle group, one button and the coordinator root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class MapBinding extends ViewDataBinding {
    /**
     * Several fields take new names: centerGuide becomes guideTop, centerTitle becomes
     * mapContentApprovalNumber and localButton becomes locateButton. The autoLocate, cancel and
     * both toolbar buttons are not kept.
     */
    public MapBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton autoLocate, Guideline centerGuide, TextView centerTitle, MapView mapView, MaterialButtonToggleGroup toggleGroup, MaterialButton localButton, MaterialButton cancelButton, CoordinatorLayout coordinator, MaterialButton toolbarRight2Button, MaterialButton toolbarRightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideTop = centerGuide;
        this.mapContentApprovalNumber = centerTitle;
        this.mapView = mapView;
        this.toggleGroup = toggleGroup;
        this.locateButton = localButton;
        this.coordinator = coordinator;
    }

    public final Guideline guideTop;
    public final TextView mapContentApprovalNumber;
    public final MapView mapView;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialButton locateButton;
    public final CoordinatorLayout coordinator;
}
