/*
 * Binds a title row layout with no variables: two views are mapped once, the title text goes to
 * the LabelBinding parent and the ConstraintLayout root is kept here. dirtyFlags only records a
 * pending rebind, set to 1 by invalidateAll and cleared by executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class TitleItemBinding extends LabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title has a listed id; slot 0 holds the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public TitleItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots, the root at 0 and the title at 1, matching the casts in the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on here.
    private TitleItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        // All bits set until invalidateAll() replaces them with the single initial flag.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
