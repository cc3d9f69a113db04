/*
 * Abstract data-binding base for a web page screen, holding the web view, a progress bar with its
 * container, the refresh layout and the content layout, plus a ShopViewModel variable. The getter
 * returns mWebViewModel as it stands, and the abstract setter is where a concrete binding takes
 * the variable.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.shop.web.ShopViewModel;

public abstract class WebViewBinding5 extends ViewDataBinding {
    public final WebView agentWebView;
    public final LinearProgressIndicator progressIndicator;
    public final FrameLayout progressContainer;
    public final CoordinatorLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Null until assigned; because it is public, it can be read without the getter.
     */
    public ShopViewModel mWebViewModel;

    public WebViewBinding5(Object obj, View view, int i2, WebView webView2, FrameLayout frameLayout, LinearProgressIndicator linearProgressIndicator, SwipeRefreshLayout swipeRefreshLayout, CoordinatorLayout coordinatorLayout2) {
        super(obj, view, i2);
        this.agentWebView = webView2;
        this.progressContainer = frameLayout;
        this.progressIndicator = linearProgressIndicator;
        this.refreshLayout = swipeRefreshLayout;
        this.contentLayout = coordinatorLayout2;
    }

    public abstract void setWebViewModel(ShopViewModel viewModel);

    public ShopViewModel getWebViewModel() {
        return mWebViewModel;
    }

}
