/*
 * Base binding for a screen built around a YouzanBrowser view, keeping the browser, the left and
 * right title bar buttons and two text views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.youzan.androidsdkx5.YouzanBrowser;

public abstract class YouzanBrowserBinding extends ViewDataBinding {

    @NonNull
    public final YouzanBrowser browser;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView title;

    public YouzanBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YouzanBrowser browser, MaterialButton leftButton, MaterialButton rightButton, TextView titleText, TextView subtitleText, ConstraintLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browser = browser;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        // The title field holds the subtitleText view, not titleText, so code reading title gets
        // the second text view.
        this.title = subtitleText;
    }
}
