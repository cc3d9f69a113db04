/*
 * Wraps an inflated layout in a view-binding holder that keeps the root and two text views. The
 * inflate methods build the view tree and then delegate to bind, which looks the children up by id
 * and hands them to the constructor. The root must be a ConstraintLayout, because bind casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class SeatHeaterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textAddress;

    /**
     * Receives six views but keeps three: primaryText becomes textTitle and secondaryText becomes
     * textAddress.
     */
    public SeatHeaterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull Guideline guideTop, @NonNull ImageView endIcon,
            @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.textTitle = primaryText;
        this.textAddress = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeatHeaterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeatHeaterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params, and then adds the
        // view itself. Passing attachToParent as true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_map_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeatHeaterItemBinding bind(@NonNull View rootView) {
        // Each child is found with findViewById on the root, and the results are cast to the types
        // the constructor expects.
        return new SeatHeaterItemBinding((ConstraintLayout) rootView, (ImageView) rootView.findViewById(R.id.imageView), (Guideline) rootView.findViewById(R.id.guideTop), (ImageView) rootView.findViewById(R.id.endIcon), (TextView) rootView.findViewById(R.id.textTitle), (TextView) rootView.findViewById(R.id.textAddress));
    }
}
