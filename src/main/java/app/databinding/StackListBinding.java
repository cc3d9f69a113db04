/*
 * Wraps the station comments layout. bind looks up the close button, RecyclerView, StackView and
 * title text by id under the root and passes them to the constructor. Both inflate overloads
 * inflate the layout and hand the root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.widget.StackView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class StackListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton closeBtn;

  public final RecyclerView recyclerView;

  public final StackView stackView;

  public final TextView titleText;

  public StackListBinding(ConstraintLayout rootView, MaterialButton clearButton,
      RecyclerView recyclerView, StackView stackView,
      TextView titleView) {
    this.rootView = rootView;
    // The clearButton argument is stored as closeBtn.
    this.closeBtn = clearButton;
    this.recyclerView = recyclerView;
    this.stackView = stackView;
    this.titleText = titleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static StackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_station_comments_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StackListBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout. An id missing from the layout leaves its field
        // null, because findViewById returns null rather than throwing.
        return new StackListBinding((ConstraintLayout) rootView, (MaterialButton) rootView.findViewById(R.id.closeBtn), (RecyclerView) rootView.findViewById(R.id.recyclerView), (StackView) rootView.findViewById(R.id.stackView), (TextView) rootView.findViewById(R.id.titleText));
    }
}
