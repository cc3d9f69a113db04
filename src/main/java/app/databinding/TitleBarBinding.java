/*
 * Abstract data-binding base for a layout with a TitleBar widget, exposing that TitleBar and a
 * LinearLayout named contentArea, both assigned from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.widget.TitleBar;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout contentArea;

  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, TitleBar titleBar, LinearLayout contentArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentArea = contentArea;
  }
}
