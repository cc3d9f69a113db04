/*
 * Binds a trip row layout of a root ConstraintLayout, four text views and a line view; the
 * constructor resolves the views and marks the binding dirty, and executeBindings only clears the
 * dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class TripItemBinding extends InfoRowBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 5 come from these ids; the root is slot 0.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.time, 1);
        viewIdToIndex.put(R.id.line, 2);
        viewIdToIndex.put(R.id.city, 3);
        viewIdToIndex.put(R.id.vehicle, 4);
        viewIdToIndex.put(R.id.RN, 5);
    }

    public TripItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private TripItemBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Passed in the superclass's order: RN, city, line, time, vehicle, so slot numbers run 5,
        // 3, 2, 1, 4.
        super(bindingComponent, view, 0,
                (TextView) os[5],
                (TextView) os[3],
                (View) os[2],
                (TextView) os[1],
                (TextView) os[4]);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags keep hasPendingBindings true until executeBindings sets them to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without writing any view.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
