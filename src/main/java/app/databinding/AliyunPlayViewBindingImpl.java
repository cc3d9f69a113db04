/*
 * Binds a SurfaceView to an AliyunPlayViewModel. A tap on the surface toggles playback, and the
 * model's isPlaying flag is passed to BindingAdapters.bindPlayingState. Changes are recorded as
 * bits in mDirtyFlags and applied together in executeBindings: bit 1 means isPlaying changed, bit
 * 2 means a new model was set, and bit 4 means a full invalidation. The constructor's
 * invalidateAll sets bit 4, and that is the only case in which the click listener is installed.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import com.taldavan.ui.view.AliyunPlayView;

import app.util.callback.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class AliyunPlayViewBindingImpl extends AliyunPlayBinding2 implements ItemClickListener.ItemClickCallback {
    public final View.OnClickListener mCallback11;
    public long mDirtyFlags;

    public AliyunPlayViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private AliyunPlayViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (SurfaceView) objArr[0]);
        this.mDirtyFlags = -1L;
        this.suraceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback11 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        // The model is read when the tap happens, so a model set after the listener was attached
        // is the one used. With no model set, the tap does nothing.
        AliyunPlayView.AliyunPlayViewModel aliyunPlayViewModel = this.mViewModel;
        if (!(aliyunPlayViewModel != null)) {
            return;
        }
        // Taps are ignored while loading. A playing video is paused; otherwise play() is called.
        if (!aliyunPlayViewModel.getLoading().get()) {
            if (aliyunPlayViewModel.isPlaying().get()) {
                aliyunPlayViewModel.pause();
            } else {
                aliyunPlayViewModel.play();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock. A change that arrives while binding is in
            // progress sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AliyunPlayView.AliyunPlayViewModel aliyunPlayViewModel = this.mViewModel;
        boolean z = false;
        if ((j & 7) != 0) {
            ObservableBoolean observableBoolean = aliyunPlayViewModel != null ? aliyunPlayViewModel.isPlaying() : null;
            // Registers isPlaying as observed field 0, so its later changes reach onFieldChange.
            // With no model, null is registered, which drops the old registration, and z stays
            // false.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                z = observableBoolean.get();
            }
        }
        // Only bit 4 installs the listener. For example, setViewModel alone gives j = 2, which
        // refreshes the playing state but leaves the listener as it was.
        if ((4 & j) != 0) {
            this.suraceView.setOnClickListener(this.mCallback11);
        }
        if ((j & 7) != 0) {
            BindingAdapters.bindPlayingState(this.suraceView, z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0 (isPlaying) is tracked, and only a change reported with property id 0 sets
        // bit 1. Returning true makes the binding schedule a rebind.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AliyunPlayView.AliyunPlayViewModel aliyunPlayViewModel) {
        this.mViewModel = aliyunPlayViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Any id other than 33 returns false and changes nothing. For 33, obj must be an
        // AliyunPlayViewModel or null, or the cast throws.
        if (33 != i) {
            z = false;
        }
        if (z) {
            setViewModel((AliyunPlayView.AliyunPlayViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }
}
