/*
 * Holds the views of a product item layout without binding any data: the image, title,
 * description, price and buy button are found by id and passed to ItemDetailBinding, and the root
 * ConstraintLayout is kept here. No variables exist, so executeBindings only clears the dirty flag
 * that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class ProductItemBinding extends ItemDetailBinding {
    /**
     * Slots 1 to 5 for img, title, desc, newPrice and buy; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.img, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.desc, 3);
        sViewIds.put(R.id.newPrice, 4);
        sViewIds.put(R.id.buy, 5);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: buy, desc, img, newPrice, title.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (AppCompatTextView) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        this.rootLayout = cl;
        cl.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to redraw; resetting to 0 makes hasPendingBindings return false after one
            // pass.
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
        // Reports success for every variable id without storing anything.
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist.
        return false;
    }
}
