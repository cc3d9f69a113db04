/*
 * Exposes the views of a journey detail screen with a map, a header and text items, plus a
 * JourneyViewModel variable whose setter subclasses implement. The constructor takes the views in
 * a fixed order and copies the ones it exposes into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.vehicle.battery.JourneyViewModel;

public abstract class MapDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView item21;
    public final TextView km;
    public final TextView weather;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView coverImage;
    public final ConstraintLayout headerLayout;
    public final TextView item22;
    public final TextView item12;
    public final TextView item11;
    public final MapView mapView;
    public final ConstraintLayout contentLayout;
    public final TextView item32;
    public final TextView mapContentApprovalNumber;
    public final MaterialToolbar toolbar;
    public final TextView car;
    public final TextView item31;

    /**
     * Read back by getModel; stays null until a subclass stores a model.
     */
    public JourneyViewModel mModel;

    /**
     * With 37 view arguments, many of them TextView, fields are matched only by position. The
     * third view becomes car, textView2 through textView9 fill item11 through
     * mapContentApprovalNumber, and the last TextView and ImageView become weather and coverImage.
     * Swapping two TextView arguments still compiles and puts text in the wrong place.
     */
    public MapDetailBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ConstraintLayout constraintLayout3, TextView textView2, TextView textView3, ConstraintLayout constraintLayout4, TextView textView4, TextView textView5, ConstraintLayout constraintLayout5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, MapView mapView2, CoordinatorLayout coordinatorLayout2, CardView cardView, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, MaterialToolbar materialToolbar, TextView textView20, ImageView imageView3) {
        super(obj, view, localFieldCount);
        this.appBar = appBarLayout;
        this.car = textView;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.item11 = textView2;
        this.item12 = textView3;
        this.item21 = textView4;
        this.item22 = textView5;
        this.item31 = textView6;
        this.item32 = textView7;
        this.km = textView8;
        this.mapContentApprovalNumber = textView9;
        this.mapView = mapView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.toolbar = materialToolbar;
        this.weather = textView20;
        this.coverImage = imageView3;
    }

    /**
     * getModel reads mModel, so an implementation must store the model there for the getter to see
     * it.
     */
    public abstract void setModel(JourneyViewModel journeyViewModel);

    public JourneyViewModel getModel() {
        return mModel;
    }
}
