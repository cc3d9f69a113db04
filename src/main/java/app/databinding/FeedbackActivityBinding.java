/*
 * Binds an eight-slot layout that declares no binding variables. mapBindings fills slots 1–7 from
 * the id table and slot 0 with the root, the private constructor hands those views to the
 * superclass, and the dirty flags only record whether a binding pass is pending, because
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class FeedbackActivityBinding extends SearchCoordinatorBinding {
    /**
     * Maps each layout view id to its slot in the array from mapBindings; slot 0 is left for the
     * root CoordinatorLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.appBarLayout, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.scrollView, 3);
        viewIdToIndex.put(R.id.from, 4);
        viewIdToIndex.put(R.id.imgBtn, 5);
        viewIdToIndex.put(R.id.input, 6);
        viewIdToIndex.put(R.id.submitBtn, 7);
    }

    public FeedbackActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdToIndex));
    }

    private FeedbackActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observed fields, since this binding watches no observable data.
        super(dataBindingComponent, view, 0, (AppBarLayout) bindings[(int) 1],
                (AppCompatEditText) bindings[(int) 4], (MaterialButton) bindings[(int) 5],
                (AppCompatEditText) bindings[(int) 6], (CoordinatorLayout) bindings[(int) 0],
                (LinearLayout) bindings[(int) 3], (MaterialButton) bindings[(int) 7],
                (MaterialToolbar) bindings[(int) 2]);
        // Clears the tag on the coordinator once mapBindings has located it.
        this.coordinator.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the only work a pass does here, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, because hasPendingBindings only compares against zero.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
