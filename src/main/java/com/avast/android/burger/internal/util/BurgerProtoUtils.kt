/*
 * Splits oversized protobuf envelopes and records into smaller pieces by encoded byte size, and
 * offers null-aware equality helpers for identity, connection and license messages. splitEnvelope
 * moves records off the front of a working copy into an accumulator and hands any record at or
 * over the ceiling to splitRecord, which does the same with events. An accumulator that grows past
 * the ceiling is split again recursively, and one that reaches the middle limit is emitted as a
 * finished piece.
 */
package com.avast.android.burger.internal.util

import com.avast.analytics.sender.proto.Connection
import com.avast.analytics.sender.proto.Envelope
import com.avast.analytics.sender.proto.Event
import com.avast.analytics.sender.proto.Identity
import com.avast.analytics.sender.proto.LicenseV3
import com.avast.analytics.sender.proto.Record
import com.avast.android.burger.event.EventUtils
import com.avast.android.burger.util.LH
import com.avast.android.utils.math.ConvertUtils
import kotlin.jvm.JvmStatic

object BurgerProtoUtils {
    /**
     * Ceiling in encoded bytes: larger accumulators are re-split, and single events at or above it
     * are dropped.
     */
    const val UPPER_PROTO_PAYLOAD_LIMIT = 950000
    /**
     * Target size: splitEnvelope keeps going while the remainder exceeds it, and an accumulator is
     * emitted once it reaches it.
     */
    const val MIDDLE_PROTO_PAYLOAD_LIMIT = 500000

    /**
     * True for the same reference, including both null, and false when only one is null; otherwise
     * uses message equals. The two helpers below follow the same rule.
     */
    @JvmStatic
    fun identityEquals(a: Identity?, b: Identity?) = if (a === b) true else if (b == null || a == null) false else a == b

    @JvmStatic
    fun connectionEquals(a: Connection?, b: Connection?) = if (a === b) true else if (a == null || b == null) false else a == b

    @JvmStatic
    fun licenseV3Equals(a: LicenseV3?, b: LicenseV3?) = if (a === b) true else if (b == null || a == null) false else a == b

    @JvmStatic
    fun splitEnvelope(envelope: Envelope): List<Envelope> {
        val result = mutableListOf<Envelope>()

        val workingEnvelope = envelope.newBuilder()
        var accumulatedEnvelope = Envelope.Builder()

        var currentEnvelopeSize = Envelope.ADAPTER.encodedSize(envelope)

        LH.burger.d("Splitting envelope with size:${ConvertUtils.getHumanReadableByteCount(currentEnvelopeSize.toLong())}" +
                " original record count:${workingEnvelope.record.size}")

        while (currentEnvelopeSize > MIDDLE_PROTO_PAYLOAD_LIMIT) {
            val currentRecord = workingEnvelope.record[0]
            workingEnvelope.record(workingEnvelope.record.toMutableList().apply {
                removeAt(0)
            })
            // A record under the ceiling moves whole; a larger one is added as the event-wise
            // pieces from splitRecord.
            if (Record.ADAPTER.encodedSize(currentRecord) < UPPER_PROTO_PAYLOAD_LIMIT) {
                accumulatedEnvelope.record(accumulatedEnvelope.record.toMutableList().apply {
                    add(currentRecord)
                })
            } else {
                accumulatedEnvelope.record(accumulatedEnvelope.record.toMutableList().apply {
                    addAll(splitRecord(currentRecord))
                })
            }

            currentEnvelopeSize = Envelope.ADAPTER.encodedSize(workingEnvelope.build())

            // Example with four records of about 300000 bytes: after r2 the accumulator holds
            // about 600000 and is emitted; after r3 the remainder is about 300000 and the loop
            // stops. The result is [r1, r2], [r4], [r3], so record order is not kept.
            if (Envelope.ADAPTER.encodedSize(accumulatedEnvelope.build()) > UPPER_PROTO_PAYLOAD_LIMIT) {
                result.addAll(splitEnvelope(accumulatedEnvelope.build()))
                accumulatedEnvelope = Envelope.Builder()
            } else if (Envelope.ADAPTER.encodedSize(accumulatedEnvelope.build()) >= MIDDLE_PROTO_PAYLOAD_LIMIT) {
                result.add(accumulatedEnvelope.build())
                accumulatedEnvelope = Envelope.Builder()
            }
        }

        // The leftover working copy goes first, then the partial accumulator.
        if (workingEnvelope.record.isNotEmpty()) {
            result.add(workingEnvelope.build())
        }
        if (accumulatedEnvelope.record.isNotEmpty()) {
            result.add(accumulatedEnvelope.build())
        }

        return result
    }

    @JvmStatic
    fun splitRecord(record: Record): List<Record> {
        val result = mutableListOf<Record>()

        val workingRecord = record.newBuilder()
        // The template copies every field except events, so each piece keeps the record's other
        // fields.
        val templateRecord = record.newBuilder().apply { this.event(listOf()) }.build()
        var accumulatedRecord = templateRecord.newBuilder().build()


        var currentRecordSize = Record.ADAPTER.encodedSize(workingRecord.build())

        LH.burger.d("Splitting record with size:${ConvertUtils.getHumanReadableByteCount(currentRecordSize.toLong())}")

        // Unlike splitEnvelope, this loop runs only while the remainder exceeds the ceiling.
        while (currentRecordSize > UPPER_PROTO_PAYLOAD_LIMIT) {
            val currentEvent = workingRecord.event[0]
            workingRecord.event(workingRecord.event.toMutableList().apply { removeAt(0) })
            if (Event.ADAPTER.encodedSize(currentEvent) < UPPER_PROTO_PAYLOAD_LIMIT) {
                accumulatedRecord = accumulatedRecord.newBuilder().event(
                    accumulatedRecord.event.toMutableList().apply { add(currentEvent) }
                ).build()
            } else {
                // An event this large is logged and left out of every piece.
                LH.burger.w(
                    "Discarding too large event:${EventUtils.getProtoEventType(currentEvent)}"
                )
            }

            currentRecordSize = Record.ADAPTER.encodedSize(workingRecord.build())
            if (Record.ADAPTER.encodedSize(accumulatedRecord) > UPPER_PROTO_PAYLOAD_LIMIT) {
                result.addAll(splitRecord(accumulatedRecord))
                accumulatedRecord = templateRecord.newBuilder().build()
            } else if (Record.ADAPTER.encodedSize(accumulatedRecord) >= MIDDLE_PROTO_PAYLOAD_LIMIT) {
                result.add(accumulatedRecord)
                accumulatedRecord = templateRecord.newBuilder().build()
            }
        }

        if (workingRecord.event.isNotEmpty()) {
            result.add(workingRecord.build())
        }
        if (accumulatedRecord.event.isNotEmpty()) {
            result.add(accumulatedRecord)
        }

        return result
    }
}
