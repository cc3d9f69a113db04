/*
 * Exposes the toolbar, web view and coordinator of a web screen and a StackView held as emptyView,
 * together with a StackWebViewModel variable set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.ui.widget.StackView;
import com.app.ui.feature.stack.StackWebViewModel;

public abstract class StackWebBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final StackView emptyView;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    /**
     * Returned by getModel; null until an implementation of setModel stores a model here.
     */
    public StackWebViewModel mModel;

    public StackWebBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, StackView stackView2, CoordinatorLayout coordinatorLayout2, MaterialToolbar materialToolbar, WebView webView2) {
        super(obj, view, localFieldCount);
        this.emptyView = stackView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.toolbar = materialToolbar;
        this.webView = webView2;
    }

    public abstract void setModel(StackWebViewModel stackWebViewModel);

    public StackWebViewModel getModel() {
        return mModel;
    }
}
