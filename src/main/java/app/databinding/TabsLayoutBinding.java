/*
 * Abstract base for a tabbed screen with an app bar, a toolbar, a tab layout and a ViewPager2
 * under a CoordinatorLayout, and no bindable variables. HomeTabsBinding extends it and supplies
 * the views from its slot array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * appBarLayout is accepted but not stored; the other four views keep their parameter names.
     * HomeTabsBinding passes its root view as coordinatorLayout.
     */
    public TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
            MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
