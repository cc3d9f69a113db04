/*
 * Plain view binding for a web screen: it keeps references to a WebView, the bottom area, two
 * buttons, an action layout and a divider, with a CoordinatorLayout as the root returned by
 * getRoot.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class WebActivityBinding implements ViewBinding {
    public final View bottomLayout;
    public final MaterialButton bottomSalesButton;
    public final MaterialButton contentLayout;
    public final ConstraintLayout actionLayout;
    public final View divider3;
    public final CoordinatorLayout rootView;
    public final WebView webview;

    public WebActivityBinding(CoordinatorLayout rootView, View bottomLayout, MaterialButton bottomSalesButton, MaterialButton contentLayout, ConstraintLayout actionLayout, CoordinatorLayout rootView2, View divider3, WebView webview) {
        // The first constructor argument becomes the root returned by getRoot.
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomSalesButton = bottomSalesButton;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.divider3 = divider3;
        this.webview = webview;
    }

    @Override // ViewBinding
    public View getRoot() {
        // Returns the stored root; no data binding is involved.
        return this.rootView;
    }
}
