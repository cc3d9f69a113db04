/*
 * Abstract binding for a panel with three states: empty, error and loading. Each state has a
 * ConstraintLayout area and a text view; empty and error add a Lottie animation, and loading adds
 * a circular progress indicator. The fields are named for these states while the constructor
 * parameters carry generic names, so assignment order is what links argument to field. There are
 * no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingAnimationBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView emptyAnimationView;

    @NonNull
    public final ConstraintLayout emptyArea;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LottieAnimationView errorAnimationView;

    @NonNull
    public final ConstraintLayout errorArea;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout loadingArea;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Mapping by position: animationView, root and titleView fill the empty fields;
     * secondAnimationView, contentLayout and subtitleView the error fields; footerLayout,
     * footerView and progressIndicator the loading fields.
     */
    public LoadingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, ConstraintLayout root, TextView titleView,
            LottieAnimationView secondAnimationView, ConstraintLayout contentLayout,
            TextView subtitleView, ConstraintLayout footerLayout, TextView footerView,
            CircularProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyAnimationView = animationView;
        this.emptyArea = root;
        this.emptyText = titleView;
        this.errorAnimationView = secondAnimationView;
        this.errorArea = contentLayout;
        this.subtitleView = subtitleView;
        this.loadingArea = footerLayout;
        this.loadingText = footerView;
        this.progressIndicator = progressIndicator;
    }
}
