/*
 * beforeTextChanged keeps the exact object about to change. afterTextChanged acts only when that
 * same object comes back, then compares its length with each LengthFilter's maximum.
 */
package app.common.binding;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text watcher the bindings add to a code input: the callback runs once the user's typing fills
 * the input to its length (the layout's maxLength: the whole code), not for a partial or empty text,
 * nor for a text the page sets itself (setText puts a new Editable in, typing edits the one there).
 */
public final class TextWatcherAdapter implements TextWatcher {
    private final Function0<Unit> callback;
    private CharSequence edited;

    public TextWatcherAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        edited = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != edited) return;
        for (InputFilter filter : s.getFilters()) {
            // Example: with maxLength 6, typing the sixth digit calls back, and deleting one and
            // retyping it calls back again. Each matching LengthFilter calls back once.
            if (filter instanceof InputFilter.LengthFilter && s.length() == ((InputFilter.LengthFilter) filter).getMax()) callback.invoke();
        }
    }
}
