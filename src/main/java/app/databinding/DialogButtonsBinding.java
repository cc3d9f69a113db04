/*
 * Wraps a card layout holding a positive and a negative button, made either by inflating that
 * layout or by binding an existing view, with the card as root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class DialogButtonsBinding implements ViewBinding {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final CardView rootView;

    public DialogButtonsBinding(CardView cardView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2) {
        this.rootView = cardView;
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params still come from parent; the view is added by hand
        // only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_vehicle_unbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View rootView) {
        // findViewById gives null for a missing id and that null is stored in the field; the root
        // cast throws if the view is not a CardView.
        return new DialogButtonsBinding((CardView) rootView, (MaterialButton) rootView.findViewById(R.id.positiveButton), (MaterialButton) rootView.findViewById(R.id.negativeButton), (TextView) rootView.findViewById(R.id.textView), (TextView) rootView.findViewById(R.id.textView2));
    }
}
