/*
 * Holds one envelope record that ties together an optional agent, event and host with an optional
 * 64-bit time_stamp, and converts it to and from protobuf wire bytes. Instances are immutable.
 * Changes go through copy, or through newBuilder, whose Builder collects values and whose build
 * creates a new envelope. The companion ADAPTER does the byte work: decode reads tags into locals,
 * and encodedSize and encode walk tags 1 to 4 in order and then the unknown bytes. Tags this class
 * does not know survive a decode and re-encode through unknownFields.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class EDRMessageEnvelope(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.edr.Agent#ADAPTER"
  )
  @JvmField
  val agent: Agent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.edr.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.edr.Host#ADAPTER"
  )
  @JvmField
  val host: Host? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time_stamp: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EDRMessageEnvelope, EDRMessageEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Moves every field and the unknown bytes into the builder, so newBuilder().build() yields an
   * envelope equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.agent = agent
    builder.event = event
    builder.host = host
    builder.time_stamp = time_stamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality. Two envelopes with the same four fields but different
   * unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EDRMessageEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (agent != other.agent) return false
    if (event != other.event) return false
    if (host != other.host) return false
    if (time_stamp != other.time_stamp) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". An
   * envelope whose computed value happens to be 0 recomputes on every call. A null field
   * contributes 0 before the multiply-by-37 step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (agent?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (time_stamp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an envelope with nothing set prints as EDRMessageEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (agent != null) result += """agent=$agent"""
    if (event != null) result += """event=$event"""
    if (host != null) result += """host=$host"""
    if (time_stamp != null) result += """time_stamp=$time_stamp"""
    return result.joinToString(prefix = "EDRMessageEnvelope{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. Passing null explicitly clears that field.
   */
  fun copy(
    agent: Agent? = this.agent,
    event: Event? = this.event,
    host: Host? = this.host,
    time_stamp: Long? = this.time_stamp,
    unknownFields: ByteString = this.unknownFields
  ): EDRMessageEnvelope = EDRMessageEnvelope(agent, event, host, time_stamp, unknownFields)

  class Builder : Message.Builder<EDRMessageEnvelope, Builder>() {
    @JvmField
    var agent: Agent? = null

    @JvmField
    var event: Event? = null

    @JvmField
    var host: Host? = null

    @JvmField
    var time_stamp: Long? = null

    fun agent(agent: Agent?): Builder {
      this.agent = agent
      return this
    }

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun host(host: Host?): Builder {
      this.host = host
      return this
    }

    fun time_stamp(time_stamp: Long?): Builder {
      this.time_stamp = time_stamp
      return this
    }

    // Passes the unknown bytes gathered on the builder into the new envelope alongside the four
    // fields.
    override fun build(): EDRMessageEnvelope = EDRMessageEnvelope(
      agent = agent,
      event = event,
      host = host,
      time_stamp = time_stamp,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EDRMessageEnvelope> = object : ProtoAdapter<EDRMessageEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      EDRMessageEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.payload.edr.EDRMessageEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must match exactly what encode writes, and a null field adds 0. For example,
      // time_stamp = 1 costs one tag byte plus one varint byte, 2 in all. A negative time_stamp
      // costs 11, because INT64 writes negatives as 10-byte varints.
      override fun encodedSize(value: EDRMessageEnvelope): Int {
        var size = value.unknownFields.size
        size += Agent.ADAPTER.encodedSizeWithTag(1, value.agent)
        size += Event.ADAPTER.encodedSizeWithTag(2, value.event)
        size += Host.ADAPTER.encodedSizeWithTag(3, value.host)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.time_stamp)
        return size
      }

      // Known fields go out in tag order and unrecognised bytes go last. Unknown fields may
      // therefore end up in a different position than where they were read.
      override fun encode(writer: ProtoWriter, value: EDRMessageEnvelope) {
        Agent.ADAPTER.encodeWithTag(writer, 1, value.agent)
        Event.ADAPTER.encodeWithTag(writer, 2, value.event)
        Host.ADAPTER.encodeWithTag(writer, 3, value.host)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time_stamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EDRMessageEnvelope {
        var agent: Agent? = null
        var event: Event? = null
        var host: Host? = null
        var time_stamp: Long? = null
        // forEachTag gathers the bytes of tags passed to readUnknownField and returns them. If a
        // known tag repeats, the later value replaces the earlier one, nested messages included,
        // instead of merging.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> agent = Agent.ADAPTER.decode(reader)
            2 -> event = Event.ADAPTER.decode(reader)
            3 -> host = Host.ADAPTER.decode(reader)
            4 -> time_stamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EDRMessageEnvelope(
          agent = agent,
          event = event,
          host = host,
          time_stamp = time_stamp,
          unknownFields = unknownFields
        )
      }

      // Nested messages go through their own adapters' redact, unknown bytes are dropped, and
      // time_stamp is kept unchanged.
      override fun redact(value: EDRMessageEnvelope): EDRMessageEnvelope = value.copy(
        agent = value.agent?.let(Agent.ADAPTER::redact),
        event = value.event?.let(Event.ADAPTER::redact),
        host = value.host?.let(Host.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
