/*
 * Holds the views of the search history section in final fields set once from the constructor. It
 * declares no variables, so any data, such as the keyword list in recyclerView or the action on
 * clearBtn, has to be wired by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the search history section: its title, the clear button and the wrapped list of
 * history keywords.
 */
public abstract class ButtonListBinding2 extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MaterialButton clearBtn;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Views arrive positionally; the four Guideline parameters share a type, so swapping two of them
   * compiles but binds the wrong guideline to a field.
   */
  public ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, MaterialButton clearBtn, Guideline guideBottom, Guideline guideLeft,
      Guideline guideRight, Guideline guideTop, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.clearBtn = clearBtn;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
