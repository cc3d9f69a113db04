/*
 * Runs a shortcut click's window command when invoked: it launches a coroutine, passes each value
 * from windowControl to windowControlResult with the click's onSucc callback, and sends errors to
 * a handler built from this object.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import com.taldavan.pojo.tesla.WindowCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class VehicleContainerFragmentOnShortcutClickOnSuccInvokeSuspendInlinedLetLambda1x1x1x1(
    public val command: WindowCommand,
    public val parent: VehicleContainerFragmentOnShortcutClickClosure1x1,
) : () -> Unit {
  public override fun invoke() {
    val fragment = parent.clickState.fragment
    // The coroutine uses the fragment's lifecycleScope, so it is cancelled when that lifecycle is
    // destroyed.
    fragment.lifecycleScope.launch {
      // Throws ClassCastException if the fragment's viewModel is not a VehicleContainerViewModel.
      val model = fragment.viewModel as VehicleContainerViewModel
      val onSucc = parent.clickState.onSucc
      // Sends the window command on the main dispatcher; failures are handled by the catch block.
      windowControl(model, command)
          .onEach { windowControlResult(model, command, onSucc, it) }
          .flowOn(Dispatchers.Main)
          .catch(
              VehicleContainerFragmentOnShortcutClickOnSuccInvokeSuspendInlinedLetLambda1x1x1x1x1x1(
                  this@VehicleContainerFragmentOnShortcutClickOnSuccInvokeSuspendInlinedLetLambda1x1x1x1
              )
          )
          .collect()
    }
  }
}
