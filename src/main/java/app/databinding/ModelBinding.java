/*
 * Binds the user merge dialog layout: it exposes two buttons and two text views, and carries two
 * bindable variables, a click handler called model and the dialog itself called handler. Callers
 * obtain an instance through inflate, then supply both variables through the abstract setters. The
 * getters return the protected fields, which start out null.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.UserMergeDialog;
import com.google.android.material.button.MaterialButton;

public abstract class ModelBinding extends ViewDataBinding {

   public static final int DEFAULT_STATE = 0;

   public final MaterialButton leftButton;

   public final MaterialButton rightButton;

   public final AppCompatTextView username1;

   public final AppCompatTextView username2;

   protected UserMergeDialog.ClickHandler mModel;

  /**
   * Fields are filled by position, not by matching names: resultMessage becomes username1 and
   * resultTitle becomes username2. The guideline, the message text and both result images are not
   * kept.
   */
  public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialButton button2, Guideline centerGuideline,
      AppCompatTextView messageTextView, AppCompatImageView resultIcon, AppCompatImageView resultLottiePreview,
      AppCompatTextView resultMessage, AppCompatTextView resultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = button;
    this.rightButton = button2;
    this.username2 = resultTitle;
    this.username1 = resultMessage;
  }

  /**
   * Abstract; getModel reads mModel, which holds no value until a subclass assigns it.
   */
  public abstract void setModel(UserMergeDialog.ClickHandler model);

  public UserMergeDialog.ClickHandler getModel() {
    return mModel;
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.dialog_user_merge through DataBindingUtil. Following the usual
    // LayoutInflater rule, the new view is added to root only when attachToRoot is true and root
    // is non-null.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_user_merge, root, attachToRoot);
  }

  protected UserMergeDialog mHandler;

  @Nullable
  public UserMergeDialog getHandler() {
    return mHandler;
  }

  /**
   * Accepts null, which matches the nullable getHandler above.
   */
  public abstract void setHandler(@Nullable UserMergeDialog handler);
}
