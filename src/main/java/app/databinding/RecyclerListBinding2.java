/*
 * Holds the views of a list layout for view binding. getRoot returns the LinearLayout that
 * contains an image, a text and two lists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Arguments come in the order root, image, text, first list, second list, which differs from
     * the field order, so callers must pass them in exactly this order.
     */
    public RecyclerListBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    /**
     * Returns the LinearLayout given to the constructor as the layout's root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
