/*
 * Copies four ints out of a DiscountStyle once, so later changes to that style don't reach it.
 * of() returns null for a null style, and the card's binding has to cope with that.
 */
package app.core.ui.discount.list.item;

import androidx.annotation.Nullable;

import app.discount.list.DiscountStyle;

/**
 * A coupon card's colours and drawables as the card's binding reads them, taken from the coupon's
 * DiscountStyle: a usable coupon shows its status in the style's colour on the style's card
 * drawable; any other coupon is drawn in the shared grey.
 */
public final class CouponStyle {
    /** The colour of a coupon that can't be used: its text and its card. */
    public final int color;
    /** The marker image. */
    public final int iconRes;
    /** The card drawable of a usable coupon. */
    public final int activeBackgroundRes;
    /** The status colour of a usable coupon. */
    public final int activeTextColor;

    public CouponStyle(int color, int iconRes, int activeBackgroundRes, int activeTextColor) {
        this.color = color;
        this.iconRes = iconRes;
        this.activeBackgroundRes = activeBackgroundRes;
        this.activeTextColor = activeTextColor;
    }

    @Nullable
    public static CouponStyle of(@Nullable DiscountStyle style) {
        if (style == null) {
            return null;
        }
        // The fields cross under new names: textColor becomes color, markerBg iconRes, bgDrawable
        // activeBackgroundRes and color activeTextColor. The arguments must follow the
        // constructor's order.
        return new CouponStyle(style.getTextColor(), style.getMarkerBg(), style.getBgDrawable(), style.getColor());
    }
}
