/*
 * Abstract data-binding base for a card list item, keeping references to its avatar image, title,
 * subtitle, price and status texts and its action button; callers fill these views directly, since
 * the class declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView statusText;

  /**
   * Parameter order must match the order in which the generated subclass passes views; each kept
   * field is assigned from the parameter of the same name.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, Barrier barrierStart, Barrier barrierEnd,
      MaterialTextView titleText, MaterialButton actionButton, MaterialTextView subtitleText,
      Guideline guideTop, Guideline guideBottom, Guideline guideStart, Guideline guideEnd,
      MaterialTextView priceText, RecyclerView tagList, MaterialTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
