/*
 * Abstract binding for a row with an icon, a title, a subtitle and a divider. Of the three
 * TextViews passed in, the first is not kept. The second and third become titleText and
 * subtitleText, so callers must pass them in that order. STATE_DEFAULT is a public constant equal
 * to zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        STATE_DEFAULT = 0;
    }

    public ItemDividerBinding(Object obj, View view, int i2, View view2, ImageView iconImageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.divider = view2;
        this.icon = iconImageView;
        this.titleText = textView2;
        this.subtitleText = textView3;
    }
}
