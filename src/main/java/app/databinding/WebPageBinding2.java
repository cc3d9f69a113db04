/*
 * Data binding for a web-page layout: an action bar with back button, title and right button above
 * a BridgeWebView. The constructor maps six slots, the root LinearLayoutCompat at 0 and the five
 * views with ids from sViewIds, into the base class. No variables are bound, so the dirty flag
 * only signals the first pass and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;

public class WebPageBinding2 extends WebViewBinding4 {

    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1;

    public WebPageBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, sViewIds));
    }

    private WebPageBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        // The base constructor takes the slots in this order: 1 action bar, 2 back, 4 right, 0
        // root, 3 title, 5 web view.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArrMapBindings[1], (MaterialButton) objArrMapBindings[2], (MaterialButton) objArrMapBindings[4], (LinearLayoutCompat) objArrMapBindings[0], (MaterialTextView) objArrMapBindings[3], (BridgeWebView) objArrMapBindings[5]);
        this.buttonBar.setTag(null);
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
            // Bit 1 marks the first pass; hasPendingBindings stays true until executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slots 1 to 5 for the action bar, its buttons and title, and the web view; with root slot
        // 0 the array holds six entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.actionBar, 1);
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.right, 4);
        sparseIntArray.put(R.id.webview, 5);
    }
}
