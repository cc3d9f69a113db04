/*
 * Exposes the player layout's views as final fields and one bound player model whose setter a
 * concrete subclass implements. getModel reads the public playerModel field directly, so if no
 * setter writes that field, getModel returns null.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.video.player.VideoPlayViewModel;

/**
 * Binding for the full-screen video player: the surface, the play, pause and rotate controls,
 * the seek bar and the time texts.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnRotate;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SurfaceView surface;

  /**
   * Public, so callers can read or overwrite it without going through setModel.
   */
  public VideoPlayViewModel playerModel;

  /**
   * Argument order must match the subclass's casts. btnRotate, previewImage and coverImage share
   * one type, as do positionText and durationText, so a swap inside a group compiles yet binds the
   * wrong view.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnRotate, AppCompatImageView previewImage, AppCompatImageView coverImage,
      AppCompatTextView positionText, AppCompatTextView durationText, AppCompatSeekBar seekBar,
      SurfaceView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRotate = btnRotate;
    this.previewImage = previewImage;
    this.coverImage = coverImage;
    this.positionText = positionText;
    this.durationText = durationText;
    this.seekBar = seekBar;
    this.surface = surface;
  }

  public abstract void setModel(@Nullable VideoPlayViewModel model);

  @Nullable
  public VideoPlayViewModel getModel() {
    return playerModel;
  }
}
