/*
 * Binds one shortcut cell. bind looks up the icon, the title and the add and remove images under a
 * ConstraintLayout root, and the two inflate overloads inflate the cell layout and pass it to
 * bind. Which image is visible is not decided here; callers reach both through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldavan.R;

/**
 * View binding of a shortcut in the shortcut editor: its icon and title and the add or remove badge.
 */
public final class ItemVehicleShortcutEditorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView addBtn;

    @NonNull
    public final ImageView removeBtn;

    private ItemVehicleShortcutEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull ImageView addBtn, @NonNull ImageView removeBtn) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.addBtn = addBtn;
        this.removeBtn = removeBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVehicleShortcutEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached cell for callers that add it to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVehicleShortcutEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflated root as the returned view; the optional addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vehicle_shortcut_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVehicleShortcutEditorBinding bind(@NonNull View rootView) {
        // The view passed in must be the cell root itself, since it is cast to ConstraintLayout
        // and searched for its four children.
        return new ItemVehicleShortcutEditorBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(R.id.image), (TextView) rootView.findViewById(R.id.title), (ImageView) rootView.findViewById(R.id.addBtn), (ImageView) rootView.findViewById(R.id.removeBtn));
    }
}
