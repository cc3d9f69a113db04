/*
 * Keeps the player controls in step with an AliyunPlayView.AliyunPlayViewModel and sends four
 * control clicks back to it. Each of the view model's eight observable fields is registered in its
 * own slot, 0 to 7. A change in slot n sets bit 2^n of mDirtyFlags through onFieldChange;
 * setViewModel sets bit 256 and invalidateAll sets bit 512. executeBindings takes and clears those
 * bits under the lock, re-reads and re-registers only the fields whose mask matches, then writes
 * each value to its views, so a position tick touches only the time text and the seek bar. Clicks
 * reach onItemClick through ItemClickListener instances carrying ids 1 to 4, which toggle play,
 * prepare, retry or open the full-screen player.
 */
package app.databinding;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.taldavan.R;
import com.taldavan.core.callback.databind.StringObservableField;
import com.taldavan.ui.activity.video.VideoPlayFullActivity;
import com.taldavan.ui.view.AliyunPlayView;
import com.taldavan.ui.view.AliyunPlayViewAliyunPlayViewModelPrepareInlinedLetLambda1;
import app.util.callback.ItemClickListener;

import kotlin.Pair;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.core.os.BundleKt;
import app.util.time.DateUtils;

public class AliyunPlayViewBinding extends AliyunPlayControlBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Gives the ViewStub, found by its id, slot 12 of the 13-slot array that mapBindings fills;
     * the constructor then reads slots 0 to 12 by position.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached only on a full rebind; the digits in each name
     * differ from the id passed to ItemClickListener, and that id is what onItemClick switches on.
     */
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    /**
     * Root layout of the player, taken from slot 0.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Overlay whose visibility follows the playing flag; its click (id 2) prepares the video.
     */
    public final ConstraintLayout mboundView2;
    /**
     * This view and mboundView5 both follow the loading flag, one through setVisible and the other
     * through setGone.
     */
    public final AppCompatImageView mboundView4;
    public final CircularProgressIndicator mboundView5;
    /**
     * Layout driven by the completed flag through setGone.
     */
    public final ConstraintLayout mboundView6;
    /**
     * Bits 1 to 128 mark the eight observed fields in slot order: duration, buffered position,
     * position, playing, url, playing error, completed, loading. Bit 256 marks a new view model
     * and bit 512 a full rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.surace_stub, 12);
    }

    public AliyunPlayViewBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 13-slot array (indices 0 to 12) from the inflated tree, and the
        // private constructor then hands those slots to the superclass.
        this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
    }

    // Receives the mapped views so they are collected once before the superclass constructor runs
    private AliyunPlayViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 8 is the number of observable slots used with updateRegistration. The slot indices
        // fix which view each superclass field receives, and slot 12 is wrapped in a ViewStubProxy
        // so its content can be bound once it inflates.
        super(component, view, 8, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[8], (ShapeableImageView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatSeekBar) bindings[9], new ViewStubProxy((ViewStub) bindings[12]));
        // All bits are set for the moment; invalidateAll below narrows this to 512, which still
        // selects every section of executeBindings.
        this.mDirtyFlags = -1;
        ((AliyunPlayControlBinding) this).previousButton.setTag((Object) null);
        ((AliyunPlayControlBinding) this).playButton.setTag((Object) null);
        ((AliyunPlayControlBinding) this).nextButton.setTag((Object) null);
        ((AliyunPlayControlBinding) this).timeText.setTag((Object) null);
        ((AliyunPlayControlBinding) this).coverImage.setTag((Object) null);
        ((AliyunPlayControlBinding) this).durationText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        this.mboundView2 = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        this.mboundView4 = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) bindings[5];
        this.mboundView5 = circularProgressIndicator;
        circularProgressIndicator.setTag((Object) null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[6];
        this.mboundView6 = constraintLayout3;
        constraintLayout3.setTag((Object) null);
        ((AliyunPlayControlBinding) this).progressBar.setTag((Object) null);
        ((AliyunPlayControlBinding) this).rootBinding.setContainingBinding(this);
        // Lets this binding be found again from its root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Each listener carries the id that onItemClick dispatches on: 4 is attached to
        // previousButton (full screen), 1 to playButton (toggle), 3 to nextButton (retry) and 2 to
        // mboundView2 (prepare).
        this.mCallback12 = new ItemClickListener(this, 4);
        this.mCallback14 = new ItemClickListener(this, 2);
        this.mCallback13 = new ItemClickListener(this, 3);
        this.mCallback11 = new ItemClickListener(this, 1);
        // Schedules the first pass; with no view model set yet, that pass writes nulls, zeros and
        // false to the views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AliyunPlayView.AliyunPlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot. The handlers only set a dirty bit and return
        // true, leaving the view updates to the next pass.
        switch (localFieldId) {
            case 0:
                return onChangeVmDuration((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmBufferedPosition((ObservableInt) object, fieldId);
            case 2:
                return onChangeVmPosition((ObservableInt) object, fieldId);
            case 3:
                return onChangeVmIsPlaying((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmUrl((StringObservableField) object, fieldId);
            case 5:
                return onChangeVmIsPlayingError((ObservableField) object, fieldId);
            case 6:
                return onChangeVmIsCompleted((ObservableField) object, fieldId);
            case 7:
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String durationLabel;
        String positionLabel;
        String url;
        int durationValue;
        int bufferedPositionValue;
        int positionValue;
        boolean playing;
        boolean playingError;
        boolean completed;
        boolean loading;
        ObservableInt durationField;
        ObservableInt bufferedPositionField;
        ObservableInt positionField;
        ObservableBoolean playingField;
        ObservableBoolean loadingField;
        StringObservableField urlField;
        ObservableField<Boolean> playingErrorField;
        ObservableField<Boolean> completedField;
        // Copies and zeroes the flags in one step, so a field that changes during this pass sets a
        // fresh bit for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every section of this pass works on the same view model.
        AliyunPlayView.AliyunPlayViewModel viewModel = ((AliyunPlayControlBinding) this).mViewModel;
        // 1023 covers every bit from 1 to 512; when none is set, the else branch gives each value
        // its default and no field is read.
        if ((1023 & dirtyFlags) != 0) {
            // The value 769 is 512, 256 and the duration bit 1, so a new view model or a full
            // rebind also re-reads duration; each mask below follows the same pattern with its own
            // bit.
            if ((dirtyFlags & 769) != 0) {
                if (viewModel != null) {
                    durationField = viewModel.getDuration();
                } else {
                    durationField = null;
                }
                // Observes the duration field in slot 0 and drops whatever was held there before;
                // a null field removes the observation, so an old view model's field stops
                // triggering passes.
                updateRegistration(0, durationField);
                if (durationField != null) {
                    durationValue = durationField.get();
                } else {
                    durationValue = 0;
                }
                // Without a view model the label stays null, so the duration text is cleared
                // rather than showing a formatted zero.
                if (viewModel != null) {
                    durationLabel = DateUtils.formatTime(durationValue);
                } else {
                    durationLabel = null;
                }
            } else {
                durationValue = 0;
                durationLabel = null;
            }
            if ((dirtyFlags & 770) != 0) {
                if (viewModel != null) {
                    bufferedPositionField = viewModel.getBufferedPosition();
                } else {
                    bufferedPositionField = null;
                }
                updateRegistration(1, bufferedPositionField);
                if (bufferedPositionField != null) {
                    bufferedPositionValue = bufferedPositionField.get();
                } else {
                    bufferedPositionValue = 0;
                }
            } else {
                bufferedPositionValue = 0;
            }
            if ((dirtyFlags & 772) != 0) {
                if (viewModel != null) {
                    positionField = viewModel.getPosition();
                } else {
                    positionField = null;
                }
                updateRegistration(2, positionField);
                if (positionField != null) {
                    positionValue = positionField.get();
                } else {
                    positionValue = 0;
                }
                if (viewModel != null) {
                    positionLabel = DateUtils.formatTime(positionValue);
                } else {
                    positionLabel = null;
                }
            } else {
                positionValue = 0;
                positionLabel = null;
            }
            if ((dirtyFlags & 776) != 0) {
                if (viewModel != null) {
                    playingField = viewModel.isPlaying();
                } else {
                    playingField = null;
                }
                updateRegistration(3, playingField);
                if (playingField != null) {
                    playing = playingField.get();
                } else {
                    playing = false;
                }
            } else {
                playing = false;
            }
            if ((dirtyFlags & 784) != 0) {
                if (viewModel != null) {
                    urlField = viewModel.getUrl();
                } else {
                    urlField = null;
                }
                updateRegistration(4, urlField);
                if (urlField != null) {
                    url = urlField.get();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
            if ((dirtyFlags & 800) != 0) {
                if (viewModel != null) {
                    playingErrorField = viewModel.isPlayingError();
                } else {
                    playingErrorField = null;
                }
                updateRegistration(5, playingErrorField);
                // safeUnbox turns a null Boolean into false, so an error field that was never set
                // counts as no error.
                playingError = ViewDataBinding.safeUnbox(playingErrorField != null ? playingErrorField.get() : null);
            } else {
                playingError = false;
            }
            if ((dirtyFlags & 832) != 0) {
                if (viewModel != null) {
                    completedField = viewModel.isCompleted();
                } else {
                    completedField = null;
                }
                updateRegistration(6, completedField);
                completed = ViewDataBinding.safeUnbox(completedField != null ? completedField.get() : null);
            } else {
                completed = false;
            }
            if ((dirtyFlags & 896) != 0) {
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(7, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
        } else {
            durationLabel = null;
            positionLabel = null;
            url = null;
            loading = false;
            durationValue = 0;
            bufferedPositionValue = 0;
            completed = false;
            positionValue = 0;
            playingError = false;
            playing = false;
        }
        // Bit 512 comes only from invalidateAll and the constructor's -1, so the listeners are
        // attached on a full rebind but not again when only the view model changes.
        if ((dirtyFlags & 512) != 0) {
            ((AliyunPlayControlBinding) this).previousButton.setOnClickListener(this.mCallback12);
            ((AliyunPlayControlBinding) this).playButton.setOnClickListener(this.mCallback11);
            ((AliyunPlayControlBinding) this).nextButton.setOnClickListener(this.mCallback13);
            this.mboundView2.setOnClickListener(this.mCallback14);
        }
        // The play and next buttons both follow the error flag, one through setVisible and the
        // other through setGone.
        if ((dirtyFlags & 800) != 0) {
            BindingAdapters.setVisible(((AliyunPlayControlBinding) this).playButton, playingError);
            BindingAdapters.setGone(((AliyunPlayControlBinding) this).nextButton, playingError);
        }
        // Position feeds both the time text and the seek bar progress, so the two always change
        // together on bit 4.
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(((AliyunPlayControlBinding) this).timeText, positionLabel);
            SeekBarBindingAdapter.setProgress(((AliyunPlayControlBinding) this).progressBar, positionValue);
        }
        if ((dirtyFlags & 784) != 0) {
            BindingAdapters.loadImage(((AliyunPlayControlBinding) this).coverImage, url, null, false, false, false, false);
        }
        // Duration becomes the seek bar maximum, and progress and secondary progress are read
        // against it: with a maximum of 200, a position of 50 fills a quarter of the bar.
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(((AliyunPlayControlBinding) this).durationText, durationLabel);
            ((AliyunPlayControlBinding) this).progressBar.setMax(durationValue);
        }
        if ((dirtyFlags & 776) != 0) {
            BindingAdapters.setVisible(this.mboundView2, playing);
        }
        if ((dirtyFlags & 896) != 0) {
            BindingAdapters.setVisible(this.mboundView4, loading);
            BindingAdapters.setGone(this.mboundView5, loading);
        }
        if ((dirtyFlags & 832) != 0) {
            BindingAdapters.setGone(this.mboundView6, completed);
        }
        // The buffered position is drawn as secondary progress on the same bar as the position.
        if ((dirtyFlags & 770) != 0) {
            ((AliyunPlayControlBinding) this).progressBar.setSecondaryProgress(bufferedPositionValue);
        }
        // The stub's binding is null until the stub inflates; once it exists, it is executed right
        // after this binding's own views.
        ViewDataBinding binding = ((AliyunPlayControlBinding) this).rootBinding.getBinding();
        if (binding != null) {
            executeBindingsOn(binding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 512 left by invalidateAll, means a pass is still due.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 512 is in every mask, so this one bit makes the next
            // pass re-read every field and reattach the listeners, and any pending field bits
            // would add nothing.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AliyunPlayView.AliyunPlayViewModel viewModel) {
        ((AliyunPlayControlBinding) this).mViewModel = viewModel;
        synchronized (this) {
            // Bit 256 is part of each field mask, so the next pass re-reads and re-registers all
            // eight fields against the new model. The listeners sit under bit 512 only and stay as
            // they are.
            this.mDirtyFlags |= 256;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The nested checks dispatch on the ItemClickListener id: 1 toggles playback, 2 prepares,
        // 3 retries and 4 opens full screen. Every branch does nothing when there is no view
        // model.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4) {
                        AliyunPlayView.AliyunPlayViewModel viewModel = ((AliyunPlayControlBinding) this).mViewModel;
                        boolean hasViewModel = viewModel != null;
                        if (hasViewModel) {
                            String str = viewModel.getVideoId().get();
                            // Full screen needs a video id; a null id ends the click here.
                            if (str != null) {
                                AliyunPlayView playView = viewModel.getPlayView();
                                playView.setJumpFull(true);
                                // The cache key is the video id followed by the view's cache key
                                // tag; for example, id v1 and tag _list give v1_list.
                                String sb = new StringBuilder().append(str).append(viewModel.getPlayView().getCacheKeyTag()).toString();
                                int position = viewModel.getPosition().get();
                                SurfaceView surfaceView = playView.getSurfaceBinding().suraceView;
                                Context context = playView.getContext();
                                // makeSceneTransitionAnimation needs an Activity, so a context
                                // that is not an Activity launches nothing.
                                if (context != null && (context instanceof Activity)) {
                                    Intent intent = new Intent(context, VideoPlayFullActivity.class);
                                    // The current playback position travels under the key
                                    // duration, and the key cacheKey carries the string built
                                    // above.
                                    Pair[] pairArr = {new Pair("cacheKey", sb), new Pair("duration", Integer.valueOf(position))};
                                    intent.putExtras(BundleKt.bundleOf(pairArr));
                                    // The surface view is the shared element of the transition,
                                    // under the name aliplay_video.
                                    Bundle bundle = ActivityOptions.makeSceneTransitionAnimation((Activity) context, surfaceView, "aliplay_video").toBundle();
                                    context.startActivity(intent, bundle);
                                }
                            }
                        }
                    }
                } else {
                    AliyunPlayView.AliyunPlayViewModel viewModel3 = ((AliyunPlayControlBinding) this).mViewModel;
                    boolean hasViewModel3 = viewModel3 != null;
                    if (hasViewModel3) {
                        viewModel3.retry();
                    }
                }
            } else {
                AliyunPlayView.AliyunPlayViewModel viewModel4 = ((AliyunPlayControlBinding) this).mViewModel;
                boolean hasViewModel4 = viewModel4 != null;
                if (hasViewModel4) {
                    String videoId = viewModel4.getVideoId().get();
                    // Prepare runs only when there is a video id. It runs as a coroutine in the
                    // view model's scope, which is cancelled when that view model is cleared.
                    if (videoId != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AliyunPlayViewAliyunPlayViewModelPrepareInlinedLetLambda1(videoId, viewModel4));
                    }
                }
            }
        } else {
            AliyunPlayView.AliyunPlayViewModel viewModel5 = ((AliyunPlayControlBinding) this).mViewModel;
            boolean hasViewModel5 = viewModel5 != null;
            if (hasViewModel5) {
                viewModel5.togglePlay();
            }
        }
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value change these observables
     * report, and ignores other property ids; this one marks bit 64, the completed flag behind
     * mboundView6.
     */
    private boolean onChangeVmIsCompleted(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Marks bit 8, so the next pass re-reads the playing flag and updates mboundView2.
     */
    private boolean onChangeVmIsPlaying(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Marks bit 32, the error flag that drives the play and next buttons.
     */
    private boolean onChangeVmIsPlayingError(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Marks bit 128, the loading flag shared by mboundView4 and mboundView5.
     */
    private boolean onChangeVmLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Marks bit 2, the buffered position shown as secondary progress.
     */
    private boolean onChangeVmBufferedPosition(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 1, the duration that sets the duration text and the seek bar maximum.
     */
    private boolean onChangeVmDuration(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks bit 16, the url reloaded into the cover image.
     */
    private boolean onChangeVmUrl(StringObservableField stringObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Marks bit 4, the position behind the time text and the seek bar progress.
     */
    private boolean onChangeVmPosition(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
