/*
 * View binding for an avatar item. The caller passes in views that are already resolved, and the
 * object stores them as public final fields; getRoot returns the top ConstraintLayout. It does no
 * lookup or inflation of its own, so every argument must come from the same inflated tree for the
 * fields to describe one item.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AvatarItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShapeableImageView avatarView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final TextView nameView;

    /**
     * The root argument is accepted but not stored; only rootView backs getRoot.
     */
    public AvatarItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
            @NonNull AppCompatImageView iconView, @NonNull FrameLayout frameLayout,
            @NonNull ShapeableImageView avatarView,
            @NonNull CircularProgressIndicator progressIndicator, @NonNull ConstraintLayout root,
            @NonNull TextView nameView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.avatarView = avatarView;
        this.progressIndicator = progressIndicator;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the first constructor argument, so getRoot() and rootView are the same object.
        return rootView;
    }
}
