/*
 * Abstract binding base for a layout with one ShapeableImageView; it exposes no fields or
 * variables and only forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageBinding3 extends ViewDataBinding {

    public ShapeImageBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ShapeImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
