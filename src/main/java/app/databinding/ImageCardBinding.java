/*
 * Binds a profile header card whose bound values are all fixed. executeBindings loads no image URL
 * into avatarImage, so the default_placeholder drawable shows; it sets nameText and titleText to
 * null and fills descText with a friendly time span for time 0. mDirtyFlags starts with every bit
 * set, invalidateAll replaces it with 2, and the 0x3 test gates the view writes. The five
 * guideline ids in sViewsWithIds take slots 5 to 9 and receive no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.blankj.utilcode.util.TimeUtils;

public class ImageCardBinding extends ProfileHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideTop, 5);
    sViewsWithIds.put(R.id.guideBottom, 6);
    sViewsWithIds.put(R.id.guideLeft, 7);
    sViewsWithIds.put(R.id.guideRight, 8);
    sViewsWithIds.put(R.id.guide1, 9);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root, the four bound views at 1 to 4, and the five guidelines.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.descText.setTag(null);
    // Tagging the root with this binding under R.id.dataBinding lets the library find this
    // instance from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Equivalent to returning mDirtyFlags != 0 under the lock.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for any id without storing anything; the layout declares no variables.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy-and-clear under the lock, so a later invalidateAll schedules a new pass instead of
      // being absorbed into this one.
      mDirtyFlags = 0;
    }
    // Fixed at 0, so descText always shows the span between time 0 and now.
    long currentTimeMillis = 0L;
    java.lang.String descTextUtilForLongToDateStringCurrentTimeMillis = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // read TimeUtils.getFriendlyTimeSpanByNow(currentTimeMillis)
        descTextUtilForLongToDateStringCurrentTimeMillis = TimeUtils.getFriendlyTimeSpanByNow(currentTimeMillis);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null URL goes to loadImage, with default_placeholder as the placeholder drawable.
        BindingAdapters.loadImage(this.avatarImage, (java.lang.String) null, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_placeholder), false, false, false, false);
        TextViewBindingAdapter.setText(this.nameText, (java.lang.String) null);
        TextViewBindingAdapter.setText(this.titleText, (java.lang.String) null);
        TextViewBindingAdapter.setText(this.descText, descTextUtilForLongToDateStringCurrentTimeMillis);
    }
  }
  /**
   * Declared after the methods, but initialised during construction after the superclass
   * constructor returns. The constructor body's invalidateAll then overwrites it with 2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
