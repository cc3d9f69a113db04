/*
 * Exposes the views of a user profile page with a collapsing header and a tab-driven pager, plus
 * the Click handler and UserViewModel that the layout binds to. The constructor receives
 * thirty-eight views and keeps twenty-three of them as public final fields. Barriers, frames,
 * wrapper layouts and the toolbar are dropped. Callers supply the handler and view model through
 * the abstract setters, and the getters return the protected fields, which are null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.activity.profile.UserActivity;
import com.taldavan.ui.activity.profile.UserViewModel;

public abstract class UserProfileBinding5 extends ViewDataBinding {
    /** The same views under their layout ids. */
    public final Group actionTopGroup;

   public final AppBarLayout appBar;

   public final ShapeableImageView coverImage;

   public final MaterialButton shareButton;

   public final TextView commentText;

   public final Group groupHeader;

   public final TabLayout tabs;

   public final MaterialTextView nameText;

   public final TextView followerText;

   public final TextView countText;

   public final MaterialTextView likeText;

   public final MaterialButton commentButton;

   public final MaterialButton editButton;

   public final MaterialButton messageButton;

   public final ImageView avatarImage;

   public final MaterialTextView bioText;

   public final MaterialButton reportButton;

   public final ViewPager2 viewPager;

   public final MaterialButton moreButton;

   public final MaterialButton followButton;

   public final TextView postCountText;

   public final MaterialTextView levelText;

   public final MaterialTextView tagText;

   public final CoordinatorLayout rootLayout;

   /**
    * Bound click callbacks, read through getClick; null until a subclass assigns it.
    */
   protected UserActivity.Click mClick;

   /**
    * Bound profile state, read through getViewModel; null until a subclass assigns it.
    */
   protected UserViewModel mViewModel;

  /**
   * Besides the barriers and wrapper layouts, followGroup, collapsingToolbar, toolbar and
   * toolbarLayout are accepted but not stored, so the toolbar cannot be reached through a field.
   */
  public UserProfileBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHeader, ImageView avatarImage, MaterialTextView nameText, AppBarLayout appBar,
      FrameLayout avatarFrame, Group followGroup, ShapeableImageView coverImage,
      RelativeLayout headerLayout, MaterialButton followButton, Barrier startBarrier,
      Barrier endBarrier, Barrier bottomBarrier, MaterialTextView levelText,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout infoLayout, MaterialTextView bioText,
      TextView commentText, LinearLayout commentLayout, MaterialButton messageButton,
      TextView followerText, LinearLayout followerLayout, MaterialButton editButton,
      FrameLayout editFrame, MaterialButton reportButton, MaterialButton shareButton,
      MaterialTextView tagText, TextView countText, LinearLayout countLayout,
      MaterialButton commentButton, MaterialTextView likeText, MaterialButton moreButton,
      TextView postCountText, LinearLayout postCountLayout, CoordinatorLayout coordinator,
      TabLayout tabs, MaterialToolbar toolbar, RelativeLayout toolbarLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // actionTopGroup and groupHeader are both given the groupHeader argument, so they refer to one
    // Group object, and a visibility change made through either one affects the same views.
    this.actionTopGroup = groupHeader;
    this.groupHeader = groupHeader;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.appBar = appBar;
    this.coverImage = coverImage;
    this.followButton = followButton;
    this.levelText = levelText;
    this.bioText = bioText;
    this.commentText = commentText;
    this.messageButton = messageButton;
    this.followerText = followerText;
    this.editButton = editButton;
    this.reportButton = reportButton;
    this.shareButton = shareButton;
    this.tagText = tagText;
    this.countText = countText;
    this.commentButton = commentButton;
    this.likeText = likeText;
    this.moreButton = moreButton;
    this.postCountText = postCountText;
    // The coordinator argument is exposed as rootLayout, and pager as viewPager.
    this.rootLayout = coordinator;
    this.tabs = tabs;
    this.viewPager = pager;
  }

  /**
   * Abstract; getClick only returns mClick, so the concrete binding decides when that field is
   * filled.
   */
  public abstract void setClick(UserActivity.Click click);

  /**
   * Abstract; getViewModel only returns mViewModel, which the concrete binding fills.
   */
  public abstract void setViewModel(UserViewModel viewModel);

  public UserActivity.Click getClick() {
    return mClick;
  }

  public UserViewModel getViewModel() {
    return mViewModel;
  }
}
