/*
 * Abstract data-binding base for a screen with a header bar, an author block, a RecyclerView, a
 * count line and a reply button, plus one variable, a ReplyViewModel. The author block holds the
 * avatar, name, content text and image, time and action button. A concrete subclass maps the
 * views, passes them to the constructor in its parameter order and implements setViewModel.
 * getViewModel just reads mViewModel back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.activity.community.ReplyCommunityListActivity;

/**
 * Binding for the replies screen of a community comment: the comment itself (avatar, car type,
 * content, like button, time) above the list of replies and the reply button.
 */
public abstract class ReplyCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton replyButton;

  @NonNull
  public final MaterialButton actionView;

  @NonNull
  public final MaterialTextView contentText;

  @NonNull
  public final ShapeableImageView contentImage;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Null until a model is assigned; getViewModel returns it unchanged.
   */
  protected ReplyCommunityListActivity.ReplyViewModel mViewModel;

  /**
   * Every view is assigned once to a public final field. The four guidelines and the barrier are
   * ConstraintLayout helpers kept alongside the visible views.
   */
  public ReplyCommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout, ShapeableImageView avatarImage, Barrier barrier1,
      MaterialTextView nameText, ImageView backButton, MaterialButton replyButton,
      MaterialButton actionView, MaterialTextView contentText, ShapeableImageView contentImage,
      Guideline guideBottom, Guideline guideLeft, Guideline guideRight, Guideline guideTop,
      MaterialTextView timeText, RecyclerView recyclerView, MaterialTextView countText,
      TextView text, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.barrier1 = barrier1;
    this.nameText = nameText;
    this.backButton = backButton;
    this.replyButton = replyButton;
    this.actionView = actionView;
    this.contentText = contentText;
    this.contentImage = contentImage;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.timeText = timeText;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.text = text;
    this.title = title;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that does not assign that field leaves
   * getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable ReplyCommunityListActivity.ReplyViewModel viewModel);

  @Nullable
  public ReplyCommunityListActivity.ReplyViewModel getViewModel() {
    return mViewModel;
  }
}
