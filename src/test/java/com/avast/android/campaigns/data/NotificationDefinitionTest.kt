/*
 * Decodes notification definitions with the pojo Notification serializer and checks how their
 * fields are read. Numeric priorities map to safeguard Priority values, with fallbacks for missing
 * or unknown numbers. Colour strings become ARGB ints and an empty colour becomes null. An unknown
 * extra type becomes UNKNOWN instead of failing the decode, and a colour without a leading hash is
 * refused.
 */
package com.avast.android.campaigns.data

import android.app.Application
import com.avast.android.campaigns.data.pojo.notifications.Notification
import com.avast.android.campaigns.data.pojo.notifications.ValueType
import com.avast.android.notifications.safeguard.api.Priority
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notification definitions of a messaging, read as the scheduler receives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationDefinitionTest {
    /**
     * coerceInputValues lets a value that does not fit a non-null field take that field's default
     * instead of throwing.
     */
    private val json = Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true }

    @Test
    fun notificationReadsPriorityColoursAndExtras() {
        val n = json.decodeFromString(Notification.serializer(), """{"id":"n1","priority":2,"rich":false,
            "backgroundColor":"#ff0000","iconBackground":"#80112233","subIconBackground":"",
            "actionClick":{"id":"open","uri":"app://x","extras":[
                {"valueType":"integer_list","key":"ids","value":[1,2]},{"valueType":"parcel","key":"p","value":1}]}}""")
        assertEquals(Priority.OPT_OUT, n.priority)
        // Six hex digits get full alpha, so #ff0000 reads as 0xFFFF0000. Eight digits keep their
        // own alpha, 0x80 here.
        assertEquals(0xFFFF0000.toInt(), n.backgroundColor!!.argb)
        assertEquals(0x80112233.toInt(), n.iconBackground!!.argb)
        // An empty colour string reads as null rather than as an error.
        assertNull(n.subIconBackground)
        // parcel is not a known type and maps to UNKNOWN. currentApp is absent from the JSON and
        // is expected to default to true.
        assertEquals(listOf(ValueType.INTEGER_LIST, ValueType.UNKNOWN), n.actionClick.extras!!.map { it.valueType })
        assertEquals(true, n.actionClick.currentApp)
    }

    @Test
    fun missingPriorityMustBeDeliveredAndUnknownNumbersAreSafeguarded() {
        val plain = json.decodeFromString(Notification.serializer(), """{"id":"n","rich":false,"actionClick":{"id":"a"}}""")
        // A missing priority means MUST_BE_DELIVERED. A number outside the known ones, 9 here,
        // becomes SAFE_GUARD.
        assertEquals(Priority.MUST_BE_DELIVERED, plain.priority)
        val odd = json.decodeFromString(Notification.serializer(), """{"id":"n","rich":true,"priority":9,"actionClick":{"id":"a"}}""")
        assertEquals(Priority.SAFE_GUARD, odd.priority)
    }

    @Test(expected = IllegalArgumentException::class)
    fun colourWithoutHashIsRefused() {
        // Without the leading # the colour is refused, and the exception leaves decodeFromString.
        json.decodeFromString(Notification.serializer(), """{"id":"n","rich":true,"backgroundColor":"ff0000","actionClick":{"id":"a"}}""")
    }
}
