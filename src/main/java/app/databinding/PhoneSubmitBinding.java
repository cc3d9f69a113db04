/*
 * Binds a phone entry screen: a LinearLayout, a title, a close view, a phone EditText, a
 * RecyclerView and a next button under a ConstraintLayout root. The constructor has mapBindings
 * fill seven slots, with the root in slot 0 and the ID-mapped views in slots 1 to 6. It then
 * passes six of them to InputBaseBinding in that class's order. Only dirtyFlags is tracked, and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class PhoneSubmitBinding extends InputBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.next, 6);
    }

    public PhoneSubmitBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private PhoneSubmitBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Superclass order differs from slot order: close (3), next (6), phone (4), recycler (5),
        // title (2), top (1). Changing sViewsWithIds means changing these indexes and casts
        // together.
        super(component, root, 0, (View) bindings[3], (MaterialButton) bindings[6], (EditText) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view later.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the pass scheduled by
            // requestRebind resets the flags to 0.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
