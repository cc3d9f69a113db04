/*
 * Wraps one inflated list-item layout so code reaches its avatar and four text views through
 * fields instead of repeated lookups. inflate builds the view tree and hands the root to bind,
 * which finds each child by id and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class ArticleCardBinding implements ViewBinding {
    public final TextView chargeState;
    public final ShapeableImageView avatar;
    public final TextView commentText;
    public final TextView infoText;
    public final ConstraintLayout root;
    public final TextView nicknameText;

    /**
     * Parameters are stored by position, not by name: title goes to nicknameText, subtitle to
     * commentText, timeText to infoText and badge to chargeState.
     */
    public ArticleCardBinding(ConstraintLayout root, ShapeableImageView avatar, TextView title, TextView subtitle,
            TextView timeText, TextView badge) {
        this.root = root;
        this.avatar = avatar;
        this.nicknameText = title;
        this.commentText = subtitle;
        this.infoText = timeText;
        this.chargeState = badge;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attach false gives a root with no layout params taken from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; parent only supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_item_station_comment, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleCardBinding bind(@NonNull View rootView) {
        // rootView must be a ConstraintLayout or the cast fails; a child id missing from the tree
        // yields a null field rather than an exception.
        return new ArticleCardBinding((ConstraintLayout) rootView, (ShapeableImageView) rootView.findViewById(R.id.avatar), (TextView) rootView.findViewById(R.id.nicknameText), (TextView) rootView.findViewById(R.id.commentText), (TextView) rootView.findViewById(R.id.infoText), (TextView) rootView.findViewById(R.id.chargeState));
    }
}
