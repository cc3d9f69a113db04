/*
 * Backs the flea market post editor. It uploads the chosen images, fetches the tags and
 * wear-and-tear choices, and sends the create-post mutation. uploadImages walks the images in list
 * order and emits each image's server file object id. It caches each id by local media path in
 * uploadedUrls, so calling it again with the same pictures skips those uploads. The selected tag
 * and flea mark live in the SavedStateHandle, so they survive the recreation of the view model.
 */
package com.taldavan.ui.activity.fleamarket

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.graphql.CreateFleaMarketPostMutation
import app.graphql.FleaMarketQuery
import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.taldavan.network.Apollo
import com.taldavan.network.requestBody.FleaMarketPostRequest
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.ImageUsage
import com.taldavan.pojo.FleaMarketResultBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import com.taldavan.ext.uploadFile
import com.taldavan.ext.mutationFlow
import com.taldavan.ext.mediaPath

class FleaMarketPublishPostViewModel(
    application: Application,
    private val stateHandle: SavedStateHandle,
) : BaseViewModel(application) {

    /**
     * Maps a local media path to the file object id returned for it. Entries are only added here,
     * never removed, so an image stays cached for the life of this view model.
     */
    val uploadedUrls = mutableMapOf<String, String>()

    var pendingTags: List<String> = ArrayList()

    /**
     * Lazy, so the saved-state LiveData is created on first access. It holds an empty string until
     * something is saved under this key.
     */
    val tagSelected: MutableLiveData<String> by lazy {
        stateHandle.getLiveData("community_selected_tag", "")
    }

    val fleaMarkSelected: MutableLiveData<String> by lazy {
        stateHandle.getLiveData("community_selected_flea_mark", "")
    }

    /**
     * flowOn(Dispatchers.Main) runs this loop, and with it the writes to uploadedUrls, on the main
     * dispatcher. Images are handled one after another, never in parallel.
     */
    fun uploadImages(images: List<LocalMedia>): Flow<String> = flow {
        for (localMedia in images) {
            // An image uploaded before is not sent again; its stored id is emitted instead
            val uploadUrl = uploadedUrls[localMedia.mediaPath()]
            if (uploadUrl != null) {
                emit(uploadUrl)
                continue
            }
            // Only images without a cached id reach this point and are uploaded from their local
            // path.
            val img = File(localMedia.mediaPath())
            uploadFile(
                img,
                localMedia.mimeType,
                localMedia.fileName,
                ImageUsage.FLEA_POST,
                localMedia.width,
                localMedia.height,
            )
                .xtCollect { data ->
                    val url = localMedia.mediaPath()
                    // If the upload result or its fileObjectId is null, the !! throws and the flow
                    // ends with that exception. Nothing is cached for that image, and later images
                    // are not processed.
                    uploadedUrls[url] = data!!.fileObjectId!!
                    // this@flow is needed because the lambda belongs to xtCollect, and emitting
                    // must go to the outer flow's collector.
                    this@flow.emit(data.fileObjectId)
                }
        }
    }.flowOn(Dispatchers.Main)

    var isPosting = false

    var publishResult: FleaMarketResultBean? = null

    /** The post being edited; null when a new post is written. */
    var mPublishedPost: FleaMarketQuery.Node? = null

    /** The tags to pick from, with the wear-and-tear choices. */
    fun fetchFleaMarketTags() = FleaMarketPublishPostViewModelFetchFleaMarketTagsInlinedMapClosure(
        flow { emit(Apollo.getInstance().query(FleaMarketTagQuery()).await().data) }
    )

    /** Sends the new post; a refusal ends the flow with its error. */
    fun publish(request: FleaMarketPostRequest): Flow<CreateFleaMarketPostMutation.Data?> = mutationFlow(
        CreateFleaMarketPostMutation(
            contact = request.contact,
            description = request.description,
            images = request.images,
            isPostFree = request.isPostFree,
            price = request.price.toDouble(),
            region = request.region,
            title = request.title,
            isNew = Input.fromNullable(request.isNew),
            tagId = Input.fromNullable(request.tagId),
            wearAndTear = Input.fromNullable(request.wearAndTear),
        )
    )

}
