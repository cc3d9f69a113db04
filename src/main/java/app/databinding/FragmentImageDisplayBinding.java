/*
 * Wraps the full-screen image viewer layout. bind casts the root to FrameLayout and fetches the
 * ViewPager2 and the index TextView by id. The binding keeps no link between the two, so the
 * caller must update index when the pager's page changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taldavan.R;

/**
 * View binding of the full-screen image viewer: the image pager and the page index.
 */
public final class FragmentImageDisplayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 viewpager2;

    @NonNull
    public final TextView index;

    private FragmentImageDisplayBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewpager2, @NonNull TextView index) {
        this.rootView = rootView;
        this.viewpager2 = viewpager2;
        this.index = index;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides only layout params. A true attachToParent requires a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.fragment_image_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageDisplayBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentImageDisplayBinding((FrameLayout) rootView, (ViewPager2) rootView.findViewById(R.id.viewpager2), (TextView) rootView.findViewById(R.id.index));
    }
}
