/*
 * Concrete binding for the vehicle picker. A ConstraintLayout root in slot 0 and four id-mapped
 * views (two buttons, a progress bar and a ViewPager2) are cast into superclass fields. It binds
 * no variables, so its dirty flags only mark whether the first rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * Binding for the vehicle picker: the pager of vehicles with its confirm and close buttons.
 */
public class ViewPagerDialogBinding extends ViewPagerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix which button becomes which superclass field. Swapping confirmBtn
        // and closeBtn would still cast cleanly, since both are MaterialButton.
        sViewsWithIds.put(R.id.confirmBtn, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPagerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewPagerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed fourth, between the progress bar and the pager, following the
        // superclass's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (ProgressBar) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ViewPager2) bindings[4]
        );
        // rootLayout is the root view; the superclass assigns it from bindings[0].
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
