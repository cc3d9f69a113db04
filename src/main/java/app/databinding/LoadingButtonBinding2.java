/*
 * View binding for a rounded progress-button layout. inflate creates the layout, and bind looks up
 * the button and the progress bar by id. Both are kept in final fields with the root
 * RelativeLayout, which getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class LoadingButtonBinding2 implements ViewBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout rootView;

    public LoadingButtonBinding2(@NonNull RelativeLayout relativeLayout, @NonNull MaterialButton materialButton, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.button = materialButton;
        this.progress = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoadingButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent can still supply layout parameters, and
        // it is added only when attachToParent is true. In that case parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.progress_button_round2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingButtonBinding2 bind(@NonNull View rootView) {
        // The root is cast to RelativeLayout, so a layout with another root type throws
        // ClassCastException here.
        return new LoadingButtonBinding2((RelativeLayout) rootView, (MaterialButton) rootView.findViewById(R.id.button), (ProgressBar) rootView.findViewById(R.id.progress), (RelativeLayout) rootView.findViewById(R.id.None));
    }
}
