/*
 * Binds one community post row to two inputs, a subtitle string and a CommunityDataBean. Each
 * setter ORs a bit into dirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits under the lock, then derives the author's nickname, the date-and-tag line, the admin
 * icon and the avatar. It also compares the subtitle with the post author's object id to decide
 * whether the avatar is enabled and which visibility flags the like and comment buttons get. Only
 * views whose inputs changed are touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityDataBean;
import com.taldavan.pojo.UserInfo;

import java.util.Objects;
import app.util.time.DateFormatter;
import app.util.common.helper.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class CommunityItemBinding2 extends CommunityItemBinding {

   /**
    * Only the barrier is found by resource id. mapBindings fills slots 0 to 7 from the views'
    * binding tags, which the constructor then clears with setTag(null).
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final ImageView avatarImage;
   public final ImageView actionIcon;


   static {
      sViewsWithIds.put(R.id.barrier1, 8);
   }


   public CommunityItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private CommunityItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ShapeableImageView)bindings[1], (Barrier)bindings[8], (MaterialButton)bindings[7], (MaterialButton)bindings[6], (TextView)bindings[5], (MaterialTextView)bindings[3]);
      ((CommunityItemBinding)this).avatarView.setTag(null);
      ((CommunityItemBinding)this).likeButton.setTag(null);
      ((CommunityItemBinding)this).commentButton.setTag(null);
      ((CommunityItemBinding)this).nameView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.avatarImage = (ImageView)bindings[2];
      this.avatarImage.setTag(null);
      this.actionIcon = (ImageView)bindings[4];
      this.actionIcon.setTag(null);
      ((CommunityItemBinding)this).timeView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void setSubtitle(String subtitle) {
      ((CommunityItemBinding)this).mSubtitle = subtitle;
      synchronized(this) {
         // Bit 1 marks the subtitle, bit 2 the community data and bit 4 a full invalidation.
         // executeBindings tests masks built from these bits.
         this.dirtyFlags |= 1L;
      }

      ((ViewDataBinding)this).notifyPropertyChanged(BR.subtitle);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String subtitle = ((CommunityItemBinding)this).mSubtitle;
      CommunityDataBean data = ((CommunityItemBinding)this).mCommunityData;
      long subtitleDirty = dirty & 7L;
      boolean subtitleMissing;
      boolean subtitlePresent;
      // Bits above 4 are scratch bits added only inside this pass. Bit 8 means a non-null subtitle
      // and bit 16 a null one. Later, 0x4000 or 0x2000 records whether the author differs, and 256
      // or 128 records whether the follow state is needed.
      if(subtitleDirty != 0L) {
         subtitleMissing = subtitle == null;
         subtitlePresent = subtitle != null;
         // mark which of the dependent branches below have to be evaluated
         if(subtitleDirty != 0L) {
            if(subtitleMissing) {
               dirty = dirty | 16L | 1024L;
            } else {
               dirty = dirty | 8L | 512L;
            }
         }

         if((7L & dirty) != 0L) {
            dirty |= subtitlePresent ? 64L : 32L;
         }
      } else {
         subtitleMissing = false;
         subtitlePresent = false;
      }

      // Mask 6 leaves out the subtitle bit, so changing only the subtitle skips re-reading the
      // user and reloading the avatar and text. In that case user starts null and is fetched again
      // below only if a non-null subtitle needs the author id.
      long dataDirty = 6L & dirty;
      UserInfo user;
      String nickname;
      int adminIconVisibility;
      String infoText;
      String avatarUrl;
      if(dataDirty != 0L) {
         long createdAt;
         if(data != null) {
            user = data.getUser();
            createdAt = data.getCreatedAt();
         } else {
            createdAt = 0L;
            user = null;
         }

         boolean admin;
         String tag;
         if(user != null) {
            nickname = user.getNickname();
            admin = user.isAdmin();
            tag = user.getTag();
            avatarUrl = user.getAvatarUrl();
         } else {
            admin = false;
            nickname = null;
            tag = null;
            avatarUrl = null;
         }

         if(dataDirty != 0L) {
            dirty |= admin ? 4096L : 2048L;
         }

         // 0 and 8 are View.VISIBLE and View.GONE, so for non-admins the admin icon disappears and
         // takes no space.
         adminIconVisibility = admin ? 0 : 8;
         // createdAt is scaled by 1000 before formatting (for example, 90 becomes 90000), then
         // joined to the tag with a middle dot.
         infoText = StringUtils.concat(StringUtils.concat(DateFormatter.format(createdAt * 1000L), " \u00b7 "), tag);
      } else {
         adminIconVisibility = 0;
         user = null;
         nickname = null;
         infoText = null;
         avatarUrl = null;
      }

      boolean otherUser;
      if((0x248L & dirty) != 0L) {
         if(data != null) {
            user = data.getUser();
         }

         // otherUser is true when the subtitle differs from the author's object id. For example,
         // subtitle "u1" against author "u2" gives true, while "u2" against "u2" gives false. A
         // missing user compares the subtitle with null.
         otherUser = !Objects.equals(subtitle, user != null ? user.getObjectId() : null);
         if((dirty & 8L) != 0L) {
            if(otherUser) {
               dirty |= 0x4000L;
            } else {
               dirty |= 0x2000L;
            }
         }
      } else {
         otherUser = false;
      }

      long combinedDirty = 7L & dirty;
      boolean showFollowing;
      boolean avatarEnabled;
      if(combinedDirty != 0L) {
         if(subtitlePresent) {
            showFollowing = otherUser;
         } else {
            showFollowing = false;
         }

         // The avatar stays enabled when there is no subtitle or when the post belongs to someone
         // else.
         avatarEnabled = subtitleMissing ? true : otherUser;
         if(combinedDirty != 0L) {
            dirty |= showFollowing ? 256L : 128L;
         }
      } else {
         showFollowing = false;
         avatarEnabled = false;
      }

      boolean following;
      boolean notFollowing;
      if((dirty & 0x4100L) != 0L) {
         if(data != null) {
            user = data.getUser();
         }

         if(user != null) {
            following = user.isFollowing();
         } else {
            following = false;
         }

         if((dirty & 0x4000L) != 0L) {
            notFollowing = !following;
         } else {
            notFollowing = false;
         }
      } else {
         following = false;
         notFollowing = false;
      }

      long refreshDirty = dirty & 7L;
      // The next three steps settle the flags passed to setVisible: notFollowing for likeButton
      // and following for commentButton. With subtitle "u1", author "u2" and isFollowing true,
      // only following is true. With isFollowing false, only notFollowing is true. When the
      // subtitle equals the author id, both are false. A null subtitle makes notFollowing true.
      if(refreshDirty == 0L || !showFollowing) {
         following = false;
      }

      if((dirty & 8L) == 0L || !otherUser) {
         notFollowing = false;
      }

      if(refreshDirty != 0L) {
         if(subtitleMissing) {
            notFollowing = true;
         }
      } else {
         notFollowing = false;
      }

      // Runs on any of bits 1, 2 or 4, because avatar enabling and the button flags depend on both
      // inputs.
      if(refreshDirty != 0L) {
         ((CommunityItemBinding)this).avatarView.setEnabled(avatarEnabled);
         BindingAdapters.setVisible(((CommunityItemBinding)this).likeButton, notFollowing);
         BindingAdapters.setVisible(((CommunityItemBinding)this).commentButton, following);
      }

      if((dirty & 6L) != 0L) {
         ImageView avatar = ((CommunityItemBinding)this).avatarView;
         BindingAdapters.loadImage(avatar, avatarUrl, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
         TextViewBindingAdapter.setText(((CommunityItemBinding)this).nameView, infoText);
         BindingAdapters.bindUserBadge(this.avatarImage, user);
         this.actionIcon.setVisibility(adminIconVisibility);
         TextViewBindingAdapter.setText(((CommunityItemBinding)this).timeView, nickname);
         BindingAdapters.setUserName(((CommunityItemBinding)this).timeView, user);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone marks everything dirty because both input masks, 7 and 6, include it.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void setCommunityData(CommunityDataBean communityData) {
      ((CommunityItemBinding)this).mCommunityData = communityData;
      synchronized(this) {
         // Bit 2 drives the data-dependent views, and notifyPropertyChanged tells observers of
         // this binding that communityData changed.
         this.dirtyFlags |= 2L;
      }

      ((ViewDataBinding)this).notifyPropertyChanged(BR.communityData);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (BR.subtitle == variableId) {
         setSubtitle((String) variable);
      } else if (BR.communityData == variableId) {
         setCommunityData((CommunityDataBean) variable);
      } else {
         variableSet = false;
   }
         return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
