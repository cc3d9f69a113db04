/*
 * Abstract binding for the dialog_protocol layout that holds the dialog's overlay, bottom bar,
 * action button, container, divider, title and web view as final fields set once through the
 * constructor; inflate is the entry point that creates the concrete binding through
 * DataBindingUtil.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final View overlayView;
    public final ConstraintLayout bottomlayout;
    public final MaterialButton actionButton;
    public final LinearLayout containerLayout;
    public final View dividerView;
    public final TextView title;
    public final WebView webView;

    /**
     * The first layout argument is accepted but not stored. Only the bottom layout is kept as a
     * field.
     */
    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, View overlayView, ConstraintLayout rootLayout, MaterialButton actionButton, LinearLayout containerLayout, View dividerView, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        // The rootLayout argument is what fills bottomlayout.
        this.bottomlayout = rootLayout;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.title = titleView;
        this.webView = webView;
    }

    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil returns the binding for dialog_protocol, and the generic return type
        // casts it to WebContentBinding; with attachToRoot true the inflated view is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_protocol, root, attachToRoot);
    }
}
