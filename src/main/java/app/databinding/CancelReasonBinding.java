/*
 * Binds the cancellation-reason screen's views: the constructor resolves eight view slots from the
 * layout, hands them to the superclass, stores this binding on the root and marks it dirty, while
 * executeBindings only clears the dirty state, so no view receives data from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.ui.activity.setting.CancellationReasonActivity;

public class CancelReasonBinding extends CancellationReasonBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is left for
     * the root, which the constructor casts to CoordinatorLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts at -1 (all bits set), is replaced by 0x4 in invalidateAll before the constructor
     * returns, and is cleared to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appBarLayout, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.recycler, 3);
        viewIdToIndex.put(R.id.card, 4);
        viewIdToIndex.put(R.id.input, 5);
        viewIdToIndex.put(R.id.inputlength, 6);
        viewIdToIndex.put(R.id.next, 7);
    }

    public CancelReasonBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at index 0 plus the seven ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdToIndex));
    }

    private CancelReasonBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0,
                (AppBarLayout) os[1],
                (CardView) os[4],
                (EditText) os[5],
                (TextView) os[6],
                (MaterialButton) os[7],
                (RecyclerView) os[3],
                (CoordinatorLayout) os[0],
                (MaterialToolbar) os[2]);
        // Clears the tag the layout set on the root; the binding itself is stored under
        // R.id.dataBinding on the next line.
        this.coordinatorLayout.setTag(null);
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs;
            // requestRebind schedules that run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps nothing; mReason is set only through
        // setReason.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is written, so a rebind leaves the screen as inflated.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void setReason(CancellationReasonActivity.CancellationReasonViewModel Reason) {
        // Stores the view model without touching dirtyFlags or calling requestRebind, so setting
        // it schedules no rebind.
        this.mReason = Reason;
    }
}
