/*
 * Binds the editor sheet. bind takes a FrameLayout root and finds the touchOutside view, the inner
 * LinearLayout, the close image and the RecyclerView, and the inflate overloads inflate the sheet
 * layout before calling bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldavan.R;

/**
 * View binding of the shortcut editor sheet.
 */
public final class LayoutVehicleShortcutEditBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up with a cast to plain View, so any widget type is accepted for this id.
     */
    @NonNull
    public final View touchOutside;

    /**
     * An inner child found by id, separate from getRoot, which returns the outer FrameLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView closeBtn;

    /**
     * Only found here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private LayoutVehicleShortcutEditBinding(@NonNull FrameLayout rootView, @NonNull View touchOutside, @NonNull LinearLayout rootLayout, @NonNull ImageView closeBtn, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.touchOutside = touchOutside;
        this.rootLayout = rootLayout;
        this.closeBtn = closeBtn;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVehicleShortcutEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVehicleShortcutEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the sheet's FrameLayout as the returned view; if attaching is
        // requested, the parent must not be null.
        View root = inflater.inflate(R.layout.layout_vehicle_shortcut_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVehicleShortcutEditBinding bind(@NonNull View rootView) {
        return new LayoutVehicleShortcutEditBinding((FrameLayout) rootView, (View) rootView.findViewById(R.id.touchOutside), (LinearLayout) rootView.findViewById(R.id.rootLayout), (ImageView) rootView.findViewById(R.id.closeBtn), (RecyclerView) rootView.findViewById(R.id.recyclerView));
    }
}
