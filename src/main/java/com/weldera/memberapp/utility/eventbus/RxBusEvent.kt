/*
 * An event name matched by RxBus filtering, with an untyped optional payload that receivers must
 * cast.
 */
package com.weldera.memberapp.utility.eventbus

data class RxBusEvent(val event: String, val data: Any? = null)
