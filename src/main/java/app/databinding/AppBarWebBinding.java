/*
 * Abstract data-binding base that keeps one view of its layout, the coordinator layout, as a
 * public final field. A concrete subclass supplies the views, and the constructor hands the
 * binding component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.ui.widget.StackView;

public abstract class AppBarWebBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public AppBarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, StackView progressBar, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }
}
