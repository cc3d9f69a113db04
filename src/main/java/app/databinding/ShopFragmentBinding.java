/*
 * Abstract binding for a shop screen built around a scrolling web view. Around it sit a header of
 * back, share, more and avatar icons, a stack view, a sliding tab strip, a progress bar, a footer
 * and an empty-state layout. The view-model comes in through the abstract setTabData, which the
 * subclass implements. It is read back through getTabData from the public mTabData field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.shop.web.ShopViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.taldavan.ui.fragment.shop.MyScrollWebView;
import com.taldavan.ui.widget.StackView;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    public final MyScrollWebView webView;
    public final LinearLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout emptyLayout;
    public final StackView stackView;
    public final SlidingTabLayout tabLayout;
    public final ImageView iconBack;
    public final ImageView iconShare;
    public final ImageView iconMore;
    public final ImageView iconAvatar;
    public final ProgressBar progressBar;

    public ShopViewModel mTabData;

    public ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MyScrollWebView web, RelativeLayout heade, FrameLayout root, StackView stackView2, ImageView iconB,
                               ImageView iconS, ImageView iconM, ProgressBar progressBar2, ImageView iconAvatar2, LinearLayout linearLayout, LinearLayout footer, RelativeLayout empty,
                               SlidingTabLayout tabL) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by name, not by argument position. For example, footerLayout takes the
        // footer argument and emptyLayout the empty one, both near the end of the list.
        this.webView = web;
        this.headerLayout = heade;
        this.stackView = stackView2;
        this.iconBack = iconB;
        this.iconShare = iconS;
        this.iconMore = iconM;
        this.progressBar = progressBar2;
        this.iconAvatar = iconAvatar2;
        this.footerLayout = footer;
        this.emptyLayout = empty;
        this.tabLayout = tabL;
    }

    public abstract void setTabData(ShopViewModel shopViewModel);

    public ShopViewModel getTabData() {
        return mTabData;
    }
}
