/*
 * Holds the views of a list page: a title, a clear button, a barrier, four guidelines and a
 * RecyclerView, none of which has a bound value. mapBindings finds eight of them through the ids
 * in sViewsWithIds and puts the root at slot 0. The flag methods only complete the binding cycle:
 * invalidateAll sets bit 1 and requests a rebind, executeBindings clears the flags, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class RecyclerPageBinding2 extends ButtonListBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    public long dirtyFlags;

    public RecyclerPageBinding2(DataBindingComponent component, View view) {
        // Nine slots: the root and the eight ids listed in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, RecyclerPageBinding2.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private RecyclerPageBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: the barrier at
        // slot 7 comes first and the guideline at slot 1 comes sixth. Each index must match
        // sViewsWithIds.
        super(component, view, 0, (Barrier)bindings[7], (MaterialButton)bindings[6], (Guideline)bindings[2], (Guideline)bindings[3], (Guideline)bindings[4], (Guideline)bindings[1], (RecyclerView)bindings[8], (TextView)bindings[5]);
        // -1 marks every bit pending until invalidateAll below replaces it with 1.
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
        // Any id is reported as set without storing a value, since this layout declares no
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
            // With no bound values, clearing the flags is the whole bind.
            this.dirtyFlags = 0L;
        }
    }

    static {
        final SparseIntArray ids = new SparseIntArray();
        (sViewsWithIds = ids).put(R.id.guideTop, 1);
        RecyclerPageBinding2.sViewsWithIds.put(R.id.guideBottom, 2);
        RecyclerPageBinding2.sViewsWithIds.put(R.id.guideLeft, 3);
        RecyclerPageBinding2.sViewsWithIds.put(R.id.guideRight, 4);
        RecyclerPageBinding2.sViewsWithIds.put(R.id.title, 5);
        RecyclerPageBinding2.sViewsWithIds.put(R.id.clearBtn, 6);
        RecyclerPageBinding2.sViewsWithIds.put(R.id.barrier1, 7);
        RecyclerPageBinding2.sViewsWithIds.put(R.id.recyclerView, 8);
    }
}
