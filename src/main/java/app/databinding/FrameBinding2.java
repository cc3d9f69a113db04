/*
 * Base binding for a layout with a frame container and title and subtitle text views, all stored
 * from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final TextView subtitleView;
    public final TextView titleView;

    public FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer2, TextView titleView2, TextView subtitleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer2;
        // titleView is the fifth argument and subtitleView the sixth, so callers must pass them in
        // that order.
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }
}
