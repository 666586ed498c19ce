/*
 * Pairs an optional Event, an optional Identity and optional Segment2Destination data in one
 * immutable proto2 message, which the companion ADAPTER reads and writes as tags 1, 2 and 1000.
 * Each field is a singular nested message, so when a tag appears more than once while decoding,
 * the last value wins. Tags the adapter does not handle are kept as unknownFields and written back
 * after the known fields, so they survive a decode and re-encode. The envelope in the same package
 * carries these records as its repeated tag-1 field, and its redact goes through this ADAPTER.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * Single record with an event, an identity and Segment2 destination data.
 */
class Segment2DestinationRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Segment2Destination#ADAPTER"
  )
  val segment2destination: Segment2Destination? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Segment2DestinationRecord,
    Segment2DestinationRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the unknown fields into a new Builder, so editing the builder
   * leaves this message as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.segment2destination = segment2destination
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two records with the same known fields but different
   * extra wire data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Segment2DestinationRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (segment2destination != other.segment2destination) return false
    return true
  }

  /**
   * The cached value 0 means not yet computed, so a hash that really is 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown hash 2, event hash 3, a null identity and segment2destination hash 5 this
      // gives ((2 * 37 + 3) * 37 + 0) * 37 + 5 = 105418.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (segment2destination?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a record with all fields null prints as
   * Segment2DestinationRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (segment2destination != null) result += """segment2destination=$segment2destination"""
    return result.joinToString(prefix = "Segment2DestinationRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    segment2destination: Segment2Destination? = this.segment2destination,
    unknownFields: ByteString = this.unknownFields
  ): Segment2DestinationRecord = Segment2DestinationRecord(event, identity, segment2destination,
      unknownFields)

  /**
   * The setters store their argument as given, null included, and return the same builder so calls
   * can be chained.
   */
  class Builder : Message.Builder<Segment2DestinationRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var identity: Identity? = null

    @JvmField
    var segment2destination: Segment2Destination? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    fun segment2destination(segment2destination: Segment2Destination?): Builder {
      this.segment2destination = segment2destination
      return this
    }

    // A field that was never set stays null in the built message.
    override fun build(): Segment2DestinationRecord = Segment2DestinationRecord(event, identity,
        segment2destination, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Segment2DestinationRecord> = object :
        ProtoAdapter<Segment2DestinationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      Segment2DestinationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Segment2DestinationRecord", 
      PROTO_2, 
      null
    ) {
      // The size is the unknown-field bytes plus each non-null field with its key and length
      // prefix; the tag-1000 key is (1000 << 3) | 2 = 8002, which needs two varint bytes, while
      // tags 1 and 2 need one byte each.
      override fun encodedSize(value: Segment2DestinationRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size +=
            Segment2Destination.ADAPTER.encodedSizeWithTag(1000, value.segment2destination)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Segment2DestinationRecord) {
        // Fields are written in tag order, then the raw unknown bytes, in step with encodedSize.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Segment2Destination.ADAPTER.encodeWithTag(writer, 1000, value.segment2destination)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Segment2DestinationRecord {
        var event: Event? = null
        var identity: Identity? = null
        var segment2destination: Segment2Destination? = null
        val token = reader.beginMessage()
        while (true) {
          // Ends at -1; a repeated known tag overwrites the earlier value, and any other tag goes
          // into the unknown-field buffer.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            1000 -> segment2destination = Segment2Destination.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields takes the token from beginMessage and returns what
        // readUnknownField gathered in the loop.
        return Segment2DestinationRecord(
          event = event,
          identity = identity,
          segment2destination = segment2destination,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each non-null nested message is redacted by its own adapter, null fields stay null, and
      // unknown fields are cleared because their content cannot be checked.
      override fun redact(value: Segment2DestinationRecord): Segment2DestinationRecord {
        return value.copy(
          event = value.event?.let(Event.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          segment2destination =
              value.segment2destination?.let(Segment2Destination.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }
}
