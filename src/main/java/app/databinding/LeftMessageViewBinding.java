/*
 * Binds a received message row from the item_chat_conversation_message_left layout, with bind
 * finding the avatar, the text, the image and the time under a ConstraintLayout root. The binding
 * sets no content; callers fill the views through the fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;

/**
 * View binding of a received chat message: the sender's avatar, the text or image and the time.
 */
public final class LeftMessageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ShapeableImageView, so the avatarImageView id must name that widget or one
     * extending it, or the cast in bind throws.
     */
    @NonNull
    public final ShapeableImageView avatarImageView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView time;

    private LeftMessageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImageView, @NonNull TextView content, @NonNull ImageView imageView, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.content = content;
        this.imageView = imageView;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the row detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name differs from the class name; both overloads inflate this same layout
        // unattached and add it to the parent only when asked.
        View root = inflater.inflate(R.layout.item_chat_conversation_message_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeftMessageViewBinding bind(@NonNull View rootView) {
        // Four lookups in constructor order: avatar, text, image, time.
        return new LeftMessageViewBinding((ConstraintLayout) rootView, (ShapeableImageView) rootView.findViewById(R.id.avatarImageView), (TextView) rootView.findViewById(R.id.content), (ImageView) rootView.findViewById(R.id.imageView), (TextView) rootView.findViewById(R.id.time));
    }
}
