/*
 * Abstract binding that forwards the root and the field count to ViewDataBinding and keeps no view
 * or variable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public TextOnlyBinding(Object bindingComponent, View view, int i2, TextView textView) {
        super(bindingComponent, view, i2);
    }
}
