/*
 * Wraps the item_chat_conversation_message_right layout: a ConstraintLayout holding a text view,
 * an image with a cover, a time label, a progress bar and an error icon. inflate inflates without
 * attaching, adds the root to parent on request and then binds. bind finds each view by id once,
 * so a caller can keep the binding and reuse its fields rather than searching the view tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldavan.R;

/**
 * View binding of a sent chat message: the text or image, the time and the sending state.
 */
public final class RightMessageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final TextView time;

    @NonNull
    public final ProgressBar loadingStatus;

    @NonNull
    public final ImageView errorStatus;

    private RightMessageViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content, @NonNull ImageView imageView, @NonNull ImageView imageCover, @NonNull TextView time, @NonNull ProgressBar loadingStatus, @NonNull ImageView errorStatus) {
        this.rootView = rootView;
        this.content = content;
        this.imageView = imageView;
        this.imageCover = imageCover;
        this.time = time;
        this.loadingStatus = loadingStatus;
        this.errorStatus = errorStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RightMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RightMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's type produce the root's layout
        // params, while keeping the root out of parent until the check below. attachToParent true
        // with a null parent throws.
        View root = inflater.inflate(R.layout.item_chat_conversation_message_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RightMessageViewBinding bind(@NonNull View rootView) {
        // rootView has to be the ConstraintLayout root of this layout. A view of another type
        // under any of the six ids fails its cast.
        return new RightMessageViewBinding((ConstraintLayout) rootView, (TextView) rootView.findViewById(R.id.content), (ImageView) rootView.findViewById(R.id.imageView), (ImageView) rootView.findViewById(R.id.imageCover), (TextView) rootView.findViewById(R.id.time), (ProgressBar) rootView.findViewById(R.id.loadingStatus), (ImageView) rootView.findViewById(R.id.errorStatus));
    }
}
