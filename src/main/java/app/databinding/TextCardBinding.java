/*
 * Holds a text card's views for data-binding subclasses, which pass the views to the constructor.
 * The constructor keeps them in final fields after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TextCardBinding extends ViewDataBinding {

    /**
     * Always 0. Because it is assigned in the static initializer, it is not a compile-time
     * constant and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * This is the only view field marked nullable; every other view field is annotated non-null.
     */
    @Nullable
    public final AppCompatTextView titleText;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final AppCompatTextView contentText;

    public TextCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, TextView titleBackgroundView, ShapeableImageView coverImage, TextView timeText, TextView authorText, AppCompatTextView contentText) {
        // localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.timeText = timeText;
        this.authorText = authorText;
        this.contentText = contentText;
    }
}
