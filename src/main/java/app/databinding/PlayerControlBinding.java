/*
 * Drives video player controls from a VideoPlayViewModel: setModel stores the model and requests a
 * rebind, and executeBindings copies five observables (duration, buffer progress, position,
 * playing, loading) into text views, the seek bar and view visibility. Each observable is
 * registered under local field id 0-4, so a change comes back through onFieldChange, sets one
 * dirty bit and triggers a rebind limited to the views that depend on it. Clicks on three views
 * reach onItemClick through ItemClickListener codes and play or pause through the model. Dirty
 * bits: 0x1 duration, 0x2 buffer, 0x4 position, 0x8 playing, 0x10 loading, 0x20 model, 0x40 full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.aliyun.player.IPlayer;
import com.taldavan.R;
import com.taldavan.utils.aliyun.AliPlayManager;

import app.util.callback.ItemClickListener;
import app.video.player.VideoPlayViewModel;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.util.time.DateUtils;

public class PlayerControlBinding extends VideoPlayerBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Only btn_rotate is found by id, in slot 8; the other slots are found through the binding
     * tags that the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener pauseClickListener;
    public final View.OnClickListener playToggleClickListener;

    public final View.OnClickListener rotateClickListener;
    public final ConstraintLayout bottomBar;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x40 before any binding
     * pass; every read and write of it happens under synchronized(this).
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.btn_rotate, 8);
    }

    public PlayerControlBinding(DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private PlayerControlBinding(DataBindingComponent dataBindingComponent, final View view, Object[] bindings) {
        // 5 is the number of observable local fields (ids 0-4) this binding can register.
        super(dataBindingComponent, view, 5,
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatSeekBar) bindings[6],
                (SurfaceView) bindings[1]);
        // Clears the binding tags mapBindings used to find these views, now that they are held in
        // fields.
        this.previewImage.setTag(null);
        this.coverImage.setTag(null);
        this.positionText.setTag(null);
        this.durationText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        bottomBar = (ConstraintLayout) bindings[3];
        bottomBar.setTag(null);
        this.seekBar.setTag(null);
        this.surface.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener forwards its code to onItemClick: 2 for rotate, 1 for the play toggle, 3
        // for pause.
        rotateClickListener = new ItemClickListener(this, 2);
        playToggleClickListener = new ItemClickListener(this, 1);
        pauseClickListener = new ItemClickListener(this, 3);
        invalidateAll();


    }


    @Override
    public void setModel(VideoPlayViewModel model) {
        this.playerModel = model;
        synchronized (this) {
            // Only 0x20 is set, but every data mask in executeBindings includes it, so all five
            // observables of the new model are reread, and updateRegistration moves the listeners
            // off the previous model's observables.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // the rebind set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoPlayViewModel model = this.playerModel;
        int durationValue;
        int bufferValue;
        int positionValue;
        String positionString;
        boolean loading;
        boolean playing;
        String durationString;
        // 0x7f covers every bit, so the else branch runs only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the duration bit, the model bit or full invalidation; with a null model,
            // updateRegistration(0, null) drops the old listener and duration falls back to 0 with
            // a null string.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt duration = model != null ? model.getDuration() : null;
                updateRegistration(0, duration);
                durationValue = duration != null ? duration.get() : 0;
                // formatTime is called whenever the model is non-null, so a model whose duration
                // field is null still formats 0.
                durationString = model != null ? DateUtils.formatTime(durationValue) : null;
            } else {
                durationValue = 0;
                durationString = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableInt bufferProgress = model != null ? model.getBufferProgress() : null;
                updateRegistration(1, bufferProgress);
                bufferValue = bufferProgress != null ? bufferProgress.get() : 0;
            } else {
                bufferValue = 0;
            }
            // Example: when only the position observable changes, only 0x4 is set, so this is the
            // only data block that reads anything, and below only positionText and the seek bar
            // progress are rewritten.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt position = model != null ? model.getPosition() : null;
                updateRegistration(2, position);
                positionValue = position != null ? position.get() : 0;
                positionString = model != null ? DateUtils.formatTime(positionValue) : null;
            } else {
                positionValue = 0;
                positionString = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> playingField = model != null ? model.getPlaying() : null;
                updateRegistration(3, playingField);
                // safeUnbox turns a null Boolean into false, so an unset playing field counts as
                // not playing.
                playing = safeUnbox(playingField != null ? playingField.get() : null);
            } else {
                playing = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Boolean> loadingField = model != null ? model.getLoading() : null;
                updateRegistration(4, loadingField);
                loading = safeUnbox(loadingField != null ? loadingField.get() : null);
            } else {
                loading = false;
            }
        } else {
            durationString = null;
            positionString = null;
            loading = false;
            durationValue = 0;
            bufferValue = 0;
            playing = false;
            positionValue = 0;
        }
        // Listeners are attached only on a full invalidation (0x40), which the constructor
        // triggers, so data changes never reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.previewImage.setOnClickListener(rotateClickListener);
            this.coverImage.setOnClickListener(pauseClickListener);
            this.surface.setOnClickListener(playToggleClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both images take the same playing flag, so they switch together whenever playing or
            // the model changes.
            BindingAdapters.setGone(this.previewImage, playing);
            BindingAdapters.setVisible(this.coverImage, playing);
        }
        // The formatted position goes to positionText and the raw value to the seek bar's progress.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, positionString);
            SeekBarBindingAdapter.setProgress(this.seekBar, positionValue);
        }
        // The formatted duration goes to durationText, while the raw duration becomes the seek bar
        // max.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, durationString);
            this.seekBar.setMax(durationValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The bottom bar's visibility follows the loading flag.
            BindingAdapters.setVisible(this.bottomBar, loading);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Buffer progress is shown as the seek bar's secondary progress, measured against the
            // same max as position, the duration.
            this.seekBar.setSecondaryProgress(bufferValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; mapBindings was given no included layouts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40 alone; every mask executeBindings tests includes it, so the next pass
            // rewrites all views and reattaches the listeners.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((VideoPlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration in executeBindings; returning
        // true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelDuration((ObservableInt) object, fieldId);
            case 1:
                return onChangeModelBufferProgress((ObservableInt) object, fieldId);
            case 2:
                return onChangeModelPosition((ObservableInt) object, fieldId);
            case 3:
                return onChangeModelPlaying((ObservableField) object, fieldId);
            case 4:
                return onChangeModelLoading((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLoading(ObservableField observableField, int fieldId) {
        // fieldId 0 is the whole-value change these observables report; any other id is ignored
        // and returns false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeModelPlaying(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeModelPosition(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }


    private boolean onChangeModelBufferProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeModelDuration(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int code, View view) {
        AliPlayManager.PlayerEntry playerHolder;
        boolean flag = false;
        // Code 1 (surface) toggles, 2 (preview image) plays, 3 (cover image) pauses; every branch
        // does nothing when no model is set.
        switch (code) {
            case 1:
                VideoPlayViewModel model = this.playerModel;
                flag = false;
                if (model != null) {
                    flag = true;
                }
                if (flag) {
                    // toggles between pause and play
                    if (Intrinsics.areEqual(model.getPlaying().get(), Boolean.TRUE)) {
                        playerHolder = model.getPlayerHolder();
                        // Pausing is skipped silently when the holder or its player is null.
                        if (playerHolder != null) {
                            IPlayer player = playerHolder.getPlayer();
                            if (player != null) {
                                player.pause();

                            }
                        }
                    } else {
                        // A null or false playing value lands here, because areEqual matches only
                        // Boolean.TRUE.
                        model.play();
                        return;
                    }
                }
                return;

            case 2:
                VideoPlayViewModel model1 = playerModel;
                boolean flag2 = false;
                if (model1 != null) {
                    flag2 = true;
                }
                if (flag2) {
                    model1.play();

                }
                return;

            case 3:
                boolean flag3 = false;
                VideoPlayViewModel model4 = playerModel;
                if (model4 != null) {
                    flag3 = true;
                }
                if (flag3) {
                    // Same pause path as code 1, but taken whatever the playing state.
                    AliPlayManager.PlayerEntry playerHolder5 = model4.getPlayerHolder();
                    if (playerHolder5 != null) {
                        IPlayer player5 = playerHolder5.getPlayer();
                        if (player5 != null) {
                            player5.pause();
                        }
                    }
                }
                return;
            default:
                return;
        }
    }
}
