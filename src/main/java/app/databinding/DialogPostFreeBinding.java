/*
 * Wraps the dialog_post_free layout. bind casts the root to LinearLayout and fetches the close
 * image and the yes, no and ok buttons by id. No listener or selection state lives here, so
 * whichever of yes or no was chosen must be tracked by the code handling the clicks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * View binding of the dialog that asks whether a flea market post is given away for free.
 */
public final class DialogPostFreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final MaterialButton yes;

    @NonNull
    public final MaterialButton no;

    @NonNull
    public final MaterialButton ok;

    private DialogPostFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull MaterialButton yes, @NonNull MaterialButton no, @NonNull MaterialButton ok) {
        this.rootView = rootView;
        this.close = close;
        this.yes = yes;
        this.no = no;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. Attaching happens below, and a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_post_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostFreeBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException for any other root type. The buttons are looked
        // up once, so later code reads the fields directly.
        return new DialogPostFreeBinding((LinearLayout) rootView, (ImageView) rootView.findViewById(R.id.close), (MaterialButton) rootView.findViewById(R.id.yes), (MaterialButton) rootView.findViewById(R.id.no), (MaterialButton) rootView.findViewById(R.id.ok));
    }
}
