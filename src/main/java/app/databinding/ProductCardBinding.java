/*
 * Concrete binding for a product card on top of CardBaseBinding, with status, title, price, sale
 * status, badge images and edit, more and over buttons. It has no variables. Its single binding
 * step passes the content image to BindingAdapters.loadImage with the default placeholder
 * drawable, and this step runs only on a pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import app.common.binding.BindingAdapters;


public class ProductCardBinding extends CardBaseBinding {

    /**
     * Ids map to slots 2 to 11; slot 0 (the root) and slot 1 are not listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {

        viewIdMap.put(R.id.card_statu, 2);
        viewIdMap.put(R.id.status, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.price, 5);
        viewIdMap.put(R.id.btn_over, 6);
        viewIdMap.put(R.id.saleStatus, 7);
        viewIdMap.put(R.id.brand_new, 8);
        viewIdMap.put(R.id.free_shipping, 9);
        viewIdMap.put(R.id.btn_edit, 10);
        viewIdMap.put(R.id.more, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] vals) {
        // The superclass parameters take slots out of order. For example, the first is slot 8
        // (brand_new) and the second is slot 10 (btn_edit), and slot 1 is passed as the
        // ShapeableImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) vals[8]
            , (com.google.android.material.button.MaterialButton) vals[10]
            , (com.google.android.material.button.MaterialButton) vals[6]
            , (androidx.cardview.widget.CardView) vals[2]
            , (android.widget.ImageView) vals[9]
            , (com.google.android.material.imageview.ShapeableImageView) vals[1]
            , (android.widget.ImageView) vals[11]
            , (android.widget.TextView) vals[5]
            , (com.google.android.material.button.MaterialButton) vals[7]
            , (android.widget.TextView) vals[3]
            , (android.widget.TextView) vals[4]
        );
        // Clears the tags of the content image and the root before the root is tagged with this
        // binding.
        this.contentImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) vals[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets or tests.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, so no setVariable call dirties the binding or reloads
        // the image.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, the constructor sets the flags to 0x1, and the first pass calls loadImage
        // and clears them to 0. A later pass without invalidateAll sees 0 and leaves the image
        // alone.
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes a null source and the default_placeholder drawable resolved through
            // AppCompatResources, with all four boolean options false.
            BindingAdapters.loadImage(this.contentImage, null
                    , AppCompatResources.getDrawable(this.contentImage.getContext(), R.drawable.default_placeholder)
                    , false, false, false, false);
        }
    }
}
