/*
 * Each suspend method becomes one HTTP call whose body Retrofit's converter turns into the
 * declared return type; a failed call throws from the suspension instead of returning. Methods
 * returning Any are called for their effect. Paging comes in two styles: page_index and page_size
 * numbers for the feed, comments, drafts, collections and followers, and an opaque cursor with a
 * limit for search.
 */
package app.network

import com.taldavan.map.model.DataResponse
import com.taldavan.map.model.NearbyChargingSitesBody
import com.taldavan.map.model.RequestChargingWayBody
import com.taldavan.network.requestBody.CollectionsRequest
import com.taldavan.network.requestBody.CommentRequest
import com.taldavan.network.requestBody.CommunityRequest
import com.taldavan.network.requestBody.DraftRequest
import com.taldavan.network.requestBody.FollowUserRequest
import com.taldavan.network.requestBody.GrantTeslaBody
import com.taldavan.network.requestBody.InterestCarRequest
import com.taldavan.network.requestBody.ProfileRequest
import com.taldavan.network.requestBody.SendToCarRequest
import com.taldavan.pojo.BatteryHistory
import com.taldavan.pojo.BlockUserBean
import com.taldavan.pojo.CollectionBean
import com.taldavan.pojo.HotSearchKeyBean
import com.taldavan.pojo.CommunityCategoryList
import com.taldavan.pojo.CommunityCommentBean
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.CommunityTagBean
import com.taldavan.pojo.DraftsBean
import com.taldavan.pojo.NotificationBean
import com.taldavan.pojo.SearchListResultBean
import com.taldavan.pojo.SearchResultArticleBean
import com.taldavan.pojo.UserInfo
import com.taldavan.pojo.UserMsg
import com.taldavan.pojo.XTDeviceQRCode
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleDetailRequest
import com.taldavan.ui.fragment.map.MapSearch
import com.taldavan.ui.fragment.map.MapSearchRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app server's REST API (main-api.example). Who asks is told by the session header that
 * HeaderInterceptor adds; user ids in paths name whose list is meant.
 */
interface ApiService {

    // community

    @GET("api/v1/feed")
    suspend fun getFeed(@Query("page_index") page: Int, @Query("page_size") size: Int): List<CommunityDataBean>

    @GET("api/v1/communities")
    suspend fun getCommunities(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): List<CommunityDataBean>

    @GET("api/v1/communities/{id}")
    suspend fun getCommunity(@Path("id") id: String): CommunityDataBean?

    @POST("api/v1/communities")
    suspend fun createCommunity(@Body body: CommunityRequest): CommunityDataBean

    /**
     * Retrofit URL-encodes the id for {id}, so an id containing a slash is sent as a single
     * encoded segment.
     */
    @DELETE("api/v1/communities/{id}")
    suspend fun deleteCommunity(@Path("id") id: String): Any

    /**
     * Like and unlike share one path and differ only by method: POST adds the like and DELETE
     * removes it.
     */
    @POST("api/v1/communities/{id}/like")
    suspend fun likeCommunity(@Path("id") id: String): Any

    @DELETE("api/v1/communities/{id}/like")
    suspend fun unlikeCommunity(@Path("id") id: String): Any

    /**
     * page_index and page_size are required numbers here, with no defaults on this method.
     */
    @GET("api/v1/community/categories")
    suspend fun getCommunityCategories(@Query("page_index") page: Int, @Query("page_size") size: Int): CommunityCategoryList

    @GET("api/v1/community/tags")
    suspend fun getAllTags(): CommunityTagBean

    @GET("api/v1/search/hot_keywords")
    suspend fun getHottestSearchKeywords(): HotSearchKeyBean

    @GET("api/v1/search/articles")
    suspend fun searchArticles(
        @Query("keyword") keyword: String,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int
    ): SearchListResultBean<SearchResultArticleBean>

    /**
     * Unlike searchArticles and searchUsers, this takes limit before cursor; the query names
     * decide what is sent, not the argument order.
     */
    @GET("api/v1/search/communities")
    suspend fun searchCommunities(
        @Query("keyword") keyword: String,
        @Query("limit") limit: Int,
        @Query("cursor") after: String?
    ): SearchListResultBean<CommunityDataBean>

    /**
     * The request is sent as a body through Retrofit's converter rather than as query parameters.
     */
    @POST("api/v1/map/search_tips")
    suspend fun searchMapAssistant(@Body body: MapSearchRequest): MapSearch

    /**
     * As with searchArticles, a null cursor is left out of the query.
     */
    @GET("api/v1/search/users")
    suspend fun searchUsers(
        @Query("keyword") keyword: String,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int
    ): SearchListResultBean<UserInfo>

    // comments

    @POST("api/v1/communities/{id}/comments")
    suspend fun postComment(@Path("id") communityId: String, @Body body: CommentRequest): CommunityCommentBean

    /**
     * Pages comments with no community id in the path or query, unlike the comment paths for each
     * community.
     */
    @GET("api/v1/comments")
    suspend fun getCommunityComments(@Query("page_index") page: Int, @Query("page_size") size: Int): List<CommunityCommentBean>

    /**
     * The two ids fill separate path segments, and each is encoded on its own.
     */
    @DELETE("api/v1/communities/{id}/comments/{commentId}")
    suspend fun deleteComment(@Path("id") communityId: String, @Path("commentId") commentId: String): Any

    /**
     * Liking a comment follows the community pattern: POST to this path likes it and DELETE to the
     * same path unlikes it.
     */
    @POST("api/v1/communities/{id}/comments/{commentId}/like")
    suspend fun likeComment(@Path("id") communityId: String, @Path("commentId") commentId: String): Any

    @DELETE("api/v1/communities/{id}/comments/{commentId}/like")
    suspend fun unlikeComment(@Path("id") communityId: String, @Path("commentId") commentId: String): Any

