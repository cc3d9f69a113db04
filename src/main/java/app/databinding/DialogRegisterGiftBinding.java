/*
 * Wraps the dialog_register_gift layout. bind casts the root to FrameLayout and fetches the image
 * and close ImageViews by id, and both inflate overloads end in bind.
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
 * View binding of the gift dialog shown after registering.
 */
public final class DialogRegisterGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView close;

    private DialogRegisterGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull ImageView close) {
        this.rootView = rootView;
        this.image = image;
        this.close = close;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the view is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegisterGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below. It requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_register_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRegisterGiftBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's root is not a FrameLayout. Both ImageViews are
        // looked up once and kept as fields.
        return new DialogRegisterGiftBinding((FrameLayout) rootView, (ImageView) rootView.findViewById(R.id.image), (ImageView) rootView.findViewById(R.id.close));
    }
}
