/*
 * Declares the form's ten view fields and two variables, a LoginProfileProxy handler and a
 * LoginProfileViewModel. The setters for the variables are abstract and left to a concrete
 * subclass. The getters just read the public fields back, so they return null until something
 * assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.login.LoginProfileActivity;
import com.taldavan.ui.activity.login.LoginProfileViewModel;

/**
 * Binding for the profile form shown after the first login: avatar, nickname with its length,
 * the car picker and the next button.
 */
public abstract class LoginProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdittext;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout mboundView1;

  @NonNull
  public final TextView loginProfileTitle;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ConstraintLayout nickNameLayout;

  @NonNull
  public final View nicknameDivider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  /**
   * Public and not final, so it can be read or written directly as well as through the getter; its
   * setter is abstract here.
   */
  public LoginProfileActivity.LoginProfileProxy mProfileHandler;

  public LoginProfileViewModel mProfileViewmodel;

  /**
   * Subclasses must pass the ten views in this exact order, since each parameter is typed and
   * stored in its matching field.
   */
  public LoginProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdittext, MaterialButton saveButton, MaterialButton cancelButton,
      ConstraintLayout mboundView1, TextView loginProfileTitle, TextView nickName,
      ConstraintLayout nickNameLayout, View nicknameDivider, ConstraintLayout constraintLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdittext = nameEdittext;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.mboundView1 = mboundView1;
    this.loginProfileTitle = loginProfileTitle;
    this.nickName = nickName;
    this.nickNameLayout = nickNameLayout;
    this.nicknameDivider = nicknameDivider;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  public abstract void setProfileHandler(@Nullable LoginProfileActivity.LoginProfileProxy profileHandler);

  @Nullable
  public LoginProfileActivity.LoginProfileProxy getProfileHandler() {
    return mProfileHandler;
  }

  public abstract void setProfileViewModel(@Nullable LoginProfileViewModel profileViewModel);

  @Nullable
  public LoginProfileViewModel getProfileViewModel() {
    // Reads mProfileViewmodel directly, so it also reflects any direct write to that field.
    return mProfileViewmodel;
  }
}
