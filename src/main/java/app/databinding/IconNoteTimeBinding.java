/*
 * Connects the layout's root LinearLayout and three child views to the ImageTextBinding fields,
 * then registers itself on the root. It has no variables or observed fields, so a rebind only
 * clears the pending flag set when it was built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldavan.R;

/**
 * Binding for a default key row: its icon, note and validity.
 */
public class IconNoteTimeBinding extends ImageTextBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so these indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.unitView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public IconNoteTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root in slot 0 plus the three ids in sViewsWithIds; the
        // constructor below casts slots 1 to 3 to ImageView, TextView and TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IconNoteTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be fetched from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
