/*
 * Abstract binding base holding a SurfaceView handed in by a subclass, with the view-model setter
 * left to subclasses.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taldavan.ui.view.AliyunPlayView;

public abstract class AliyunPlayBinding2 extends ViewDataBinding {
    public final SurfaceView suraceView;
    /**
     * getViewModel returns this field as is, so it is null until a subclass assigns it.
     */
    protected AliyunPlayView.AliyunPlayViewModel mViewModel;

    public AliyunPlayBinding2(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suraceView = surfaceView;
    }

    public abstract void setViewModel(AliyunPlayView.AliyunPlayViewModel viewModel);

    public AliyunPlayView.AliyunPlayViewModel getViewModel() {
        return mViewModel;
    }
}
