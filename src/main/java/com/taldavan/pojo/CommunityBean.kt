/*
 * Holds one community entry that Moshi can read from JSON and Android can pass in a Parcel, along
 * with a nested User that is parcelled the same way. Every constructor parameter has a default, so
 * an instance can be built with no arguments.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class CommunityBean constructor(
  var community: CommunityDataBean = CommunityDataBean(),
  var createdAt: String = "",
  var isTest: Boolean = false,
  var objectId: String = "",
  var order: Int = 0,
  var type: Int = 0,
  var updatedAt: String = "",
  var user: User = User()
) : Parcelable {
  @SuppressLint("ParcelCreator")
  @JsonClass(generateAdapter = true)
  data class User(
    var __type: String = "",
    var className: String = "",
    var objectId: String = ""
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    /**
     * Writes the strings in the order the Parcel constructor reads them; the trailing Unit makes
     * the with block return what writeToParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
      this.writeString(__type)
      this.writeString(className)
      this.writeString(objectId)
      Unit
    }

    /**
     * The !! turns a null read from readString into a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!
    )

    companion object CREATOR : Parcelable.Creator<User> {
      override fun createFromParcel(parcel: Parcel): User {
        return User(parcel)
      }

      override fun newArray(size: Int): Array<User?> {
        return arrayOfNulls(size)
      }
    }
  }
  /**
   * Reads the fields in exactly the order writeToParcel writes them, with community first through
   * its creator and user last.
   */
  constructor(parcel: Parcel) : this(
    CommunityDataBean.CREATOR.createFromParcel(parcel),
    parcel.readString()!!,
    parcel.readInt()!=0,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    User.CREATOR.createFromParcel(parcel)
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    community.writeToParcel(parcel, 0)
    parcel.writeString(createdAt)
    // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
    parcel.writeInt(if(isTest)1 else 0)
    parcel.writeString(objectId)
    parcel.writeInt(order)
    parcel.writeInt(type)
    parcel.writeString(updatedAt)
    user.writeToParcel(parcel, 0)
  }


  companion object CREATOR : Parcelable.Creator<CommunityBean> {
    override fun createFromParcel(parcel: Parcel): CommunityBean {
      return CommunityBean(parcel)
    }

    override fun newArray(size: Int): Array<CommunityBean?> {
      return arrayOfNulls(size)
    }
  }


}
