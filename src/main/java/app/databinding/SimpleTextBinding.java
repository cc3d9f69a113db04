/*
 * Base for a layout bound to one text view; the constructor hands set-up to ViewDataBinding and
 * keeps no field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public SimpleTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
    }
}
