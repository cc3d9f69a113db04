/*
 * View binding that stores a ConstraintLayout root, two material buttons and a Lottie animation
 * view, and getRoot returns the layout. It has no inflate or bind method, so callers must
 * construct it with views they have already found.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;


public final class LottieButtonsBinding implements ViewBinding {

    public final LottieAnimationView animationView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout root;

    public LottieButtonsBinding(ConstraintLayout root2, MaterialButton firstButton2, MaterialButton secondButton2, LottieAnimationView animationView2) {
        this.root = root2;
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.animationView = animationView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.root;
    }
}
