/*
 * Exposes a toolbar, a RecyclerView and their CoordinatorLayout, and carries an AdminViewModel
 * data variable that subclasses set through setData.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.auth.dialog.AdminViewModel;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public abstract void setData(AdminViewModel adminViewModel);

    public AdminViewModel getData() {
        return mData;
    }

    /**
     * The field is public as well as returned by getData, so any code can read or replace it
     * without going through setData.
     */
    public AdminViewModel mData;

    /**
     * The AppBarLayout argument is accepted but not stored.
     */
    public ToolbarListBinding(Object obj, View view, int i, AppBarLayout appBarLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, MaterialToolbar materialToolbar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = materialToolbar;
    }
}
