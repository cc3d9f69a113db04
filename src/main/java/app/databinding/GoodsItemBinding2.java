/*
 * Concrete binding for a goods card that shows two placeholder images and an image loaded from a
 * caption URL. The caption enters through setVariable or setCaption, which stores it, sets dirty
 * bit 1 and schedules a rebind. invalidateAll sets bit 2 instead. executeBindings takes and clears
 * the bits under the lock, resets the two placeholders only for bit 2, and updates the caption
 * image for either bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import androidx.appcompat.content.res.AppCompatResources;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class GoodsItemBinding2 extends ProfileCardBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Layout ids map to slots 4 to 11 of the twelve-slot array. Slots 0 to 3 have no entry
        // here and are filled by mapBindings from the view tree.
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.mRlContent, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.price, 6);
        viewIds.put(R.id.free_shipping, 7);
        viewIds.put(R.id.brand_new, 8);
        viewIds.put(R.id.symbol, 9);
        viewIds.put(R.id.location, 10);
        viewIds.put(R.id.today_here, 11);
    }

    public GoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private GoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects. If the layout
        // changes without these casts changing, inflation throws ClassCastException.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[7], (ShapeableImageView) bindings[1], (TextView) bindings[10], (ConstraintLayout) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (MaterialButton) bindings[11]);

        this.dirtyFlags = -1L;
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        this.cardStatus.setTag(null);
        this.arrow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String caption = this.mText;
        // Bit 2 comes only from invalidateAll. The placeholders are therefore reset on the first
        // pass and on full invalidation, but not when only the caption changes.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.loadImage(this.thumbnail, null, AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            BindingAdapters.loadImage(this.avatar, null, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_placeholder), false, false, false, false);
        }
        // Mask 3 covers bits 1 and 2. Example: after construction dirtyFlags is 2 and the caption
        // is null, so both blocks run and the image is hidden. A later setCaption with a URL
        // leaves 1, so 1 & 2 is 0 and only this block reloads the image.
        if ((dirtyFlags & 3L) != 0) {
            ImageView view = this.arrow;
            // show the image only when a URL is set, fading it in
            if (caption != null) {
                view.setVisibility(View.VISIBLE);
                // Glide ties the request to the view, so a newer load into the same view replaces
                // one still in progress.
                Glide.with(view).load(caption).transition(DrawableTransitionOptions.withCrossFade(300)).into(view);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone; mask 3 in executeBindings still covers
            // the caption.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.caption == variableId) {
            setCaption((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCaption(String caption) {
        this.mText = caption;
        // The OR keeps any pending bit 2, so an outstanding full rebind still resets the
        // placeholders.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.caption);
        requestRebind();
    }
}
