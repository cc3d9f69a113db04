/*
 * View binding for a dialog layout rooted in a FrameLayout. inflate builds the view tree, bind
 * looks up four child views by id, and the constructor stores them with the root, which getRoot
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class DialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton open;

  public final TextView cancel;

  public final TextView title2;

  public final TextView title;

  /**
   * Parameter names differ from fields: button goes to open, message to title2 and footer to
   * cancel.
   */
  public DialogBinding(FrameLayout rootView, TextView title,
      MaterialButton button, TextView message, TextView footer) {
    this.rootView = rootView;
    this.open = button;
    this.cancel = footer;
    this.title2 = message;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params; the attach is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.taldavan_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout or the cast throws, and any id not found leaves its field
        // null, since findViewById returns null.
        return new DialogBinding((FrameLayout) rootView, (TextView) rootView.findViewById(R.id.title), (MaterialButton) rootView.findViewById(R.id.open), (TextView) rootView.findViewById(R.id.title2), (TextView) rootView.findViewById(R.id.cancel));
    }
}
