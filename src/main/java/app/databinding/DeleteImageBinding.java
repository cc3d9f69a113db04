/*
 * View-binding wrapper for a ConstraintLayout holding a delete ImageView and a ShapeableImageView.
 * bind() looks up both by id and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import androidx.viewbinding.ViewBinding;

public final class DeleteImageBinding implements ViewBinding {

    public final ShapeableImageView imageView;

    public final ConstraintLayout root;

    /**
     * bind() requires the delete view to exist, but only imageView is kept.
     */
    public DeleteImageBinding(ConstraintLayout root, ImageView delete, ShapeableImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static DeleteImageBinding bind(View rootView) {
        int id;
        // The labelled block lets either failed lookup fall through to one shared error path. id
        // always holds the id being searched for at that moment, so the message names the view
        // that was missing.
        missingId: {
            id = R.id.delete;
            ImageView delete = rootView.findViewById(R.id.delete);
            if (delete != null) {
                id = R.id.imageView;
                ShapeableImageView imageView = rootView.findViewById(R.id.imageView);
                if (imageView != null) {
                    // The root must be a ConstraintLayout or this cast throws.
                    return new DeleteImageBinding((ConstraintLayout) rootView, delete, imageView);
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
