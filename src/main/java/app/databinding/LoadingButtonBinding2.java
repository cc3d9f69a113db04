package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for a button with a progress bar.
 */
public final class LoadingButtonBinding2 implements ViewBinding {

    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The second RelativeLayout is accepted but not kept. Only the first one is the root.
     */
    public LoadingButtonBinding2(@NonNull RelativeLayout relativeLayout, @NonNull MaterialButton materialButton, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.retryButton = materialButton;
        this.progressBar = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
