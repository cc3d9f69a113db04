/*
 * Describes one vehicle shortcut slot: its type, string and drawable resource ids, selection
 * status and loading flag, parcelled with enums stored by name. Identity is the type alone, so
 * equality and hashing ignore every other field.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.taldavan.R
import com.taldavan.proto.TeslaInfo.ShortcutType

data class Shortcut(
  var type: ShortcutType,
  var title: Int,
  var drawable: Int,
  var titleWhenSelected:
  Int = title,
  var status: Status = Status.Normal,
  var isLoading: Boolean = false,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Shortcut> {
      override fun createFromParcel(parcel: Parcel): Shortcut {
        // valueOf with !! throws if the stored name is null or no longer in the enum.
        return Shortcut(
          ShortcutType.valueOf(parcel.readString()!!),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          Status.valueOf(parcel.readString()!!),
          parcel.readInt() != 0,
        )
      }

      override fun newArray(size: Int): Array<Shortcut?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * An empty slot showing the edit-empty-position text and the set icon; its selected title
     * defaults to the same text.
     */
    fun createDefault(): Shortcut {
      return Shortcut(
        ShortcutType.none,
        R.string.vehicle_shortcut_edit_empty_position,
        R.drawable.ic_vehicle_shortcut_set
      )
    }
  }
  /**
   * Picks title in Normal status and titleWhenSelected in Selected, which equals title unless it
   * was given separately.
   */
  fun title(): Int {
    return if (status == Status.Normal) title else titleWhenSelected
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as Shortcut

    return type == other.type
  }

  override fun hashCode(): Int {
    return type.hashCode()
  }

  /**
   * - 普通状态，显示title
   * - 被选中， 显示titleWhenSelected
   */
  enum class Status {
    Normal,
    Selected,
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type.name)
    parcel.writeInt(title)
    parcel.writeInt(drawable)
    parcel.writeInt(titleWhenSelected)
    parcel.writeString(status.name)
    parcel.writeInt(if (isLoading) 1 else 0)
  }
}
