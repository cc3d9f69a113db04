/*
 * Abstract binding base that keeps an ImageView and a RecyclerView passed in by a subclass's
 * constructor and forwards the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public ImageListBinding2(Object localView, View rootView, int callback, ImageView aTwo,
                           RecyclerView aList) {
    super(localView, rootView, callback);
    this.imageView = aTwo;
    this.recyclerView = aList;
  }
}
