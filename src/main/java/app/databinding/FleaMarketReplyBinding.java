/*
 * Abstract data-binding holder for a comment view with its replies. It keeps avatar, text, image,
 * button and list views plus a CommentListViewModel, and its getters expose several fields under
 * the roles named in their comments. The constructor stores the views in the order given, and
 * getViewModel returns what a concrete subclass's setViewModel put in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.activity.community.FleaMarketReplyCommunityListActivity;

public abstract class FleaMarketReplyBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final MaterialTextView commentTitleText;

  public final ImageView contactBadgeImage;

  public final MaterialButton contactBtn;

  public final MaterialButton deleteBtn;

  public final MaterialTextView descriptionText;

  public final ShapeableImageView imageView;

  public final MaterialTextView replyTitleText;

  public final RecyclerView replyView;

  public final MaterialTextView replyViewText;

  public final MaterialTextView tvComment;

  /**
   * Set only through a subclass's setViewModel; getViewModel reads it back unchanged.
   */
  public FleaMarketReplyCommunityListActivity.CommentListViewModel mViewModel;

  public final TextView titleText;

  /**
   * Parameters are positional: titleText comes second to last and tvComment last, and both become
   * fields, so swapping them would also swap the text view that getTitle returns.
   */
  public FleaMarketReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentLayout, ShapeableImageView avatarImage, Barrier commentTitleBarrier,
      MaterialTextView commentTitleText, ImageView contactBadgeImage, MaterialButton contactBtn,
      MaterialButton deleteBtn, MaterialTextView descriptionText, ShapeableImageView imageView,
      Guideline replyBottomLine, Guideline replyEndLine, Guideline replyStartLine,
      Guideline replyTitleBarrier, MaterialTextView replyTitleText, RecyclerView replyView,
      MaterialTextView replyViewText, TextView titleText, MaterialTextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText is assigned first, but the order of these assignments does not matter, since each
    // final field is set exactly once.
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.commentTitleText = commentTitleText;
    this.contactBadgeImage = contactBadgeImage;
    this.contactBtn = contactBtn;
    this.deleteBtn = deleteBtn;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.replyTitleText = replyTitleText;
    this.replyView = replyView;
    this.replyViewText = replyViewText;
    this.tvComment = tvComment;
  }

  /** The toolbar title (R.id.title), held as tvComment. */
  public MaterialTextView getTitle() {
    // Same object as the public tvComment field, so callers may use either.
    return tvComment;
  }

  /** The close image (R.id.close), held as contactBadgeImage. */
  public ImageView getBadgeImage() {
    return contactBadgeImage;
  }

  /** The comment's image (R.id.content_image), held as imageView. */
  public ShapeableImageView getContentImage() {
    return imageView;
  }

  /** The reply list (R.id.recyclerView), held as replyView. */
  public RecyclerView getRecyclerView() {
    return replyView;
  }

  /** The like button, held as deleteBtn. */
  public MaterialButton getSecondaryButton() {
    // Same instance as deleteBtn, so a listener set through either reaches the one button.
    return deleteBtn;
  }

  /** The add-comment button (R.id.commentAddBtn), held as contactBtn. */
  public MaterialButton getActionButton() {
    // Same instance as contactBtn.
    return contactBtn;
  }

  public abstract void setViewModel(FleaMarketReplyCommunityListActivity.CommentListViewModel viewModel);

  /**
   * Null before setViewModel has been called.
   */
  public FleaMarketReplyCommunityListActivity.CommentListViewModel getViewModel() {
    return mViewModel;
  }
}
