/*
 * Abstract binding for a web page screen. It holds an action bar ConstraintLayout, left and right
 * MaterialButtons, a button bar, a title text and a BridgeWebView from the jsbridge library. There
 * are no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebViewBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final MaterialButton right;

    @NonNull
    public final LinearLayoutCompat buttonBar;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final BridgeWebView webview;

    /**
     * Renames by position: root becomes actionBar, rightButton becomes right, titleView becomes
     * title and webView becomes webview. The binding's own root is _root, not the root argument.
     */
    public WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, MaterialButton leftButton, MaterialButton rightButton,
            LinearLayoutCompat buttonBar, MaterialTextView titleView, BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = root;
        this.leftButton = leftButton;
        this.right = rightButton;
        this.buttonBar = buttonBar;
        this.title = titleView;
        this.webview = webView;
    }
}
