/*
 * Exposes the pile form's views as final fields and holds three bound variables whose setters a
 * concrete subclass implements. The getters read the protected fields directly: getFormModel reads
 * mViewModel, and getViewModel reads mFormModel. A subclass setter must therefore write the field
 * whose type matches its argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.discount.model.TitleBarModel;
import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.chargingpile.UpPileFormActivity;
import com.taldavan.ui.activity.chargingpile.UpPileViewModel;

/**
 * Binding for the charging pile form: name, price and remark fields, the power type button, the
 * picked location and the commit button.
 */
public abstract class UpPileFormBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout headerBg;

  @NonNull
  public final AppCompatEditText plateEdit;

  @NonNull
  public final AppCompatEditText vinEdit;

  @NonNull
  public final AppCompatEditText ownerEdit;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView titlePrice;

  @NonNull
  public final AppCompatTextView titleRemark;

  @NonNull
  public final AppCompatTextView titleType;

  /**
   * Typed as the FormHandler, so this is the field that getFormModel returns.
   */
  protected UpPileFormActivity.FormHandler mViewModel;

  /**
   * Typed as the UpPileViewModel, so this is the field that getViewModel returns.
   */
  protected UpPileViewModel mFormModel;

  protected TitleBarModel mPileInfo;

  /**
   * Arguments must follow the subclass's cast order. plateEdit, vinEdit and ownerEdit share one
   * type, as do confirmButton and cancelButton and the five text views, so a swap within a group
   * compiles but binds the wrong view.
   */
  public UpPileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, ConstraintLayout headerBg, AppCompatEditText plateEdit,
      AppCompatEditText vinEdit, AppCompatEditText ownerEdit, MaterialButton cancelButton,
      AppCompatTextView name, AppCompatTextView titleLabel, AppCompatTextView titlePrice,
      AppCompatTextView titleRemark, AppCompatTextView titleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.headerBg = headerBg;
    this.plateEdit = plateEdit;
    this.vinEdit = vinEdit;
    this.ownerEdit = ownerEdit;
    this.cancelButton = cancelButton;
    this.name = name;
    this.titleLabel = titleLabel;
    this.titlePrice = titlePrice;
    this.titleRemark = titleRemark;
    this.titleType = titleType;
  }

  /**
   * An implementation has to store the FormHandler in mViewModel for getFormModel to return it.
   */
  public abstract void setFormModel(@Nullable UpPileFormActivity.FormHandler formModel);

  @Nullable
  public UpPileFormActivity.FormHandler getFormModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UpPileViewModel viewModel);

  @Nullable
  public UpPileViewModel getViewModel() {
    return mFormModel;
  }

  public abstract void setPileInfo(@Nullable TitleBarModel pileInfo);

  @Nullable
  public TitleBarModel getPileInfo() {
    return mPileInfo;
  }
}
