/*
 * Concrete binding for a search screen: a FrameLayout root holding a RecyclerView and an app bar
 * with a toolbar and a search text field. It has no variables or expressions, so a bind clears the
 * flag and does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.R;

public class SearchListBinding2 extends SearchListBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 5; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.searchInputLayout, 4);
        sViewsWithIds.put(R.id.searchInput, 5);
    }

    public long mDirtyFlags;

    public SearchListBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private SearchListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The root from slot 0 becomes the base class's rootLayout, whose tag is cleared below.
        super(component, root, 0
                , (AppBarLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (MaterialToolbar) bindings[3]
        );
        // Fully dirty until invalidateAll narrows it to bit 1 and schedules the first bind.
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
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
        // Returns true for every id, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
