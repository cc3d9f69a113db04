/*
 * Wraps the dialog_post_free2 layout. bind casts the root to LinearLayout and fetches the close
 * image, two RecyclerViews and the ok button by id, and both inflate overloads end in bind. No
 * adapter or layout manager is attached here, so the caller must supply them before either list
 * can show rows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * View binding of the dialog that picks the free items of a flea market post.
 */
public final class DialogPostFree2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * recycler and recycler2 are independent lists, so each needs its own adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final MaterialButton ok;

    private DialogPostFree2Binding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2, @NonNull MaterialButton ok) {
        this.rootView = rootView;
        this.close = close;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostFree2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostFree2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only its layout params here. Attachment follows below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_post_free2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostFree2Binding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException if the layout's root is not a LinearLayout. The
        // four child views are looked up once and kept as fields.
        return new DialogPostFree2Binding((LinearLayout) rootView, (ImageView) rootView.findViewById(R.id.close), (RecyclerView) rootView.findViewById(R.id.recycler), (RecyclerView) rootView.findViewById(R.id.recycler2), (MaterialButton) rootView.findViewById(R.id.ok));
    }
}
