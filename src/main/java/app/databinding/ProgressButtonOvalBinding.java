/*
 * Wraps the progress_button_oval layout: a RelativeLayout holding a MaterialButton, a mask view
 * and a ProgressBar, each looked up once by id. Both inflate overloads end in bind. getRoot
 * returns the RelativeLayout, so the whole stack can be placed as one view.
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

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * View binding of the oval button with a progress spinner.
 */
public final class ProgressButtonOvalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final View mask;

    @NonNull
    public final ProgressBar progress;

    private ProgressButtonOvalBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button, @NonNull View mask, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.button = button;
        this.mask = mask;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressButtonOvalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressButtonOvalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflated RelativeLayout is what gets returned and
        // bound. When attachToParent is true it is added to parent afterwards, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.progress_button_oval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressButtonOvalBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if rootView is not a RelativeLayout or if a looked-up view has
        // another type.
        return new ProgressButtonOvalBinding((RelativeLayout) rootView, (MaterialButton) rootView.findViewById(R.id.button), (View) rootView.findViewById(R.id.mask), (ProgressBar) rootView.findViewById(R.id.progress));
    }
}
