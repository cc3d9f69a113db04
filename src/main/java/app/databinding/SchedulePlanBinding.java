/*
 * Binds a schedule panel under a CoordinatorLayout root. It has a time text, a loop switch, two
 * guidelines, seven day buttons, cool-down and warm-up buttons, and a schedule button. mapBindings
 * fills fifteen slots, with the root in 0 and the IDs in 1 to 14. The constructor passes them to
 * SwitchPanelBinding in that class's parameter order, not slot order. Only dirtyFlags is kept, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.taldavan.R;

public class SchedulePlanBinding extends SwitchPanelBinding {

    /**
     * Each ID gets its own slot. The count passed to mapBindings (15) is one more than the highest
     * slot (14) because slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scheduleTime, 1);
        sViewsWithIds.put(R.id.scheduleLoopSwitch, 2);
        sViewsWithIds.put(R.id.guide2, 3);
        sViewsWithIds.put(R.id.monday, 4);
        sViewsWithIds.put(R.id.tuesday, 5);
        sViewsWithIds.put(R.id.wednesday, 6);
        sViewsWithIds.put(R.id.thursday, 7);
        sViewsWithIds.put(R.id.friday, 8);
        sViewsWithIds.put(R.id.saturday, 9);
        sViewsWithIds.put(R.id.sunday, 10);
        sViewsWithIds.put(R.id.guide1, 11);
        sViewsWithIds.put(R.id.coolDownBtn, 12);
        sViewsWithIds.put(R.id.warmUpBtn, 13);
        sViewsWithIds.put(R.id.scheduleSwitch, 14);
    }

    public SchedulePlanBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private SchedulePlanBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order by slot: 12 cool-down, 8 friday, 11 guide1, 3 guide2, 4 monday, 0 root, 9
        // saturday, 2 loop switch, 14 schedule switch, 1 time, 10 sunday, 7 thursday, 5 tuesday,
        // 13 warm-up, 6 wednesday. The casts here must match the view types at those IDs.
        super(component, root, 0, (MaterialButton) bindings[12], (MaterialButton) bindings[8], (Guideline) bindings[11], (Guideline) bindings[3], (MaterialButton) bindings[4], (CoordinatorLayout) bindings[0], (MaterialButton) bindings[9], (SwitchMaterial) bindings[2], (MaterialButton) bindings[14], (TextView) bindings[1], (MaterialButton) bindings[10], (MaterialButton) bindings[7], (MaterialButton) bindings[5], (MaterialButton) bindings[13], (MaterialButton) bindings[6]);
        // rootLayout is the inherited field; its layout tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. It stays set until the pass scheduled by requestRebind
            // runs executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
