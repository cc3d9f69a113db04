/*
 * Holds the view model and click handler of the temperature page as public fields with plain
 * getters. It declares no views, and the setters are left to a concrete subclass, which must write
 * these fields for the getters to return them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleClimateTempControlFragment;

/**
 * Binding for the cabin temperature control page.
 */
public abstract class VehicleClimateTempBinding extends ViewDataBinding {
  public VehicleClimateControlViewModel mViewModel;

  public VehicleClimateTempControlFragment.Click mClickHandler;

  /**
   * Only forwards the local field count; no view is taken here.
   */
  public VehicleClimateTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VehicleClimateControlViewModel viewModel);

  @Nullable
  public VehicleClimateControlViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable VehicleClimateTempControlFragment.Click clickHandler);

  @Nullable
  public VehicleClimateTempControlFragment.Click getClickHandler() {
    return mClickHandler;
  }
}
