/*
 * Exposes the map screen's route panel and two cards as fields and holds the MapPresenter the
 * layout binds. The constructor receives nineteen views and keeps seven of them in eight fields,
 * with routeTopLayout and routeInputContainer pointing at the same panel. setPresenter is left to
 * the subclass, which stores into mPresenter, and getPresenter reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavan.ui.fragment.map.MapFragment;

public abstract class MapBinding4 extends ViewDataBinding {
    public final ConstraintLayout routeDetailLayout;
    public final MaterialButton routeHideButton;
    public final TextInputLayout routeEndInputLayout;
    public final MaterialCardView infoCard;
    public final MaterialCardView mapCard;
    public final TextInputLayout routeStartInputLayout;
    public final ConstraintLayout routeTopLayout;
    /** The same top panel under the name the map fragment reads: the start and end inputs. */
    public final ConstraintLayout routeInputContainer;
    /**
     * Null until setPresenter is called.
     */
    protected MapFragment.MapPresenter mPresenter;

    /**
     * Views are matched by position; swapping two arguments of the same type would still compile
     * but bind the wrong views.
     */
    public MapBinding4(Object obj, View view, int i, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView5, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, MaterialButton materialButton2, ConstraintLayout constraintLayout2, MaterialCardView materialCardView, TextView textView6, TextView textView7, MaterialCardView materialCardView2, TextView textView8, TextView textView9, ImageView imageView) {
        super(obj, view, i);
        this.routeHideButton = materialButton;
        this.routeDetailLayout = constraintLayout;
        this.routeEndInputLayout = textInputLayout;
        this.routeStartInputLayout = textInputLayout2;
        this.routeTopLayout = constraintLayout2;
        this.routeInputContainer = constraintLayout2;
        this.infoCard = materialCardView;
        this.mapCard = materialCardView2;
    }

    public abstract void setPresenter(MapFragment.MapPresenter mapPresenter);

    public MapFragment.MapPresenter getPresenter() {
        return mPresenter;
    }
}
