// Stands in for Fresco's SimpleDraweeView (com.facebook.drawee.view): an ImageView that shows its
// controller's image.
package com.facebook.drawee.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.interfaces.DraweeController

class SimpleDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var controller: DraweeController? = null
        set(value) {
            field = value
            // Only local URIs load here, unlike Fresco, which also fetches network images.
            setImageURI(value?.uri)
        }
}
