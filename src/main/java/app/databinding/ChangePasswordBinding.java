/*
 * Data-binding class for a layout with a content container. The constructor maps the inflated tree
 * into four slots: slot 0 is the root, cast to LinearLayout, and slots 1 to 3 are the views listed
 * in sViewIds. It then hands them to the base class. The layout binds no variables, so the
 * dirty-flag cycle only records that a first pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldavan.R;

public class ChangePasswordBinding extends ContentContainerBinding {

    /**
     * Maps each view id with no binding expression to its slot in the array from mapBindings. The
     * static block at the end fills it once.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Bit set of pending rebinds. It starts at -1 (every bit set), and invalidateAll narrows it to
     * bit 1, so hasPendingBindings is true from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public ChangePasswordBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewIds));
    }

    private ChangePasswordBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        super(dataBindingComponent, view, 0, (RelativeLayout) objArrMapBindings[1], (View) objArrMapBindings[2], (TextView) objArrMapBindings[3], (LinearLayout) objArrMapBindings[0]);
        // Only the root content layout carries a binding tag to clear; the other three views are
        // reached through their ids.
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can later be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored for any id, yet true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flags to zero.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(R.id.changepassword, 3);
    }
}
