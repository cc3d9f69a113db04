/*
 * Binds an eight-slot layout that has no binding variables. mapBindings fills slots 1–7 from the
 * id table and slot 0 with the root, and the private constructor passes the views to the
 * superclass in the order its constructor expects. The dirty flags only say whether a pass is
 * pending, because executeBindings updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class SplashAdBinding extends ImageGuideBinding {
    /**
     * Maps each layout view id to a slot in the mapBindings array; slot 0 holds the root
     * CoordinatorLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, so a pass counts as pending before the constructor resets it through
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.icon, 1);
        viewIdToIndex.put(R.id.ad_layout, 2);
        viewIdToIndex.put(R.id.ad_image, 3);
        viewIdToIndex.put(R.id.ad_close, 4);
        viewIdToIndex.put(R.id.adtop, 5);
        viewIdToIndex.put(R.id.jump, 6);
        viewIdToIndex.put(R.id.adBottom, 7);
    }

    public SplashAdBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdToIndex));
    }

    private SplashAdBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are handed over out of numeric order, in the argument order of the superclass
        // constructor; the 0 is the observed-field count.
        super(dataBindingComponent, view, 0, (Guideline) bindings[(int) 7],
                (MaterialButton) bindings[(int) 4], (SimpleDraweeView) bindings[(int) 3],
                (ConstraintLayout) bindings[(int) 2], (Guideline) bindings[(int) 5],
                (CoordinatorLayout) bindings[(int) 0], (AppCompatImageView) bindings[(int) 1],
                (RelativeLayout) bindings[(int) 6]);
        // Clears the tag on container once mapBindings has found it.
        this.container.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero is all a pass does, and afterwards hasPendingBindings reports
            // false.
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
            // Any nonzero value marks a pass as pending; the specific bit is never tested
            // elsewhere.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
