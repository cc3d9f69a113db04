package app.common.binding;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text watcher the bindings add for a text-change callback: the callback runs after each
 * change of the text.
 */
public final class TextWatcherAdapter implements TextWatcher {
    private final Function0<Unit> callback;

    public TextWatcherAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.invoke();
    }
}
