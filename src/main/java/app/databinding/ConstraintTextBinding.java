/*
 * Wraps the item_community_detail_content_moment layout in a view binding whose root is a
 * ConstraintLayout holding one TextView; both inflate overloads end in bind, which finds that
 * TextView by the contentText id and builds the binding from the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.contentText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so when attachToParent is
        // true the parent argument must be non-null.
        View root = inflater.inflate(R.layout.item_community_detail_content_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // The casts throw ClassCastException when rootView is not a ConstraintLayout or the
        // contentText id names a view that is not a TextView.
        return new ConstraintTextBinding((ConstraintLayout) rootView, (TextView) rootView.findViewById(R.id.contentText));
    }
}
