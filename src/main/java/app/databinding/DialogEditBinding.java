/*
 * Wraps the card root and the two buttons of a text edit dialog as a plain view binding with no
 * bindable variables; getRoot returns the card so it can serve as the dialog content.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogEditBinding implements ViewBinding {

   public final CardView root;

   public final MaterialButton cancelButton;

   public final MaterialButton confirmButton;

  /**
   * Keeps three of the six arguments: confirmButton takes the view passed as dialogOverlayClose,
   * and the edit text and both text views are dropped.
   */
  public DialogEditBinding(CardView rootView, MaterialButton cancelButton,
      EditText dialogEditText, MaterialButton dialogOverlayClose,
      TextView dialogTitle, TextView getRoot) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = dialogOverlayClose;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
