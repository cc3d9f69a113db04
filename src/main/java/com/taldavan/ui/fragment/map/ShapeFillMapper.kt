/*
 * Turns a number into a drawable that is filled with one solid color: the number is narrowed to an
 * Int color, then used as the fill of a Material shape drawable with a default shape.
 */
package com.taldavan.ui.fragment.map

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.arch.core.util.Function
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class ShapeFillMapper<I : Number?, O : Drawable> : Function<I, O> {
    override fun apply(from: I): O {
        // A null input throws here, and toInt narrows a Long or Double before the value is used as
        // a color.
        val color: Int = from!!.toInt()
        val shapeModel = ShapeAppearanceModel.builder().build()
        val shapeDrawable = MaterialShapeDrawable(shapeModel)
        shapeDrawable.setFillColor(ColorStateList.valueOf(color))
        return shapeDrawable as O
    }
}
