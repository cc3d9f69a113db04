/*
 * Abstract data-binding holder for a web page screen, holding a progress indicator, a coordinator
 * root, a toolbar and the WebView itself, all fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  public final LinearProgressIndicator progress;

  public final CoordinatorLayout rootLayout;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  public WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearProgressIndicator progressBar, CoordinatorLayout rootLayout,
      MaterialToolbar toolbar, WebView webView) {
    // Passes the binding component, root view and observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // The progressBar argument is stored under the field name progress.
    this.progress = progressBar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
