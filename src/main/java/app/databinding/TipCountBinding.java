/*
 * Concrete data binding for a tip layout with no bound expressions. It locates six views, passes
 * five to TextImageBinding and keeps the root itself. Its one variable, a VehicleTipDialog, is
 * stored by setDialog() without marking anything dirty. executeBindings() only clears the flags,
 * so a binding pass never changes any view.
 */
package app.databinding;

import com.taldavan.BR;
import androidx.annotation.Nullable;
import vehicle.dialog.VehicleTipDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;


public class TipCountBinding extends TextImageBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is reserved for the
     * root, so the five ids take slots 1 to 5 and the array has six slots.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout rootLayout;

    /**
     * The starting -1 is replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.tip, 1);
		VIEW_IDS.put(R.id.count, 2);
		VIEW_IDS.put(R.id.unit, 3);
		VIEW_IDS.put(R.id.bottom, 4);
		VIEW_IDS.put(R.id.close, 5);
    }

    public TipCountBinding(DataBindingComponent element, View root) {
        this(element, root, mapBindings(element, root, 6, null, VIEW_IDS));
    }

    private TipCountBinding(DataBindingComponent element, View root, Object[] bindings) {
        // Slots are passed in the super constructor's order, not slot order: bottom (4) as a text
        // view, close (5) as the image, then count (2), tip (1) and unit (3).
        super(element, root, 0,
                TextView.class.cast(bindings[4]),
                ImageView.class.cast(bindings[5]),
                TextView.class.cast(bindings[2]),
                TextView.class.cast(bindings[1]),
                TextView.class.cast(bindings[3]));
        this.rootLayout = ConstraintLayout.class.cast(bindings[0]);
        // Slot 0 is the root view itself. Its tag is cleared before the binding is stored on the
        // root under R.id.dataBinding.
        this.rootLayout.setTag((Object) null);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit is enough for hasPendingBindings() to report true until the next
            // pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.dialog is accepted; any other id returns false.
        if (BR.dialog == variableId) {
            setDialog((VehicleTipDialog) variable);
            return true;
        }
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable VehicleTipDialog dialog) {
        // No dirty bit or rebind follows, because executeBindings() reads nothing from the dialog.
        this.mDialog = dialog;
    }

    @Override
    public boolean onFieldChange(int field, Object object, int bit) {
        // No observable is registered, so this always returns false.
        return false;
    }
}
