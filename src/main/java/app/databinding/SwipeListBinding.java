/*
 * Concrete binding for a list screen: a coordinator root, an app bar with a toolbar, and a
 * swipe-to-refresh RecyclerView. It has the same slot layout as ListFragmentBinding but extends
 * ListToolbarBinding. It has no variables or expressions, so a bind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;

public class SwipeListBinding extends ListToolbarBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4; slot 0 is the coordinator root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public long mDirtyFlags;

    public SwipeListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private SwipeListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order and parameter order differ: the RecyclerView in slot 4 is the second view
        // argument.
        super(component, root, 0
                , (AppBarLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[3]
                , (MaterialToolbar) bindings[2]
        );
        // Fully dirty until invalidateAll narrows it to bit 1 and schedules the first bind.
        this.mDirtyFlags = -1L;
        coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding , this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
