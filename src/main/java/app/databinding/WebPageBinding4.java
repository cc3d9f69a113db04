/*
 * Exposes a toolbar and a BaseWebView inside a CoordinatorLayout for a web page screen, with no
 * bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.utils.BaseWebView;

public abstract class WebPageBinding4 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final BaseWebView webView;

    /**
     * The AppBarLayout argument is accepted but not stored; the other three views become fields.
     */
    public WebPageBinding4(Object obj, View view, int i, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, MaterialToolbar materialToolbar, BaseWebView baseWebView) {
        super(obj, view, i);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = materialToolbar;
        this.webView = baseWebView;
    }
}
