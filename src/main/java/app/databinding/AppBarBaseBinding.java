/*
 * Abstract binding base for an app-bar list layout that keeps the toolbar, the RecyclerView and
 * the coordinator root as final fields. Concrete subclasses find these views in their inflated
 * layout and pass them straight to this constructor; the int after root goes unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppBarBaseBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;

    public AppBarBaseBinding(Object component, View root, int some, AppBarLayout appBarLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, MaterialTextView titleView, MaterialToolbar toolbar) {
        super(component, root, some);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

}
