/*
 * Abstract base for the map screen binding. It holds the layout's type buttons, map views, filter
 * view, top container, included route layout, search field and approval text. Subclasses implement
 * setPresenter and setViewModel, and the getters return mPresenter and mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.taldavan.ui.fragment.map.MapFilterView;
import com.taldavan.ui.fragment.map.MapFragment;
import com.taldavan.ui.fragment.map.MapViewModel;
import com.taldavan.ui.view.NestMapView;

public abstract class MapBinding3 extends ViewDataBinding {

    public final TextInputEditText bindToolbar;
    public final MaterialButton eighthButton;
    public final MaterialButton fifthButton;
    public final Guideline guideTop;
    public final MaterialButton firstTypeBtn;
    public final MaterialButton fourthTypeBtn;
    public final CoordinatorLayout homeView;
    public final ConstraintLayout topContainer;
    /**
     * routeLayout is the nested binding of an included layout, typed as MapBinding4.
     */
    public final MapBinding4 routeLayout;
    public final NestMapView mapView;
    public final MapFilterView btnFilter;
    public final MaterialCardView mapView2;
    public final MaterialButton ninthButton;
    public final TextView mapContentApprovalNumber;
    public final MaterialButton secondTypeBtn;
    public final MaterialButton seventhButton;
    public final MaterialButton sixthButton;
    public final MaterialButton thirdTypeBtn;
    public MapFragment.MapPresenter mHandler;
    public MapViewModel mViewModel;

    /**
     * Arguments are matched by position: the eighth view argument, a MapFilterView, becomes
     * btnFilter, the TextView becomes mapContentApprovalNumber and the second Guideline becomes
     * guideTop, so callers must keep this order.
     */
    public MapBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton firstTypeBtn2, MaterialButton secondTypeBtn2, ConstraintLayout llMechanic, MaterialButton thirdTypeBtn2, Guideline arg3, Guideline firstGuideline2, TextView searchBox, MapFilterView mapView12, MaterialButton fourthTypeBtn2, ConstraintLayout llContainer, NestMapView mapView, MaterialButton fifthButton, MaterialButton sixthButton2, MaterialButton seventhButton2, MaterialButton eighthButton2, Group btnGroup, CoordinatorLayout homeView2, MapBinding4 mapToolbar2, TextInputEditText bindToolbar, MaterialCardView mapView2, MaterialButton ninthButton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTypeBtn = firstTypeBtn2;
        this.secondTypeBtn = secondTypeBtn2;
        this.thirdTypeBtn = thirdTypeBtn2;
        this.guideTop = firstGuideline2;
        this.mapContentApprovalNumber = searchBox;
        this.btnFilter = mapView12;
        this.fourthTypeBtn = fourthTypeBtn2;
        this.topContainer = llContainer;
        this.mapView = mapView;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton2;
        this.seventhButton = seventhButton2;
        this.eighthButton = eighthButton2;
        this.homeView = homeView2;
        this.routeLayout = mapToolbar2;
        this.bindToolbar = bindToolbar;
        // mapView2 holds a MaterialCardView, separate from the NestMapView held in mapView.
        this.mapView2 = mapView2;
        this.ninthButton = ninthButton2;
    }

    protected MapFragment.MapPresenter mPresenter;

    public abstract void setPresenter(MapFragment.MapPresenter mapPresenter);

    public abstract void setViewModel(MapViewModel mapViewModel);

    public MapFragment.MapPresenter getPresenter() {
        // Returns the mPresenter field, which stays null until something assigns it.
        return mPresenter;
    }

    public MapViewModel getViewModel() {
        // Returns the mViewModel field, which stays null until a subclass stores a view model.
        return mViewModel;
    }
}
