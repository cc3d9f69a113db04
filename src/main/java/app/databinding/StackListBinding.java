package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.widget.StackView;

/**
 * Plain view binding for the stacked list layout; it only holds view references.
 */
public final class StackListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton clearButton;

  public final RecyclerView recyclerView;

  public final StackView stackView;

  public final TextView titleView;

  /**
   * The arguments must be the views from the same inflated layout, with rootView as its root.
   */
  public StackListBinding(ConstraintLayout rootView, MaterialButton clearButton,
      RecyclerView recyclerView, StackView stackView,
      TextView titleView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.recyclerView = recyclerView;
    this.stackView = stackView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
