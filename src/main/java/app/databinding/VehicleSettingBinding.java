/*
 * Holds the views of a vehicle settings screen, three switch views among them, together with a
 * click handler and a container view model that the layout binds to. The constructor takes
 * forty-seven views and keeps twenty-eight, some under names that differ from their parameters.
 * Callers pass the handler and view model through the abstract setters. Both getters are nullable
 * and return the protected fields, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleSettingActivity;
import com.taldavan.widget.SwitchView;

public abstract class VehicleSettingBinding extends ViewDataBinding {

   public final TextView hintText;

   public final LinearLayout leftPanel;

   public final TextView unitText;

   public final ImageView footerImage;

   public final TextView distanceText;

   public final ConstraintLayout contentLayout;

   public final TextView timeText;

   public final TextView statusText;

   public final ConstraintLayout footerLayout;

   public final TextView valueText;

   public final TextView priceText;

   public final LinearLayout rightPanel;

   public final TextView detailText;

   public final TextView infoText;

   public final ConstraintLayout headerLayout;

   public final TextView energyText;

   /**
    * Only three switch views are exposed, as switchOne, switchTwo and switchThree, each taken from
    * the parameter of the same name.
    */
   public final SwitchView switchThree;

   public final ImageView iconImage;

   public final TextView titleText;

   public final TextView subtitleText;

   public final SwitchView switchTwo;

   public final SwitchView switchOne;

   public final ScrollView scrollContainer;

   public final TextView nameText;

   public final MaterialButton saveButton;

   /** The title bar, whose tap goes back. */
   public final View backImageBtmn;

   /** The label of the driving record setting. */
   public final TextView text88;

   /** The referral link, beside the icon that renews it. */
   public final TextView ReferralUrl;

   /**
    * Filled by the concrete setClickHandler; read back through the nullable getter below.
    */
   protected VehicleSettingActivity.ClickHandler mClickHandler;

   /**
    * Returns null while no handler has been stored.
    */
   @Nullable
   public VehicleSettingActivity.ClickHandler getClickHandler() {
       return mClickHandler;
   }

   /**
    * Filled by the concrete setViewModel and read through getViewModel, which is nullable because
    * this field starts out null.
    */
   protected VehicleContainerViewModel mViewModel;


   @Nullable

   public VehicleContainerViewModel getViewModel() {

       return mViewModel;

   }

  /**
   * Of the five SwitchView arguments, topSwitch and bottomSwitch are not stored. The root, option
   * and detail layouts, the loading card, footerLayout1 and footerLayout2 are dropped as well.
   */
  public VehicleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ConstraintLayout rootLayout, RelativeLayout titleBar,
      ConstraintLayout headerLayout, TextView subtitleText, CardView loadingCard,
      MaterialButton saveButton, ConstraintLayout optionLayout, ConstraintLayout detailLayout,
      TextView statusText, TextView detailText, TextView infoText, TextView titleText,
      LinearLayout leftPanel, LinearLayout rightPanel, ConstraintLayout contentLayout,
      TextView nameText, ImageView iconImage, TextView priceText, TextView timeText,
      TextView distanceText, TextView energyText, ScrollView scrollContainer,
      SwitchView topSwitch, SwitchView switchOne, SwitchView switchTwo, SwitchView switchThree,
      SwitchView bottomSwitch, TextView valueText, TextView labelText1, TextView labelText2,
      TextView labelText3, TextView labelText4, TextView labelText5, TextView labelText6,
      TextView labelText7, TextView labelText8, TextView labelText9, TextView labelText10,
      TextView labelText11, TextView labelText12, TextView labelText13, TextView unitText,
      ConstraintLayout footerLayout, ImageView footerImage, ConstraintLayout footerLayout1,
      ConstraintLayout footerLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.statusText = statusText;
    this.detailText = detailText;
    this.infoText = infoText;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.timeText = timeText;
    this.distanceText = distanceText;
    this.energyText = energyText;
    this.scrollContainer = scrollContainer;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.valueText = valueText;
    this.unitText = unitText;
    this.footerLayout = footerLayout;
    this.footerImage = footerImage;
    // titleBar is a RelativeLayout but is kept only as the plain View backImageBtmn, so callers
    // that need layout methods must cast it.
    this.backImageBtmn = titleBar;
    // Only two of the thirteen label texts are kept: labelText1 as text88 and labelText7 as
    // ReferralUrl. The other eleven are not stored.
    this.text88 = labelText1;
    this.ReferralUrl = labelText7;
  }

  /**
   * Abstract; the concrete binding stores the handler that getClickHandler returns.
   */
  public abstract void setClickHandler(VehicleSettingActivity.ClickHandler clickHandler);

  /**
   * Abstract; the concrete binding stores the view model that getViewModel returns.
   */
  public abstract void setViewModel(VehicleContainerViewModel viewModel);
}
