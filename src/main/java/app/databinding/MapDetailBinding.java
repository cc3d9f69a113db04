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

/**
 * Map detail binding: of the many views passed in, only the named ones are kept as fields, and the
 * guidelines, card and extra text views are dropped.
 */
public abstract class MapDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView dateText;
    public final TextView distanceText;
    public final TextView footerText;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView coverImage;
    public final ConstraintLayout headerLayout;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView priceText;
    public final MapView mapView;
    public final ConstraintLayout contentLayout;
    public final TextView phoneText;
    public final TextView ratingText;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView addressText;

    /**
     * Views are matched by position, so adding a view to the layout means changing this argument
     * list in layout order.
     */
    public MapDetailBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ConstraintLayout constraintLayout3, TextView textView2, TextView textView3, ConstraintLayout constraintLayout4, TextView textView4, TextView textView5, ConstraintLayout constraintLayout5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, MapView mapView2, CoordinatorLayout coordinatorLayout2, CardView cardView, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, MaterialToolbar materialToolbar, TextView textView20, ImageView imageView3) {
        super(obj, view, localFieldCount);
        this.appBar = appBarLayout;
        // titleText takes the first TextView argument and not the later MaterialToolbar neighbour,
        // so the order here carries meaning.
        this.titleText = textView;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.priceText = textView2;
        this.nameText = textView3;
        this.dateText = textView4;
        this.timeText = textView5;
        this.addressText = textView6;
        this.phoneText = textView7;
        this.distanceText = textView8;
        this.ratingText = textView9;
        this.mapView = mapView2;
        this.coordinatorLayout = coordinatorLayout2;
        this.toolbar = materialToolbar;
        this.footerText = textView20;
        this.coverImage = imageView3;
    }

    /**
     * The subclass applies the given journey model to these views.
     */
    public abstract void setModel(JourneyViewModel journeyViewModel);
}
