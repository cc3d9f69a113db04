/*
 * Abstract data-binding base that passes the component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object components, View root, int localFieldCount) {
        super(components, root, localFieldCount);
    }
}
