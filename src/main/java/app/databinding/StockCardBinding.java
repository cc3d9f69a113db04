/*
 * Holds the views of a stock card: a MaterialCardView root with title, description, image, current
 * price and change rate views found by id. No variables exist, so invalidateAll sets bit 1 and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class StockCardBinding extends CardItemBinding4 {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 1 to 5 follow the declared ids; slot 0 is the card root.
        sparseIntArray.put(R.id.title, 1);
        sViewIds.put(R.id.desc, 2);
        sViewIds.put(R.id.stock_image, 3);
        sViewIds.put(R.id.text_cur_price, 4);
        sViewIds.put(R.id.text_change_rate, 5);
    }

    public StockCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private StockCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card in slot 0 becomes the parent's cardView; its tag is cleared below.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions; the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set; no value is kept.
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed.
        return false;
    }
}
