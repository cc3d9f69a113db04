/*
 * Abstract binding base for a loading screen. It pairs a Lottie animation and a circular progress
 * indicator with a retry button, a title text and a message text on a coordinator root. Subclasses
 * pass the views found in their inflated layout, and the constructor keeps six of them as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final LottieAnimationView lottieView;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialButton retryButton;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * The int after root goes unchanged to ViewDataBinding. Callers must pass the views in this
     * parameter order, which differs from the order of the fields.
     */
    public LoadingBinding(Object component, View root, int some, Guideline guideStart, LottieAnimationView lottieView, CircularProgressIndicator progressIndicator,
                             MaterialButton retryButton, CoordinatorLayout coordinatorLayout, TextView titleView, TextView messageView, Guideline guideEnd) {
        super(component, root, some);
        this.lottieView = lottieView;
        this.progressIndicator = progressIndicator;
        this.retryButton = retryButton;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.messageView = messageView;
    }

}
