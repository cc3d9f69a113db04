/*
 * Prepares a video for an AliyunPlayView model, launched by its retry. It inflates the surface
 * stub on first use and registers the surface and seek bar callbacks. It then marks the model as
 * loading and hands the key, id and surface to AliPlayManager.startPrepare, with one callback that
 * clears loading and one that binds the listener.
 */
package com.taldavan.ui.view

import app.databinding.AliyunPlayBinding2
import com.taldavan.utils.aliyun.AliPlayManager
import kotlinx.coroutines.CoroutineScope

class AliyunPlayViewAliyunPlayViewModelPrepareInlinedLetLambda1(
    private val id: String,
    private val model: AliyunPlayView.AliyunPlayViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = model.playView
        // inflate the surface stub only once
        view.binding.suraceStub.let {
            // A null root means the stub is not yet inflated, so surfaceBinding is assigned only
            // on this first pass and reused afterwards.
            if (it.root == null) {
                it.viewStub?.inflate()
                view.surfaceBinding = it.binding as AliyunPlayBinding2
                view.surfaceBinding.viewModel = view.viewModel
            }
        }
        view.surfaceBinding.suraceView.tag = view.viewModel.cacheKey
        view.surfaceBinding.suraceView.holder.addCallback(AliyunPlayViewInitAliyunViewClosure(view))
        view.binding.progressBar.setOnSeekBarChangeListener(AliyunPlayViewInitAliyunViewClosure2(view))

        // Loading blocks play and pause until the first callback clears it.
        model.loading.set(true)
        val cacheKey = "$id${view.cacheKeyTag}"
        AliPlayManager.instance.startPrepare(cacheKey, id, view.surfaceBinding.suraceView, {
            model.loading.set(false)
        }) {
            model.bindListener(id)
        }
    }
}
