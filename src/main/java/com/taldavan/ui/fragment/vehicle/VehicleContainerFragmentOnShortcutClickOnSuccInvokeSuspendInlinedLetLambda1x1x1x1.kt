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

/**
 * Deferred action holding the window command to send once the shortcut request succeeds.
 */
public class VehicleContainerFragmentOnShortcutClickOnSuccInvokeSuspendInlinedLetLambda1x1x1x1(
    public val command: WindowCommand,
    public val parent: ShortcutClickOnSucc,
) : () -> Unit {
  public override fun invoke() {
    // Three outer hops reach the fragment; the coroutine runs in its lifecycleScope, so leaving
    // the fragment's lifecycle cancels the pending window command.
    val fragment = parent.`this$0`.`this$1`.`this$0`
    fragment.lifecycleScope.launch {
      val model = fragment.viewModel as VehicleContainerViewModel
      // The success callback comes from the enclosing shortcut click and is passed to the onEach
      // step, so it runs only after the flow emits.
      val onSucc = parent.`this$0`.`this$1`.`$onSucc`
      // Sends the window command on the main dispatcher; failures are handled by the catch block.
      flow(VehicleContainerViewModelWindowControlClosure(model, command))
          .onEach(VehicleContainerViewModelWindowControlClosure2(model, command, onSucc))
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
