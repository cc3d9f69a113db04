/*
 * Abstract holder for a comment row's views, which come in through the constructor and are kept in
 * final fields, plus the comment record the row shows. The author line uses avatarImage and
 * nameText, and the referred post sits in referLayout with its title, text and image. setItem is
 * abstract, so a subclass decides how the record reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.pojo.CommunityCommentBean;

/**
 * Binding for a row of the user's own comments: the author line above the comment and the post it
 * refers to.
 */
public abstract class CommunityCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView referContent;

  @NonNull
  public final ShapeableImageView referImage;

  @NonNull
  public final ConstraintLayout referLayout;

  @NonNull
  public final MaterialTextView referTitle;

  @NonNull
  public final MaterialTextView likeText;

  @NonNull
  public final MaterialTextView replyText;

  /**
   * Read back by getItem; being public, it can also be written directly.
   */
  public CommunityCommentBean comment;

  /**
   * Three ShapeableImageView and several MaterialTextView parameters share types, so their order
   * has to match the field each one feeds.
   */
  public CommunityCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ShapeableImageView photoImage, MaterialTextView nameText,
      MaterialTextView referContent, ShapeableImageView referImage, ConstraintLayout referLayout,
      MaterialTextView referTitle, MaterialTextView likeText, MaterialTextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.photoImage = photoImage;
    this.nameText = nameText;
    this.referContent = referContent;
    this.referImage = referImage;
    this.referLayout = referLayout;
    this.referTitle = referTitle;
    this.likeText = likeText;
    this.replyText = replyText;
  }

  public abstract void setItem(@Nullable CommunityCommentBean item);

  @Nullable
  public CommunityCommentBean getItem() {
    return comment;
  }
}
