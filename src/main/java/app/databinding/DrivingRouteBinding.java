/*
 * Exposes the views of a driving-route screen. These are a map view, the start, stop, navigate,
 * search, clear, confirm, cancel and settings buttons, route and detail cards, a detail list, and
 * a set of distance, time and charge-count texts. It carries two binding variables, a
 * DrivingRouteModel and a StationTypeFilter handler. A subclass implements their setters, while
 * the getters here only return mModel and mHandler. Every view is handed in once through the
 * constructor and is final afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.activity.route.DrivingRouteModel;

public abstract class DrivingRouteBinding extends ViewDataBinding {

    public final android.widget.TextView routeDetailDistanceText;
    public final android.widget.TextView mapContentApprovalNumber;
    public final com.amap.api.maps.MapView mapView;
    public final com.google.android.material.button.MaterialButton naviButton;
    public final com.google.android.material.button.MaterialButton searchButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView routeTypeSuperChargeCount;
    public final com.google.android.material.button.MaterialButton stopButton;
    public final android.widget.TextView routeDetailChargeTime;
    public final android.widget.TextView routeDetailDurationText;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.recyclerview.widget.RecyclerView routeDetailList;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final android.widget.TextView routeTypeNormalChargeCount;
    public final com.google.android.material.button.MaterialButton clearButton;
    public final androidx.constraintlayout.widget.ConstraintLayout routeTopLayout;
    public final com.google.android.material.card.MaterialCardView routeCard;
    public final com.google.android.material.button.MaterialButton startButton;
    public final android.widget.TextView routeDetailChargeCount;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton settingButton;
    public final android.widget.TextView routeTypeNormalDistance;
    public final com.google.android.material.card.MaterialCardView routeDetailLayout;
    public final android.widget.TextView routeTypeSuperDistance;
    // variables
    protected DrivingRouteModel mModel;
    /**
     * Read back by getHandler; it stays null unless the subclass's setHandler stores a value.
     */
    protected com.taldavan.ui.activity.route.DrivingRouteActivity.StationTypeFilter mHandler;
    /**
     * Views are supplied by position, and many are stored under a different name, so the
     * assignments below are the only place that ties a layout view to a field. The root layout,
     * infoText and img are accepted but kept in no field. Many parameters share the TextView type,
     * so swapping two of them would still compile and would put the wrong text view behind a
     * field.
     */
    public DrivingRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.amap.api.maps.MapView mapView
        , com.google.android.material.button.MaterialButton startButton
        , com.google.android.material.button.MaterialButton stopButton
        , com.google.android.material.button.MaterialButton naviButton
        , com.google.android.material.button.MaterialButton searchButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.button.MaterialButton clearButton
        , android.widget.TextView distanceText
        , android.widget.TextView timeText
        , android.widget.TextView tollText
        , android.widget.TextView trafficText
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView routeList
        , android.widget.TextView infoText
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton settingButton
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , com.google.android.material.card.MaterialCardView routeCard
        , android.widget.TextView nameText
        , android.widget.TextView addressText
        , com.google.android.material.card.MaterialCardView detailCard
        , android.widget.TextView stepText
        , android.widget.TextView detailText
        , android.widget.ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        // tollText feeds routeDetailDistanceText, while distanceText feeds routeDetailChargeCount
        // further down; callers reach these views only through the field names.
        this.routeDetailDistanceText = tollText;
        this.mapContentApprovalNumber = titleView;
        this.mapView = mapView;
        this.naviButton = naviButton;
        this.searchButton = searchButton;
        this.coordinatorLayout = coordinatorLayout;
        // The four routeType texts come from stepText, nameText, addressText and detailText; for
        // example, routeTypeNormalDistance holds addressText and routeTypeSuperDistance holds
        // detailText.
        this.routeTypeSuperChargeCount = stepText;
        this.stopButton = stopButton;
        this.routeDetailChargeTime = timeText;
        this.routeDetailDurationText = trafficText;
        this.bottomLayout = bottomLayout;
        this.routeDetailList = routeList;
        this.confirmButton = confirmButton;
        this.routeTypeNormalChargeCount = nameText;
        this.clearButton = clearButton;
        // panelLayout is exposed as routeTopLayout and, below, detailCard as routeDetailLayout.
        this.routeTopLayout = panelLayout;
        this.routeCard = routeCard;
        this.startButton = startButton;
        this.routeDetailChargeCount = distanceText;
        this.cancelButton = cancelButton;
        this.settingButton = settingButton;
        this.routeTypeNormalDistance = addressText;
        this.routeDetailLayout = detailCard;
        this.routeTypeSuperDistance = detailText;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and whether a rebind
     * follows; getModel only returns mModel.
     */
    public abstract void setModel(DrivingRouteModel model);
    public abstract void setHandler(com.taldavan.ui.activity.route.DrivingRouteActivity.StationTypeFilter handler);

    public com.taldavan.ui.activity.route.DrivingRouteActivity.StationTypeFilter getHandler() {
        return mHandler;
    }

    public DrivingRouteModel getModel() {
        return mModel;
    }
}
