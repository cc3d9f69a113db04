/*
 * Backs the community screen by running the paged community query, keeping the latest page as JSON
 * inside a protobuf held by DataStore, and reading that cache back as a flow of beans. Each
 * response collected from newFetchCommunityList updates communityList and overwrites the cache
 * through storeCommunityCommentBeans, which cachedLastcommunityCommentBean then parses again. The
 * chosen tag lives in the SavedStateHandle. Stock ads and tags come as flows that emit one value
 * each.
 */
package com.taldavan.ui.fragment.discover.community

import com.taldavan.ext.toFlow
import android.app.Application
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.comment.graphql.PageInfo
import app.graphql.BannerAdQuery
import app.graphql.CommunitiesQuery
import app.graphql.StockAdQuery
import app.model.PageResult
import app.log.core.util.Logger
import com.apollographql.apollo.api.Input
import com.google.protobuf.InvalidProtocolBufferException
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.proto.CommunityInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.JsonAdapter
import java.io.InputStream
import java.io.OutputStream
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.squareup.moshi.Types

class CommunityViewModel(application: Application, private val stateHandle: SavedStateHandle) :
    BaseViewModel(application) {

    /**
     * Lets DataStore read and write CommunityInfo as raw protobuf bytes.
     */
    object CommunityInfoSerializer : Serializer<CommunityInfo> {
        /**
         * DataStore hands out this instance when nothing has been written yet.
         */
        override val defaultValue: CommunityInfo = CommunityInfo.getDefaultInstance()

        override suspend fun readFrom(input: InputStream): CommunityInfo {
            try {
                return CommunityInfo.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                // A parse failure is logged at level 6 and rethrown as CorruptionException, the
                // type DataStore uses to mark an unreadable file as distinct from an I/O error.
                Logger.log(6, "TeslaInfoSerializer", "InvalidProtocolBufferException: $exception")
                throw CorruptionException("Cannot read proto.", exception)
            }
        }

        override suspend fun writeTo(t: CommunityInfo, output: OutputStream) = t.writeTo(output)
    }

    /**
     * Built on first access, under a lock, by CommunityViewModelDataStoreClosure2 from the
     * application; every cache read and write goes through this one instance.
     */
    private val dataStore: DataStore<CommunityInfo>
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CommunityViewModelDataStoreClosure2(application))

    /**
     * Errors from the stored data go to CommunityViewModelCommunityInfoClosure2x2 before they
     * reach collectors.
     */
    private val communityInfo: Flow<CommunityInfo> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dataStore.data.onEach { }
            .catch(CommunityViewModelCommunityInfoClosure2x2())
            .flowOn(Dispatchers.Main)
    }

    val cachedLastcommunityCommentBean: Flow<List<CommunityDataBean>?>
            by lazy {
                // distinctUntilChanged compares ByteString contents, so rewriting identical JSON
                // is not parsed again, and parsing runs on Dispatchers.Default.
                communityInfo.map { it.communityCommentBean }
                    .distinctUntilChanged()
                    .onEach { }
                    .flowOn(Dispatchers.Main)
                    .map {
                        // an empty cache yields null, an unreadable list an empty one
                        if (!it.toStringUtf8().isNullOrEmpty()) {
                            val jsonString = it.toStringUtf8()
                            JsonAdapter.adapter
                                .adapter<List<CommunityDataBean>>(
                                    Types.newParameterizedType(
                                        List::class.java, CommunityDataBean::class.java
                                    )
                                )
                                .fromJson(jsonString) ?: ArrayList()
                        } else {
                            null
                        }
                    }.flowOn(Dispatchers.Default)
            }

    val tagList by lazy(CommunityViewModelTagListClosure2)

    /**
     * Kept under "community_selected_tag" so the choice survives process recreation; it reads "0"
     * until a tag is set.
     */
    val tagSelected: MutableLiveData<String> by lazy {
        stateHandle.getLiveData("community_selected_tag", "0")
    }

    /**
     * Replaced with the PageInfo of each community response while the list flow is collected.
     */
    var communityList = MutableLiveData<PageInfo>()

    fun newFetchCommunityList(
        tagId: Int
    ): Flow<PageResult<List<CommunityDataBean>>> {
        val queryFlow = CommunitiesQuery(Input.optional(tagId)).toFlow()
        // tagId is also passed as the closure's page, so each PageResult carries it as its first
        // value; the mapping is collected on the main thread.
        return CommunityViewModelNewFetchCommunityListInlinedMapClosure(queryFlow, this, tagId)
            .flowOn(Dispatchers.Main)
    }

    /**
     * Replaces the whole cached list with commentRows, and any DataStore failure reaches the
     * caller, which ends the list flow's collection.
     */
    suspend fun storeCommunityCommentBeans(commentRows: List<CommunityDataBean>) {
        try {
            dataStore.updateData(CommunityViewModelStoreCommunityCommentBeansClosure2(commentRows))
        } catch (exception: Exception) {
            throw exception
        }
    }

    val publicTagData = MutableLiveData<List<CommunityTagBean.Result>>()

    val currentPage = MutableLiveData(1)

    /**
     * Emits exactly one list: the first non-null media list from the query with its null entries
     * removed, or an empty list.
     */
    fun fetchStockAd() = flow<List<StockAdQuery.Media>>(CommunityViewModelFetchStockAdClosure())

    fun fetchBannerAd() = flow<List<BannerAdQuery.Media>>(CommunityViewModelFetchBannerAdClosure())

    /** The channel tags, with "all" in front; the list is kept for the next start. */
    fun fetchCommunityTags(): Flow<CommunityTagBean> =
        flow { emit(CommunityViewModelFetchCommunityTagsClosure()()) }
            .onEach(CommunityViewModelFetchCommunityTagsClosure2(this))
}
