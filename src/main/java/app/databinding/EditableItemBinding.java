/*
 * Holds the views of an editable row (title, description and edit icon) that has no bound values,
 * so its flag handling only completes the binding cycle. The constructor marks every bit pending,
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class EditableItemBinding extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    public long dirtyFlags;

    public EditableItemBinding(DataBindingComponent component, View view) {
        // Four slots: the root at 0, and the title, desc and edit views at 1 to 3 as listed in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, EditableItemBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private EditableItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView)bindings[2], (ImageView)bindings[3], (TextView)bindings[1]);
        // -1 marks every bit pending until the invalidateAll call below replaces it with 1.
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, yet no value is stored, because the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views. Clearing the flags is all that makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    static {
        final SparseIntArray ids = new SparseIntArray();
        (sViewsWithIds = ids).put(R.id.title, 1);
        EditableItemBinding.sViewsWithIds.put(R.id.desc, 2);
        EditableItemBinding.sViewsWithIds.put(R.id.edit, 3);
    }
}
