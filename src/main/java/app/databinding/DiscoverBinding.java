/*
 * Abstract binding for the discover screen. It keeps the app bar, coordinator, header, tab and
 * pager views, plus two @Bindable variables: a DiscoverFragment.ClickProxy handler and a
 * DiscoverViewModel. Subclasses implement setHandler and setViewModel to store those variables.
 * The getters here only read the protected fields back, so they return null until something sets
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.taldavan.ui.fragment.discover.DiscoverFragment;
import com.taldavan.ui.fragment.discover.DiscoverViewModel;

public abstract class DiscoverBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView icon;
    @Bindable
    protected DiscoverFragment.ClickProxy mHandler;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final MaterialButton followButton;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View hasNew;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected DiscoverViewModel mViewModel;

    /**
     * Views are assigned by parameter position, not by parameter name. overlay fills icon, header
     * fills hasNew, coordinator fills header, followButton fills coordinator, tabs fills
     * followButton, pager fills tabLayout, and annotationDetailLayout fills viewPager. The first
     * ImageView and the toolbar are not kept.
     */
    public DiscoverBinding(Object obj, View view, int i2, ImageView icon, AppBarLayout appBar, ImageView overlay, View header, RelativeLayout coordinator, CoordinatorLayout followButton, MaterialButton tabs, TabLayout pager, MaterialToolbar toolbar, ViewPager2 annotationDetailLayout) {
        super(obj, view, i2);
        this.appBarLayout = appBar;
        this.icon = overlay;
        this.hasNew = header;
        this.header = coordinator;
        this.coordinator = followButton;
        this.followButton = tabs;
        this.tabLayout = pager;
        this.viewPager = annotationDetailLayout;
    }

    public abstract void setHandler(@Nullable DiscoverFragment.ClickProxy clickProxy);

    public abstract void setViewModel(@Nullable DiscoverViewModel discoverViewModel);

    public DiscoverFragment.ClickProxy getHandler() {
        return mHandler;
    }

    public DiscoverViewModel getViewModel() {
        return mViewModel;
    }
}
