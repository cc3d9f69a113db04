/*
 * Wraps an inflated or existing cell whose root is a FrameLayout and keeps its add button; both
 * inflate overloads end in bind, which does the lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldavan.R;

/**
 * View binding of the add-image cell of the moment editor.
 */
public final class ItemCreateMomentImgAddBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView addImage;

    private ItemCreateMomentImgAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView addImage) {
        this.rootView = rootView;
        this.addImage = addImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateMomentImgAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateMomentImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the cell's own root rather than
        // the parent, which bind needs. Attaching is then done by hand, so a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.item_create_moment_img_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateMomentImgAddBinding bind(@NonNull View rootView) {
        // The add button is found under the id addBtn and stored as addImage.
        return new ItemCreateMomentImgAddBinding((FrameLayout) rootView, (ImageView) rootView.findViewById(R.id.addBtn));
    }
}
