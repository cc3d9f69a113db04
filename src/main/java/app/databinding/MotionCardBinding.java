/*
 * Holds references to a coupon card's button, card, image, text views and MotionLayout, together
 * with the current CouponItem. setItem is left to the concrete binding. setCoupon forwards to it,
 * so both names set the same variable, and getItem reads back the couponItem field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.discount.list.CouponItem;

public abstract class MotionCardBinding extends ViewDataBinding {
    public final MaterialButton materialButton;
    public final CardView cardView;
    public final AppCompatImageView appCompatImageView2;
    public final View view2;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final MotionLayout motionLayout;
    public final AppCompatTextView appCompatTextView2;
    public final TextView textView4;
    /**
     * Returned by getItem; whether it changes after setItem depends on how the concrete binding
     * implements that method.
     */
    public CouponItem couponItem;

    /**
     * Views arrive in the layout's order and are stored by position, so reordering arguments of
     * the same type wires the wrong view with no compile error.
     */
    public MotionCardBinding(Object obj, View view, int i, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, CardView cardView, Guideline guideline, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, View view2, TextView textView, TextView textView2, TextView textView3, MotionLayout motionLayout, AppCompatTextView appCompatTextView2, TextView textView4) {
        super(obj, view, i);
        this.materialButton = materialButton;
        this.cardView = cardView;
        this.appCompatImageView2 = appCompatImageView2;
        this.view2 = view2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.motionLayout = motionLayout;
        this.appCompatTextView2 = appCompatTextView2;
        this.textView4 = textView4;
    }

    /**
     * Each concrete binding decides how the item is stored and pushed to the views.
     */
    public abstract void setItem(CouponItem couponItem);

    public CouponItem getItem() {
        return couponItem;
    }

    /** The layout's coupon variable is its item. */
    public void setCoupon(CouponItem coupon) {
        setItem(coupon);
    }
}
