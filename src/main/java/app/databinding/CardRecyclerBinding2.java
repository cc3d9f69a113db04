/*
 * Concrete binding for a layout whose root is a MaterialCardView holding a RecyclerView. The
 * public constructor maps the view tree into a two-slot array, and the private one hands the list
 * to the superclass and keeps the card. Apart from setV, which only stores its argument, no
 * variable reaches the views, so executeBindings just clears the dirty flags.
 */
package app.databinding;

import com.taldavan.BR;
import androidx.annotation.Nullable;
import app.widget.dialog.SelectDialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;

public class CardRecyclerBinding2 extends RecyclerViewBinding5 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final MaterialCardView cardView;

    static {
        // Maps the recyclerView layout id to slot 1 of the bindings array. Slot 0 has no entry
        // here and is read back as the card itself.
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.recyclerView, 1);
    }

    public CardRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private CardRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with 1 and schedules the first rebind.
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false. A value for BR.v that is not a
        // SelectDialog throws ClassCastException.
        if (BR.v == variableId) {
            setV((SelectDialog) variable);
            return true;
        }
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public void setV(@Nullable SelectDialog v) {
        this.mV = v;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
