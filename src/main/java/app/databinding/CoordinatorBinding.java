/*
 * Exposes the root CoordinatorLayout of a data-bound layout as a field so subclasses and callers
 * can reach it directly.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout) {
        super(obj, view, i);
        this.coordinatorLayout = coordinatorLayout;
    }
}
