/*
 * Abstract data-binding base for a vehicle control panel. It exposes buttons, switches and text
 * views from the layout as public final fields and declares three bindable variables: a click
 * handler, a ControlPanelViewModel state and a VehicleContainerViewModel. The setters are abstract
 * and left to a subclass, and the getters only read the matching m-fields. The constructor
 * receives every view in one long argument list and copies a subset to fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import app.vehicle.ui.ControlPanelViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleControlPanelFragment;
import com.taldavan.ui.widget.button.ProgressButtonOval;
import com.taldavan.ui.widget.button.ProgressButtonRound2;
import com.taldavan.widget.SwitchView;

public abstract class VehicleControlBinding extends ViewDataBinding {
  public final ProgressButtonRound2 startButton;

  public final ProgressButtonRound2 stopButton;

  public final ProgressButtonRound2 pauseButton;

  public final ProgressButtonOval lockButton;

  public final MaterialButton unlockButton;

  public final ProgressButtonRound2 trunkButton;

  public final MaterialButton hornButton;

  public final CoordinatorLayout mainLayout;

  public final ProgressButtonRound2 lightButton;

  public final SwitchView acSwitch;

  public final TextView speedLimitModeSummary;

  public final SwitchView seatSwitch;

  public final TextView speedLimitPinClearBtn;

  public final TextView speedText;

  public final SwitchView heatSwitch;

  public final ProgressButtonOval sideButton;

  /**
   * These three fields start null and nothing in this class writes them, so each getter returns
   * null until a subclass setter or other code assigns it.
   */
  public VehicleControlPanelFragment.Click mClickHandler;

  public ControlPanelViewModel mState;

  public VehicleContainerViewModel mViewModel;

  public VehicleControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier backgroundBarrier, Barrier buttonBarrier, Barrier durationBarrier,
      ProgressButtonRound2 startButton, TextView startText, ProgressButtonRound2 stopButton,
      TextView stopText, ProgressButtonRound2 pauseButton, TextView pauseText,
      ProgressButtonOval lockButton, MaterialButton unlockButton, ProgressButtonRound2 trunkButton,
      TextView trunkText, MaterialButton hornButton, CoordinatorLayout mainLayout,
      ProgressButtonRound2 lightButton, TextView lightText, TextView controlListTitle,
      SwitchView acSwitch, TextView acTip, Space buttonCenter, TextView titleText,
      SwitchView seatSwitch, TextView seatTip, TextView statusText, TextView hintText,
      TextView batteryTitle, TextView batteryStatus, SwitchView heatSwitch, TextView heatTip,
      ProgressButtonOval sideButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Most fields keep their parameter's own name, so argument position decides which view lands
    // in each; swapping two same-typed arguments still compiles but assigns the wrong view.
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.pauseButton = pauseButton;
    this.lockButton = lockButton;
    this.unlockButton = unlockButton;
    this.trunkButton = trunkButton;
    this.hornButton = hornButton;
    this.mainLayout = mainLayout;
    this.lightButton = lightButton;
    this.acSwitch = acSwitch;
    // Three fields take views under other names: speedLimitModeSummary is the view passed as
    // titleText, speedLimitPinClearBtn is statusText and speedText is hintText. Code that reaches
    // them by field name gets those views.
    this.speedLimitModeSummary = titleText;
    this.seatSwitch = seatSwitch;
    this.speedLimitPinClearBtn = statusText;
    this.speedText = hintText;
    this.heatSwitch = heatSwitch;
    this.sideButton = sideButton;
  }

  public abstract void setClickHandler(VehicleControlPanelFragment.Click clickHandler);

  public abstract void setState(ControlPanelViewModel state);

  public abstract void setViewModel(VehicleContainerViewModel viewModel);

  public VehicleControlPanelFragment.Click getClickHandler() {
    return mClickHandler;
  }

  public ControlPanelViewModel getState() {
    return mState;
  }

  public VehicleContainerViewModel getViewModel() {
    return mViewModel;
  }
}
