/*
 * Abstract binding for a toolbar-and-list screen that keeps only the coordinator layout as a
 * field. The app bar, list and toolbar passed to the constructor can be reached through the view
 * tree.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public ToolbarListBinding2(Object obj, View view, int i2, AppBarLayout appBarLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout2, MaterialToolbar materialToolbar) {
        super(obj, view, i2);
        this.coordinatorLayout = coordinatorLayout2;
    }
}
