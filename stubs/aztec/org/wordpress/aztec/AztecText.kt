// Stands in for the Aztec rich-text editor (org.wordpress.aztec), not served here: an EditText that edits
// HTML through the platform's Html converter, with headings, bold, quotes, bullet lists, links and
// images, an undo/redo history, and attributes on inserted media.
package org.wordpress.aztec

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BulletSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import org.wordpress.aztec.spans.AztecMediaClickableSpan
import org.wordpress.aztec.spans.AztecMediaSpan
import org.xml.sax.Attributes

open class AztecText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface AttributePredicate {
        fun matches(attrs: Attributes): Boolean
    }

    val history = History()
    val contentChangeWatcher = ContentChangeWatcher()
    /**
     * Nothing in this editor reads it, so inserted images keep their drawable's size, where Aztec
     * scales media down to this width.
     */
    var maxImagesWidth: Int = resources.displayMetrics.widthPixels

    /** Set while a key event this editor sends itself is being handled. */
    @JvmField
    var consumeEditEvent = false

    /** Set while typed text is put back through HTML, so the filters let it through. */
    @JvmField
    var bypassCrashPreventerInputFilter = false

    /** Set while the text is replaced wholesale, so the history ignores the change. */
    @JvmField
    var isTextChangedListenerDisabled = false

    /** Whether a backspace on an empty line arrives as [AztecConstants.markerChar] (else as no text). */
    @JvmField
    var isBackspaceMarkerChar = false

    private var imageGetter: Html.ImageGetter? = null
    private var consumeHistoryEvent = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!isTextChangedListenerDisabled && !consumeHistoryEvent) history.beforeTextChanged(this@AztecText)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                consumeHistoryEvent = false
                if (!history.isRestoring) history.currentHtml = toHtml()
                contentChangeWatcher.notifyContentChanged()
            }
        })
    }

    /** Calypso (WordPress classic) mode keeps line breaks as typed; this editor always does. */
    /** An editor always holds its text (empty at the start). */
    override fun getText(): Editable = super.getText()!!

    fun setCalypsoMode(isCompatibleWithCalypso: Boolean) {}

    fun setImageGetter(getter: Html.ImageGetter?) {
        imageGetter = getter
    }

    fun setConsumeHistoryEvent(consume: Boolean) {
        consumeHistoryEvent = consume
    }

    @JvmOverloads
    fun fromHtml(source: String, isInit: Boolean = true) {
        isTextChangedListenerDisabled = isInit
        // The platform converter keeps only the tags it knows and turns an <img> into an
        // ImageSpan, not an AztecMediaSpan, so updateElementAttributes and clearOverlays never
        // reach images loaded here; Aztec keeps them as media with their attributes.
        setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null))
        isTextChangedListenerDisabled = false
        if (isInit) history.reset(toHtml())
    }

    fun toHtml(): String = toHtml(text)

    /**
     * Bold comes out as the platform's <b>, where Aztec writes <strong> for FORMAT_STRONG.
     */
    fun toHtml(content: Spanned): String =
        HEADINGS.entries.fold(Html.toHtml(content, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)) { html, (format, size) ->
            html.replace(Regex("<p[^>]*><span style=\"font-size:${"%.2f".format(size)}em;\">(.*?)</span></p>"),
                "<h${format.level}>$1</h${format.level}>")
        }

    /** Whether the selection (or, for line formats, its paragraph) has the format. */
    fun contains(format: AztecTextFormat): Boolean {
        val (start, end) = range(format)
        return spans(format, start, end).isNotEmpty()
    }

    fun toggleFormatting(format: AztecTextFormat) {
        val editable = text ?: return
        val (start, end) = range(format)
        val had = contains(format)
        if (format.level > 0) HEADINGS.keys.forEach { heading -> spans(heading, start, end).forEach { editable.removeSpan(it) } }
        else spans(format, start, end).forEach { editable.removeSpan(it) }
        // With nothing selected, no span is set, so the format doesn't carry on to the text typed
        // next, as it does in Aztec.
        if (!had && end > start) editable.setSpan(newSpan(format), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        refreshText(false)
    }

    /** Puts a link on the selection, or inserts the anchor text linked at the cursor. */
    fun link(url: String, anchor: String, openInNewWindow: Boolean) {
        val editable = text ?: return
        var start = selectionStart.coerceAtLeast(0)
        var end = selectionEnd.coerceAtLeast(start)
        if (start == end) {
            editable.insert(start, anchor)
            end = start + anchor.length
        }
        // openInNewWindow is ignored here, while Aztec gives such a link a target="_blank"
        // attribute.
        editable.setSpan(URLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun insertImage(drawable: Drawable?, attributes: Attributes) {
        val editable = text ?: return
        val at = selectionEnd.coerceAtLeast(0)
        val span = AztecMediaSpan(drawable, AztecAttributes(attributes))
        editable.insert(at, "\uFFFC")
        editable.setSpan(span, at, at + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        editable.setSpan(AztecMediaClickableSpan(span), at, at + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Gives every media whose attributes match the predicate the new attributes. */
    fun updateElementAttributes(predicate: AttributePredicate, attributes: AztecAttributes) {
        mediaSpans(predicate).forEach { it.attributes = AztecAttributes(attributes) }
        history.currentHtml = toHtml()
    }

    fun clearOverlays(predicate: AttributePredicate) {
        mediaSpans(predicate).forEach { it.clearOverlays() }
        invalidate()
    }

    /** Redraws the text after its spans changed, keeping the selection. */
    fun refreshText(stealEditorFocus: Boolean) {
        val start = selectionStart
        val end = selectionEnd
        isTextChangedListenerDisabled = true
        text = text
        isTextChangedListenerDisabled = false
        if (start >= 0) setSelection(start.coerceAtMost(length()), end.coerceAtMost(length()))
        if (stealEditorFocus) requestFocus()
    }

    private fun mediaSpans(predicate: AttributePredicate) =
        (text?.getSpans(0, length(), AztecMediaSpan::class.java) ?: emptyArray()).filter { predicate.matches(it.attributes) }

    /** The selection for inline formats; the paragraphs it touches for line formats. */
    private fun range(format: AztecTextFormat): Pair<Int, Int> {
        val content = text?.toString() ?: ""
        val start = selectionStart.coerceAtLeast(0)
        val end = selectionEnd.coerceAtLeast(start)
        if (format == AztecTextFormat.FORMAT_STRONG) return start to end
        val lineStart = content.lastIndexOf('\n', start - 1) + 1
        val lineEnd = content.indexOf('\n', end).let { if (it < 0) content.length else it }
        return lineStart to lineEnd
    }

    private fun spans(format: AztecTextFormat, start: Int, end: Int): List<Any> {
        val editable = text ?: return emptyList()
        return when {
            format == AztecTextFormat.FORMAT_STRONG -> editable.getSpans(start, end, StyleSpan::class.java).filter { it.style == Typeface.BOLD }
            format == AztecTextFormat.FORMAT_QUOTE -> editable.getSpans(start, end, QuoteSpan::class.java).toList()
            format == AztecTextFormat.FORMAT_UNORDERED_LIST -> editable.getSpans(start, end, BulletSpan::class.java).toList()
            else -> editable.getSpans(start, end, RelativeSizeSpan::class.java).filter { it.sizeChange == HEADINGS[format] }
        }
    }

    private fun newSpan(format: AztecTextFormat): Any = when (format) {
        AztecTextFormat.FORMAT_STRONG -> StyleSpan(Typeface.BOLD)
        AztecTextFormat.FORMAT_QUOTE -> QuoteSpan()
        AztecTextFormat.FORMAT_UNORDERED_LIST -> BulletSpan()
        else -> RelativeSizeSpan(HEADINGS.getValue(format))
    }

    private companion object {
        /** The sizes the platform's HTML converter gives headings. */
        val HEADINGS = mapOf(
            AztecTextFormat.FORMAT_HEADING_2 to 1.4f,
            AztecTextFormat.FORMAT_HEADING_3 to 1.3f,
            AztecTextFormat.FORMAT_HEADING_4 to 1.2f,
        )
    }
}

/**
 * Only these six formats exist here, while Aztec's enum also has the other headings, italic,
 * ordered lists and more.
 */
enum class AztecTextFormat(val level: Int) {
    FORMAT_HEADING_2(2), FORMAT_HEADING_3(3), FORMAT_HEADING_4(4), FORMAT_STRONG(0), FORMAT_QUOTE(0), FORMAT_UNORDERED_LIST(0)
}

/** Tells the editor's observers that its content changed; nothing in this app observes it. */
class ContentChangeWatcher {
    fun notifyContentChanged() {}
}

object AztecConstants {
    /** The invisible character an empty line holds, so it keeps its paragraph formatting. */
    const val markerChar = '\u200B'

    /** The text that stands for a media element while it is being put in place. */
    const val placeholder = "\uFFFC"
}
