/*
 * Concrete binding for a coordinator layout holding a recycler view between two guidelines, plus a
 * cancel button. It finds the views by id, registers itself on the root and accepts a data view
 * model. Its binding pass writes nothing to the views and only clears the dirty bits, so all view
 * setup is left to the code holding this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldavan.BR;
import com.taldavan.R;
import app.share.sheet.CommunityDataViewModel;

public class GuidelineRecyclerBinding extends CoordinatorRecyclerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 4; slot 0 is the root CoordinatorLayout, found through its
        // binding tag.
        sViewsWithIds.put(R.id.guideLineLeft, 1);
        sViewsWithIds.put(R.id.guideLineRight, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    public GuidelineRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, indices 0 to 4, matching the four ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GuidelineRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Only the root was located by tag, so only its tag is reset.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the generated BR.data constant; any other id returns false.
        if (BR.data == variableId) {
            setData((CommunityDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommunityDataViewModel Data) {
        // Stores the view model only; no dirty bit is set and no rebind is requested, since
        // executeBindings has nothing to write.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings report false after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
