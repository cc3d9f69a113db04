/*
 * Abstract base for a web page layout with an app bar, an arrow button and a web view; of the
 * views passed in, it stores only the CoordinatorLayout, as homeView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding7 extends ViewDataBinding {

    public final CoordinatorLayout homeView;

    public WebViewBinding7(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, MaterialButton leftArrow2, CoordinatorLayout homeView2, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeView = homeView2;
    }
}
