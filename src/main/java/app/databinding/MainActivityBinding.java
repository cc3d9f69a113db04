/*
 * Abstract data-binding holder for a main screen: a custom bottom navigation bar, a bottom
 * container, a coordinator layout, a fragment container and a ViewPager2, all fixed once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.taldavan.widget.lottiebottomnav.LottieBottomNav;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final LottieBottomNav bottomNav;

  public final LinearLayout llBottom;

  public final CoordinatorLayout coordinatorLayout;

  public final FragmentContainerView update;

  public final ViewPager2 viewPager;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieBottomNav bottomNav, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout,
      FragmentContainerView fragmentContainer, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    // Parameter names differ from field names: contentLayout is stored as llBottom and
    // fragmentContainer as update, so pass views by position.
    this.llBottom = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.update = fragmentContainer;
    this.viewPager = viewPager;
  }
}
