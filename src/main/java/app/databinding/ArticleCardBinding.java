package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds direct references to the card's child views so callers skip repeated view lookups. Nothing
 * here rebinds data; callers set text and images themselves.
 */
public final class ArticleCardBinding implements ViewBinding {
    public final TextView badge;
    public final ShapeableImageView avatar;
    public final TextView subtitle;
    public final TextView timeText;
    public final ConstraintLayout root;
    public final TextView title;

    public ArticleCardBinding(ConstraintLayout root, ShapeableImageView avatar, TextView title, TextView subtitle,
            TextView timeText, TextView badge) {
        this.root = root;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.timeText = timeText;
        this.badge = badge;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
