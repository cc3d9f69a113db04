/*
 * Abstract binding for a station detail sheet that holds a StationDetailViewModel and a
 * StationDetailSheet.Click listener, whose setters subclasses implement. It exposes the sheet's
 * text, button and layout views as public final fields. The getters return the protected fields
 * directly, and the constructor assigns views purely by position from its long argument list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.fragment.map.StationDetailSheet;
import com.taldavan.ui.fragment.map.StationDetailViewModel;

public abstract class StationDetailBinding extends ViewDataBinding {
    /**
     * These are protected so subclass setters can store into them, and both stay null until set.
     */
    protected StationDetailViewModel mViewModel;
    protected StationDetailSheet.Click mListener;
    public final TextView nameText;
    public final TextView addressText;
    public final AppBarLayout appbarLayout;
    public final MaterialButton navigationButton;
    public final ConstraintLayout ratingContainer;
    public final LinearLayoutCompat tagLayout;
    public final TextView distanceText;
    public final TextView chargeTypeText;
    public final TextView descriptionText;
    public final MaterialButton detailButton;
    public final NestedScrollView contentScroll;
    public final CoordinatorLayout coordinator;
    public final MaterialButton confirmButton;
    public final TextView footerText;
    public final TextView countText;
    public final TextView tagText;
    public final TextView statusText;

    /**
     * These setters are abstract, so how a new view model or listener reaches the views is left to
     * subclasses.
     */
    public abstract void setViewModel(StationDetailViewModel stationDetailViewModel);

    public abstract void setListener(StationDetailSheet.Click click);

    public StationDetailSheet.Click getListener() {
        return mListener;
    }

    public StationDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Of the nine TextViews, textView and textView2 become nameText and addressText, textView3 to
     * textView5 become the distance, charge type and description texts, and textView6 to textView9
     * fill the last four fields. Of the two ConstraintLayouts, only the second becomes
     * ratingContainer.
     */
    public StationDetailBinding(Object bindingComponent, View view, int i2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, AppBarLayout appBarLayout, Barrier barrier, MaterialButton materialButton, ConstraintLayout constraintLayout2, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayoutCompat linearLayoutCompat, TextView textView3, TextView textView4, TextView textView5, MaterialButton materialButton2, NestedScrollView nestedScrollView, CoordinatorLayout coordinatorLayout, MaterialButton materialButton3, LinearLayoutCompat linearLayoutCompat2, LinearLayout linearLayout, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(bindingComponent, view, i2);
        this.nameText = textView;
        this.addressText = textView2;
        this.appbarLayout = appBarLayout;
        // The three MaterialButtons go, in order, to navigationButton, detailButton and
        // confirmButton.
        this.navigationButton = materialButton;
        this.ratingContainer = constraintLayout2;
        this.tagLayout = linearLayoutCompat;
        this.distanceText = textView3;
        this.chargeTypeText = textView4;
        this.descriptionText = textView5;
        this.detailButton = materialButton2;
        this.contentScroll = nestedScrollView;
        this.coordinator = coordinatorLayout;
        this.confirmButton = materialButton3;
        this.footerText = textView6;
        this.countText = textView7;
        this.tagText = textView8;
        this.statusText = textView9;
    }
}
