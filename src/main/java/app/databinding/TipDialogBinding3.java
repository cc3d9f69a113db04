/*
 * Concrete binding for a tip dialog laid out in a scroll view, with two text views and a cancel
 * and an ok button under an inner linear layout. It locates the views, registers itself on the
 * root and accepts a privacy bottom sheet as its fragment variable. The binding pass writes
 * nothing to views and only clears the dirty bits.
 */
package app.databinding;

import com.taldavan.BR;
import app.ui.agreement.PrivacyBottomSheet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldavan.R;

public class TipDialogBinding3 extends ButtonPairBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 5; slot 0 is the root ScrollView, found through its binding tag.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.tip0, 2);
        sViewsWithIds.put(R.id.tip4, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;

    public TipDialogBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TipDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (cancel) and slot 5 (ok) are passed first as the two buttons, followed by the
        // layout at slot 1 and the texts at slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.fragment; other ids leave the state unchanged.
        if (BR.fragment == variableId) {
            setFragment((PrivacyBottomSheet) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable PrivacyBottomSheet fragment) {
        // Stored only, with no dirty bit or rebind, since no view depends on it.
        this.mFragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
