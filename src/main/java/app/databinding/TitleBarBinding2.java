/*
 * Abstract binding that keeps the TitleBar as titleBar. The FrameLayout passed before it is not
 * stored, but subclasses must still pass both in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.rong.imkit.widget.TitleBar;

public abstract class TitleBarBinding2 extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;

    public TitleBarBinding2(Object obj, View view, int i2, FrameLayout frameLayout, TitleBar titleBar2) {
        super(obj, view, i2);
        this.titleBar = titleBar2;
    }
}
