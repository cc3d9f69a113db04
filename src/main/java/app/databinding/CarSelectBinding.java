/*
 * Binds the car selection form layout, which has no variables and no observed fields, so its whole
 * state is a single dirty bit. The constructor maps the root and seven id-registered views into
 * the slots passed to SpinnerFormBinding. invalidateAll sets the bit, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.widget.spinner.NiceSpinner;

public class CarSelectBinding extends SpinnerFormBinding {
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot indices for views found by id; slot 0 is the root layout, read separately in the
        // constructor.
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.selectCar, 3);
        sparseIntArray.put(R.id.time, 4);
        sparseIntArray.put(R.id.phone, 5);
        sparseIntArray.put(R.id.next, 6);
        sparseIntArray.put(R.id.loading, 7);
    }

    public CarSelectBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // Receives the mapped views so they are collected once before the superclass constructor runs
    private CarSelectBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go to the superclass by position: slot 2 (R.id.close) as a plain View, and slots 3
        // and 4 (selectCar, time) as the two NiceSpinner arguments. The 0 means no observable
        // fields.
        super(component, view, 0, (View) bindings[2], (LinearLayout) bindings[7], (MaterialButton) bindings[6], (EditText) bindings[5], (NiceSpinner) bindings[3], (NiceSpinner) bindings[4], (TextView) bindings[1]);
        // All bits set until invalidateAll() replaces them with a single bit.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can call for a pass.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag is all a pass has to do; hasPendingBindings() then reports nothing
        // pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
