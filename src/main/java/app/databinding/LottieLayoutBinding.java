/*
 * Abstract base that holds a Lottie animation view, a hint TextView and a LinearLayout for
 * subclasses, passing the component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {
    public final LottieAnimationView animation;
    public final TextView hintText;
    public final LinearLayout container;

    /**
     * Fields are final and set once; i is the observed-field count.
     */
    public LottieLayoutBinding(Object obj, View view, int i, LottieAnimationView lottieAnimationView,
            TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.animation = lottieAnimationView;
        this.hintText = textView;
        this.container = linearLayout;
    }
}
