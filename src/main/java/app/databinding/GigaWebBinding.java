/*
 * Abstract data-binding base that exposes a ConstraintLayout container and a GigaWebView as public
 * final fields. Both are set once in the constructor, after ViewDataBinding receives the binding
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.fragment.discover.gigaweb.GigaWebView;

public abstract class GigaWebBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final GigaWebView webView;

  public GigaWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, GigaWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.webView = webView;
  }
}
