/*
 * Concrete data binding for a CoordinatorLayout holding an app bar, a toolbar and a RecyclerView,
 * with no bound variables or expressions. The constructor resolves the views by id through
 * SPARSE_IDS and hands them to ToolbarRecyclerBinding. executeBindings() only clears dirtyFlags,
 * so a rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;


public class ToolbarRecyclerBinding2 extends ToolbarRecyclerBinding {

    /**
     * Ids map to slots 1 to 3. Slot 0 holds the root, which is why mapBindings is asked for four
     * slots.
     */
    public static final SparseIntArray SPARSE_IDS;

    /**
     * The starting -1 is replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.appBarLayout, 1);
        SPARSE_IDS.put(R.id.toolbar, 2);
        SPARSE_IDS.put(R.id.recyclerView, 3);
    }

    public ToolbarRecyclerBinding2(DataBindingComponent element, View root) {
        this(element, root, mapBindings(element, root, 4, null, SPARSE_IDS));
    }

    private ToolbarRecyclerBinding2(DataBindingComponent element, View root, Object[] bindings) {
        // The super constructor's order differs from slot order: app bar (1), recycler view (3),
        // the root coordinator (0), then the toolbar (2).
        super(element, root, 0,
                AppBarLayout.class.cast(bindings[1]),
                RecyclerView.class.cast(bindings[3]),
                CoordinatorLayout.class.cast(bindings[0]),
                MaterialToolbar.class.cast(bindings[2]));
        // coordinatorLayout is the root taken from slot 0. Its tag is cleared before the binding
        // is stored on the root under R.id.dataBinding.
        this.coordinatorLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A reset leaves just bit 1, which is enough for hasPendingBindings() to report pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since this layout reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int field, Object object, int bit) {
        // No field is observed, so this always returns false.
        return false;
    }
}
