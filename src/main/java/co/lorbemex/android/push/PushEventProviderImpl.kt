/*
 * A process-wide singleton turns incoming push payloads into PushEvent emissions on a shared flow.
 * Consumers read them through the read-only events view, and onPushMessage is the entry point for
 * each payload.
 */
package co.lorbemex.android.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object PushEventProviderImpl : PushEventProvider {

  /**
   * Created with no replay and no extra buffer, so emit waits until every current subscriber takes
   * the event, and an event sent with no subscribers is dropped.
   */
  private val eventFlow = MutableSharedFlow<PushEvent>()

  override val events = eventFlow.asSharedFlow()

  fun onPushMessage(pushData: Map<String, String>) {
    // UNDISPATCHED runs the emit on the caller's thread until its first suspension. A fresh scope
    // is made for each message, so no shared job ever cancels these launches.
    CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {

      eventFlow.emit(PushEvent(pushData))
    }
  }
}
