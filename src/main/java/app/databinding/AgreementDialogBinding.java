/*
 * Holds the views of the vehicle-key dialog and hands them to its superclass. The layout has no
 * variables, so binding only sets and clears a dirty flag. The static id table decides which view
 * goes into which slot of the array built at construction, and the private constructor passes
 * slots 1 to 12 to the superclass in a fixed order. Construction ends by tagging the root with
 * this binding and scheduling a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * Binding for the dialog that explains vehicle keys step by step.
 */
public class AgreementDialogBinding extends ScrollContentBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * twelve ids fill slots 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.mainLL, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.currStepTitleView, 7);
        sViewsWithIds.put(R.id.detailView2, 8);
        sViewsWithIds.put(R.id.phoneTitle, 9);
        sViewsWithIds.put(R.id.translateContentLabel, 10);
        sViewsWithIds.put(R.id.currStepDescView, 11);
        sViewsWithIds.put(R.id.currStepResView, 12);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set so the binding reports pending work; the constructor's
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AgreementDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped views; a smaller count would leave
        // mapped slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: reordering the id table without reordering these arguments
        // would give the superclass the wrong views or throw a ClassCastException.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (NestedScrollView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets this binding be found later from the root view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this object's lock because setters and rebinds can run on
        // different threads.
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

    /**
     * With no variables to push into views, a bind only clears the flag, so hasPendingBindings
     * turns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
