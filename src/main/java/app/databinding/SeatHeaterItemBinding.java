package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * A plain view binding with no data binding. Only the root and the two texts are kept as fields.
 */
public final class SeatHeaterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * imageView, guideTop and dummyButton are accepted so the signature matches the layout, but
     * they are not stored.
     */
    public SeatHeaterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull Guideline guideTop, @NonNull ImageView dummyButton,
            @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
