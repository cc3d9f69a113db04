/*
 * Binds a notification row to one NotificationBean. setNotification stores it, sets bit 0x1 and
 * requests a rebind; executeBindings then reads the sender's avatar URL, nickname and the creation
 * time. It loads the avatar and badge, writes the nickname into referContent and formats the time
 * as a relative marker in timeText. A full rebind (bit 0x2) also passes false to setGone for
 * userAvatar.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.NotificationBean;
import com.taldavan.pojo.UserInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class NotificationItemBinding extends NotificationBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.unreadMarker, 5);
        viewIndexes.put(R.id.titleText, 6);
        viewIndexes.put(R.id.referLayout, 7);
        viewIndexes.put(R.id.referImage, 8);
        viewIndexes.put(R.id.referTitle, 9);
        viewIndexes.put(R.id.referContent, 10);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Slot 2 view that the base constructor takes no parameter for; it receives the sender's badge
     * through bindUserBadge.
     */
    public final ShapeableImageView avatarImageView;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 11 views: slots 0 to 4 through binding tags and 5 to 10 by id from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[10]
            , (ShapeableImageView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[6]
            , (ShapeableImageView) bindings[5]
            );
        this.userAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImageView = (ShapeableImageView) bindings[2];
        this.avatarImageView.setTag(null);
        this.referContent.setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit, replacing the all-ones initial value before
                // the first pass.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id so a caller can tell the value was ignored.
        if (BR.notification == variableId) {
            setNotification((NotificationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
        public void setNotification(NotificationBean Notification) {
            // Stores the bean before setting bit 0x1, so the scheduled pass reads the new value.
            this.mNotification = Notification;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.notification);
            requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock so a setter called during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        NotificationBean notification = this.mNotification;
        String userInfoAvatarUrl = null;
        UserInfo fromUser = null;
        String userInfoNickname;
        long notificationCreatedAt1000;

        // The 0x3 mask covers both a new notification and a full rebind; a null notification or
        // sender leaves nickname and avatar URL null.
        if ((dirtyFlags & 0x3L) != 0) {
            Long notificationCreatedAt;
            if (notification != null) {
                fromUser = notification.getFromUser();
                notificationCreatedAt = notification.getCreatedAt();
            } else {
                notificationCreatedAt = null;
                fromUser = null;
            }


            if (fromUser != null) {
                userInfoNickname = fromUser.getNickname();
                userInfoAvatarUrl = fromUser.getAvatarUrl();
            } else {
                userInfoNickname = null;
            }
            // Converts seconds to milliseconds, e.g. 120 becomes 120000; a null createdAt becomes
            // 0, which yields a very large span below and lands in the formatted-date branch.
            notificationCreatedAt1000 = (notificationCreatedAt == null ? 0L : notificationCreatedAt.longValue()) * 1000L;
        } else {
            notificationCreatedAt1000 = 0L;
            userInfoNickname = null;
            userInfoAvatarUrl = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The user avatar is shown on a full rebind.
            BindingAdapters.setGone(this.userAvatar, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView userAvatar = this.userAvatar;
            BindingAdapters.loadImage(userAvatar, userInfoAvatarUrl, AppCompatResources.getDrawable(userAvatar.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            BindingAdapters.bindUserBadge(this.avatarImageView, fromUser);
            // The user tag and the nickname text both go to referContent, the tag call first.
            BindingAdapters.setUserTag(this.referContent, fromUser);
            TextViewBindingAdapter.setText(this.referContent, userInfoNickname);

            // Relative time: just now, seconds, minutes, hours, days up to a week, then the date.
            TextView view = this.timeText;
            Number number = notificationCreatedAt1000;
            Context context = view.getContext();
            Long time = number.longValue();
            String timeMarker;
            if (time != null) {
                // Elapsed milliseconds between now and the creation time.
                long span = System.currentTimeMillis() - time;
                if (span < 0L) {
                    // A creation time ahead of the clock is shown with %tc, the full date and
                    // time.
                    timeMarker = String.format("%tc", time);
                } else {
                    long second = 1000;
                    // Each step divides by its unit and rounds down, e.g. a span of 90000 ms is
                    // past 60000 and below 3600000, so it shows the minute text with 90000 / 60000
                    // = 1.
                    if (span < second) {
                        timeMarker = context.getString(R.string.time_marker_just_now);
                    } else {
                        long minute = 60000;
                        if (span < minute) {
                            timeMarker = context.getString(R.string.time_marker_second, Long.valueOf(span / second));
                        } else {
                            long hour = 3600000;
                            if (span < hour) {
                                timeMarker = context.getString(R.string.time_marker_minute, Long.valueOf(span / minute));
                            } else {
                                long day = 86400000;
                                if (span < day) {
                                    timeMarker = context.getString(R.string.time_marker_hour, Long.valueOf(span / hour));
                                } else {
                                    // Whole days 1 to 7 use the day text; from 8 days on, e.g.
                                    // 691200000 ms / 86400000 = 8, the %tF year-month-day form is
                                    // used.
                                    long days = span / day;
                                    if (days < 8) {
                                        timeMarker = context.getString(R.string.time_marker_day, Long.valueOf(days));
                                    } else {
                                        timeMarker = String.format("%tF", time);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                timeMarker = context.getString(R.string.time_marker_just_now);
            }
            view.setText(timeMarker);
        }
    }
    // Dirty bits: 0x1 notification, 0x2 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
