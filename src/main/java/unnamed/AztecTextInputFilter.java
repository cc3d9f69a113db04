/*
 * Filters edits of an AztecText editor, which is held in this$0, and kind picks one of two modes.
 * Kind 1 watches for an edit that replaces nothing at offset 0 while the cursor sits at 0. When
 * its source looks like a deleted character, it replays a delete key press on the editor. Kind 0
 * catches text inserted right before an AztecSpan and rebuilds the whole content through toHtml
 * and fromHtml, with the editor's history and listener flags set around the rebuild.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.KeyEvent;

import org.wordpress.aztec.AztecText;

import kotlin.jvm.internal.Intrinsics;
import org.wordpress.aztec.AztecConstants;
import org.wordpress.aztec.spans.AztecSpan;

public final class AztecTextInputFilter implements InputFilter {
    /**
     * Selects the branch in filter: 0 rebuilds around spans and 1 replays a backspace. Any other
     * value makes filter throw a NullPointerException.
     */
    public final int kind;
    /**
     * The AztecText editor whose flags and content both branches read and change.
     */
    public final Object this$0;

    public AztecTextInputFilter(int i2, Object obj) {
        this.kind = i2;
        this.this$0 = obj;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i2, int i3, Spanned spanned, int i4, int i5) {
        int i6 = this.kind;
        if (i6 != 0) {
            if (i6 == 1) {
                // An empty edit at the very start of the text is replayed as a backspace key event
                if (((AztecText) this.this$0).getSelectionStart() == 0 && ((AztecText) this.this$0).getSelectionEnd() == 0 && i2 == 0 && i4 == 0 && i5 == 0) {
                    AztecText aztecText = (AztecText) this.this$0;
                    Intrinsics.checkExpressionValueIsNotNull(charSequence, "source");
                    boolean isBackspace;
                    // In marker mode a deletion arrives as exactly one markerChar; otherwise it
                    // arrives as an empty source.
                    if (aztecText.isBackspaceMarkerChar) {
                        if (charSequence.length() != 1) {
                            isBackspace = false;
                        } else {
                            char charAt = charSequence.charAt(0);
                            AztecConstants constants = AztecConstants.INSTANCE;
                            isBackspace = charAt == AztecConstants.markerChar;
                        }
                    } else {
                        isBackspace = charSequence.length() == 0;
                    }
                    if (isBackspace) {
                        AztecText aztecText2 = (AztecText) this.this$0;
                        // consumeEditEvent stays set while the key event runs, so an edit caused
                        // by onKeyDown that passes through this filter again is not turned into a
                        // second delete.
                        if (!aztecText2.consumeEditEvent) {
                            aztecText2.consumeEditEvent = true;
                            aztecText2.setConsumeHistoryEvent(true);
                            ((AztecText) this.this$0).onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(0, 67));
                            ((AztecText) this.this$0).consumeEditEvent = false;
                        }
                    }
                }
                // Kind 1 never alters the edit; returning the source keeps it as typed.
                return charSequence;
            }
            throw null;
        } else if (!((AztecText) this.this$0).bypassCrashPreventerInputFilter && i5 < spanned.length()) {
            // Text typed in front of a span is rebuilt and set again as a whole
            AztecConstants constants = AztecConstants.INSTANCE;
            // The placeholder string is let through untouched.
            if (!Intrinsics.areEqual(charSequence, AztecConstants.placeholder)) {
                // Looks only at the one character right after the replaced range; the check i5 <
                // spanned.length() above keeps i5 + 1 in range.
                AztecSpan[] spans = spanned.getSpans(i5, i5 + 1, AztecSpan.class);
                Intrinsics.checkExpressionValueIsNotNull(spans, "spans");
                if (!(spans.length == 0)) {
                    AztecText aztecText3 = (AztecText) this.this$0;
                    // Both flags stay up during the rebuild, so edits made by fromHtml skip the
                    // kind 0 branch, and text-change listeners stay off until both are cleared at
                    // the end.
                    aztecText3.bypassCrashPreventerInputFilter = true;
                    aztecText3.isTextChangedListenerDisabled = true;
                    // Splices the edit into the old text. For "abc" with i4 = i5 = 1 and source
                    // "X", the result is "a" + "X" + "bc" = "aXbc", and the kept pieces carry
                    // their spans along.
                    SpannableStringBuilder append = new SpannableStringBuilder(spanned.subSequence(0, i4))
                            .append(charSequence.subSequence(i2, i3)).append(spanned.subSequence(i5, spanned.length()));
                    ((AztecText) this.this$0).getHistory().beforeTextChanged((AztecText) this.this$0);
                    // History is told before the content is replaced, so the old text can be
                    // recorded first.
                    AztecText aztecText4 = (AztecText) this.this$0;
                    Intrinsics.checkExpressionValueIsNotNull(append, "newText");
                    // Converting to HTML and back rebuilds all spans from the spliced text.
                    aztecText4.fromHtml(aztecText4.toHtml(append), false);
                    ((AztecText) this.this$0).getContentChangeWatcher().notifyContentChanged();
                    AztecText aztecText6 = (AztecText) this.this$0;
                    aztecText6.isTextChangedListenerDisabled = false;
                    aztecText6.bypassCrashPreventerInputFilter = false;
                }
            }
            // Null tells the framework to keep the source as given.
            return null;
        } else {
            return null;
        }
    }
}
