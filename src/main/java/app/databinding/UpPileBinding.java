/*
 * Abstract binding that stores no views, only a bindable toolbar click handler of type
 * UpPileActivity.ToolbarHandler. Subclasses implement setClick, and getClick returns mClick, which
 * is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.activity.chargingpile.UpPileActivity;

public abstract class UpPileBinding extends ViewDataBinding {
    @Bindable
    public UpPileActivity.ToolbarHandler mClick;

    public UpPileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(@Nullable UpPileActivity.ToolbarHandler click);

    public UpPileActivity.ToolbarHandler getClick() {
        return mClick;
    }
}
