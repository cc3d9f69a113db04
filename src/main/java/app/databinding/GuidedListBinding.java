/*
 * Holds the views of a list screen with four guidelines, a title and a RecyclerView; the layout
 * declares no binding variables, so executeBindings writes nothing and only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

public class GuidedListBinding extends RecyclerListBinding {

    /**
     * Every view except the root is located by id; the root in slot 0 is found through its binding
     * tag.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.guideTop, 1);
        viewIndexes.put(R.id.guideBottom, 2);
        viewIndexes.put(R.id.guideLeft, 3);
        viewIndexes.put(R.id.guideRight, 4);
        viewIndexes.put(R.id.title, 5);
        viewIndexes.put(R.id.recyclerView, 6);
    }
    public final ConstraintLayout mboundView0;

    public GuidedListBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 7 views, the root plus six by id, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }
    private GuidedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists; hasPendingBindings reports true until the next
                // pass clears it.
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
        // Accepts every id without storing anything, so callers get true even though the layout
        // has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // Dirty bit: 0x1 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
