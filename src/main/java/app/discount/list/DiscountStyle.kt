/*
 * Colour and drawable resource ids for one coupon card theme, with a fixed text colour shared by
 * all themes.
 */
package app.discount.list

import android.graphics.Color

data class DiscountStyle(
    val color: Int,
    val bgDrawable: Int,
    val markerBg: Int
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    val textColor: Int = Color.parseColor("#7D8084")
}
