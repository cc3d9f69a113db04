/*
 * Binds one CouponItem into a card. setItem stores the item and marks bit 0x1, and invalidateAll
 * marks 0x2. Either bit makes executeBindings read the item's texts, usable flag, percentage flag
 * and CouponStyle, then push them onto the card's views. Clicks on the status text reach
 * onItemClick through mCallback1, which bounces the tapped view and forwards the current item to
 * the item's listener. Dirty bits are read and cleared under the instance lock, so a change marked
 * during a pass waits for the next one.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.discount.list.CouponItem;
import app.core.ui.discount.list.item.CouponStyle;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class ExpandableCardBinding extends app.databinding.MotionCardBinding implements app.util.callback.ItemClickListener.ItemClickCallback {

    /**
     * Maps the layout ids of views that have no binding expression to their slot in the 15-entry
     * array that mapBindings fills; slots 10 to 14 are then cast and passed to the superclass
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldavan.R.id.btn_show_detail, 10);
        sViewsWithIds.put(com.taldavan.R.id.btn_show_detail_icon, 11);
        sViewsWithIds.put(com.taldavan.R.id.layout_desc, 12);
        sViewsWithIds.put(com.taldavan.R.id.guideline, 13);
        sViewsWithIds.put(com.taldavan.R.id.line_3, 14);
    }
    // views
    public final android.widget.TextView detailButtonView;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ExpandableCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type for MotionCardBinding; slot 0, the CardView, is
     * the root, and slot 9 is kept in this class as detailButtonView.
     */
    private ExpandableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.textView3.setTag(null);
        this.view2.setTag(null);
        this.appCompatImageView2.setTag(null);
        this.detailButtonView = (android.widget.TextView) bindings[9];
        this.detailButtonView.setTag(null);
        this.textView2.setTag(null);
        this.materialButton.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.motionLayout.setTag(null);
        this.textView4.setTag(null);
        this.textView.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new app.util.callback.ItemClickListener(this, 1);
        // Marks full invalidation (0x2) so the first pass binds every view even before an item is
        // set; with a null item all strings bind as null and usable is false.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock; a setItem that races this pass sets its
        // bit afterwards and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItem item = couponItem;
        CouponStyle style = null;
        java.lang.String title = null;
        java.lang.String detail = null;
        java.lang.String subtitle = null;
        java.lang.String validPeriod = null;
        java.lang.String threshold = null;
        boolean usable = false;
        boolean percentage = false;
        int styleColor = 0;
        int styleIconRes = 0;
        // Bit 0x1 (item set) or 0x2 (full invalidate) recomputes every item-derived value; a null
        // item leaves them at their defaults: null text, false flags, zero color and zero icon.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    style = CouponStyle.of(item.getStyle());
                    detail = item.getQuantity();
                    threshold = item.getThreshold();
                    percentage = item.getPercentage();
                    usable = item.getUsable();
                    validPeriod = item.getValidPeriod();
                    subtitle = item.getDiscountText();
                    title = item.getStatusText();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x20 select the active text color and active background below; 0x4
                // and 0x10 mark the inactive branch.
                if (usable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                if (style != null) {
                    styleColor = style.color;
                    styleIconRes = style.iconRes;
                }
        }
        // Active values are taken only when the usable branch set 0x20 or 0x8 and a style exists;
        // otherwise they stay 0.
        int activeBackgroundRes = (dirtyFlags & 0x20L) != 0 && style != null ? style.activeBackgroundRes : 0;
        int activeTextColor = (dirtyFlags & 0x8L) != 0 && style != null ? style.activeTextColor : 0;
        int textColor = 0;
        int backgroundRes = 0;
        // Example: a usable coupon with a style gets the style's active text color and active
        // background; an unusable one gets the plain style color as text color and background 0,
        // so only the ColorDrawable below is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            textColor = usable ? activeTextColor : styleColor;
            backgroundRes = usable ? activeBackgroundRes : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, title);
            this.textView3.setTextColor(textColor);
            this.textView3.setOnClickListener(mCallback1);
            // setOnClickListener makes a view clickable, so setClickable must come after it for an
            // unusable coupon to ignore taps.
            this.textView3.setClickable(usable);
            // a zero resource leaves the current image in place
            if (styleIconRes != 0) {
                this.appCompatImageView2.setImageResource(styleIconRes);
            }
            TextViewBindingAdapter.setText(this.detailButtonView, detail);
            TextViewBindingAdapter.setText(this.textView2, subtitle);
            // The button (立即使用) is bound to no handler, so it stays hidden until one is.
            BindingAdapters.setGone(this.materialButton, true);
            BindingAdapters.setVisible(this.appCompatTextView2, percentage);
            // The plain style color is painted first; a non-zero active background resource then
            // replaces it, so unusable coupons keep the flat color.
            this.motionLayout.setBackground(new ColorDrawable(styleColor));
            if (backgroundRes != 0) {
                this.motionLayout.setBackgroundResource(backgroundRes);
            }
            TextViewBindingAdapter.setText(this.textView4, validPeriod);
            TextViewBindingAdapter.setText(this.textView, threshold);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        CouponItem item = couponItem;
        // With no item the click is ignored; with an item the bounce always plays, and the item's
        // listener is called only if it has one.
        if (item != null) {
            new app.common.BounceAnimator().playBounce(callbackArg_0);
            CouponItem.CouponClickListener callback = item.getListener();
            if (callback != null) {
                callback.onCouponClick(item);
            }
        }
    }
    /**
     * Accepts only BR.item; any other id returns false, which tells the caller the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CouponItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        // Replaces the bits with 0x2 rather than adding to them; executeBindings treats 0x2 the
        // same as a new item.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setItem(@Nullable CouponItem Item) {
        // Stores the item, marks 0x1 and notifies observers of BR.item before scheduling the
        // rebind, so the views change on the next pass, not here.
        this.couponItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
