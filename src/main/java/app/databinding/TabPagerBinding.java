/*
 * View binding that holds a TabLayout and a ViewPager2 under a ConstraintLayout root, all passed
 * in by the caller. It does no lookup of its own, and getRoot returns the rootView argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
