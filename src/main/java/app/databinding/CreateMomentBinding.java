/*
 * Holds the create-moment screen's views as public final fields, all handed in through one
 * constructor in a fixed order, plus the presenter that handles its clicks. The class is abstract:
 * setMomentHandler is left to a subclass, while getMomentHandler reads the clickHandler field
 * directly. The constructor passes only the binding component, root and local field count to
 * ViewDataBinding and stores every other argument as is. Views of the same type, such as image1,
 * image2 and imageView, can therefore be swapped by a misordered call without any compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.shuyu.textutillib.RichEditText;
import com.taldavan.ui.activity.community.CreateMomentActivity;

/**
 * Binding for the create-moment screen: the editor, the picked images and video, the location
 * line and the bottom bar with the contacts, channel and media buttons.
 */
public abstract class CreateMomentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView btnVideoPlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton publishButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final RichEditText editor;

  @NonNull
  public final FrameLayout editorLayout;

  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final MaterialButton addImageButton;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView post;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout videoLayoutLL;

  /**
   * Public and not final, so anything holding the binding can replace it. This class never assigns
   * it, so it is null until some code sets it.
   */
  public CreateMomentActivity.Presenter clickHandler;

  /**
   * The argument order must match the field list. Adjacent parameters of the same type, like the
   * three ShapeableImageViews or the several TextViews, would be silently swapped by a misordered
   * call.
   */
  public CreateMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Barrier barrier, BottomAppBar bottomBar,
      AppCompatImageView closeIcon, AppCompatImageView btnVideoPlay, TextView titleText,
      MaterialButton publishButton, ConstraintLayout controlsLayout, RichEditText editor,
      FrameLayout editorLayout, ShapeableImageView image1, ShapeableImageView image2,
      MaterialButton addImageButton, TextView locationInfo, ShapeableImageView imageView,
      TextView post, RecyclerView recyclerView, ScrollView scrollView, RelativeLayout toolbar,
      TextView tvDuration, CardView cardView, ConstraintLayout videoLayoutLL) {
    // Only these three arguments reach ViewDataBinding. The local field count sizes its tracking
    // of observed fields, and the widgets are kept solely in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.barrier = barrier;
    this.bottomBar = bottomBar;
    this.closeIcon = closeIcon;
    this.btnVideoPlay = btnVideoPlay;
    this.titleText = titleText;
    this.publishButton = publishButton;
    this.controlsLayout = controlsLayout;
    this.editor = editor;
    this.editorLayout = editorLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.addImageButton = addImageButton;
    this.locationInfo = locationInfo;
    this.imageView = imageView;
    this.post = post;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.cardView = cardView;
    this.videoLayoutLL = videoLayoutLL;
  }

  /**
   * Declared without a body, so each subclass decides how the presenter is stored and whether a
   * rebind follows.
   */
  public abstract void setMomentHandler(@Nullable CreateMomentActivity.Presenter momentHandler);

  /**
   * Reads clickHandler directly, so it returns null until some code has assigned that field.
   */
  @Nullable
  public CreateMomentActivity.Presenter getMomentHandler() {
    return clickHandler;
  }
}
