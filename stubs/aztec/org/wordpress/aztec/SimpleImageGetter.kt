// Stands in for the image getter the Aztec editor is given: loads an image of the HTML from its local
// file; other images are left out.
package org.wordpress.aztec

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html

class SimpleImageGetter(private val context: Context) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable? {
        val path = source?.let { if (it.startsWith("file:")) Uri.parse(it).path else it } ?: return null
        return BitmapDrawable.createFromPath(path)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }
}
