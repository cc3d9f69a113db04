/*
 * Binds the guide section header. mapBindings collects four guidelines, the action button and the
 * text view by id into a seven-slot array, and the private constructor passes slots 1 to 6 to the
 * superclass in that order. The layout declares no variable, so setVariable accepts any id without
 * storing it. The only state is the dirty mask, set by invalidateAll and cleared by
 * executeBindings, so the button's click handling and the title text are not set by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * Binding for the header of the guide section in search: its title and the more button.
 */
public class GuideHeaderBinding extends GuidelineButtonBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Guidelines are constraint helpers rather than visible widgets, but they still take slots
        // 1 to 4. The array size 7 counts these, the button, the text view and the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuideHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GuideHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (MaterialButton) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Run last, after mboundView0 and the root tag are set, so the rebind it requests works on
        // a complete binding.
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
        // True is returned for every id and the value is discarded, since this layout has no
        // variable to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole bind: no view depends on a variable, so nothing else is
        // written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
