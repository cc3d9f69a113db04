package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Dialog button bar; the two TextViews are taken but not kept.
 */
public final class DialogButtonsBinding implements ViewBinding {
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final CardView rootView;

    public DialogButtonsBinding(CardView cardView, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2) {
        this.rootView = cardView;
        // The first button is the positive one and the second the negative, so argument order sets
        // their roles.
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
