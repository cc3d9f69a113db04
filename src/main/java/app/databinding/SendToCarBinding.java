/*
 * Abstract binding for a send-to-car screen that combines a map, a search box with a result list,
 * history and empty views, and several action buttons. It holds a car-control state as its view
 * model and a click handler. Subclasses implement both setters, and the getters return the stored
 * m fields, which are null until set. The constructor takes every view in layout order and assigns
 * them to named fields by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.battery.CarControlState;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.ui.activity.vehicle.SendToCarActivity.ClickHandler;

public abstract class SendToCarBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    /**
     * cancelButton and cancelBtn are different views: cancelBtn is the first MaterialButton
     * argument and cancelButton the second.
     */
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView mapContentApprovalNumber;
    public final ConstraintLayout formLayout;
    public final FrameLayout bottomContainer;
    public final TextView hintText;
    public final TextInputLayout searchInputLayout;
    public final LinearLayout emptyView;
    public final MapView mapView;
    public final ConstraintLayout constraintRoot;
    public final LinearLayoutCompat compatLayout;
    public final RecyclerView searchResultRecyclerView;
    /** The result list again, under the name the keyword query reads. */
    public final RecyclerView recyclerView;
    public final MaterialButton saveButton;
    public final MaterialButton cancelBtn;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final RelativeLayout clearHistory;
    public ClickHandler mSendToCarHandler;
    public CarControlState mViewModel;

    /**
     * Each field is picked by parameter position. confirmButton is the third MaterialButton,
     * actionButton the fourth and saveButton the fifth. bottomContainer is the first FrameLayout
     * argument, frameLayout2. constraintRoot is the first ConstraintLayout and formLayout the
     * second.
     */
    public SendToCarBinding(Object obj, View view, int i2, ConstraintLayout constraintLayout, ImageView imageView, FrameLayout frameLayout2, MaterialButton materialButton, TextView textView, RelativeLayout relativeLayout, TextView textView2, LinearLayout linearLayout, Guideline guideline, TextView textView3, MapView mapView2, MaterialButton materialButton2, MaterialButton materialButton3, ConstraintLayout constraintLayout2, TextView textView4, MaterialButton materialButton4, TextView textView5, CoordinatorLayout coordinatorLayout2, FrameLayout frameLayout3, TextInputLayout textInputLayout, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView2, MaterialButton materialButton5) {
        super(obj, view, i2);
        this.constraintRoot = constraintLayout;
        this.bottomContainer = frameLayout2;
        this.cancelBtn = materialButton;
        this.titleText = textView;
        this.clearHistory = relativeLayout;
        this.subtitleText = textView2;
        this.emptyView = linearLayout;
        this.mapContentApprovalNumber = textView3;
        this.mapView = mapView2;
        this.cancelButton = materialButton2;
        this.confirmButton = materialButton3;
        this.formLayout = constraintLayout2;
        this.statusText = textView4;
        this.actionButton = materialButton4;
        this.hintText = textView5;
        this.coordinatorLayout = coordinatorLayout2;
        this.searchInputLayout = textInputLayout;
        this.compatLayout = linearLayoutCompat;
        // Both list fields get the same instance, so an adapter or layout manager set through one
        // is seen through the other.
        this.searchResultRecyclerView = recyclerView2;
        this.recyclerView = recyclerView2;
        this.saveButton = materialButton5;
    }

    /**
     * The view model and handler reach the layout only through these subclass setters.
     */
    public abstract void setViewModel(CarControlState carControlState);

    public abstract void setSendToCarHandler(ClickHandler clickHandler);

    public ClickHandler getSendToCarHandler() {
        return mSendToCarHandler;
    }

    public CarControlState getViewModel() {
        return mViewModel;
    }
}
