/*
 * Abstract binding for a single action button with one bindable string. A concrete subclass
 * implements setText, and getText returns the protected mText it stores, which is null until then.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    protected String mText;
    public final MaterialButton actionButton;

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
}
