/*
 * View binding for the progress_button_round layout, holding a MaterialButton and a ProgressBar
 * inside a RelativeLayout root. inflate always inflates detached, then adds the view to the parent
 * if asked. bind then looks up the children by id and wraps them in a new instance.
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

public final class LoadingButtonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ProgressBar progress;

    /**
     * The root argument is accepted but not stored; getRoot uses rootView.
     */
    public LoadingButtonBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.button = button;
        this.progress = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root; with true, LayoutInflater
        // would return the parent instead, and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.progress_button_round, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingButtonBinding bind(@NonNull View rootView) {
        // rootView must be the RelativeLayout root of this layout, or the first cast throws
        // ClassCastException; the children are searched only within its subtree.
        return new LoadingButtonBinding((RelativeLayout) rootView, (MaterialButton) rootView.findViewById(R.id.button), (ProgressBar) rootView.findViewById(R.id.progress), (RelativeLayout) rootView.findViewById(R.id.None));
    }
}
