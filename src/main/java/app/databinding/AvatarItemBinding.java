/*
 * Holds direct references to the five views of an avatar row: the root ConstraintLayout, two
 * ShapeableImageViews and two TextViews. getRoot exposes the root for the ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ShapeableImageView badge;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView time;

    /**
     * Parameters are stored by position: tag becomes name, actionButton2 becomes badge, and
     * starButton becomes time.
     */
    public AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView actionButton, @NonNull TextView tag, @NonNull ShapeableImageView actionButton2, @NonNull TextView starButton) {
        this.root = rootView;
        this.avatar = actionButton;
        this.name = tag;
        this.badge = actionButton2;
        this.time = starButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
