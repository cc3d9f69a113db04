/*
 * Abstract data-binding base for a vehicle order screen. It keeps references to the layout's views
 * as public final fields. It declares setters for five variables, which subclasses implement: a
 * container view model, a driving view model, a climate view model, an order click handler and a
 * delivery handler. The getters only return the stored fields, so each reads null until something
 * assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleOrderFragment;

import app.vehicle.ui.VehicleDrivingViewModel;

public abstract class VehicleOrderBinding extends ViewDataBinding {

   /**
    * viewModel and handler are set by subclasses through setContainerViewModel and setHandler and stay null
    * until then.
    */
   public VehicleContainerViewModel viewModel;
   /**
    * Protected, unlike the other variable fields, so only subclasses and same-package code assign
    * it directly.
    */
   protected VehicleOrderFragment.DeliveryActions mHandler;
   public VehicleDrivingViewModel mDataItem;
   public VehicleOrderFragment.Click mOrderHandler;
   public final ConstraintLayout bitmap;
   public final RelativeLayout emptyLayout;
   public final ImageView statusImage;
   public final TextView titleText;
   public final ImageView topCloseImg;
   public final ImageView topBackImg;
   public final ConstraintLayout topLayout;
   public final RecyclerView optionList;
   public final TextView avatarSubtitleText;
   public final SwipeRefreshLayout refreshLL;
   public final LinearLayout rightCenterLL;
   public final TextView orderClose;
   public final RelativeLayout titleLayout;
   public final RecyclerView serviceList;
   public final TextView deliveryLayout;
   public final TextView orderLayout;
   public final ImageView img;
   public final TextView img44;
   public final TextView dateText;
   public final TextView noteText;
   public final ShapeableImageView avatarImage;
   public final MaterialButton vehicleSetting;
   public final View divider;
   public final ImageView view44;
   public final MaterialTextView btnChangeCar;
   public final ConstraintLayout actionButton;
   public final TextView changeCarIcon;


   public VehicleClimateControlViewModel mClimateViewModel;

   /**
    * Forwards bindingComponent, root and localFieldCount to ViewDataBinding first, as Java
    * requires, then assigns each final view field exactly once from the parameters.
    */
   public VehicleOrderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout, ConstraintLayout containerLayout, RelativeLayout contentLayout, ImageView statusImage, TextView titleTv, TextView subtitleText, Guideline guideline, ImageView topCloseImg, ImageView topBackImg, ConstraintLayout topLayout, RecyclerView listView, TextView labelText, TextView avatarSubtitleText, SwipeRefreshLayout refreshLayout, LinearLayout orderLayerLayout, TextView orderClose, RelativeLayout titleLayout, RecyclerView orderList, TextView deliveryLayout, TextView orderLayout, ImageView iconImg, TextView priceText, TextView priceLabel, TextView dateText, TextView dateLabel, TextView amountLabel, TextView noteText, TextView noteLabel, ShapeableImageView avatarImage, MaterialButton actionText, MaterialTextView badgeLabel, View divider, ImageView badgeImage, MaterialTextView badgeText, ConstraintLayout bottomLayout2, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      // Several fields take views whose parameter names differ: bitmap holds containerLayout,
      // emptyLayout holds contentLayout, optionList holds listView, refreshLL holds refreshLayout,
      // rightCenterLL holds orderLayerLayout and serviceList holds orderList.
      this.bitmap = containerLayout;
      this.emptyLayout = contentLayout;
      this.statusImage = statusImage;
      this.titleText = titleTv;
      this.topCloseImg = topCloseImg;
      this.topBackImg = topBackImg;
      this.topLayout = topLayout;
      this.optionList = listView;
      this.avatarSubtitleText = avatarSubtitleText;
      this.refreshLL = refreshLayout;
      this.rightCenterLL = orderLayerLayout;
      this.orderClose = orderClose;
      this.titleLayout = titleLayout;
      this.serviceList = orderList;
      this.deliveryLayout = deliveryLayout;
      this.orderLayout = orderLayout;
      // Likewise, img holds iconImg, img44 holds priceText, vehicleSetting holds actionText,
      // view44 holds badgeImage, btnChangeCar holds badgeText, actionButton holds bottomLayout2
      // and changeCarIcon holds footerText. Callers reach these views by the field names, not the
      // parameter names.
      this.img = iconImg;
      this.img44 = priceText;
      this.dateText = dateText;
      this.noteText = noteText;
      this.avatarImage = avatarImage;
      this.vehicleSetting = actionText;
      this.divider = divider;
      this.view44 = badgeImage;
      this.btnChangeCar = badgeText;
      this.actionButton = bottomLayout2;
      this.changeCarIcon = footerText;
   }

   /**
    * Subclasses implement each setter. getContainerViewModel returns the viewModel field, so an
    * implementation of setContainerViewModel must write that field for the getter to see the
    * value.
    */
   public abstract void setClimateViewModel(VehicleClimateControlViewModel viewModel);

   public abstract void setContainerViewModel(VehicleContainerViewModel viewModel);

   /**
    * getDataItem, getOrderHandler and getClimateViewModel return mDataItem, mOrderHandler and
    * mClimateViewModel as they stand, so each stays null until something assigns it.
    */
   public abstract void setDataItem(VehicleDrivingViewModel viewModel);

   public abstract void setOrderHandler(VehicleOrderFragment.Click orderHandler);

   public abstract void setHandler(VehicleOrderFragment.DeliveryActions handler);

   public VehicleContainerViewModel getContainerViewModel() {
      return viewModel;
   }

   public VehicleDrivingViewModel getDataItem() {
      return mDataItem;
   }

   public VehicleOrderFragment.DeliveryActions getHandler() {
      return mHandler;
   }

   public VehicleOrderFragment.Click getOrderHandler() {
      return mOrderHandler;
   }

   public VehicleClimateControlViewModel getClimateViewModel() {
      return mClimateViewModel;
   }
}
