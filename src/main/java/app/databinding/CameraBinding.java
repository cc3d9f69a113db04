/*
 * Passes the scanner screen's preview and buttons to its superclass, which exposes the root as
 * container. The id table puts the three buttons and the preview in slots 1 to 4 and the root in
 * slot 0, and the constructor passes them on in that order. The layout has no variables, so
 * binding only clears the pending flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * Binding for the barcode scanner screen: the camera preview and its three buttons.
 */
public class CameraBinding extends ContainerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialButton, 1);
        sViewsWithIds.put(R.id.materialButton2, 2);
        sViewsWithIds.put(R.id.materialButton3, 3);
        sViewsWithIds.put(R.id.previewView, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1; executeBindings
     * clears the flags to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last, which matches the superclass parameter order rather
        // than slot order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (PreviewView) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // Reads the field the superclass set from slot 0, so this has to follow the super call.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
