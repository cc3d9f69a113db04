/*
 * Binds a layout whose root is a single text view. It has no ID map and no variables, so rebinding
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import com.taldavan.R;

public class TextBindingImpl extends TextBinding  {

    public TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing a null ID map leaves one slot, which holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag on the text view once mapping has read it.
        this.textView.setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single full-rebind bit.
                mDirtyFlags = 0x1L;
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
        // There are no variables: nothing is stored and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
