/*
 * Exposes smart action push events, each with its int type code, as a Flow.
 */
package co.lorbemex.android.smartaction

import kotlinx.coroutines.flow.Flow

interface SmartActionPushEventProvider {
    val pushEvents: Flow<SmartActionPushEvent>
}
