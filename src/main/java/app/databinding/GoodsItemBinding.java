/*
 * Binds a goods card layout whose five child views are collected through the id table and passed
 * to the superclass, with slot 0 kept as the ConstraintLayout root. No variable is declared and
 * executeBindings only clears the dirty mask. The image, title, description and both prices are
 * never set by this class and must be filled by whoever holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;

/**
 * Binding for a similar goods card.
 */
public class GoodsItemBinding extends ItemCommontsSimilarBinderBinding {

    /**
     * Slot numbers fix the order of the superclass arguments: img, title, desc, oldPrice,
     * newPrice. The size 6 passed to mapBindings counts the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.oldPrice, 4);
        sViewsWithIds.put(R.id.newPrice, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Replaced by 0x1 in the constructor's invalidateAll, so a bind is pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after mboundView0 and the root tag are set, so the requested rebind sees a
        // complete binding.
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
