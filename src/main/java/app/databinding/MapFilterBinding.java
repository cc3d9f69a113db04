/*
 * Abstract binding for the map filter panel. It holds cancel, confirm, reset, apply and close
 * buttons, a title, a divider and a seek bar, plus a @Bindable MapFilterView.FilterViewModel. The
 * static inflate goes through DataBindingUtil, which returns the concrete binding for
 * view_map_fragment_filter. That subclass implements setFilter to store the model, and getFilter
 * reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.fragment.map.MapFilterView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.taldavan.R;

public abstract class MapFilterBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final MaterialButton resetButton;
    @Bindable
    protected MapFilterView.FilterViewModel mFilter;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatSeekBar seekBar;

    static {
        STATE_DEFAULT = 0;
    }

    /**
     * Only the first eight views are kept. The ConstraintLayout, the LinearLayout and the three
     * trailing TextViews are passed in but not stored.
     */
    public MapFilterBinding(Object obj, View view, int i2, MaterialButton cancelButton, MaterialButton confirmButton, MaterialButton resetButton, MaterialButton applyButton, MaterialButton closeButton, AppCompatTextView titleText, View divider, AppCompatSeekBar seekBar, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.divider = divider;
        this.seekBar = seekBar;
    }

    public abstract void setFilter(@Nullable MapFilterView.FilterViewModel filterViewModel);

    public MapFilterView.FilterViewModel getFilter() {
        return mFilter;
    }

    @NonNull
    public static MapFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // If attachToRoot is true, root must be non-null. If it is false, a non-null root still
        // provides layout params for the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.view_map_fragment_filter, root, attachToRoot);
    }
}
