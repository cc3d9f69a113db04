/*
 * Binds a map screen under a coordinator root: a map view, a top guideline, back and my-location
 * buttons, a toggle group with store, service-centre and factory buttons, and an approval-number
 * text, all found by id through sViewIds. It stores no variables, and executeBindings() only
 * clears dirtyFlags, so the class passes typed view references to MapBinding and reports whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class MapBinding2 extends MapBinding {
    public long dirtyFlags;
    /**
     * Ids map to slots 1 to 9; slot 0 is the root coordinator.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.mapView, 1);
        sViewIds.put(R.id.guideTop, 2);
        sViewIds.put(R.id.navBack, 3);
        sViewIds.put(R.id.myLocation, 4);
        sViewIds.put(R.id.markerToggle, 5);
        sViewIds.put(R.id.store, 6);
        sViewIds.put(R.id.serviceCenter, 7);
        sViewIds.put(R.id.factory, 8);
        sViewIds.put(R.id.mapContentApprovalNumber, 9);
    }

    public MapBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 sizes the array for slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private MapBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The arguments follow MapBinding's constructor order, not slot order; for example, slot 8
        // (factory) comes first and slot 1 (mapView) fourth.
        super(bindingComponent, root, 0, (MaterialButton) objects[8], (Guideline) objects[2], (TextView) objects[9], (MapView) objects[1], (MaterialButtonToggleGroup) objects[5], (MaterialButton) objects[4], (MaterialButton) objects[3], (CoordinatorLayout) objects[0], (MaterialButton) objects[7], (MaterialButton) objects[6]);
        // All bits stay set until invalidateAll() replaces them.
        this.dirtyFlags = -1L;
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because localFieldCount is 0.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
