/*
 * Binds a password dialog whose LinearLayout root holds a password field, a status layout, an
 * icon, and close and ok buttons, located by id through sViewIds. The root is kept as mboundView0
 * and the other views go to InputBarBinding2. The class holds no variables and executeBindings()
 * only clears dirtyFlags, so hasPendingBindings() is true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class PasswordDialogBinding extends InputBarBinding2 {
    public long dirtyFlags;
    public final LinearLayout mboundView0;
    /**
     * Ids map to slots 1 to 5; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.password, 1);
        sViewIds.put(R.id.status, 2);
        sViewIds.put(R.id.icon, 3);
        sViewIds.put(R.id.close, 4);
        sViewIds.put(R.id.ok, 5);
    }

    public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The order follows InputBarBinding2's constructor: close (4), icon (3), ok (5), password
        // (1), status (2).
        super(bindingComponent, root, 0, (MaterialButton) objects[4], (ImageView) objects[3], (MaterialButton) objects[5], (EditText) objects[1], (LinearLayout) objects[2]);
        // All bits stay set until invalidateAll() replaces them.
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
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
            // A single dirty bit; executeBindings() clears it without binding anything.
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
        // localFieldCount is 0, so nothing is observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
