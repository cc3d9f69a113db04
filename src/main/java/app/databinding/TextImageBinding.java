package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Plain data binding with a title, icon, subtitle, description and count. It has no variables.
 */
public abstract class TextImageBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView descText;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The icon is the second argument, between the title and subtitle texts.
     */
    public TextImageBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleText = textView;
        this.icon = imageView;
        this.subtitleText = textView2;
        this.descText = textView3;
        this.countText = textView4;
    }
}
