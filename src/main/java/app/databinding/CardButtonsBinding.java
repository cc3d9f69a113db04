/*
 * A view binding for a card that carries two buttons. inflate builds the view tree from a layout
 * resource and hands the root to bind. bind looks up the buttons by ID under the card root, and
 * getRoot returns that card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class CardButtonsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView root;
  /**
   * These are null if the layout has no view with the matching ID, because findViewById returns
   * null rather than throwing.
   */
  public final com.google.android.material.button.MaterialButton firstButton;
  public final com.google.android.material.button.MaterialButton secondButton;
  public CardButtonsBinding(
      @androidx.annotation.NonNull androidx.cardview.widget.CardView root,
      com.google.android.material.button.MaterialButton firstButton,
      com.google.android.material.button.MaterialButton secondButton, TextView textView,TextView t) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return root;
  }

    @NonNull
    public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the inflated
        // card as the value passed to bind. With true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.vehicle_history_delete_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonsBinding bind(@NonNull View rootView) {
        // rootView must itself be a CardView, or the cast throws ClassCastException.
        return new CardButtonsBinding((androidx.cardview.widget.CardView) rootView, (com.google.android.material.button.MaterialButton) rootView.findViewById(R.id.firstButton), (com.google.android.material.button.MaterialButton) rootView.findViewById(R.id.secondButton), (TextView) rootView.findViewById(R.id.textView), (TextView) rootView.findViewById(R.id.t));
    }
}
