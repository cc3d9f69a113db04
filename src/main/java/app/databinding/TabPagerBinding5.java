/*
 * Abstract binding for a tabbed pager that exposes the tab layout and ViewPager2 and holds a
 * title-bar model. Subclasses implement setViewModel; getViewModel returns mViewModel, which is
 * null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.discount.model.TitleBarModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public TitleBarModel mViewModel;
    public final ViewPager2 viewPager;

    public TabPagerBinding5(Object obj, View view, int i2, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(obj, view, i2);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public abstract void setViewModel(TitleBarModel titleBarModel);

    public TitleBarModel getViewModel() {
        return mViewModel;
    }
}
