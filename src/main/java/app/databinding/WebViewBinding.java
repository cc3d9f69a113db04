/*
 * Abstract data-binding base for a web page screen, holding the toolbar, WebView, empty-state
 * StackView and app bar passed to its constructor, plus the WebState that a generated subclass
 * stores through setState.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.ui.widget.StackView;

import app.web.WebState;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final StackView emptyView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Null until the subclass's setState runs; getState returns it unchanged.
   */
  public WebState mState;

  public final AppBarLayout appBarLayout;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, StackView stackView, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.emptyView = stackView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setState(@Nullable WebState state);

  public WebState getState() {
    return mState;
  }
}
