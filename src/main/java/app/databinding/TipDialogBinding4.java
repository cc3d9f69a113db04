/*
 * Binds a tip dialog laid out in a LinearLayout with two tip texts, an image, a button and a close
 * icon, and has no variables. The public constructor maps the view tree once. The private one
 * casts the slots into the superclass's view fields and keeps the root as mboundView0. Pending
 * work is one dirty-flag word under the instance lock, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;


public class TipDialogBinding4 extends ButtonImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tip1, 1);
        sViewsWithIds.put(R.id.tip2, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.close, 5);
    }

    public TipDialogBinding4(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TipDialogBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass expects the button, close, image and then the two tips, so the slots are
        // passed as 4, 5, 3, 1, 2.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }
}
