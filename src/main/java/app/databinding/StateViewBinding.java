/*
 * Data binding for a state-view layout with three areas, each a ConstraintLayout inside the root
 * ConstraintLayout. The loading area holds a progress indicator and text; the error and empty
 * areas each hold a Lottie animation and text. The constructor maps the nine child views through
 * sViewIds and passes them to the base class in its parameter order. No variables are bound, so
 * executeBindings only clears the pending flag, and this class sets no visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.taldavan.R;

public class StateViewBinding extends LoadingAnimationBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public StateViewBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewIds));
    }

    private StateViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        // Example: slot 8 (emptyAnimationView) is passed first and slot 2 (progressBar) last. The
        // order matches the base constructor's parameters rather than the id order in sViewIds.
        super(dataBindingComponent, view, 0, (LottieAnimationView) objArrMapBindings[8], (ConstraintLayout) objArrMapBindings[7], (TextView) objArrMapBindings[9], (LottieAnimationView) objArrMapBindings[5], (ConstraintLayout) objArrMapBindings[4], (TextView) objArrMapBindings[6], (ConstraintLayout) objArrMapBindings[1], (TextView) objArrMapBindings[3], (CircularProgressIndicator) objArrMapBindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
        this.rootLayout = constraintLayout;
        // Only the root carries a binding tag to clear; the nine children are reached through
        // their ids.
        constraintLayout.setTag(null);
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
            // Bit 1 marks the first pass; the flags start at -1, so hasPendingBindings is true
            // from construction until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts every variable id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slots 1 to 9 for the nine child views; the root takes slot 0, hence the size 10 given to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.loadingArea, 1);
        sparseIntArray.put(R.id.progressBar, 2);
        sparseIntArray.put(R.id.loadingText, 3);
        sparseIntArray.put(R.id.errorArea, 4);
        sparseIntArray.put(R.id.errorAnimationView, 5);
        sparseIntArray.put(R.id.errorText, 6);
        sparseIntArray.put(R.id.emptyArea, 7);
        sparseIntArray.put(R.id.emptyAnimationView, 8);
        sparseIntArray.put(R.id.emptyText, 9);
    }
}
