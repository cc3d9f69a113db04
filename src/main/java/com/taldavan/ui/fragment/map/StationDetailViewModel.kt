/*
 * Holds one station record and its comment page in MutableLiveData and derives display strings and
 * visibility flags from them through LiveData map chains. Callers push a StationBean into
 * stationData, a distance into distanceData and comments into commentsData, and the derived values
 * recompute on those pushes. Most derived values are wrapped in distinctUntilChanged, so observers
 * hear only real changes. Each nested Function class takes an integer kind, chosen from its own
 * companion constants, and returns one field's text or flag. The two fetch methods return cold
 * flows that do nothing until collected.
 */
package com.taldavan.ui.fragment.map

import android.app.Application
import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import app.graphql.StationCommentsQuery.StationComments
import com.google.android.material.shape.MaterialShapeDrawable
import com.taldavan.R
import com.taldavan.pojo.StationBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.MutableLiveData

class StationDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Source for every station-derived value below; setting it re-runs each mapper on the new
     * record.
     */
    val stationData = MutableLiveData<StationBean>()
    val commentsData = MutableLiveData<StationComments>()

    var initialized: Boolean = false

    val typeLabel: LiveData<String> = Transformations.map(stationData, StationInfoMapper(StationInfoMapper.TYPE))

    // Station type ordinals: 0 supercharger, 1 slow charger, 2 national standard, 3 shared
    val typeBackground: LiveData<MaterialShapeDrawable> =
        Transformations.map(
            Transformations.map(stationData) { stationBean ->
                val color = when (stationBean.stationType.ordinal) {
                    0 -> R.color.colorStationTypeSc
                    1 -> R.color.colorStationTypeDc
                    3 -> R.color.colorStationTypeShared
                    else -> R.color.colorStationTypeOther
                }
                // Resolves the color resource to an ARGB int, so the distinctUntilChanged after it
                // skips rebuilding the drawable when a new station has the same type color;
                // ordinal 2 falls to the fallback color here.
                ContextCompat.getColor(app.applicationContext, color)
            }.distinctUntilChanged(), ShapeFillMapper()
        )

    val elevationText: LiveData<String> =
        Transformations.map(stationData, StationInfoMapper(StationInfoMapper.ELEVATION)).distinctUntilChanged()

    val pileCountText: LiveData<String> =
        Transformations.map(stationData, StationInfoMapper(StationInfoMapper.PILE_COUNT)).distinctUntilChanged()

    val chargeTypeText: LiveData<String> =
        Transformations.map(stationData, StationInfoMapper(StationInfoMapper.CHARGE_TYPE)).distinctUntilChanged()

    // Starts hidden, then reacts to every charge type value
    val statusVisible: LiveData<Boolean> = liveData {
        // Emitting false first keeps the status hidden until a charge type string arrives; the
        // collection then lasts as long as the liveData block stays active.
        emit(false)
        chargeTypeText
            .asFlow()
            .onEach(StationDetailViewModelStationStatusVisibleClosure1x1(this))
            .collect()
    }

    /**
     * Read by DistanceFormatter as metres.
     */
    val distanceData: MutableLiveData<Int> = MutableLiveData<Int>()

    /**
     * The output is deduplicated as well because different inputs can format alike, e.g. 1200 and
     * 1800 both give 1.
     */
    val distanceText: LiveData<String> =
        Transformations.map(distanceData.distinctUntilChanged(), DistanceFormatter(DistanceFormatter.VALUE))
            .distinctUntilChanged()

    val distanceUnit: LiveData<String> =
        Transformations.map(distanceData.distinctUntilChanged(), DistanceFormatter(DistanceFormatter.UNIT))
            .distinctUntilChanged()

    val companyName: LiveData<String> =
        Transformations.map(stationData, StationInfoMapper(StationInfoMapper.COMPANY)).distinctUntilChanged()

    val hasCompany: LiveData<Boolean> =
        Transformations.map(stationData, HasTextChecker(HasTextChecker.COMPANY)).distinctUntilChanged()

    val telephone: LiveData<String> =
        Transformations.map(stationData, StationInfoMapper(StationInfoMapper.TEL)).distinctUntilChanged()

    val hasTelephone: LiveData<Boolean> =
        Transformations.map(stationData, HasTextChecker(HasTextChecker.TEL)).distinctUntilChanged()

    val otherInfo: LiveData<String> =
        Transformations.map(stationData, StationInfoMapper(StationInfoMapper.OTHER_INFO)).distinctUntilChanged()

    val hasOtherInfo: LiveData<Boolean> =
        Transformations.map(stationData, HasTextChecker(HasTextChecker.OTHER_INFO)).distinctUntilChanged()

    val hasAddress: LiveData<Boolean> =
        Transformations.map(stationData, HasTextChecker(HasTextChecker.ADDRESS))

    val hasComments: LiveData<Boolean> =
        Transformations.map(commentsData, CommentFlagMapper(CommentFlagMapper.HAS)).distinctUntilChanged()

    val hasManyComments: LiveData<Boolean> =
        Transformations.map(commentsData, CommentFlagMapper(CommentFlagMapper.MANY)).distinctUntilChanged()

    val commentCountText: LiveData<String> =
        Transformations.map(commentsData, CommentCountFormatter()).distinctUntilChanged()

    /**
     * Picks one StationBean field by kind and renders it as text; a null result is carried to
     * observers as null.
     */
    class StationInfoMapper(private val kind: Int) : Function<StationBean, String> {

        companion object {
            const val TEL = 0
            const val OTHER_INFO = 1
            const val TYPE = 2
            const val ELEVATION = 3
            const val PILE_COUNT = 4
            const val CHARGE_TYPE = 5
            const val COMPANY = 6
        }

        override fun apply(input: StationBean): String? = when (kind) {
            TEL -> input.tel
            // Uses the same ordinal scheme as typeBackground, but ordinal 2 gets its own label
            // here.
            TYPE -> when (input.stationType.ordinal) {
                0 -> "超充"
                1 -> "慢充"
                2 -> "国标"
                3 -> "共享"
                else -> "其他"
            }
            COMPANY -> input.company
            // %.0f rounds to whole metres, so 123.6 becomes 海拔124米; a null elevation yields null.
            ELEVATION -> input.elevation?.let { String.format("海拔%.0f米", it.toFloat()) }
            OTHER_INFO -> input.otherInfo?.let {
                // Blank or whitespace-only text becomes null, while non-blank text is returned
                // untrimmed.
                it.trim().isEmpty().let { if (it) null else input.otherInfo }
            }
            // For nonzero ordinals, a positive DC count wins, then a positive AC count, else an
            // empty string; e.g. dc 0 and ac 4 gives 4.
            PILE_COUNT -> when (input.stationType.ordinal) {
                0 -> String.format("%d", input.dcPile)
                else -> input.dcPile?.takeIf { dc -> dc > 0 }
                    ?.let { String.format("%d", input.dcPile) } ?: input.acPile?.takeIf { ac -> ac > 0 }
                    ?.let { String.format("%d", input.acPile) } ?: ""
            }
            CHARGE_TYPE -> when (input.stationType.ordinal) {
                0 -> "个超级充电桩"
                else -> {
                    // Both counts positive gives a DC label plus the AC count, e.g. dc 2 and ac 4
                    // gives 直流 / 4交流; only DC gives 直流, only AC gives 交流, and neither gives an
                    // empty string.
                    input.dcPile?.takeIf { dc -> dc > 0 }?.let {
                        input.acPile?.takeIf { ac -> ac > 0 }?.let {
                            String.format("直流 / %d交流", input.acPile ?: 0)
                        } ?: "直流"
                    } ?: input.acPile?.takeIf { ac -> ac > 0 }?.let { "交流" } ?: ""
                }
            }
            else -> throw NullPointerException()
        }

    }

    /**
     * Reports whether a field holds text: a null field, or one that is empty after trimming, gives
     * false.
     */
    class HasTextChecker(private val kind: Int) : Function<StationBean, Boolean> {

        override fun apply(input: StationBean): Boolean {
            // A kind outside the companion constants throws NullPointerException.
            val checked: String? = when (kind) {
                TEL -> input.tel?.trim()
                // otherInfo is tested without trimming, so whitespace alone counts as text here.
                OTHER_INFO -> input.otherInfo
                COMPANY -> input.company?.trim()
                ADDRESS -> input.address?.trim()
                else -> throw NullPointerException()
            }
            return checked?.isEmpty()?.let { !it } ?: false
        }

        /**
         * These numbers differ from StationInfoMapper's (TEL is 0 there and 1 here), so each kind
         * must come from the class it is passed to.
         */
        companion object {
            const val COMPANY = 0
            const val TEL = 1
            const val OTHER_INFO = 2
            const val ADDRESS = 3
        }

    }

    class DistanceFormatter(private val kind: Int) : Function<Int, String> {

        companion object {

            const val VALUE = 0x0
            const val UNIT = 0x1

        }

        /**
         * Above 1000 the value switches to kilometres with integer division, so 1500 shows as 1
         * 公里, while exactly 1000 stays 1000 米.
         */
        override fun apply(input: Int) = if (kind == UNIT) {
            if (input > 1000) "公里" else "米"
        } else {
            if (input > 1000) String.format("%d", input / 1000) else String.format("%d", input)
        }

    }

    class CommentFlagMapper(private val kind: Int) :
        Function<StationComments, Boolean> {

        /**
         * A null comment page gives false; MANY compares totalCount against 3, which is also the
         * default page size of fetchStationComment.
         */
        override fun apply(input: StationComments?) = when (kind) {
            HAS -> input?.edges?.let { it.size > 0 } ?: false
            MANY -> input?.totalCount?.let { it.toInt() > 3 } ?: false
            else -> throw NullPointerException()
        }

        companion object {

            const val HAS = 0
            const val MANY = 1

        }

    }

    class CommentCountFormatter : Function<StationComments, String> {
        /**
         * A null totalCount yields null; a totalCount of 12 yields 查看全部12条评论.
         */
        override fun apply(input: StationComments): String? {
            return input.totalCount?.let {
                "查看全部${it.toInt()}条评论"
            }
        }
    }

    /** Loads the station's full record into stationData. */
    fun fetchStationDetail(station: StationBean): Flow<Any> =
        flow(StationDetailViewModelFetchStationDetailClosure(station))
            .onEach { if (it is StationBean) StationDetailViewModelFetchStationDetailClosure2(this)(it) }

    /**
     * By default it requests three comments with after set to 0. Each result is unwrapped to its
     * stationComments, and a null result passes through as null.
     */
    fun fetchStationComment(
        first: Int = 3,
        after: Int = 0
    ): Flow<StationComments?> {
        val safeFlow = flow(StationDetailViewModelFetchStationCommentClosure(this, first, after))
        return safeFlow.map { it?.stationComments }
    }
}
