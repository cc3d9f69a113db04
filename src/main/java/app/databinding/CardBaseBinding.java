/*
 * Abstract base binding for a card layout. Its constructor receives the card's views from a
 * subclass and keeps most of them in public final fields, under names that differ from the
 * parameters. It adds no binding logic of its own beyond passing the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class CardBaseBinding extends androidx.databinding.ViewDataBinding {
  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView avatar
      , com.google.android.material.button.MaterialButton followButton
      , com.google.android.material.button.MaterialButton likeButton
      , androidx.cardview.widget.CardView card
      , android.widget.ImageView badge
      , com.google.android.material.imageview.ShapeableImageView contentImage
      , android.widget.ImageView iconImage
      , android.widget.TextView nicknameText
      , com.google.android.material.button.MaterialButton replyButton
      , android.widget.TextView replyText
      , android.widget.TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields follow their own names, not the parameter names. For example, the avatar image is
    // stored as brandNew and the follow button as btnEdit.
    this.brandNew = avatar;
    this.btnEdit = followButton;
    this.btnOver = likeButton;
    // The card view becomes cardStatu and the badge image becomes freeShipping.
    this.cardStatu = card;
    this.freeShipping = badge;
    this.contentImage = contentImage;
    // Nickname text goes into price, the reply button into saleStatus, and the reply text into
    // status.
    this.price = nicknameText;
    this.saleStatus = replyButton;
    this.status = replyText;
    this.title = titleText;
  }
  /**
   * Each field is assigned exactly once in the constructor and cannot be changed afterwards.
   */
  public final android.widget.ImageView brandNew;
  public final com.google.android.material.button.MaterialButton btnEdit;
  public final com.google.android.material.button.MaterialButton btnOver;
  public final androidx.cardview.widget.CardView cardStatu;
  public final android.widget.ImageView freeShipping;
  public final com.google.android.material.imageview.ShapeableImageView contentImage;
  public final android.widget.TextView price;
  public final com.google.android.material.button.MaterialButton saleStatus;
  public final android.widget.TextView status;
  public final android.widget.TextView title;
}
