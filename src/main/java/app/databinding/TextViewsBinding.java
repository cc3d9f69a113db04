/*
 * Base binding for three text views and an ImageMoreInfoDialog handler; the constructor keeps the
 * views, a subclass implements setHandler, and getHandler returns the stored handler, which is
 * null until set.
 */
package app.databinding;

import androidx.annotation.Nullable;
import app.imagepreview.ImageMoreInfoDialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * The three text views are stored in the order given: title, subtitle, footer.
     */
    public TextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    protected ImageMoreInfoDialog mHandler;

    @Nullable
    public ImageMoreInfoDialog getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ImageMoreInfoDialog handler);
}
