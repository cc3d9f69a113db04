package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding, not data binding, so there are no dirty flags or rebinds. It only holds view
 * references.
 */
public final class CardButtonsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView root;
  public final com.google.android.material.button.MaterialButton firstButton;
  public final com.google.android.material.button.MaterialButton secondButton;
  public CardButtonsBinding(
      @androidx.annotation.NonNull androidx.cardview.widget.CardView root,
      com.google.android.material.button.MaterialButton firstButton,
      com.google.android.material.button.MaterialButton secondButton, TextView textView,TextView t) {
    // The root is stored as given and returned by getRoot, and it must not be null.
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return root;
  }
}
