/*
 * Plain view-binding holder for a ConstraintLayout root and two ImageViews. It has no inflate or
 * bind factory, so callers build it by passing the views to the constructor, and getRoot() returns
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public ImagePairBinding(ConstraintLayout root, ImageView leftImage, ImageView rightImage) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
