/*
 * Abstract data-binding base for a two-button layout. Only the second button is kept, exposed as
 * the field type, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton type;

    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton leftButton, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.type = button;
    }
}
