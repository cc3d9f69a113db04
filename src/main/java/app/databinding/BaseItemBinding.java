/*
 * Abstract base that only forwards its three constructor arguments to ViewDataBinding and adds no
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public BaseItemBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }
}
