/*
 * Abstract holder for a coupon card. It keeps the nested MotionCardBinding as child, plus a
 * CouponItem model that subclasses store in setModel and getModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.discount.list.CouponItem;

public abstract class ModelBinding2 extends ViewDataBinding {
    public final MotionCardBinding child;
    protected CouponItem mModel;

    public ModelBinding2(final Object o, final View view, final int n, final MotionCardBinding child) {
        super(o, view, n);
        this.child = child;
    }

    public abstract void setModel(CouponItem p0);

    public CouponItem getModel() {
        return mModel;
    }
}
