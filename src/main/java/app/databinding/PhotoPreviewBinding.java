package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.rong.imkit.picture.widget.longimage.SubsamplingScaleImageView;

/**
 * View binding holding the full-size subsampling image and its thumbnail under one root.
 */
public final class PhotoPreviewBinding implements ViewBinding {
    public final SubsamplingScaleImageView imageView;
    public final ShapeableImageView thumbnail;
    public final ConstraintLayout rootView;

    public PhotoPreviewBinding(ConstraintLayout constraintLayout, SubsamplingScaleImageView subsamplingScaleImageView, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.imageView = subsamplingScaleImageView;
        this.thumbnail = shapeableImageView;
    }

    @Override
    public View getRoot() {
        // The root is the ConstraintLayout passed as the first argument.
        return this.rootView;
    }
}
