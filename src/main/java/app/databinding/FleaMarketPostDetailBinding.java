/*
 * Abstract data-binding holder for a post-detail screen. It exposes the app bar, two buttons, a
 * coordinator layout, a list, a cover image and a toolbar, and keeps a PostDetailHandler for the
 * layout's expressions. A concrete subclass must implement setViewModel, which fills mViewModel
 * for getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailFragment;

public abstract class FleaMarketPostDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialButton contactButton;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final ImageView coverImage;

  public final MaterialButton submitButton;

  public final MaterialToolbar toolbar;

  public FleaMarketPostDetailFragment.PostDetailHandler mViewModel;

  public FleaMarketPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout asdsda, MaterialButton btnSubmitReply,
      CoordinatorLayout coordinatorLayout, RecyclerView coreCommentList, ImageView coreImage,
      MaterialButton coreLinkBtn, MaterialTextView coreTitleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    // Fields take different names from the parameters: btnSubmitReply becomes contactButton,
    // coreCommentList becomes recyclerView, coreImage becomes coverImage and coreLinkBtn becomes
    // submitButton, so match arguments by position when constructing.
    this.contactButton = btnSubmitReply;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = coreCommentList;
    this.coverImage = coreImage;
    this.submitButton = coreLinkBtn;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(FleaMarketPostDetailFragment.PostDetailHandler viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a handler.
   */
  public FleaMarketPostDetailFragment.PostDetailHandler getViewModel() {
    return mViewModel;
  }
}
