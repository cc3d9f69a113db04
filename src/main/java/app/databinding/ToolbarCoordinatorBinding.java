/*
 * Exposes a back button, a toolbar, a title text and the root CoordinatorLayout of a layout with a
 * toolbar header; it has no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarCoordinatorBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton backButton;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView titleText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Four of the nine views are kept, and coordinatorLayout is stored as rootLayout. The app bar
     * and the channel, avatar, announce and content views are accepted but kept in no field.
     */
    public ToolbarCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout barLayout
        , android.widget.TextView channel
        , android.widget.TextView titleText
        , com.google.android.material.imageview.ShapeableImageView avatar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView announce
        , android.widget.TextView content
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.button.MaterialButton backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.rootLayout = coordinatorLayout;
    }

}
