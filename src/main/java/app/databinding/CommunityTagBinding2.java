/*
 * Abstract data-binding base holding a single action button and a CommunityTagBean.Result
 * variable. setResult is left to a subclass, and getResult returns the stored mResult, which is
 * null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.pojo.CommunityTagBean;

public abstract class CommunityTagBinding2 extends ViewDataBinding {
  public CommunityTagBean.Result mResult;

  public final MaterialButton actionButton;

  public CommunityTagBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setResult(CommunityTagBean.Result result);

  public CommunityTagBean.Result getResult() {
    return mResult;
  }
}
