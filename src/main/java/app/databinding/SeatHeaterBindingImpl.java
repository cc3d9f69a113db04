/*
 * Drives nine climate MaterialButtons from a VehicleClimateControlViewModel. Each button is shown
 * only when the current ClimateState reports a value for its control, two buttons mirror on/off
 * states, and five LiveData icon values set the button icons. Setters and LiveData callbacks OR
 * bits into mDirtyFlags under the object's lock and request a rebind. executeBindings snapshots
 * those bits, re-reads only the sources whose bits are set, and applies the results. Taps go
 * through nine ItemClickListener instances that call onItemClick with a source id, which forwards
 * to the current Click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.pojo.tesla.ClimateState;
import com.taldavan.pojo.vehicle.Heater;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleClimateSeatHeaterFragment;
import app.util.callback.ItemClickListener;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

/**
 * Implementing ItemClickCallback lets all nine listeners share one dispatch point in onItemClick.
 */
public class SeatHeaterBindingImpl extends VehicleClimateBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Slots 10 to 19 hold views that have ids but no binding expressions: the guidelines and the
     * image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideTop, 10);
        sViewsWithIds.put(R.id.guideStart, 11);
        sViewsWithIds.put(R.id.guideBottom, 12);
        sViewsWithIds.put(R.id.guideEnd, 13);
        sViewsWithIds.put(R.id.guideV1, 14);
        sViewsWithIds.put(R.id.guideV2, 15);
        sViewsWithIds.put(R.id.guideV3, 16);
        sViewsWithIds.put(R.id.guideH1, 17);
        sViewsWithIds.put(R.id.guideH2, 18);
        sViewsWithIds.put(R.id.imageView, 19);
    }

    /**
     * Bits 0 to 8 follow the flag mapping at the end of the class, and 0x100 means rebind
     * everything. The initial -1 keeps every bit set until the constructor's invalidateAll
     * replaces it with 0x100. Bits 0x200 and above are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener carries a fixed source id, from 1 to 9, assigned in the constructor;
     * onItemClick switches on that id. The listeners are attached to the buttons only on a full
     * rebind.
     */
    public final View.OnClickListener frontDefogListener;
    public final View.OnClickListener rearCenterListener;
    public final View.OnClickListener driverListener;
    public final View.OnClickListener rearRightListener;
    public final View.OnClickListener thirdRowLeftListener;
    public final View.OnClickListener passengerListener;
    public final View.OnClickListener steeringWheelListener;
    public final View.OnClickListener thirdRowRightListener;
    public final View.OnClickListener rearLeftListener;

    public SeatHeaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twenty slots: 0 is the CoordinatorLayout root, 1 to 9 are the buttons, and 10
        // to 19 are the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SeatHeaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of local observable fields. Ids 0 to 5 are the LiveData
        // sources registered in executeBindings and matched by the cases in onFieldChange.
        super(bindingComponent, root, 6,
                (MaterialButton) bindings[2], (Guideline) bindings[12], (Guideline) bindings[13], (Guideline) bindings[17],
                (Guideline) bindings[18], (Guideline) bindings[11], (Guideline) bindings[10], (Guideline) bindings[14],
                (Guideline) bindings[15], (Guideline) bindings[16], (ImageView) bindings[19], (CoordinatorLayout) bindings[0],
                (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[6],
                (MaterialButton) bindings[5], (MaterialButton) bindings[7], (MaterialButton) bindings[1],
                (MaterialButton) bindings[8], (MaterialButton) bindings[9]
                );
        this.fanButton.setTag(null);
        this.rootLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.bottomButton.setTag(null);
        this.seatButton.setTag(null);
        this.tempButton.setTag(null);
        this.lowButton.setTag(null);
        this.highButton.setTag(null);
        this.offButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids are 1 steering wheel, 2 front defog, 3 driver, 4 passenger, 5 rear left, 6
        // rear center, 7 rear right, 8 third row left and 9 third row right.
        this.frontDefogListener = new ItemClickListener(this, 2);
        this.rearCenterListener = new ItemClickListener(this, 6);
        this.driverListener = new ItemClickListener(this, 3);
        this.rearRightListener = new ItemClickListener(this, 7);
        this.thirdRowLeftListener = new ItemClickListener(this, 8);
        this.passengerListener = new ItemClickListener(this, 4);
        this.steeringWheelListener = new ItemClickListener(this, 1);
        this.thirdRowRightListener = new ItemClickListener(this, 9);
        this.rearLeftListener = new ItemClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 makes the next pass take every branch, because every mask
                // tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((VehicleClimateSeatHeaterFragment.Click) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VehicleClimateControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on a registered LiveData to that source's dirty bit. Local ids 0 to 5
        // are the registration slots passed to updateLiveDataRegistration, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClimateState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSeatHeaterIcon4((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSeatHeaterIcon2((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSeatHeaterIcon0((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSeatHeaterIcon3((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSeatHeaterIcon1((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClimateState(LiveData ViewModelClimateState, int fieldId) {
        // A LiveData change arrives with field id 0, and only that id counts. Returning true tells
        // the library that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatHeaterIcon4(LiveData<Integer> ViewModelSeatHeaterIcon4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatHeaterIcon2(LiveData<Integer> ViewModelSeatHeaterIcon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatHeaterIcon0(LiveData<Integer> ViewModelSeatHeaterIcon0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatHeaterIcon3(LiveData<Integer> ViewModelSeatHeaterIcon3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatHeaterIcon1(LiveData<Integer> ViewModelSeatHeaterIcon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable VehicleClimateSeatHeaterFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VehicleClimateControlViewModel ViewModel) {
        // Setting a new view model sets 0x40, which is inside every source mask from 0x141 to
        // 0x160. As a result, all six LiveData registrations are redone against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means changes that arrive during the pass set
        // fresh bits and cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleClimateControlViewModel viewModel = mViewModel;
        boolean lowButtonActivated = false;
        boolean fanButtonActivated = false;
        int fanButtonAndroidVisibilityGone = 0;
        int leftButtonAndroidVisibilityGone = 0;
        int rightButtonAndroidVisibilityGone = 0;
        int bottomButtonAndroidVisibilityGone = 0;
        int seatButtonAndroidVisibilityGone = 0;
        int tempButtonAndroidVisibilityGone = 0;
        int lowButtonAndroidVisibilityGone = 0;
        int highButtonAndroidVisibilityGone = 0;
        int offButtonAndroidVisibilityGone = 0;
        int viewModelSeatHeaterIcon0Value = 0;
        int viewModelSeatHeaterIcon1Value = 0;
        int viewModelSeatHeaterIcon2Value = 0;
        int viewModelSeatHeaterIcon3Value = 0;
        int viewModelSeatHeaterIcon4Value = 0;

        // 0x17f is bits 0 to 6 plus 0x100, meaning some source or the view model changed. Only a
        // pass with just the click bit skips this block.
        if ((dirtyFlags & 0x17fL) != 0) {
                // Climate-state work runs when 0x1, 0x40 or 0x100 is set. For example, a new
                // ClimateState value gives flags 0x1: 0x1 & 0x141 is nonzero, so visibility and
                // activation are recomputed, while 0x1 & 0x142 through 0x1 & 0x160 are all zero,
                // so no icon is re-read.
                if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.climateState
                    LiveData viewModelClimateState = null;
                    if (viewModel != null) {
                        viewModelClimateState = viewModel.climateState;
                    }
                    // Registers this LiveData as local field 0, so its later changes come back
                    // through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelClimateState);

                    ClimateState viewModelClimateStateValue = null;
                    if (viewModelClimateState != null) {
                        // read viewModel.climateState.getValue()
                        viewModelClimateStateValue = (ClimateState) viewModelClimateState.getValue();
                    }

                    Boolean steeringWheelHeater = null;
                    Integer seatHeaterThirdRowLeft = null;
                    Integer seatHeaterRight = null;
                    Integer seatHeaterThirdRowRight = null;
                    Boolean frontDefrosterOn = null;
                    Integer seatHeaterLeft = null;
                    Integer seatHeaterRearRight = null;
                    Boolean frontDefrosterOn1 = null;
                    Integer seatHeaterRearCenter = null;
                    Integer seatHeaterRearLeft = null;
                    // With no view model, no LiveData or no value yet, every field stays null.
                    // Every button below is then hidden and both activation states are false.
                    if (viewModelClimateStateValue != null) {
                        steeringWheelHeater = viewModelClimateStateValue.getSteeringWheelHeater();
                        seatHeaterThirdRowLeft = viewModelClimateStateValue.getSeatHeaterThirdRowLeft();
                        seatHeaterRight = viewModelClimateStateValue.getSeatHeaterRight();
                        seatHeaterThirdRowRight = viewModelClimateStateValue.getSeatHeaterThirdRowRight();
                        frontDefrosterOn = viewModelClimateStateValue.isFrontDefrosterOn();
                        seatHeaterLeft = viewModelClimateStateValue.getSeatHeaterLeft();
                        seatHeaterRearRight = viewModelClimateStateValue.getSeatHeaterRearRight();
                        frontDefrosterOn1 = viewModelClimateStateValue.isFrontDefrosterOn();
                        seatHeaterRearCenter = viewModelClimateStateValue.getSeatHeaterRearCenter();
                        seatHeaterRearLeft = viewModelClimateStateValue.getSeatHeaterRearLeft();
                    }

                    boolean hasSteeringWheelHeater = (steeringWheelHeater) != (null);
                    // safeUnbox turns a null Boolean into false, so a missing steering wheel value
                    // shows as not activated.
                    lowButtonActivated = ViewDataBinding.safeUnbox(steeringWheelHeater);
                    boolean hasSeatHeaterThirdRowLeft = (seatHeaterThirdRowLeft) != (null);
                    boolean hasSeatHeaterRight = (seatHeaterRight) != (null);
                    boolean hasSeatHeaterThirdRowRight = (seatHeaterThirdRowRight) != (null);
                    boolean hasFrontDefroster = (frontDefrosterOn) != (null);
                    boolean hasSeatHeaterLeft = (seatHeaterLeft) != (null);
                    boolean hasSeatHeaterRearRight = (seatHeaterRearRight) != (null);
                    // This second read of the same defroster flag feeds the fan button's activated
                    // state, while frontDefrosterOn decides its visibility.
                    fanButtonActivated = ViewDataBinding.safeUnbox(frontDefrosterOn1);
                    boolean hasSeatHeaterRearCenter = (seatHeaterRearCenter) != (null);
                    boolean hasSeatHeaterRearLeft = (seatHeaterRearLeft) != (null);

                    // records which visibility branch each view took
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSteeringWheelHeater) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSeatHeaterThirdRowLeft) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSeatHeaterRight) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSeatHeaterThirdRowRight) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasFrontDefroster) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSeatHeaterLeft) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSeatHeaterRearRight) {
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSeatHeaterRearCenter) {
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x141L) != 0) {
                        if (hasSeatHeaterRearLeft) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }

                    // a control is shown only when the car reports a value for it
                    lowButtonAndroidVisibilityGone = ((hasSteeringWheelHeater) ? (View.VISIBLE) : (View.GONE));
                    highButtonAndroidVisibilityGone = ((hasSeatHeaterThirdRowLeft) ? (View.VISIBLE) : (View.GONE));
                    rightButtonAndroidVisibilityGone = ((hasSeatHeaterRight) ? (View.VISIBLE) : (View.GONE));
                    offButtonAndroidVisibilityGone = ((hasSeatHeaterThirdRowRight) ? (View.VISIBLE) : (View.GONE));
                    fanButtonAndroidVisibilityGone = ((hasFrontDefroster) ? (View.VISIBLE) : (View.GONE));
                    leftButtonAndroidVisibilityGone = ((hasSeatHeaterLeft) ? (View.VISIBLE) : (View.GONE));
                    tempButtonAndroidVisibilityGone = ((hasSeatHeaterRearRight) ? (View.VISIBLE) : (View.GONE));
                    bottomButtonAndroidVisibilityGone = ((hasSeatHeaterRearCenter) ? (View.VISIBLE) : (View.GONE));
                    seatButtonAndroidVisibilityGone = ((hasSeatHeaterRearLeft) ? (View.VISIBLE) : (View.GONE));
                }
            if ((dirtyFlags & 0x142L) != 0) {

                    // read viewModel.seatHeaterIcon4
                    LiveData<Integer> viewModelSeatHeaterIcon4 = null;
                        if (viewModel != null) {
                            viewModelSeatHeaterIcon4 = viewModel.seatHeaterIcon4;
                        }
                        // Local field 1. When the view model or the LiveData is missing, the null
                        // value unboxes to 0 before it reaches setIconRes.
                        updateLiveDataRegistration(1, viewModelSeatHeaterIcon4);

                        viewModelSeatHeaterIcon4Value = ViewDataBinding.safeUnbox(viewModelSeatHeaterIcon4 != null ? viewModelSeatHeaterIcon4.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    // read viewModel.seatHeaterIcon2
                    LiveData<Integer> viewModelSeatHeaterIcon2 = null;
                        if (viewModel != null) {
                            viewModelSeatHeaterIcon2 = viewModel.seatHeaterIcon2;
                        }
                        updateLiveDataRegistration(2, viewModelSeatHeaterIcon2);

                        viewModelSeatHeaterIcon2Value = ViewDataBinding.safeUnbox(viewModelSeatHeaterIcon2 != null ? viewModelSeatHeaterIcon2.getValue() : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    // read viewModel.seatHeaterIcon0
                    LiveData<Integer> viewModelSeatHeaterIcon0 = null;
                        if (viewModel != null) {
                            viewModelSeatHeaterIcon0 = viewModel.seatHeaterIcon0;
                        }
                        updateLiveDataRegistration(3, viewModelSeatHeaterIcon0);

                        viewModelSeatHeaterIcon0Value = ViewDataBinding.safeUnbox(viewModelSeatHeaterIcon0 != null ? viewModelSeatHeaterIcon0.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    // read viewModel.seatHeaterIcon3
                    LiveData<Integer> viewModelSeatHeaterIcon3 = null;
                        if (viewModel != null) {
                            viewModelSeatHeaterIcon3 = viewModel.seatHeaterIcon3;
                        }
                        updateLiveDataRegistration(4, viewModelSeatHeaterIcon3);

                        viewModelSeatHeaterIcon3Value = ViewDataBinding.safeUnbox(viewModelSeatHeaterIcon3 != null ? viewModelSeatHeaterIcon3.getValue() : null);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    // read viewModel.seatHeaterIcon1
                    LiveData<Integer> viewModelSeatHeaterIcon1 = null;
                        if (viewModel != null) {
                            viewModelSeatHeaterIcon1 = viewModel.seatHeaterIcon1;
                        }
                        updateLiveDataRegistration(5, viewModelSeatHeaterIcon1);

                        viewModelSeatHeaterIcon1Value = ViewDataBinding.safeUnbox(viewModelSeatHeaterIcon1 != null ? viewModelSeatHeaterIcon1.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Button-to-source wiring is fan 2, left 3, right 4, bottom 6, off 9, seat 5, temp 7,
            // high 8 and low 1. The listeners are final, so attaching them once per full rebind is
            // enough.
            this.fanButton.setOnClickListener(this.frontDefogListener);
            this.leftButton.setOnClickListener(this.driverListener);
            this.rightButton.setOnClickListener(this.passengerListener);
            this.bottomButton.setOnClickListener(this.rearCenterListener);
            this.offButton.setOnClickListener(this.thirdRowRightListener);
            this.seatButton.setOnClickListener(this.rearLeftListener);
            this.tempButton.setOnClickListener(this.rearRightListener);
            this.highButton.setOnClickListener(this.thirdRowLeftListener);
            this.lowButton.setOnClickListener(this.steeringWheelListener);
        }
        // Whenever this test holds, the 0x141 branch above has also run, so the values applied
        // here are the ones just computed.
        if ((dirtyFlags & 0x141L) != 0) {
            this.fanButton.setVisibility(fanButtonAndroidVisibilityGone);
            BindingAdapters.setActivated(this.fanButton, fanButtonActivated);
            this.leftButton.setVisibility(leftButtonAndroidVisibilityGone);
            this.rightButton.setVisibility(rightButtonAndroidVisibilityGone);
            this.bottomButton.setVisibility(bottomButtonAndroidVisibilityGone);
            this.seatButton.setVisibility(seatButtonAndroidVisibilityGone);
            this.tempButton.setVisibility(tempButtonAndroidVisibilityGone);
            this.lowButton.setVisibility(lowButtonAndroidVisibilityGone);
            BindingAdapters.setActivated(this.lowButton, lowButtonActivated);
            this.highButton.setVisibility(highButtonAndroidVisibilityGone);
            this.offButton.setVisibility(offButtonAndroidVisibilityGone);
        }
        // Each icon is set only when its own LiveData bit, the view model bit or 0x100 is set.
        // Some values feed two buttons: icon4 drives seatButton and highButton, and icon0 drives
        // tempButton and offButton.
        if ((dirtyFlags & 0x144L) != 0) {
            BindingAdapters.setIconRes(this.leftButton, viewModelSeatHeaterIcon2Value);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            BindingAdapters.setIconRes(this.rightButton, viewModelSeatHeaterIcon3Value);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            BindingAdapters.setIconRes(this.bottomButton, viewModelSeatHeaterIcon1Value);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            BindingAdapters.setIconRes(this.seatButton, viewModelSeatHeaterIcon4Value);
            BindingAdapters.setIconRes(this.highButton, viewModelSeatHeaterIcon4Value);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            BindingAdapters.setIconRes(this.tempButton, viewModelSeatHeaterIcon0Value);
            BindingAdapters.setIconRes(this.offButton, viewModelSeatHeaterIcon0Value);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // mClick is read once at tap time; if no Click has been set, the tap does nothing.
        VehicleClimateSeatHeaterFragment.Click click = mClick;

        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.toggleSteeringWheelHeater();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.toggleFrontDefog();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.toggleSeatHeater(Heater.Driver);
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.toggleSeatHeater(Heater.Passenger);
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.toggleSeatHeater(Heater.RearLeft);
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.toggleSeatHeater(Heater.RearCenter);
                }
                break;
            }
            case 7: {
                if (click != null) {
                    click.toggleSeatHeater(Heater.RearRight);
                }
                break;
            }
            case 8: {
                if (click != null) {
                    click.toggleSeatHeater(Heater.RearLeft);
                }
                break;
            }
            case 9: {
                if (click != null) {
                    click.toggleSeatHeater(Heater.RearRight);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.climateState
        flag 1 (0x2L): viewModel.seatHeaterIcon4
        flag 2 (0x4L): viewModel.seatHeaterIcon2
        flag 3 (0x8L): viewModel.seatHeaterIcon0
        flag 4 (0x10L): viewModel.seatHeaterIcon3
        flag 5 (0x20L): viewModel.seatHeaterIcon1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
