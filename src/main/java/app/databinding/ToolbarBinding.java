/*
 * Abstract binding for a screen with a toolbar, a close button and a content container. It keeps
 * four of the views it receives as public final fields and holds no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final CoordinatorLayout contentContainer;
    public final TextView titleText;
    public final MaterialToolbar toolbar;

    /**
     * Seven TextViews arrive in a row, and only the fifth, textView5, becomes titleText, so keep
     * the order when changing the call.
     */
    public ToolbarBinding(Object bindingComponent, View view, int i2, AppBarLayout appBarLayout, MaterialButton materialButton, CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, i2);
        this.closeButton = materialButton;
        this.contentContainer = coordinatorLayout;
        this.titleText = textView5;
        this.toolbar = materialToolbar;
    }
}
