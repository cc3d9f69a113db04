/*
 * Binds a shortcut list item layout. Its title, sort, type and icon views are found by id and
 * passed to the base binding, with the root ConstraintLayout as the container. No expression is
 * bound, so executeBindings only clears the dirty flags and invalidateAll only sets them to 1 and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class ShortcutItemBinding extends ItemImageTextBinding {
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings fills. Slot 0 holds the root,
     * which is why 5 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.sort, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    public ShortcutItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped first so they can be handed to the base binding.
    private ShortcutItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // No observable is ever registered, so no change can trigger a rebind.
        return false;
    }
}
