/*
 * Abstract binding for the vehicle climate control screen. It stores nine MaterialButtons, an icon
 * and the CoordinatorLayout root. It exposes two bindable variables: a
 * VehicleClimateControlViewModel and a VehicleClimateSeatHeaterFragment.Click handler. The nine
 * Guideline arguments are accepted but not stored. Subclasses implement both setters, and the
 * getters return the fields as last written, null before any set. Each stored view keeps its
 * parameter name except the coordinator, which becomes rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleClimateSeatHeaterFragment;

public abstract class VehicleClimateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton fanButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final MaterialButton bottomButton;

    @NonNull
    public final MaterialButton seatButton;

    @NonNull
    public final MaterialButton tempButton;

    @NonNull
    public final MaterialButton lowButton;

    @NonNull
    public final MaterialButton highButton;

    @NonNull
    public final MaterialButton offButton;

    /**
     * Bindable so the view model gets a data-binding id; assigned by a subclass's setViewModel.
     */
    @Bindable
    public VehicleClimateControlViewModel mViewModel;

    /**
     * Bindable click handler, assigned by a subclass's setClick.
     */
    @Bindable
    public VehicleClimateSeatHeaterFragment.Click mClick;

    /**
     * Argument order is fanButton, then nine guidelines, then iconView, then the coordinator, then
     * leftButton through offButton; the guidelines are skipped when storing.
     */
    public VehicleClimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton fanButton, Guideline guideline, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, ImageView iconView,
            CoordinatorLayout coordinatorLayout, MaterialButton leftButton,
            MaterialButton rightButton, MaterialButton bottomButton, MaterialButton seatButton,
            MaterialButton tempButton, MaterialButton lowButton, MaterialButton highButton,
            MaterialButton offButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanButton = fanButton;
        this.iconView = iconView;
        // The coordinatorLayout argument is kept under the name rootLayout.
        this.rootLayout = coordinatorLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.bottomButton = bottomButton;
        this.seatButton = seatButton;
        this.tempButton = tempButton;
        this.lowButton = lowButton;
        this.highButton = highButton;
        this.offButton = offButton;
    }

    public abstract void setViewModel(@Nullable VehicleClimateControlViewModel viewModel);

    public abstract void setClick(@Nullable VehicleClimateSeatHeaterFragment.Click click);

    public VehicleClimateSeatHeaterFragment.Click getClick() {
        return mClick;
    }

    public VehicleClimateControlViewModel getViewModel() {
        return mViewModel;
    }
}
