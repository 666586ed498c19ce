/*
 * Exercises Wire-generated protobuf classes through their ADAPTER objects. Encoding and then
 * decoding gives an equal message, and absent fields decode to null or an empty list. Bytes for an
 * unknown tag or enum number are kept in unknownFields and written back out, and redact clears
 * them. toString prints only the fields that are set. Hand-made inputs are written with
 * ProtoWriter into an okio Buffer.
 */
package com.avast.analytics

import com.avast.analytics.deviceid.Device
import com.avast.analytics.proto.blob.campaignstracking.CampaignMeasurement
import com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent
import com.avast.analytics.proto.blob.campaignstracking.Campaigns
import com.avast.analytics.sender.proto.CustomParam
import com.avast.analytics.sender.proto.Envelope
import com.avast.analytics.sender.proto.Event
import com.avast.analytics.sender.proto.Identity
import com.avast.analytics.sender.proto.Record
import com.avast.analytics.skyline.orchestrovic.InsightEvent
import com.avast.analytics.v4.proto.ExperimentUnit
import com.avast.analytics.v4.proto.ExperimentUnitType
import com.avast.analytics.v4.proto.Exposure
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WireMessagesTest {

    /**
     * One envelope holding a record with an identity and one event. The event carries a repeated
     * type list, a time, a bytes blob and a custom param with a negative number, so nested,
     * repeated, bytes and signed fields all take part in each round trip.
     */
    private fun envelope() = Envelope(
        record = listOf(
            Record(
                proto_version = 3,
                identity = Identity(uuid = "u-1", guid = "g-1"),
                event = listOf(
                    Event(
                        type = listOf(1, 2, 3),
                        time = 1_700_000_000_000L,
                        blob = "payload".encodeUtf8(),
                        params = listOf(CustomParam(key = "k", value = "v", num_value = -1L)),
                    )
                ),
            )
        )
    )

    @Test
    fun sdkMessagesRoundTripThroughAdapter() {
        val envelope = envelope()
        // Equality after the round trip compares every field, including unknownFields. encodedSize
        // must also agree with the number of bytes actually written.
        assertEquals(envelope, Envelope.ADAPTER.decode(Envelope.ADAPTER.encode(envelope)))
        assertEquals(Envelope.ADAPTER.encodedSize(envelope), envelope.encode().size)

        val tracking = CampaignTrackingEvent(
            session_id = "s",
            campaign = Campaigns(time = 5L, has_changed = true),
            measurement = CampaignMeasurement(offers_loading_time = 7L, messaging_id_value = "m"),
        )
        assertEquals(tracking, CampaignTrackingEvent.ADAPTER.decode(tracking.encodeByteString()))

        val exposure = Exposure(
            experiment_id = "e",
            variant_id = "v",
            experiment_unit = listOf(ExperimentUnit(type = ExperimentUnitType.GUID, id = "id")),
        )
        assertEquals(exposure, Exposure.ADAPTER.decode(exposure.encode()))
        // Equal messages must also hash equally, including a freshly decoded copy.
        assertEquals(exposure.hashCode(), Exposure.ADAPTER.decode(exposure.encode()).hashCode())
    }

    @Test
    fun mergedSplitMessagesRoundTripWithTheirNestedMessages() {
        val insight = InsightEvent(
            event_type = InsightEvent.InsightEventType.IOT_PROTECTION,
            iot_protection_data = InsightEvent.IotProtectionData(url = "u", count = 2L),
            flow_id = "f",
        )
        // Covers an enum and a nested message declared inside InsightEvent.
        assertEquals(insight, InsightEvent.ADAPTER.decode(insight.encode()))

        val device = Device(
            device_id = "d",
            service_scan = listOf(Device.Service(port_number = 443)),
            wifi_data = listOf(Device.WifiData(ssid = "net")),
        )
        val decoded = Device.ADAPTER.decode(device.encode())
        assertEquals(device, decoded)
        // The nested repeated message keeps its number after decoding.
        assertEquals(443, decoded.service_scan.single().port_number)
    }

    @Test
    fun absentFieldsDecodeToNullAndEmptyLists() {
        // Empty input is a valid message with no fields set.
        val record = Record.ADAPTER.decode(ByteString.EMPTY)
        assertNull(record.identity)
        assertNull(record.proto_version)
        assertTrue(record.event.isEmpty())
        // With nothing set, nothing is written: zero bytes, and the result equals a
        // default-constructed Record.
        assertEquals(0, record.encode().size)
        assertEquals(Record(), record)
    }

    @Test
    fun unknownFieldsAndUnknownEnumValuesSurviveAndRedactDropsThem() {
        // Tag 99 is not in Identity; unknown enum number 77 for ExperimentUnit.type (tag 1).
        val buffer = Buffer()
        // Writes a valid Identity and then field 99 as a length-delimited field: the tag, a length
        // of 3, and then 3 bytes.
        val writer = ProtoWriter(buffer)
        Identity.ADAPTER.encode(writer, Identity(uuid = "u"))
        writer.writeTag(99, FieldEncoding.LENGTH_DELIMITED)
        writer.writeVarint32(3)
        writer.writeBytes("abc".encodeUtf8())
        val bytes = buffer.readByteString()

        val identity = Identity.ADAPTER.decode(bytes)
        assertEquals("u", identity.uuid)
        assertNotEquals(ByteString.EMPTY, identity.unknownFields)
        // Re-encoding writes the unknown field after the known ones. Since it was also last in the
        // input, the output reproduces the input bytes exactly.
        assertEquals(bytes, identity.encodeByteString())
        // withoutUnknownFields drops only the extra bytes and keeps the known uuid.
        assertEquals(Identity(uuid = "u"), identity.withoutUnknownFields())

        val unitBytes = Buffer().also {
            val w = ProtoWriter(it)
            // Tag 1 as a varint holding an enum number the enum does not define, then tag 2 as a
            // one-byte string.
            w.writeTag(1, FieldEncoding.VARINT); w.writeVarint32(77)
            w.writeTag(2, FieldEncoding.LENGTH_DELIMITED); w.writeVarint32(1); w.writeBytes("x".encodeUtf8())
        }.readByteString()
        val unit = ExperimentUnit.ADAPTER.decode(unitBytes)
        // An unknown enum number leaves the typed field null instead of failing the decode.
        assertNull(unit.type)
        assertEquals("x", unit.id)
        // The unknown number stays under tag 1; Wire writes it after the known fields.
        assertEquals("084d".decodeHex(), unit.unknownFields)
        // The kept unknown number survives another encode and decode.
        assertEquals(unit, ExperimentUnit.ADAPTER.decode(unit.encode()))

        val record = Record(identity = identity)
        // redact reaches into the nested identity: its unknown fields are cleared and uuid is
        // kept.
        val redacted = Record.ADAPTER.redact(record)
        assertEquals(ByteString.EMPTY, redacted.identity!!.unknownFields)
        assertEquals("u", redacted.identity!!.uuid)
    }

    @Test
    fun toStringListsPresentFieldsAndEscapesSeparators() {
        // Commas and braces inside a string value are escaped with a backslash, so they cannot be
        // confused with toString's own separators. Fields that are not set, such as guid, are left
        // out.
        val text = Identity(uuid = "a,b{c}", facebook = 5L).toString()
        assertEquals("Identity{uuid=a\\,b\\{c\\}, facebook=5}", text)
        // A message with no field set prints as its name followed by empty braces.
        assertEquals("CustomParam{}", CustomParam().toString())
    }
}
