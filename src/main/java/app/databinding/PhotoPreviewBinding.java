/*
 * Wraps one image layout of a community post detail, a SubsamplingScaleImageView and a
 * ShapeableImageView inside a ConstraintLayout root, made either by inflating that layout or by
 * binding an existing view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import io.rong.imkit.picture.widget.longimage.SubsamplingScaleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class PhotoPreviewBinding implements ViewBinding {
    public final SubsamplingScaleImageView imageView;
    public final ShapeableImageView imageView2;
    public final ConstraintLayout rootView;

    public PhotoPreviewBinding(ConstraintLayout constraintLayout, SubsamplingScaleImageView subsamplingScaleImageView, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.imageView = subsamplingScaleImageView;
        this.imageView2 = shapeableImageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root comes back unattached and the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so layout params still come from parent; the view is added by hand
        // only when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_community_detail_content_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoPreviewBinding bind(@NonNull View rootView) {
        // A missing id leaves its field null rather than failing; a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new PhotoPreviewBinding((ConstraintLayout) rootView, (SubsamplingScaleImageView) rootView.findViewById(R.id.imageView), (ShapeableImageView) rootView.findViewById(R.id.imageView2));
    }
}
