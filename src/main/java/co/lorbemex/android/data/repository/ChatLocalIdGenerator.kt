package co.lorbemex.android.data.repository

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out the local ids of the chat's messages, one after another, shared by the chat service
 * and the history that it loads.
 */
class ChatLocalIdGenerator {
    val counter = AtomicInteger(0)
}
