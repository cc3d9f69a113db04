/*
 * Binds the station detail sheet layout to a StationDetailViewModel and a StationDetailSheet.Click
 * listener. The constructor uses mapBindings to capture 31 views. It hands most of them to the
 * superclass, keeps the rest as fields, and then forces a full first pass. Nineteen LiveData
 * values from the view model each own one bit of mDirtyFlags. When one changes, onFieldChange sets
 * its bit, and executeBindings later rereads only the values whose bits are set and pushes them
 * into the views' text and visibility. Clicks on four views go through ItemClickListener into
 * onItemClick, which forwards them to whatever listener is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.taldavan.R;
import com.taldavan.pojo.StationBean;
import com.taldavan.ui.fragment.map.StationDetailSheet;
import com.taldavan.ui.fragment.map.StationDetailViewModel;

import app.util.callback.ItemClickListener;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

// 详情弹窗布局绑定
public class StationDetailSheetBinding extends StationDetailBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array; for example, mapBindings puts R.id.rootLayout at index 24.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * The four click handlers are built once in the constructor, each an ItemClickListener with
     * its own source id (comment 1, detail 2, navigate 3, confirm 4), and are attached to their
     * views on the first full pass.
     */
    @Nullable
    public final View.OnClickListener onCommentClick;
    @Nullable
    public final View.OnClickListener onNavigateClick;
    @Nullable
    public final View.OnClickListener onDetailClick;
    @Nullable
    public final View.OnClickListener onConfirmClick;
    /**
     * These views are declared here rather than in the superclass, so the constructor assigns them
     * after super() from fixed slots, such as cardView from slot 0.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout stateContainer;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final TextView otherInfoText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout ratingContainer;
    @NonNull
    public final TextView titleText;

    /**
     * Pending-work bits: bit n for n from 0 to 18 marks a change in local LiveData slot n, bit 19
     * the listener, bit 20 the view model and bit 21 a full refresh. Every read and write happens
     * under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.scrollContent, 28);
        VIEWS_WITH_IDS.put(R.id.scrollView, 27);
        VIEWS_WITH_IDS.put(R.id.actionLayout, 30);
        VIEWS_WITH_IDS.put(R.id.nestScroll, 29);
        VIEWS_WITH_IDS.put(R.id.barrier1, 23);
        VIEWS_WITH_IDS.put(R.id.rootLayout, 24);
        VIEWS_WITH_IDS.put(R.id.appBarLayout, 25);
        VIEWS_WITH_IDS.put(R.id.collapsingToolbar, 26);
        VIEWS_WITH_IDS.put(R.id.cl, 22);
    }

    /**
     * mapBindings walks root and fills 31 slots (indices 0 to 30), placing views listed in
     * VIEWS_WITH_IDS by their ids and the bound views by their binding tags.
     */
    public StationDetailSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, VIEWS_WITH_IDS));
    }

    private StationDetailSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 19 as the local field count, one observer slot for each LiveData id 0 to 18
        // handled in onFieldChange, followed by the superclass's views, each cast from its slot.
        super(bindingComponent, root, 19
                , (ConstraintLayout) bindings[30]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (AppBarLayout) bindings[25]
                , (Barrier) bindings[23]
                , (MaterialButton) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (CollapsingToolbarLayout) bindings[26]
                , (LinearLayoutCompat) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (MaterialButton) bindings[20]
                , (NestedScrollView) bindings[29]
                , (CoordinatorLayout) bindings[24]
                , (MaterialButton) bindings[19]
                , (LinearLayoutCompat) bindings[28]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-refresh bit alone.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find each bound view once the view has been
        // captured from its slot.
        this.detailButton.setTag(null);
        this.descriptionText.setTag(null);
        this.confirmButton.setTag(null);
        this.tagLayout.setTag(null);
        this.countText.setTag(null);
        this.distanceText.setTag(null);
        this.footerText.setTag(null);
        // Slot 0 holds the card; the fields below are assigned and cleared in the same way as the
        // superclass views above.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.stateContainer = (ConstraintLayout) bindings[10];
        this.stateContainer.setTag(null);
        this.statusText = (TextView) bindings[11];
        this.statusText.setTag(null);
        this.actionContainer = (ConstraintLayout) bindings[12];
        this.actionContainer.setTag(null);
        this.otherInfoText = (TextView) bindings[13];
        this.otherInfoText.setTag(null);
        this.addressText = (TextView) bindings[14];
        this.addressText.setTag(null);
        this.hintText = (TextView) bindings[16];
        this.hintText.setTag(null);
        this.ratingContainer = (ConstraintLayout) bindings[8];
        this.ratingContainer.setTag(null);
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        this.navigationButton.setTag(null);
        this.detailButton.setTag(null);
        this.chargeTypeText.setTag(null);
        this.chargeTypeText.setTag(null);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // find the binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Each source id here must match a branch in onItemClick; an id with no matching branch
        // would make that click do nothing.
        this.onNavigateClick = new ItemClickListener(this, 3);
        this.onConfirmClick = new ItemClickListener(this, 4);
        this.onCommentClick = new ItemClickListener(this, 1);
        this.onDetailClick = new ItemClickListener(this, 2);
        // Schedules the first pass, which reads every value and attaches the click handlers.
        invalidateAll();
    }

    /**
     * Sets only bit 21, but every value mask in executeBindings includes that bit, so the next
     * pass rereads every value. Attaching the click handlers runs on this bit alone. requestRebind
     * schedules the pass instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            this.mDirtyFlags = 2097152L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which lasts until executeBindings takes and clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes generic variable assignment by BR id to the typed setters, and returns false for any
     * id this layout does not declare so the caller can tell the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((StationDetailSheet.Click) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((StationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot that executeBindings
     * gave to updateLiveDataRegistration, and it selects the handler, whose bit is 1 shifted left
     * by that id; for example, slot 6 sets 64. Ids outside 0 to 18 report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm1CompanyInfo((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVm1ElevationText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVm1CompanyName((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVm1StationData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVm1HasManyComments((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVm1ChargeTypeText((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVm1DistanceText((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeVm1Telephone((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVm1ElevationLabel((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeVm1OtherInfo((LiveData<String>) object, fieldId);
            case 10 :
                return onChangeVm1HasComments((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeVm1HasOtherInfo((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVm1TypeLabel((LiveData<String>) object, fieldId);
            case 13 :
                return onChangeVm1HasTelephone((LiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeVm1SelfOperatedStatusVisible((LiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeVm1HasCompanyInfo((LiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangeVm1CommentCountText((LiveData<String>) object, fieldId);
            case 17 :
                return onChangeVm1TypeBackground((LiveData<MaterialShapeDrawable>) object, fieldId);
            case 18 :
                return onChangeVm1DistanceUnitText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to field id 0, the whole-value change a LiveData reports. It sets
     * its slot's bit under the lock and returns true, which makes the base class schedule a
     * rebind.
     */
    private boolean onChangeVm1CompanyInfo(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeVm1ElevationText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeVm1CompanyName(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Slot 3 holds the StationBean LiveData; its bit 8 drives both the name text and the address
     * text.
     */
    private boolean onChangeVm1StationData(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeVm1HasManyComments(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeVm1ChargeTypeText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeVm1DistanceText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeVm1Telephone(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeVm1ElevationLabel(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeVm1OtherInfo(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeVm1HasComments(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeVm1HasOtherInfo(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        return true;
    }

    private boolean onChangeVm1TypeLabel(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        return true;
    }

    private boolean onChangeVm1HasTelephone(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        return true;
    }

    private boolean onChangeVm1SelfOperatedStatusVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }
        return true;
    }

    private boolean onChangeVm1HasCompanyInfo(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }
        return true;
    }

    private boolean onChangeVm1CommentCountText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 65536L;
        }
        return true;
    }

    /**
     * Slot 17 carries a drawable rather than text; its bit 131072 feeds tagText's background.
     */
    private boolean onChangeVm1TypeBackground(LiveData<MaterialShapeDrawable> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 131072L;
        }
        return true;
    }

    private boolean onChangeVm1DistanceUnitText(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 262144L;
        }
        return true;
    }

    /**
     * Stores the listener and sets bit 19, which is in none of the masks in executeBindings.
     * onItemClick fetches mListener at click time, so a new listener takes effect on the next
     * click without any view being rebound.
     */
    @Override
    public void setListener(@Nullable StationDetailSheet.Click listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 524288L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Sets bit 20, which every value mask includes. The next pass therefore rereads all nineteen
     * LiveData values from the new view model and re-registers each observer slot against them. A
     * null view model leaves every text null and every flag false.
     */
    @Override
    public void setViewModel(@Nullable StationDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Dispatches clicks by the source id each ItemClickListener was created with.
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the listener on every click, so clicks that arrive before setListener, or while
        // the listener is null, are dropped.
        StationDetailSheet.Click click = this.mListener;
        if (click == null) {
            return;
        }
        // A source id other than 1 to 4 falls through without any call.
        if (sourceId == 1) {
            click.comment();
        } else if (sourceId == 2) {
            click.detail();
        } else if (sourceId == 3) {
            click.navigate();
        } else if (sourceId == 4) {
            click.confirm();
        }
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a change that arrives mid-pass
     * sets a fresh bit and triggers another pass instead of being lost. Each value is reread only
     * when its mask matches; a mask is the value's own bit plus bits 20 and 21, so distance text
     * uses 64 + 1048576 + 2097152 = 3145792.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The locals default to null or false, and those defaults are what reach the views when
        // the view model or a LiveData is missing or holds no value yet.
        StationDetailViewModel vm = this.mViewModel;
        boolean vm1CompanyInfoBoolean = false;
        String vm1ElevationTextValue = null;
        String vm1CompanyNameValue = null;
        String vm1StationDataTitle = null;
        String vm1StationDataAddress = null;
        boolean vm1HasManyCommentsBoolean = false;
        String vm1ChargeTypeTextValue = null;
        String vm1DistanceTextValue = null;
        String vm1TelephoneValue = null;
        String vm1ElevationLabelValue = null;
        String vm1OtherInfoValue = null;
        boolean vm1HasCommentsBoolean = false;
        boolean vm1HasOtherInfoBoolean = false;
        String vm1TypeLabelValue = null;
        boolean vm1HasTelephoneBoolean = false;
        boolean vm1SelfOperatedStatusVisibleBoolean = false;
        boolean vm1HasCompanyInfoBoolean = false;
        String vm1CommentCountTextValue = null;
        boolean vmInitializedBoolean = false;
        boolean vmNoInitializedBoolean = false;
        MaterialShapeDrawable vm1TypeBackgroundValue = null;
        String vm1DistanceUnitTextValue = null;
        // 3670015 covers bits 0 to 18 plus 20 and 21, so a pass set off only by setListener (bit
        // 19) skips every read.
        if ((dirtyFlags & 3670015L) != 0) {
            // Slot 0 observes getHasAddress; safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 3145729L) != 0) {
                LiveData<Boolean> vm1CompanyInfo = null;
                if (vm != null) {
                    vm1CompanyInfo = vm.getHasAddress();
                }
                // Registers slot 0 on this LiveData, replacing any earlier one, so later changes
                // come back through onFieldChange with id 0; a null LiveData leaves the slot with
                // nothing to observe.
                updateLiveDataRegistration(0, vm1CompanyInfo);
                vm1CompanyInfoBoolean = safeUnbox(vm1CompanyInfo != null ? vm1CompanyInfo.getValue() : null);
            }
            if ((dirtyFlags & 3145730L) != 0) {
                LiveData<String> vm1ElevationText = null;
                if (vm != null) {
                    vm1ElevationText = vm.getElevationText();
                }
                updateLiveDataRegistration(1, vm1ElevationText);
                if (vm1ElevationText != null) {
                    vm1ElevationTextValue = vm1ElevationText.getValue();
                }
            }
            // Slot 2, the company name, later fills titleText.
            if ((dirtyFlags & 3145732L) != 0) {
                LiveData<String> vm1CompanyName = null;
                if (vm != null) {
                    vm1CompanyName = vm.getCompanyName();
                }
                updateLiveDataRegistration(2, vm1CompanyName);
                if (vm1CompanyName != null) {
                    vm1CompanyNameValue = vm1CompanyName.getValue();
                }
            }
            // Title and address are read only when both the LiveData and its StationBean value
            // exist; otherwise both stay null and null is passed to nameText and addressText.
            if ((dirtyFlags & 3145736L) != 0) {
                LiveData vm1StationData = null;
                if (vm != null) {
                    vm1StationData = vm.getStationData();
                }
                updateLiveDataRegistration(3, vm1StationData);
                StationBean vm1StationDataValue = null;
                if (vm1StationData != null) {
                    vm1StationDataValue = (StationBean) vm1StationData.getValue();
                }
                if (vm1StationDataValue != null) {
                    vm1StationDataTitle = vm1StationDataValue.getTitle();
                    vm1StationDataAddress = vm1StationDataValue.getAddress();
                }
            }
            // Slot 4 controls only countText's visibility, separately from its text in slot 16.
            if ((dirtyFlags & 3145744L) != 0) {
                LiveData<Boolean> vm1HasManyComments = null;
                if (vm != null) {
                    vm1HasManyComments = vm.getHasManyComments();
                }
                updateLiveDataRegistration(4, vm1HasManyComments);
                vm1HasManyCommentsBoolean = safeUnbox(vm1HasManyComments != null ? vm1HasManyComments.getValue() : null);
            }
            if ((dirtyFlags & 3145760L) != 0) {
                LiveData<String> vm1ChargeTypeText = null;
                if (vm != null) {
                    vm1ChargeTypeText = vm.getChargeTypeText();
                }
                updateLiveDataRegistration(5, vm1ChargeTypeText);
                if (vm1ChargeTypeText != null) {
                    vm1ChargeTypeTextValue = vm1ChargeTypeText.getValue();
                }
            }
            if ((dirtyFlags & 3145792L) != 0) {
                LiveData<String> vm1DistanceText = null;
                if (vm != null) {
                    vm1DistanceText = vm.getDistanceText();
                }
                updateLiveDataRegistration(6, vm1DistanceText);
                if (vm1DistanceText != null) {
                    vm1DistanceTextValue = vm1DistanceText.getValue();
                }
            }
            // Slot 7, the telephone value, fills statusText.
            if ((dirtyFlags & 3145856L) != 0) {
                LiveData<String> vm1Telephone = null;
                if (vm != null) {
                    vm1Telephone = vm.getTelephone();
                }
                updateLiveDataRegistration(7, vm1Telephone);
                if (vm1Telephone != null) {
                    vm1TelephoneValue = vm1Telephone.getValue();
                }
            }
            if ((dirtyFlags & 3145984L) != 0) {
                LiveData<String> vm1ElevationLabel = null;
                if (vm != null) {
                    // Slot 8 reads getPileCountText, and its value later fills descriptionText.
                    vm1ElevationLabel = vm.getPileCountText();
                }
                updateLiveDataRegistration(8, vm1ElevationLabel);
                if (vm1ElevationLabel != null) {
                    vm1ElevationLabelValue = vm1ElevationLabel.getValue();
                }
            }
            if ((dirtyFlags & 3146240L) != 0) {
                LiveData<String> vm1OtherInfo = null;
                if (vm != null) {
                    vm1OtherInfo = vm.getOtherInfo();
                }
                updateLiveDataRegistration(9, vm1OtherInfo);
                if (vm1OtherInfo != null) {
                    vm1OtherInfoValue = vm1OtherInfo.getValue();
                }
            }
            if ((dirtyFlags & 3146752L) != 0) {
                LiveData<Boolean> vm1HasComments = null;
                if (vm != null) {
                    vm1HasComments = vm.getHasComments();
                }
                updateLiveDataRegistration(10, vm1HasComments);
                vm1HasCommentsBoolean = safeUnbox(vm1HasComments != null ? vm1HasComments.getValue() : null);
            }
            // Slot 11 controls actionContainer's visibility, while slot 9 supplies otherInfoText's
            // text.
            if ((dirtyFlags & 3147776L) != 0) {
                LiveData<Boolean> vm1HasOtherInfo = null;
                if (vm != null) {
                    vm1HasOtherInfo = vm.getHasOtherInfo();
                }
                updateLiveDataRegistration(11, vm1HasOtherInfo);
                vm1HasOtherInfoBoolean = safeUnbox(vm1HasOtherInfo != null ? vm1HasOtherInfo.getValue() : null);
            }
            if ((dirtyFlags & 3149824L) != 0) {
                LiveData<String> vm1TypeLabel = null;
                if (vm != null) {
                    vm1TypeLabel = vm.getTypeLabel();
                }
                updateLiveDataRegistration(12, vm1TypeLabel);
                if (vm1TypeLabel != null) {
                    vm1TypeLabelValue = vm1TypeLabel.getValue();
                }
            }
            // Slot 13 controls stateContainer's visibility.
            if ((dirtyFlags & 3153920L) != 0) {
                LiveData<Boolean> vm1HasTelephone = null;
                if (vm != null) {
                    vm1HasTelephone = vm.getHasTelephone();
                }
                updateLiveDataRegistration(13, vm1HasTelephone);
                vm1HasTelephoneBoolean = safeUnbox(vm1HasTelephone != null ? vm1HasTelephone.getValue() : null);
            }
            if ((dirtyFlags & 3162112L) != 0) {
                LiveData<Boolean> vm1SelfOperatedStatusVisible = null;
                if (vm != null) {
                    vm1SelfOperatedStatusVisible = vm.getStatusVisible();
                }
                updateLiveDataRegistration(14, vm1SelfOperatedStatusVisible);
                vm1SelfOperatedStatusVisibleBoolean = safeUnbox(vm1SelfOperatedStatusVisible != null ? vm1SelfOperatedStatusVisible.getValue() : null);
            }
            // Slot 15 reads getHasCompany and controls ratingContainer's visibility.
            if ((dirtyFlags & 3178496L) != 0) {
                LiveData<Boolean> vm1HasCompanyInfo = null;
                if (vm != null) {
                    vm1HasCompanyInfo = vm.getHasCompany();
                }
                updateLiveDataRegistration(15, vm1HasCompanyInfo);
                vm1HasCompanyInfoBoolean = safeUnbox(vm1HasCompanyInfo != null ? vm1HasCompanyInfo.getValue() : null);
            }
            if ((dirtyFlags & 3211264L) != 0) {
                LiveData<String> vm1CommentCountText = null;
                if (vm != null) {
                    vm1CommentCountText = vm.getCommentCountText();
                }
                updateLiveDataRegistration(16, vm1CommentCountText);
                if (vm1CommentCountText != null) {
                    vm1CommentCountTextValue = vm1CommentCountText.getValue();
                }
            }
            // initialized comes from a plain getter rather than LiveData, so it is reread only on
            // bits 20 and 21 (mask 3145728). A change inside the view model shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 3145728L) != 0) {
                if (vm != null) {
                    vmInitializedBoolean = vm.getInitialized();
                }
                vmNoInitializedBoolean = !vmInitializedBoolean;
            }
            // Slot 17's drawable is taken as is and applied to tagText's background.
            if ((dirtyFlags & 3276800L) != 0) {
                LiveData<MaterialShapeDrawable> vm1TypeBackground = null;
                if (vm != null) {
                    vm1TypeBackground = vm.getTypeBackground();
                }
                updateLiveDataRegistration(17, vm1TypeBackground);
                if (vm1TypeBackground != null) {
                    vm1TypeBackgroundValue = vm1TypeBackground.getValue();
                }
            }
            // Slot 18 reads getDistanceUnit and fills footerText.
            if ((dirtyFlags & 3407872L) != 0) {
                LiveData<String> vm1DistanceUnitText = null;
                if (vm != null) {
                    vm1DistanceUnitText = vm.getDistanceUnit();
                }
                updateLiveDataRegistration(18, vm1DistanceUnitText);
                if (vm1DistanceUnitText != null) {
                    vm1DistanceUnitTextValue = vm1DistanceUnitText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 2097152L) != 0) {
            // Handlers are attached only on a full refresh, which the constructor triggers. They
            // never need replacing, because each one forwards to whichever listener is current.
            this.countText.setOnClickListener(this.onCommentClick);
            this.confirmButton.setOnClickListener(this.onConfirmClick);
            this.navigationButton.setOnClickListener(this.onNavigateClick);
            this.detailButton.setOnClickListener(this.onDetailClick);
        }
        if ((dirtyFlags & 3145984L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, vm1ElevationLabelValue);
        }
        if ((dirtyFlags & 3145728L) != 0) {
            // Confirm shows while the view model is initialized, and navigation and detail show
            // while it is not; with initialized false, confirm gets false and the other two get
            // true.
            BindingAdapters.setVisible(this.confirmButton, vmInitializedBoolean);
            BindingAdapters.setVisible(this.navigationButton, vmNoInitializedBoolean);
            BindingAdapters.setVisible(this.detailButton, vmNoInitializedBoolean);
        }
        if ((dirtyFlags & 3146752L) != 0) {
            // tagLayout and hintText share the has-comments flag from slot 10.
            BindingAdapters.setVisible(this.tagLayout, vm1HasCommentsBoolean);
            BindingAdapters.setVisible(this.hintText, vm1HasCommentsBoolean);
        }
        if ((dirtyFlags & 3211264L) != 0) {
            // countText takes its text from slot 16 and its visibility from slot 4, so the two can
            // update in separate passes.
            TextViewBindingAdapter.setText(this.countText, vm1CommentCountTextValue);
        }
        if ((dirtyFlags & 3145744L) != 0) {
            BindingAdapters.setVisible(this.countText, vm1HasManyCommentsBoolean);
        }
        if ((dirtyFlags & 3145792L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, vm1DistanceTextValue);
        }
        if ((dirtyFlags & 3407872L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, vm1DistanceUnitTextValue);
        }
        if ((dirtyFlags & 3153920L) != 0) {
            // stateContainer's visibility follows has-telephone, while statusText shows the
            // telephone value.
            BindingAdapters.setVisible(this.stateContainer, vm1HasTelephoneBoolean);
        }
        if ((dirtyFlags & 3145856L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, vm1TelephoneValue);
        }
        if ((dirtyFlags & 3147776L) != 0) {
            BindingAdapters.setVisible(this.actionContainer, vm1HasOtherInfoBoolean);
        }
        if ((dirtyFlags & 3146240L) != 0) {
            TextViewBindingAdapter.setText(this.otherInfoText, vm1OtherInfoValue);
        }
        if ((dirtyFlags & 3145736L) != 0) {
            // Both texts come from the one StationBean, so a new bean updates the name and the
            // address together.
            TextViewBindingAdapter.setText(this.addressText, vm1StationDataAddress);
            TextViewBindingAdapter.setText(this.nameText, vm1StationDataTitle);
        }
        if ((dirtyFlags & 3145729L) != 0) {
            // addressText's visibility comes from slot 0 (getHasAddress), independently of its
            // text.
            BindingAdapters.setVisible(this.addressText, vm1CompanyInfoBoolean);
        }
        if ((dirtyFlags & 3178496L) != 0) {
            BindingAdapters.setVisible(this.ratingContainer, vm1HasCompanyInfoBoolean);
        }
        if ((dirtyFlags & 3145732L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vm1CompanyNameValue);
        }
        if ((dirtyFlags & 3145730L) != 0) {
            TextViewBindingAdapter.setText(super.addressText, vm1ElevationTextValue);
        }
        if ((dirtyFlags & 3162112L) != 0) {
            BindingAdapters.setVisible(this.chargeTypeText, vm1SelfOperatedStatusVisibleBoolean);
            BindingAdapters.setVisible(this.chargeTypeText, vm1SelfOperatedStatusVisibleBoolean);
        }
        if ((dirtyFlags & 3145760L) != 0) {
            TextViewBindingAdapter.setText(this.chargeTypeText, vm1ChargeTypeTextValue);
        }
        if ((dirtyFlags & 3276800L) != 0) {
            // A null drawable is passed straight to setBackground.
            this.tagText.setBackground(vm1TypeBackgroundValue);
        }
        if ((dirtyFlags & 3149824L) != 0) {
            // tagText's label comes from slot 12, separately from its background in slot 17.
            TextViewBindingAdapter.setText(this.tagText, vm1TypeLabelValue);
        }
    }

}
