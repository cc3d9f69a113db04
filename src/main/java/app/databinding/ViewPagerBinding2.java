/*
 * A plain ViewBinding over a RelativeLayout that holds a title text and a ViewPager2; getRoot
 * returns the RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding2 implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Each argument is stored as given, and none is checked for null.
     */
    public ViewPagerBinding2(RelativeLayout relativeLayout, TextView textView, ViewPager2 viewPager2) {
        this.rootView = relativeLayout;
        this.titleText = textView;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
