/*
 * Concrete binding for a loading and error state layout with no bound variables. A coordinator
 * root holds two guidelines, an animation view, a progress indicator, a retry button, and title
 * and summary texts. mapBindings fills an eight-slot array: slot 0 is the tagged root, and
 * viewIdMap assigns slots 1 to 7. The private constructor casts each slot into the argument
 * position the parent expects. The dirty flag only records whether a rebind is pending, because
 * executeBindings sets no view data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.taldavan.R;

public class ErrorStateBinding extends LoadingBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Receives the views collected by mapBindings, indexed by binding position
    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, slot 2
        // (bottom) goes in first and slot 1 (top) goes in last, so any change to viewIdMap needs
        // matching index changes here.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (LottieAnimationView) bindings[4], (CircularProgressIndicator) bindings[6], (MaterialButton) bindings[7], (CoordinatorLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[3], (Guideline) bindings[1]);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(R.id.bottom, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.errorAnimationView, 4);
        viewIdMap.put(R.id.summary, 5);
        viewIdMap.put(R.id.progressBar, 6);
        viewIdMap.put(R.id.retryButton, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
