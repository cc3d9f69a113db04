/*
 * Abstract binding for a titled content container with an app bar layout, a divider, a title view
 * and a LinearLayout, and no bindable variables. Each view is stored once under a field name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appBarLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout contentLayout;

    public ContentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout root, View divider, TextView titleView, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named root fills appBarLayout; the binding's own root is _root, which goes
        // to the superclass.
        this.appBarLayout = root;
        this.divider = divider;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }
}
