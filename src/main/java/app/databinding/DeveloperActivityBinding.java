/*
 * Abstract data-binding holder for a screen with three buttons, a cover image, a like button, a
 * coordinator layout and a toolbar. The constructor hands the root and binding component to
 * ViewDataBinding and fixes the view references. The handler object is kept in mViewModel, which a
 * concrete subclass's setViewModel fills and getViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taldavan.ui.activity.developer.DeveloperActivity;
import com.taldavan.widget.XTLikeButton;

public abstract class DeveloperActivityBinding extends ViewDataBinding {
  public final Button btnFirst;

  public final Button btnSecond;

  public final Button btnThird;

  public final ImageView coverImage;

  public final XTLikeButton likeBtn;

  public final CoordinatorLayout mainLayout;

  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  public DeveloperActivity.Click mViewModel;

  public DeveloperActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnFirst, Button btnSecond, Button btnThird, Guideline g1,
      Guideline g2, Guideline g3, Guideline g4, ImageView coverImage, XTLikeButton likeBtn,
      CoordinatorLayout mainLayout, NestedScrollView nestedScrollView, MaterialToolbar toolbar) {
    // _localFieldCount tells the base class how many observables this binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.coverImage = coverImage;
    this.likeBtn = likeBtn;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(DeveloperActivity.Click viewModel);

  public DeveloperActivity.Click getViewModel() {
    return mViewModel;
  }
}
