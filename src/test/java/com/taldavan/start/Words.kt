/*
 * Helpers that act on views the way a user would, so a test fails wherever a real user could not
 * act. tap refuses hidden, disabled or unsized views before it clicks. type, drawnRow, shownWord
 * and tapWord build on that: they type through the keyboard path, bring a list row into layout, or
 * find a control by the words it shows.
 */
package com.taldavan.start

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Taps [view] as a user can: only when it is shown, enabled and laid out at a size a finger can reach. */
fun tap(view: View) {
    assertTrue("shown: $view", view.isShown)
    assertTrue("enabled: $view", view.isEnabled)
    // A view that was never laid out has zero size and would still accept performClick, so this
    // catches taps on views that are not yet measured.
    assertTrue("a view a finger can reach: $view", view.width > 0 && view.height > 0)
    view.performClick()
}

/** Types [text] into [input] as a user does: taps the field, then its keyboard commits the text one key at a time. */
fun type(input: EditText, text: String) {
    tap(input)
    input.requestFocus()
    // Text goes through the field's InputConnection, one commit per character as a keyboard sends
    // it; the !! fails the test when the field offers no connection.
    val keyboard = input.onCreateInputConnection(EditorInfo())!!
    for (key in text) keyboard.commitText(key.toString(), 1)
}

/** The row at [position] of [recycler], scrolled into view and laid out by the list. */
fun drawnRow(recycler: RecyclerView, position: Int): View {
    recycler.scrollToPosition(position)
    recycler.requestLayout()
    // Idles up to ten 50 ms slices of the main looper, half a second at most, and stops idling as
    // soon as the row is bound; the !! below fails if it never is.
    repeat(10) { if (recycler.findViewHolderForAdapterPosition(position) == null) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
    return recycler.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The shown text in [root] (or its children) that reads [word]; null when none does. */
fun AndroidStart.shownWord(root: View, word: String): TextView? = when {
    root is TextView && root.isShown && root.text.toString() == word -> root
    // Depth-first, children in order, so the first matching text in the hierarchy's child order
    // wins.
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownWord(root.getChildAt(it), word) }
    else -> null
}

/**
 * Taps [word] in [root] as a user does: the shown text that reads it hands the tap to the control it
 * stands in (the text itself, or the first clickable view around it), tapped as [tap] does.
 */
fun AndroidStart.tapWord(root: View, word: String) {
    val text = shownWord(root, word) ?: throw AssertionError("nothing shown reads \"$word\"")
    var control: View = text
    // Climbs parent by parent until one is clickable; a parent that is not a View, the view root,
    // means the word labels no control.
    while (!control.isClickable) {
        control = control.parent as? View ?: throw AssertionError("\"$word\" stands in no control")
    }
    tap(control)
}
