/*
 * Abstract binding base for a button bar layout. The constructor hands the binding component, root
 * and local field count to ViewDataBinding and keeps the given LinearLayout as layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout layout;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.LinearLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }


}
