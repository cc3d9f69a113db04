/*
 * Abstract binding for a scrolling content layout. It keeps a button, an icon, a container and a
 * title view out of twelve view arguments, dropping the scroll view, the main layout and six other
 * text views. There are no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollContentBinding extends ViewDataBinding {
    /**
     * Assigned 0 once in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    /**
     * titleView is the sixth view argument; mainLL and scrollView before it, and every text view
     * after it, are not stored.
     */
    public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, ImageView iconView, LinearLayout container,
            LinearLayout mainLL, NestedScrollView scrollView, TextView titleView,
            TextView currStepTitleView, TextView detailView2, TextView phoneTitle,
            TextView translateContentLabel, TextView currStepDescView, TextView currStepResView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
    }
}
