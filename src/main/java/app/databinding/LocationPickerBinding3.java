/*
 * Concrete binding for a location-picker layout with province, city and area pickers, a tip text
 * and an OK button. The constructor finds the views through viewIdMap, passes them to
 * LocationPickerBinding2, tags the root with this binding and schedules a first pass. There are no
 * variables, so the dirty-flag cycle only marks the binding pending and then clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class LocationPickerBinding3 extends LocationPickerBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed;
     * the constructor reads it as rootLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.tip, 1);
        viewIdMap.put(R.id.constraintLayout, 2);
        viewIdMap.put(R.id.list1, 3);
        viewIdMap.put(R.id.list2, 4);
        viewIdMap.put(R.id.list3, 5);
        viewIdMap.put(R.id.ok, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public LocationPickerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LocationPickerBinding3(DataBindingComponent bindingComponent, View root, Object[] vals) {
        // Slots are reordered to fit the superclass parameters. Slot 2 comes first as a
        // LinearLayout, the three pickers follow from slots 3 to 5, then the OK button from slot
        // 6, and the tip text from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) vals[2]
            , (com.taldavan.utils.locationpicker.ProvincePicker) vals[3]
            , (com.taldavan.utils.locationpicker.CityPicker) vals[4]
            , (com.taldavan.utils.locationpicker.AreaPicker) vals[5]
            , (com.google.android.material.button.MaterialButton) vals[6]
            , (android.widget.TextView) vals[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) vals[0];
        this.rootLayout.setTag(null);
        // Registering the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it
        // from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        this.invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them under the lock. There is nothing to bind, so the pass
        // only makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
