/*
 * Abstract data-binding base that stores the CoordinatorLayout passed as rootLayout. The binding
 * component, root and local field count go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public ProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator progressIndicator, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
