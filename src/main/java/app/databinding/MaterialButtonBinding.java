/*
 * Binds a layout whose root is the MaterialButton itself and sets its text from the one string
 * variable. setText or setVariable records the string and requests a rebind, and executeBindings
 * copies the stored string onto the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.taldavan.BR;
import com.taldavan.R;

/**
 * Binding for a keyword button in the search history and hot search sections.
 */
public class MaterialButtonBinding extends SingleButtonBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because no child needs finding by id; the only bound view is the root.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MaterialButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root button at index 0, which the superclass receives as
        // actionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private MaterialButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[0]
        );
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full refresh; setText uses bit 0x1.
            mDirtyFlags = 0x2L;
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
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask covers both bits. After construction the flags are 0x2, so the stored text is
        // applied even if setText was never called; after setText("Go") they are 0x1. A pass with
        // neither bit set leaves the button alone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, this.mText);
        }
    }
}
