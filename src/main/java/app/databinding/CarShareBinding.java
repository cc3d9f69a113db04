/*
 * Data-binding class for a car sharing form. The constructor collects thirteen id-tagged views
 * plus the root into a fourteen-slot array and hands them to FormBaseBinding in that constructor's
 * parameter order. Like the other bindings here, it tracks one dirty bit. The layout binds no
 * expressions, so executeBindings only clears that bit. setVariable accepts any id without storing
 * it, and onFieldChange never requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavan.R;

public class CarShareBinding extends FormBaseBinding {
    /**
     * Slots 1 to 13 hold the listed ids in order; slot 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.timeLL, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.carLL, 6);
        sViewsWithIds.put(R.id.car, 7);
        sViewsWithIds.put(R.id.changeIcon, 8);
        sViewsWithIds.put(R.id.iphoneLL, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }

    // views
    public final android.widget.RelativeLayout root;

    public CarShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CarShareBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Each cast takes the slot its id was given. For example, car is slot 7, carLL 6,
        // changeIcon 8 and close 2. The argument order must follow FormBaseBinding's parameter
        // list, not slot numbers.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[7],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.ImageView) bindings[8],
                (android.view.View) bindings[2],
                (com.google.android.material.button.MaterialButton) bindings[11],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.EditText) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[12],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[1]);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the root field is set, so the scheduled pass starts from a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the all-ones initial value with one bit, which is enough to make
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
