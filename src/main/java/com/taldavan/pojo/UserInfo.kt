/*
 * Holds a user's profile as read from JSON by a Moshi generated adapter, and carries it between
 * Android components through a hand-written Parcelable implementation. The role getters answer
 * questions from the roles list. The nested Level and Stats types each write and read their own
 * fields. UserInfo embeds each of them after a 1 or 0 int that says whether the object is present.
 * createFromParcel must read every value in exactly the order writeToParcel writes it, or all
 * later fields come back misaligned. equals and hashCode are overridden to compare only part of
 * the state.
 */
package com.taldavan.pojo

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taldavan.utils.moshi.DefaultBoolean
import com.taldavan.utils.moshi.DefaultInt
import com.taldavan.utils.moshi.DefaultString

/**
 * createFromParcel passes its values to this constructor by position. A new field therefore needs
 * matching changes here, in writeToParcel and in createFromParcel, all in the same relative
 * position.
 */
@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class UserInfo(
    @DefaultString var objectId: String = "",
    var avatarUrl: String? = null,
    var carType: String? = null,
    @DefaultBoolean var infoFilled: Boolean = false,
    @DefaultBoolean var isBindWechat: Boolean = false,
    @DefaultBoolean var isBindMobilePhone: Boolean = false,
    @DefaultBoolean var isBlacked: Boolean = false,
    @DefaultBoolean var isFollowing: Boolean = false,
    @DefaultString var nickname: String? = "",
    @DefaultBoolean var ownerCertified: Boolean = false,//是否车主认证
    @DefaultBoolean var isTeslaAuthBound: Boolean = false,
    @DefaultBoolean var isTeslaAuthBoundNoVehicleCheck: Boolean = false,
    @DefaultBoolean var teslaGranted: Boolean = false,
    var region: com.taldavan.pojo.RegionBean? = null,
    var roles: List<String> = listOf(),
    var signature: String? = "",
    var stats: Stats? = null,
    var tag: String? = "",
    var vflags: List<Int?>? = arrayListOf(),
    var gender: String? = null,
    var roleDisplay: String? = "",
    var roleDisplayImageUrl: String? = "",
    var roleShortImageUrl: String? = "",
    var vflagImageUrl: String? = "",
    var vflagSmallImageUrl: String? = "",
    var level: Level? = null
) : Parcelable {

    /**
     * Each role getter is an exact, case-sensitive lookup in roles. An empty roles list makes all
     * four of them false.
     */
    @Suppress("unused")
    val isAdmin: Boolean
        get() {
            return roles.contains("socialAdmin")
        }

    @Suppress("unused")
    val isGigaManager: Boolean
        get() {
            return roles.contains("gigaManager")
        }

    @Suppress("unused")
    val isGigaServiceManager: Boolean
        get() {
            return roles.contains("gigaServiceManager")
        }

    @Suppress("unused")
    val isSpecialAuthor: Boolean
        get() {
            return roles.contains("specialAuthor")
        }


    @SuppressLint("ParcelCreator")
    @JsonClass(generateAdapter = true)
    data class Level(var icon: String? = "") : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
        }

        /**
         * Because the companion object is named CREATOR, it compiles to the static CREATOR field
         * that the Parcelable machinery looks up on the class.
         */
        companion object CREATOR : Parcelable.Creator<Level> {
            override fun createFromParcel(parcel: Parcel): Level {
                return Level(parcel.readString())
            }

            override fun newArray(size: Int): Array<Level?> {
                return arrayOfNulls(size)
            }
        }
    }

    @SuppressLint("ParcelCreator")
    @JsonClass(generateAdapter = true)
    data class Stats(
        @DefaultInt var communities: Int = 0,
        @DefaultInt @field:Json(name = "community_collections") var communityCollections: Int = 0,
        @DefaultInt var followees: Int = 0,
        @DefaultInt var followers: Int = 0,
        @DefaultInt var likes: Int = 0,
        @DefaultInt var messages: Int = 0,
        @DefaultInt var notifications: Int = 0,
        @DefaultInt @field:Json(name = "routing_collections") var routingCollections: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the eight counters in constructor order. createFromParcel passes its eight
         * readInt results to the constructor by position, with no names. Swapping two writes, for
         * example followees and followers, would silently swap those values after a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(communities)
            parcel.writeInt(communityCollections)
            parcel.writeInt(followees)
            parcel.writeInt(followers)
            parcel.writeInt(likes)
            parcel.writeInt(messages)
            parcel.writeInt(notifications)
            parcel.writeInt(routingCollections)
        }

        companion object CREATOR : Parcelable.Creator<Stats> {
            /**
             * Kotlin evaluates arguments left to right, so the first readInt fills communities and
             * the last fills routingCollections, matching the write order.
             */
            override fun createFromParcel(parcel: Parcel): Stats {
                return Stats(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Stats?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Only a subset of the fields takes part in equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserInfo

        // isTeslaAuthBoundNoVehicleCheck, teslaGranted, vflags, the roleDisplay and vflag image
        // fields, and level are never compared. Two users that differ only in those fields are
        // equal.
        if (avatarUrl != other.avatarUrl) return false
        if (carType != other.carType) return false
        if (infoFilled != other.infoFilled) return false
        if (isBindWechat != other.isBindWechat) return false
        if (isBindMobilePhone != other.isBindMobilePhone) return false
        if (isBlacked != other.isBlacked) return false
        if (isFollowing != other.isFollowing) return false
        if (nickname != other.nickname) return false
        if (objectId != other.objectId) return false
        if (ownerCertified != other.ownerCertified) return false
        if (isTeslaAuthBound != other.isTeslaAuthBound) return false
        if (region != other.region) return false
        if (roles != other.roles) return false
        if (signature != other.signature) return false
        if (stats != other.stats) return false
        if (tag != other.tag) return false
        if (gender != other.gender) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal objects get equal hashes. Any field
     * added to or removed from equals must be changed here too. A null field adds 0 before the
     * next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = avatarUrl?.hashCode() ?: 0
        result = 31 * result + (carType?.hashCode() ?: 0)
        result = 31 * result + infoFilled.hashCode()
        result = 31 * result + isBindWechat.hashCode()
        result = 31 * result + isBindMobilePhone.hashCode()
        result = 31 * result + isBlacked.hashCode()
        result = 31 * result + isFollowing.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + objectId.hashCode()
        result = 31 * result + ownerCertified.hashCode()
        result = 31 * result + isTeslaAuthBound.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + roles.hashCode()
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + (stats?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go in with writeString, which also encodes null. Each Boolean becomes 1 or 0. Each
     * nullable nested object gets a 1 marker followed by its own fields, or a lone 0 when it is
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(avatarUrl)
        parcel.writeString(carType)
        parcel.writeInt(if (infoFilled) 1 else 0)
        parcel.writeInt(if (isBindWechat) 1 else 0)
        parcel.writeInt(if (isBindMobilePhone) 1 else 0)
        parcel.writeInt(if (isBlacked) 1 else 0)
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeString(nickname)
        parcel.writeInt(if (ownerCertified) 1 else 0)
        parcel.writeInt(if (isTeslaAuthBound) 1 else 0)
        parcel.writeInt(if (isTeslaAuthBoundNoVehicleCheck) 1 else 0)
        parcel.writeInt(if (teslaGranted) 1 else 0)
        // Passing 0 as the flags writes region the plain way. The marker has to come before the
        // object so the reader knows whether to call RegionBean's creator.
        region?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // roles is non-null, so a list is always written here, and createStringArrayList on the
        // read side can assert non-null.
        parcel.writeStringList(roles)
        parcel.writeString(signature)
        stats?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(tag)
        // vflags uses two levels of markers: a 1 or 0 for the list itself, then the size, then a
        // marker and a value for each element. For example, [3, null] is written as 1, 2, 1, 3, 0,
        // and a null list is written as a single 0.
        vflags?.let { integers ->
            parcel.writeInt(1)
            parcel.writeInt(integers.size)
            integers.forEach { integer ->
                integer?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(integer)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(gender)
        parcel.writeString(roleDisplay)
        parcel.writeString(roleDisplayImageUrl)
        parcel.writeString(roleShortImageUrl)
        parcel.writeString(vflagImageUrl)
        parcel.writeString(vflagSmallImageUrl)
        level?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // objectId is written from a non-null String. For a parcel produced by writeToParcel,
            // this read returns a value, and the !! only throws if the stream is out of step.
            var objectId1: String = parcel.readString()!!
            var avatarUrl1: String? = parcel.readString()
            var carType1: String? = parcel.readString()
            var infoFilled1: Boolean = parcel.readInt() != 0
            var isBindWechat1: Boolean = parcel.readInt() != 0
            var isBindMobilePhone1: Boolean = parcel.readInt() != 0
            var isBlacked1: Boolean = parcel.readInt() != 0
            var isFollowing1: Boolean = parcel.readInt() != 0
            var nickname1: String? = parcel.readString()
            var ownerCertified1: Boolean = parcel.readInt() != 0
            var isTeslaAuthBound1: Boolean = parcel.readInt() != 0
            var isTeslaAuthBoundNoVehicleCheck1: Boolean = parcel.readInt() != 0
            var teslaGranted1: Boolean = parcel.readInt() != 0
            // The marker is consumed first. RegionBean's creator must then read exactly what
            // region's writeToParcel wrote, or every field after this one is misaligned.
            var region1: com.taldavan.pojo.RegionBean? = if (parcel.readInt() != 0) {
                com.taldavan.pojo.RegionBean.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            var roles1: List<String> = parcel.createStringArrayList()!!
            var signature1: String? = parcel.readString()
            // The marker read here matches the 1 or 0 written before stats. Stats.CREATOR then
            // reads its eight ints.
            var stats1: Stats? = if (parcel.readInt() != 0) {
                Stats.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            var tag1: String? = parcel.readString()
            // Reverses the vflags encoding. Tracing 1, 2, 1, 3, 0: the list is present with size
            // 2, the first element has marker 1 and value 3, and the second has marker 0 and
            // becomes null, giving [3, null]. The ArrayList is pre-sized to the count that was
            // read.
            var vflags1: List<Int?>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Int?>(size).apply {
                    repeat(size) {
                        add(if (parcel.readInt() != 0) parcel.readInt() else null)
                    }
                }
            } else {
                null
            }
            var gender1: String? = parcel.readString()
            var roleDisplay1: String? = parcel.readString()
            var roleDisplayImageUrl1: String? = parcel.readString()
            var roleShortImageUrl1: String? = parcel.readString()
            var vflagImageUrl1: String? = parcel.readString()
            var vflagSmallImageUrl1: String? = parcel.readString()
            // level is the last value written, so it is read last.
            var level1: Level? = if (parcel.readInt() != 0) {
                Level.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // The arguments follow the constructor's parameter order exactly, and the call passes
            // them by position with no names. Reordering either side swaps values of the same type
            // without any compile error.
            return UserInfo(objectId1,
                avatarUrl1,
                carType1,
                infoFilled1,
                isBindWechat1,
                isBindMobilePhone1,
                isBlacked1,
                isFollowing1,
                nickname1,
                ownerCertified1,
                isTeslaAuthBound1,
                isTeslaAuthBoundNoVehicleCheck1,
                teslaGranted1,
                region1,
                roles1,
                signature1,
                stats1,
                tag1,
                vflags1,
                gender1,
                roleDisplay1,
                roleDisplayImageUrl1,
                roleShortImageUrl1,
                vflagImageUrl1,
                vflagSmallImageUrl1,
                level1)

        }

        /**
         * newArray returns an array filled with nulls, which the Parcelable machinery fills when
         * it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
