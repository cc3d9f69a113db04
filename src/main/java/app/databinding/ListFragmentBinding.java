/*
 * Concrete binding for a list screen: a coordinator root holding an app bar with a toolbar and a
 * swipe-to-refresh RecyclerView. It has no variables or expressions, so a bind only clears the
 * dirty flag and field changes are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;

public class ListFragmentBinding extends ListRefreshBinding {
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

    public ListFragmentBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ListFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AppBarLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[3]
                , (MaterialToolbar) bindings[2]
        );
        // The bits set here are replaced by bit 1 in invalidateAll, which also schedules the
        // first, empty bind.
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
        // Returns true for any id, although this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
