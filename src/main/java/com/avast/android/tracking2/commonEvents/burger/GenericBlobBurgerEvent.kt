/*
 * Sends already-encoded blob bytes as a Burger event with blob type 1 and the given event-type
 * path. blobForLogs is used only to render the bytes in toString.
 */
package com.avast.android.tracking2.commonEvents.burger

import com.avast.android.burger.event.TemplateBurgerEvent

class GenericBlobBurgerEvent(eventType: List<Int>, private val blob: ByteArray, private val blobForLogs: (blob: ByteArray) -> String) : TemplateBurgerEvent(newBuilder().setEventType(eventType.toIntArray()).setBlobType(1).setBlob(blob)) {

	override fun toString(): String {
		return "GenericBlobBurgerEvent{ \"event\": ${super.toString()}, \"blob\": ${blobForLogs(blob)}"
	}

}
