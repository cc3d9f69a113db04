/*
 * Declares, for a profile screen layout, final references to its views so code can reach them by
 * name; a concrete subclass supplies the views through the constructor and the binding logic. The
 * constructor only forwards the binding component, root view and local field count to
 * ViewDataBinding and copies the view arguments into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.ui.fragment.profile.me.MeItem;

public abstract class MeFragmentBinding2 extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final MaterialButton followButton;
    public final FrameLayout avatarContainer;
    public final TextView bioText;
    public final ConstraintLayout infoLayout;
    public final MaterialButton feedbackButton;
    public final TextView followersText;
    public final CoordinatorLayout rootLayout;
    /**
     * A nested binding for an included layout, not a view; the included layout's own views are
     * reached through it.
     */
    public final MotionCardBinding profileHeader;
    public final TextView locationText;
    public final LinearLayout followingLayout;
    public final TextView versionText;
    public final MaterialButton shareButton;
    public final LinearLayout statsLayout;
    public final ConstraintLayout vipLayout;
    public final MaterialButton logoutButton;
    public final TextView vipText;
    public final TextView nicknameText;
    public final LinearLayout menuLayout;
    public final MaterialButton messageButton;
    public final MaterialButton editButton;
    public final MaterialButton settingsButton;

    /**
     * Arguments are matched by position and carry no descriptive names, so the call order decides
     * which view lands in which field: the first MaterialButton becomes settingsButton, the second
     * ShapeableImageView becomes avatarImage, and the only CoordinatorLayout becomes rootLayout.
     * Reordering same-typed parameters without changing the caller would silently swap views.
     */
    public MeFragmentBinding2(Object obj, View view, int i, MaterialButton materialButton, Barrier barrier, Barrier barrier2, MaterialButton materialButton2, MaterialButton materialButton3, FrameLayout frameLayout, LinearLayout linearLayout, ShapeableImageView shapeableImageView, MotionCardBinding motionCardBinding, TextView textView, LinearLayout linearLayout2, MaterialButton materialButton4, TextView textView2, LinearLayout linearLayout3, ShapeableImageView shapeableImageView2, ConstraintLayout constraintLayout, TextView textView3, MeItem meItem, MeItem meItem2, MeItem meItem3, MeItem meItem4, TextView textView4, LinearLayout linearLayout4, ConstraintLayout constraintLayout2, TextView textView5, TextView textView6, Flow flow, TextView textView7, LinearLayout linearLayout5, CoordinatorLayout coordinatorLayout, MaterialButton materialButton5, MaterialButton materialButton6, TextView textView8, MaterialButton materialButton7) {
        // obj is the binding component and i the number of observable local fields the subclass
        // uses.
        super(obj, view, i);
        this.settingsButton = materialButton;
        this.feedbackButton = materialButton2;
        this.editButton = materialButton3;
        this.avatarContainer = frameLayout;
        this.profileHeader = motionCardBinding;
        this.nicknameText = textView;
        this.statsLayout = linearLayout2;
        this.followButton = materialButton4;
        this.followersText = textView2;
        this.followingLayout = linearLayout3;
        this.avatarImage = shapeableImageView2;
        this.infoLayout = constraintLayout;
        this.bioText = textView3;
        this.locationText = textView4;
        // vipLayout gets the second ConstraintLayout argument; infoLayout got the first.
        this.vipLayout = constraintLayout2;
        this.vipText = textView7;
        this.menuLayout = linearLayout5;
        this.rootLayout = coordinatorLayout;
        this.shareButton = materialButton5;
        this.messageButton = materialButton6;
        this.versionText = textView8;
        this.logoutButton = materialButton7;
    }


}
