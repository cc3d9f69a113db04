/*
 * Abstract data-binding base for a layout with a title, left and right containers, a TabLayout and
 * a ViewPager2. It holds two bindable variables: a DiscountSearchViewModel exposed as tabItem and
 * a TitleBarModel exposed as pagerData. Both setters are abstract, and the getters only read the
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.discount.list.DiscountSearchViewModel;
import app.discount.model.TitleBarModel;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public DiscountSearchViewModel mTabItem;

  public final AppCompatTextView titleText;

  public TitleBarModel mPagerData;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayout leftContainer, LinearLayout rightContainer,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTabItem(DiscountSearchViewModel tabItem);

  public abstract void setPagerData(TitleBarModel pagerData);

  /**
   * This reads mPagerData, and getTabItem reads mTabItem. Both are public fields that start null,
   * and nothing in this class writes them.
   */
  public TitleBarModel getPagerData() {
    return mPagerData;
  }

  public DiscountSearchViewModel getTabItem() {
    return mTabItem;
  }
}
