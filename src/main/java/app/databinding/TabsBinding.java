/*
 * Abstract base binding for a tabbed screen with an app bar, a toolbar, a tab layout and a
 * ViewPager2 under a coordinator, together with a NotificationListViewModel. Subclasses implement
 * setViewModel to store the model in mViewModel, which getViewModel() returns and which stays null
 * until a model is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import app.notification.NotificationListViewModel;

public abstract class TabsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public abstract void setViewModel(NotificationListViewModel notificationListViewModel);

    public NotificationListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The field is public as well as returned by getViewModel(), so callers can also read or
     * overwrite it directly.
     */
    public NotificationListViewModel mViewModel;

    public TabsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, ConstraintLayout container, CoordinatorLayout coordinator, TabLayout tabs, MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
