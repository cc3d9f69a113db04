/*
 * Wraps the progress_button_round_small layout: a RelativeLayout with a MaterialButton, a Lottie
 * animation view and a ProgressBar, found by id in bind. The no-parent inflate delegates to the
 * three-argument one. That one inflates, optionally adds the root to parent and then binds, so
 * every path yields the same set of fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * View binding of the small round button with a progress spinner and an animation.
 */
public final class ProgressButtonRoundSmallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ProgressBar progress;

    private ProgressButtonRoundSmallBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button, @NonNull LottieAnimationView lottie, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.button = button;
        this.lottie = lottie;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressButtonRoundSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressButtonRoundSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so this always gets the layout root back. Attaching here
        // would return parent instead and break bind's cast to RelativeLayout.
        View root = inflater.inflate(R.layout.progress_button_round_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressButtonRoundSmallBinding bind(@NonNull View rootView) {
        // The lottie field must be a LottieAnimationView; any other type under that id fails the
        // cast.
        return new ProgressButtonRoundSmallBinding((RelativeLayout) rootView, (MaterialButton) rootView.findViewById(R.id.button), (LottieAnimationView) rootView.findViewById(R.id.lottie), (ProgressBar) rootView.findViewById(R.id.progress));
    }
}
