/*
 * Holds the AgentWebView of a data-bound layout in a public final field and passes the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.just.agentweb.AgentWebView;

public abstract class AgentWebBinding extends ViewDataBinding {

    public final AgentWebView webView;

    public AgentWebBinding(Object _bindingComponent, View _root, int _localFieldCount, AgentWebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView2;
    }
}
