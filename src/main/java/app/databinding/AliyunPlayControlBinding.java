/*
 * Abstract binding base for player controls. It holds the previous, play and next buttons, time
 * and duration texts, a cover image, a progress seek bar and a view stub, plus the view model that
 * a subclass sets through setViewModel and getViewModel returns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.ui.view.AliyunPlayView;
import androidx.databinding.ViewStubProxy;

public abstract class AliyunPlayControlBinding extends ViewDataBinding {
    public final ShapeableImageView coverImage;
    public final AppCompatTextView durationText;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView playButton;
    public final AppCompatImageView previousButton;
    public final AppCompatSeekBar progressBar;
    public final ViewStubProxy rootBinding;
    public final AppCompatTextView timeText;
    /**
     * Written by subclasses in setViewModel; getViewModel returns it as is, and it stays null
     * until a subclass assigns it.
     */
    protected AliyunPlayView.AliyunPlayViewModel mViewModel;

    /**
     * The parameters arrive in a different order from the fields, with previous, play and next
     * first, so callers must follow this order rather than the field order.
     */
    public AliyunPlayControlBinding(Object component, View view, int fieldCount, AppCompatImageView previousButton, AppCompatImageView playButton, AppCompatImageView nextButton, AppCompatTextView timeText, ShapeableImageView coverImage, AppCompatTextView durationText, AppCompatSeekBar progressBar, ViewStubProxy rootBinding) {
        super(component, view, fieldCount);
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.timeText = timeText;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.rootBinding = rootBinding;
    }

    public abstract void setViewModel(AliyunPlayView.AliyunPlayViewModel aliyunPlayViewModel);

    public AliyunPlayView.AliyunPlayViewModel getViewModel() {
        return mViewModel;
    }

    /** The stub the playback surface is inflated into (held in rootBinding). */
    public ViewStubProxy getSuraceStub() {
        return rootBinding;
    }
}
