/*
 * Keeps seven string fields of the handler and the form's views in step. executeBindings reads
 * each changed field, re-registers it in its own observer slot (0 to 6) and writes it into its
 * view. Five InverseBindingListener watchers, attached once, copy edits back into the matching
 * fields. A field change arrives through onFieldChange, which sets that field's bit. setHandler,
 * setModel and invalidateAll set higher bits that widen the next pass. The included action bar is
 * a nested binding: it receives the model, executes after this binding, and shares invalidation,
 * pending checks and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.core.callback.databind.StringObservableField;
import com.taldavan.ui.activity.chargingpile.GarteVexDetailsActivity;

import app.discount.model.TitleBarModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

/**
 * A form whose edit texts are two-way bound to StringObservableField values on a
 * GarteVexDetailsViewModel handler. It also includes an action bar binding that receives the
 * TitleBarModel.
 */
public class GarteVexFormBinding extends GarteVexDetailsBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @Nullable
   public final ConstraintBinding mboundView0;
   @NonNull
   public final ConstraintLayout mboundView1;
   /**
    * Views and fields are paired as follows: mboundView2 is pileName, 3 is pileNumber, 4 is
    * address, 5 is contact, 6 is power, 7 is phone and 8 is capacity. The address and power views
    * (4 and 6) have no watcher, so they only display.
    */
   @NonNull
   public final AppCompatEditText mboundView2;
   @NonNull
   public final AppCompatEditText mboundView3;
   @NonNull
   public final AppCompatTextView mboundView4;
   @NonNull
   public final AppCompatEditText mboundView5;
   @NonNull
   public final AppCompatTextView mboundView6;
   @NonNull
   public final AppCompatEditText mboundView7;
   @NonNull
   public final AppCompatEditText mboundView8;
   @NonNull
   public InverseBindingListener mWatcherFifth = new InverseBindingListener() {
      @Override
      public void onChange() {
         String mboundView8Text = TextViewBindingAdapter.getTextString(GarteVexFormBinding.this.mboundView8);
         GarteVexDetailsActivity.GarteVexDetailsViewModel handler = GarteVexFormBinding.this.mHandler;
         boolean handlerJavaLangObjectNull = handler != null;
         if (handlerJavaLangObjectNull) {
            ObservableField capacityGet = handler.capacity;
            boolean capacityGetJavaLangObjectNull = capacityGet != null;
            if (capacityGetJavaLangObjectNull) {
               // Setting the field notifies its observer, so the next pass calls setText with the
               // same text. TextViewBindingAdapter.setText returns early when the content is
               // unchanged, which keeps this round trip from rewriting the view.
               capacityGet.set(mboundView8Text);
            }
         }

      }
   };
   @NonNull
   public InverseBindingListener mWatcherFirst = new InverseBindingListener() {
      @Override
      public void onChange() {
         String mboundView2Text = TextViewBindingAdapter.getTextString(GarteVexFormBinding.this.mboundView2);
         GarteVexDetailsActivity.GarteVexDetailsViewModel handler = GarteVexFormBinding.this.mHandler;
         boolean handlerJavaLangObjectNull = handler != null;
         if (handlerJavaLangObjectNull) {
            ObservableField pileNameGet = handler.pileName;
            boolean pileNameGetJavaLangObjectNull = pileNameGet != null;
            if (pileNameGetJavaLangObjectNull) {
               pileNameGet.set(mboundView2Text);
            }
         }

      }
   };
   @NonNull
   public InverseBindingListener mWatcherFourth = new InverseBindingListener() {
      @Override
      public void onChange() {
         String mboundView7Text = TextViewBindingAdapter.getTextString(GarteVexFormBinding.this.mboundView7);
         GarteVexDetailsActivity.GarteVexDetailsViewModel handler = GarteVexFormBinding.this.mHandler;
         boolean handlerJavaLangObjectNull = handler != null;
         if (handlerJavaLangObjectNull) {
            ObservableField phoneGet = handler.phone;
            boolean phoneGetJavaLangObjectNull = phoneGet != null;
            if (phoneGetJavaLangObjectNull) {
               phoneGet.set(mboundView7Text);
            }
         }

      }
   };
   @NonNull
   public InverseBindingListener mWatcherSecond = new InverseBindingListener() {
      @Override
      public void onChange() {
         String mboundView3Text = TextViewBindingAdapter.getTextString(GarteVexFormBinding.this.mboundView3);
         GarteVexDetailsActivity.GarteVexDetailsViewModel handler = GarteVexFormBinding.this.mHandler;
         boolean handlerJavaLangObjectNull = handler != null;
         if (handlerJavaLangObjectNull) {
            ObservableField pileNumberGet = handler.pileNumber;
            boolean pileNumberGetJavaLangObjectNull = pileNumberGet != null;
            if (pileNumberGetJavaLangObjectNull) {
               pileNumberGet.set(mboundView3Text);
            }
         }

      }
   };
   @NonNull
   public InverseBindingListener mWatcherThird = new InverseBindingListener() {
      @Override
      public void onChange() {
         String mboundView5Text = TextViewBindingAdapter.getTextString(GarteVexFormBinding.this.mboundView5);
         GarteVexDetailsActivity.GarteVexDetailsViewModel handler = GarteVexFormBinding.this.mHandler;
         boolean handlerJavaLangObjectNull = handler != null;
         if (handlerJavaLangObjectNull) {
            ObservableField contactGet = handler.contact;
            boolean contactGetJavaLangObjectNull = contactGet != null;
            if (contactGetJavaLangObjectNull) {
               contactGet.set(mboundView5Text);
            }
         }

      }
   };
   /**
    * Bits 1, 2, 4, 8, 16, 32 and 64 mean contact, capacity, phone, power, pileName, pileNumber and
    * address changed, in the same order as observer slots 0 to 6. Bit 128 means the handler was
    * set, 256 the model was set and 512 a full invalidation.
    */
   public long mDirtyFlags;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      sIncludes.setIncludes(0, new String[]{"include_action_bar"}, new int[]{8}, new int[]{R.layout.include_action_bar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.formLayout, 9);
      sViewsWithIds.put(R.id.btn_protocol, 10);
      sViewsWithIds.put(R.id.btn_commit, 11);
   }

   /**
    * The 12 slots hold bound views in 0 to 7, the include in 8 and id-only views in 9 to 11.
    */
   public GarteVexFormBinding(DataBindingComponent bindingComponent, View root) {
      // The layout's views are mapped once and handed to the main constructor.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private GarteVexFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 7 is the observer slot count, one slot per handler field.
      super(bindingComponent, root, 7, (MaterialButton)bindings[11], (TextView)bindings[10], (LinearLayoutCompat)bindings[9]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintBinding)bindings[8];
      if (this.mboundView0 != null) {
         // Registering the include as a contained binding makes its rebind requests go through
         // this binding.
         setContainedBinding(this.mboundView0);
      }

      this.mboundView1 = (ConstraintLayout)bindings[0];
      this.mboundView1.setTag(null);
      this.mboundView2 = (AppCompatEditText)bindings[1];
      this.mboundView2.setTag(null);
      this.mboundView3 = (AppCompatEditText)bindings[2];
      this.mboundView3.setTag(null);
      this.mboundView4 = (AppCompatTextView)bindings[3];
      this.mboundView4.setTag(null);
      this.mboundView5 = (AppCompatEditText)bindings[4];
      this.mboundView5.setTag(null);
      this.mboundView6 = (AppCompatTextView)bindings[5];
      this.mboundView6.setTag(null);
      this.mboundView7 = (AppCompatEditText)bindings[6];
      this.mboundView7.setTag(null);
      this.mboundView8 = (AppCompatEditText)bindings[7];
      this.mboundView8.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Starts with only bit 512. Every mask in executeBindings includes 512, so the first pass
      // reads every field, hands over the model and attaches the watchers.
      this.invalidateAll();
   }

   @Override
   public void setHandler(@Nullable GarteVexDetailsActivity.GarteVexDetailsViewModel handler) {
      this.mHandler = handler;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(BR.handler);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GarteVexDetailsActivity.GarteVexDetailsViewModel handler = this.mHandler;
      TitleBarModel model = this.mModel;
      String contactGet = null;
      String capacityGet = null;
      String phoneGet = null;
      String powerGet = null;
      String pileNameGet = null;
      String pileNumberGet = null;
      String addressGet = null;
      // 767 is 512 | 128 | 127, so a model-only change (256) skips every field read. Each inner
      // mask is 640 plus one field bit; for example, 644 = 512 + 128 + 4 for phone.
      if ((dirtyFlags & 767L) != 0L) {
         if ((dirtyFlags & 641L) != 0L) {
            StringObservableField handlerContact;
            if (handler != null) {
               handlerContact = handler.contact;
            } else {
               handlerContact = null;
            }

            // Registering a slot replaces whatever observable it held before, so only the current
            // handler's fields are watched.
            this.updateRegistration(0, handlerContact);
            if (handlerContact != null) {
               contactGet = handlerContact.get();
            }
         }

         if ((dirtyFlags & 642L) != 0L) {
            StringObservableField handlerCapacity;
            if (handler != null) {
               handlerCapacity = handler.capacity;
            } else {
               handlerCapacity = null;
            }

            this.updateRegistration(1, handlerCapacity);
            if (handlerCapacity != null) {
               capacityGet = handlerCapacity.get();
            }
         }

         if ((dirtyFlags & 644L) != 0L) {
            StringObservableField handlerPhone;
            if (handler != null) {
               handlerPhone = handler.phone;
            } else {
               handlerPhone = null;
            }

            this.updateRegistration(2, handlerPhone);
            if (handlerPhone != null) {
               phoneGet = handlerPhone.get();
            }
         }

         if ((dirtyFlags & 648L) != 0L) {
            StringObservableField handlerPower;
            if (handler != null) {
               handlerPower = handler.power;
            } else {
               handlerPower = null;
            }

            this.updateRegistration(3, handlerPower);
            if (handlerPower != null) {
               powerGet = handlerPower.get();
            }
         }

         if ((dirtyFlags & 656L) != 0L) {
            StringObservableField handlerPileName;
            if (handler != null) {
               handlerPileName = handler.pileName;
            } else {
               handlerPileName = null;
            }

            this.updateRegistration(4, handlerPileName);
            if (handlerPileName != null) {
               pileNameGet = handlerPileName.get();
            }
         }

         if ((dirtyFlags & 672L) != 0L) {
            StringObservableField handlerPileNumber;
            if (handler != null) {
               handlerPileNumber = handler.pileNumber;
            } else {
               handlerPileNumber = null;
            }

            this.updateRegistration(5, handlerPileNumber);
            if (handlerPileNumber != null) {
               pileNumberGet = handlerPileNumber.get();
            }
         }

         if ((dirtyFlags & 704L) != 0L) {
            StringObservableField handlerAddress;
            if (handler != null) {
               handlerAddress = handler.address;
            } else {
               handlerAddress = null;
            }

            this.updateRegistration(6, handlerAddress);
            if (handlerAddress != null) {
               addressGet = handlerAddress.get();
            }
         }
      }

      // 768 is 512 | 256: the action bar gets the model only on a full invalidation or on
      // setModel.
      if ((dirtyFlags & 768L) != 0L) {
         this.mboundView0.setItem(model);
      }

      // Each setText uses the same mask as the read that filled its local. A local that was not
      // read stays null and is never applied. Example: a phone change snapshots 4, and only 4 &
      // 644 is non-zero, so only mboundView7 gets new text.
      if ((656L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView2, pileNameGet);
      }

      // Watchers are attached only on a full invalidation, because they read mHandler themselves
      // on each edit.
      if ((512L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mWatcherFirst);
         TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mWatcherSecond);
         TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mWatcherThird);
         TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.mWatcherFourth);
         TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, this.mWatcherFifth);
      }

      if ((dirtyFlags & 672L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView3, pileNumberGet);
      }

      if ((dirtyFlags & 704L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView4, addressGet);
      }

      if ((dirtyFlags & 641L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView5, contactGet);
      }

      if ((dirtyFlags & 648L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView6, powerGet);
      }

      if ((dirtyFlags & 644L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView7, phoneGet);
      }

      if ((dirtyFlags & 642L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView8, capacityGet);
      }

      // The include's pending bindings run after this binding's, in the same pass as the setItem
      // above.
      executeBindingsOn(this.mboundView0);

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mboundView0.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 512L;
      }

      this.mboundView0.invalidateAll();

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.handler == variableId) {
         setHandler((GarteVexDetailsActivity.GarteVexDetailsViewModel) variable);
      } else if (BR.model == variableId) {
         setModel((TitleBarModel) variable);
      } else {
         variableSet = false;
   }
         return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeHandlerContact((StringObservableField)observable, fieldId);
      case 1:
         return this.onChangeHandlerCapacity((StringObservableField)observable, fieldId);
      case 2:
         return this.onChangeHandlerPhone((StringObservableField)observable, fieldId);
      case 3:
         return this.onChangeHandlerPower((StringObservableField)observable, fieldId);
      case 4:
         return this.onChangeHandlerPileName((StringObservableField)observable, fieldId);
      case 5:
         return this.onChangeHandlerPileNumber((StringObservableField)observable, fieldId);
      case 6:
         return this.onChangeHandlerAddress((StringObservableField)observable, fieldId);
      default:
         return false;
      }
   }

   /**
    * ObservableField.set notifies with fieldId 0, and only that id marks the field dirty. Any
    * other id returns false, so no rebind is scheduled.
    */
   private boolean onChangeHandlerContact(StringObservableField handlerContact, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeHandlerCapacity(StringObservableField handlerCapacity, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            changed = true;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeHandlerPhone(StringObservableField handlerPhone, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            changed = true;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeHandlerPower(StringObservableField handlerPower, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            changed = true;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeHandlerPileName(StringObservableField handlerPileName, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            changed = true;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeHandlerPileNumber(StringObservableField handlerPileNumber, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            changed = true;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeHandlerAddress(StringObservableField handlerAddress, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            changed = true;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public void setModel(@Nullable TitleBarModel model) {
      this.mModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(BR.model);
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView0.setLifecycleOwner(lifecycleOwner);

   }
}
