/*
 * Abstract data-binding base that keeps five text views and one button from a layout that also
 * holds guidelines and a pager. The constructor only stores references, and no bindable variables
 * are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public abstract class GuidelineTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final MaterialButton actionButton;

  public final TextView fourthText;

  public final TextView fifthText;

  public GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton avatar, TextView nickname, Guideline startGuideline, Guideline bottomGuideline,
      Guideline leftGuideline, Guideline rightGuideline, ViewPager2 viewPager, TextView autograph,
      TextView certificationText, MaterialButton friendButton, MaterialButton collectButton,
      TextView fansText, TextView followText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names are positional, not descriptive: firstText is nickname, secondText autograph,
    // thirdText certificationText, actionButton collectButton, fourthText fansText and fifthText
    // followText.
    this.firstText = nickname;
    this.secondText = autograph;
    this.thirdText = certificationText;
    this.actionButton = collectButton;
    this.fourthText = fansText;
    this.fifthText = followText;
  }
}