    // drafts

    @GET("api/v1/drafts")
    suspend fun getDrafts(@Query("page_index") page: Int, @Query("page_size") size: Int): DraftsBean

    /**
     * Creates a new draft; updateDraft sends the same request type with PUT to the draft's own
     * path.
     */
    @POST("api/v1/drafts")
    suspend fun saveDraft(@Body body: DraftRequest): DraftsBean.DraftBean

    @PUT("api/v1/drafts/{id}")
    suspend fun updateDraft(@Path("id") id: String, @Body body: DraftRequest): DraftsBean.DraftBean

    // collections

    @GET("api/v1/collections")
    suspend fun getCollections(@Query("page_index") page: Int, @Query("page_size") size: Int): List<CollectionBean>

    /**
     * Adding and removing both POST a CollectionsRequest; removal uses a separate remove path
     * instead of DELETE.
     */
    @POST("api/v1/collections")
    suspend fun addCollection(@Body body: CollectionsRequest): Any

    @POST("api/v1/collections/remove")
    suspend fun removeCollections(@Body body: CollectionsRequest): Any

    // users

    @GET("api/v1/users/{id}")
    suspend fun getUserInfoByUserId(@Path("id") userId: String): UserInfo

    /**
     * No id appears in the path, and the updated UserInfo comes back in the reply.
     */
    @PUT("api/v1/account")
    suspend fun updateAccount(@Body body: ProfileRequest): UserInfo

    @PUT("api/v1/account/interest_cars")
    suspend fun updateInterestCars(@Body body: InterestCarRequest): Any

    /**
     * Defaults give page 1 with 15 per page. Because the followings method below has the same
     * name, getFollowers(id) and getFollowers(id, 1, 15) resolve here, but getFollowers(id, 1)
     * resolves to followings, since Kotlin prefers the overload that needs no defaults.
     */
    @GET("api/v1/users/{id}/followers")
    suspend fun getFollowers(
        @Path("id") userId: String,
        @Query("page_index") page: Int = 1,
        @Query("page_size") size: Int = 15
    ): List<UserInfo>

    /** The users [userId] follows (the follows list asks for a page without its size). */
    @GET("api/v1/users/{id}/followings")
    suspend fun getFollowers(@Path("id") userId: String, @Query("page_index") page: Int): List<UserInfo>

    /**
     * Follow and unfollow both POST the same request type; unfollow adds /remove to the path.
     */
    @POST("api/v1/users/{id}/followings")
    suspend fun followUser(@Path("id") userId: String, @Body followUserRequest: FollowUserRequest): Any

    @POST("api/v1/users/{id}/followings/remove")
    suspend fun unfollowUser(@Path("id") userId: String, @Body followUserRequest: FollowUserRequest): Any

    @GET("api/v1/blacklist")
    suspend fun getBlacklist(): List<BlockUserBean>

    /**
     * Blocking and unblocking share one path and are told apart by POST or DELETE.
     */
    @POST("api/v1/blacklist/{id}")
    suspend fun addToBlacklist(@Path("id") userId: String): Any

    @DELETE("api/v1/blacklist/{id}")
    suspend fun removeFromBlacklist(@Path("id") userId: String): Any

    // notifications

    @GET("api/v1/notifications")
    suspend fun getNotifications(@Query("types") types: String): List<NotificationBean>

    /**
     * No ids or filters are sent; the call on its own marks notifications read.
     */
    @POST("api/v1/notifications/read")
    suspend fun markNotificationsRead(): Any

    /**
     * limit is declared as a String and is sent into the query as given.
     */
    @GET("api/v1/private_messages")
    suspend fun getPrivateMessages(@Query("limit") limit: String): List<UserMsg>

    // vehicle

    @POST("api/services/tesla/grant")
    suspend fun grantTesla(@Body body: GrantTeslaBody): Any

    /**
     * Reads and writes share this cache path for vin: GET returns the stored data inside a
     * BaseResponse, and PUT sends a VehicleDetailRequest.
     */
    @GET("api/v1/vehicles/{vin}/cache")
    suspend fun getCachedVehicleData(@Path("vin") vin: String): BaseResponse<VehicleDetail>

    @PUT("api/v1/vehicles/{vin}/cache")
    suspend fun updateCachedVehicleData(@Path("vin") vin: String, @Body body: VehicleDetailRequest): Any

    @GET("api/v1/vehicles/{vin}/battery_history")
    suspend fun getBatteryHistory(@Path("vin") vin: String): BatteryHistory

    /**
     * The only call in this interface whose reply is decoded as the ApiResults envelope, so
     * callers get code and msg along with the Boolean.
     */
    @POST("api/v1/vehicles/send_to_car")
    suspend fun sendToCar(@Body body: SendToCarRequest): ApiResults<Boolean>

    /**
     * The QR code and unbind calls come in two pairs; neither unbind call names what to unbind.
     */
    @GET("api/v1/wechat/qrcode")
    suspend fun queryWechatQRCode(): XTDeviceQRCode

    @POST("api/v1/wechat/unbind")
    suspend fun unbindWechat(): Any

    @GET("api/v1/device/qrcode")
    suspend fun getDeviceQrCode(): XTDeviceQRCode

    @POST("api/v1/device/unbind")
    suspend fun unbindDevice(): Any

    // charging routes

    @GET("api/v1/charging/nearby")
    suspend fun getNearbyChargingSites(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): List<NearbyChargingSitesBody>

    /**
     * The route request goes in the body, and the reply is a single DataResponse rather than a
     * list.
     */
    @POST("api/v1/charging/way")
    suspend fun getMyChargingWay(@Body body: RequestChargingWayBody): DataResponse
}
