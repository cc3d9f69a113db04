/*
 * Wraps the privacy_first dialog layout. inflate builds the tree, and bind casts its root to
 * MaterialCardView and looks up the inner card, the text and the two buttons by id. Callers then
 * reach these views through the fields instead of searching the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;

/**
 * View binding of the first privacy dialog: its text and the two buttons.
 */
public final class DialogCardBinding implements ViewBinding {
    /**
     * Kept apart from rootCard: rootView is the inflated root returned by getRoot, while rootCard
     * is whatever view inside it carries the rootCard id.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final TextView center;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton confirmButton;

    private DialogCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView rootCard, @NonNull TextView center, @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.center = center;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. Attaching happens below only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.privacy_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException if the layout's root is not a MaterialCardView.
        // Each child lookup result is stored exactly as findViewById returns it.
        return new DialogCardBinding((MaterialCardView) rootView, (MaterialCardView) rootView.findViewById(R.id.rootCard), (TextView) rootView.findViewById(R.id.center), (MaterialButton) rootView.findViewById(R.id.cancelButton), (MaterialButton) rootView.findViewById(R.id.confirmButton));
    }
}
