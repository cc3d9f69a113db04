package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for a button with a progress bar; the trailing root argument duplicates rootView
 * and is ignored.
 */
public final class LoadingButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ProgressBar progressBar;

    public LoadingButtonBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    /**
     * Returns the first constructor argument, not the discarded root parameter.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
