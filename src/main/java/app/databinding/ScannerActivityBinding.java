/*
 * Holds the views of a scanner screen: a SurfaceView, a ViewfinderView and flash, album and close
 * buttons inside a ConstraintLayout root. No variables are declared, so the binding does no data
 * work: invalidateAll sets bit 1 and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.view.ViewfinderView;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class ScannerActivityBinding extends ScannerBinding {
    /**
     * Slots 1 to 5 for scanner_view, viewfinder_content, btn_flash, btn_album and close.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.scanner_view, 1);
        sViewIds.put(R.id.viewfinder_content, 2);
        sViewIds.put(R.id.btn_flash, 3);
        sViewIds.put(R.id.btn_album, 4);
        sViewIds.put(R.id.close, 5);
    }

    public ScannerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ScannerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: album, flash, close, surface, viewfinder.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (SurfaceView) bindings[1], (ViewfinderView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        this.rootLayout = cl;
        cl.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit makes hasPendingBindings false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id, though nothing is stored.
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist.
        return false;
    }
}
