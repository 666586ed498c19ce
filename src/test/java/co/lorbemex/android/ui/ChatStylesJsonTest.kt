/*
 * Checks the uson JSON mapper in both directions on the style classes, and the parcel constructor
 * of UjetCustomData. Reading matches fields by their snake_case serialized names and leaves fields
 * null when they are absent. Writing uses the same names and omits null fields. The parcel carries
 * one JSON string of label, type and value entries keyed by name.
 */
package co.lorbemex.android.ui

import android.app.Application
import android.os.Parcel
import co.lorbemex.android.UjetCustomData
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.ui.domain.ChatHeaderStyle
import co.lorbemex.android.ui.domain.FontStyle
import co.lorbemex.android.ui.domain.UjetStyles
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK's JSON mapping (uson): chat styles from the host's JSON, custom data from a parcel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStylesJsonTest {

    @Test
    fun chatStylesAreReadUnderTheirSerializedNames() {
        // timestamp is an empty object and backButton is absent; both must decode without error.
        // Fields that are not set, such as messageTrayVisible, stay null.
        val styles = Uson().fromJson(
            """{"chat":{"header":{"text_content":"Support","font":{"size":18,"family":"serif"}},"timestamp":{}}}""",
            UjetStyles::class.java
        )!!
        assertEquals("Support", styles.chat?.header?.textContent)
        assertEquals(18, styles.chat?.header?.font?.size)
        assertEquals("serif", styles.chat?.header?.font?.family)
        assertNull(styles.chat?.header?.messageTrayVisible)
        assertNull(styles.chat?.backButton)
    }

    @Test
    fun writingUsesSerializedNamesAndLeavesNullsOut() {
        val json = JSONObject(Uson().toJson(ChatHeaderStyle(textContent = "Hi", font = FontStyle(size = 12))))
        assertEquals("Hi", json.getString("text_content"))
        assertEquals(12, json.getJSONObject("font").getInt("size"))
        // No visibility value was set, so the test expects the "visible" key to be missing
        // altogether rather than present as null.
        assertFalse(json.has("visible"))
    }

    @Test
    fun customDataIsReadBackFromAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeString("""{"email":{"label":"Email","type":"string","value":"a@b.c"},"age":{"label":"Age","type":"number","value":3.5}}""")
        // Rewinds the parcel so that the constructor reads from the start.
        parcel.setDataPosition(0)
        val data = UjetCustomData(parcel)
        assertEquals("a@b.c", data.getString("email"))
        // The same number read as an Int: 3.5 gives 3.
        assertEquals(3.5f, data.getFloat("age"))
        assertEquals(3, data.getInt("age"))
        // an unreadable parcel gives empty data
        val empty = Parcel.obtain().apply { writeString("not json"); setDataPosition(0) }
        assertEquals(0, UjetCustomData(empty).getData().size)
    }
}
