/*
 * Data-binding class for a home tabs layout. mapBindings fills five slots: the root
 * CoordinatorLayout at 0, and the app bar, toolbar, tab layout and view pager at 1 to 4. These go
 * to TabsLayoutBinding in its parameter order. It tracks one dirty bit but binds no expressions,
 * so executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavan.R;

public class HomeTabsBinding extends TabsLayoutBinding {
    /**
     * Gives slots 1 to 4 to the four child ids; the root takes slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public HomeTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0, the inflated root itself, is passed as coordinatorLayout, so the parent's
        // coordinatorLayout field is the root view.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.google.android.material.tabs.TabLayout) bindings[3],
                (com.google.android.material.appbar.MaterialToolbar) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        // The tag is cleared on that same root view before setRootTag attaches this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit replaces the all-ones start value and marks one pass as owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, since the layout declares no variables.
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
            // Only clears the flag, which turns hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
