// Stands in for Aztec's spans (org.wordpress.aztec.spans): media with their attributes and overlays,
// the clickable span that goes with each, and the marker type of Aztec's block spans.
package org.wordpress.aztec.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import org.wordpress.aztec.AztecAttributes

interface IAztecAttributedSpan {
    var attributes: AztecAttributes
}

/** Marks a span as Aztec's own block formatting. */
interface AztecSpan

class AztecMediaSpan(drawable: Drawable?, override var attributes: AztecAttributes) :
    ImageSpan(drawable ?: android.graphics.drawable.ColorDrawable(0), attributes.getValue("src") ?: ""),
    IAztecAttributedSpan {

    /** Drawables laid over the image (e.g. while it uploads), each with its gravity. */
    val overlays = ArrayList<Pair<Drawable?, Int>>()

    override fun getSource(): String? = attributes.getValue("src")

    fun setOverlay(index: Int, overlay: Drawable?, gravity: Int) {
        while (overlays.size <= index) overlays.add(Pair(null, Gravity.NO_GRAVITY))
        overlays[index] = Pair(overlay, gravity)
    }

    fun clearOverlays() = overlays.clear()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        val bounds = drawable.bounds
        // This stub stretches every overlay over the whole image and ignores its gravity, unlike
        // Aztec, which places each overlay by its gravity.
        overlays.forEach { (overlay, _) ->
            overlay ?: return@forEach
            canvas.save()
            canvas.translate(x, (bottom - bounds.height()).toFloat())
            overlay.setBounds(0, 0, bounds.width(), bounds.height())
            overlay.draw(canvas)
            canvas.restore()
        }
    }
}

/** Makes a media element clickable; removed together with it. */
class AztecMediaClickableSpan(val mediaSpan: AztecMediaSpan) : ClickableSpan() {
    /**
     * Empty in this stub, unlike Aztec, which passes the click on to the media span.
     */
    override fun onClick(widget: View) {}
}
