/*
 * Binds a tip dialog layout of two texts, an image, a button and a close view, all reached by id,
 * to the fields of ImageButtonBinding. No variables or bound values exist. executeBindings only
 * clears the single dirty bit that invalidateAll sets over the field's all-bits starting value.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class TipDialogBinding2 extends ImageButtonBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold the id-mapped views; slot 0 is the LinearLayout root taken from its
        // binding tag.
        sViewsWithIds.put(R.id.tip1, 1);
        sViewsWithIds.put(R.id.tip2, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TipDialogBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TipDialogBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives the button, close, image and the two tip texts in that order,
        // from slots 4, 5, 3, 1 and 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind; nothing else is tracked.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flag so hasPendingBindings returns false; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
