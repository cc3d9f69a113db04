package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a ConstraintLayout root holding one text view. It keeps no state beyond the two
 * view references.
 */
public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tipText;

  /**
   * Both views are taken as given, with no null check despite the annotations.
   */
  public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root passed to the constructor.
    return rootView;
  }

}
