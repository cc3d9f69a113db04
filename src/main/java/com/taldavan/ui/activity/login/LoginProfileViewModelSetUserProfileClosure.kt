/*
 * Saves the login profile as a suspend function feeding a Boolean flow collector, with its inputs
 * read from the view model's live data. The avatar is uploaded first when one is picked, then the
 * profile update and then the interest-car update are sent in that order. The collector gets true
 * only while the interest-car response is collected; the profile response never decides it.
 */
package com.taldavan.ui.activity.login

import app.log.core.util.Logger
import app.network.HttpRequestManager
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.graphql.type.ImageUsage
import com.taldavan.network.requestBody.InterestCarRequest
import com.taldavan.network.requestBody.ProfileRequest
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import com.taldavan.ext.requestFlow
import com.taldavan.ext.uploadFile
import com.taldavan.ext.mediaPath
import kotlinx.coroutines.flow.firstOrNull
import com.taldavan.ext.xtCollect

class LoginProfileViewModelSetUserProfileClosure(
    private val viewModel: LoginProfileViewModel
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // With no avatar picked, the profile is sent with an empty avatarUrl; if the upload flow
        // ends without a value, avatarUrl becomes null.
        val avatarUrl = if (viewModel.avatarPath.value == null) {
            ""
        } else {
            val localMedia = viewModel.avatarPath.value!!
            (uploadFile(
                    file = File(localMedia.mediaPath()),
                    mimeType = localMedia.mimeType,
                    fileName = localMedia.fileName,
                    usage = ImageUsage.AVATAR,
                    width = localMedia.width,
                    height = localMedia.height
                )
                    .catch {
                        Logger.error("Upload file failed: $it")
                        // Rethrown outside any try, so a failed upload ends invoke before either
                        // request is sent.
                        throw it
                    }).firstOrNull()
                ?.fileUrl
        }

        val updateProfileResult = requestFlow {
            val body = ProfileRequest(
                avatarUrl = avatarUrl,
                nickname = viewModel.nickname.value
            )
            HttpRequestManager.getInstance().apiService.updateAccount(body)
        }

        // Responses to the profile update are discarded here.
        updateProfileResult.xtCollect { }

        val updateInterestCarsResult = requestFlow {
            val body = InterestCarRequest().apply {
                // The single selected car is sent as a one-element list.
                fancyVehicles = listOf(viewModel.carSelection.value)
            }
            HttpRequestManager.getInstance().apiService.updateInterestCars(body)
        }

        // Failures while collecting are only logged, never rethrown
        try {
            updateInterestCarsResult
                .catch(RequestExtXtCollectClosure4())
                .collect { collector.emit(true) }
        } catch (e: Exception) {
            // Reporting is itself guarded, so an error while logging is printed rather than
            // propagated.
            try {
                Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                val message = "@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message
                print(message)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
}
