/*
 * Pairs an optional nested envelope (tag 1) with an optional event name string (tag 2) as an
 * immutable proto2 message on the Wire runtime. Its ADAPTER delegates the nested field to the
 * envelope's own adapter, so sizing, encoding, decoding and redaction of the envelope all recurse
 * into that companion. Unrecognized tags are kept as raw bytes and written back after the known
 * fields. Builder, newBuilder and copy create new instances from existing values.
 */
package com.avast.analytics.payload.opm

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class OpmEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.opm.OpmEnvelope#ADAPTER"
    )
    @JvmField
    val opm_envelope: OpmEnvelope? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val eventname: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OpmEvent, OpmEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.opm_envelope = opm_envelope
    builder.eventname = eventname
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpmEvent) return false
    // Comparing the nested envelope uses that type's equals, so it also compares the envelope's
    // own unknown bytes.
    if (unknownFields != other.unknownFields) return false
    if (opm_envelope != other.opm_envelope) return false
    if (eventname != other.eventname) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning "not computed". The nested envelope
    // contributes its own cached hash, and a null field contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (opm_envelope?.hashCode() ?: 0)
      result = result * 37 + (eventname?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (opm_envelope != null) result += """opm_envelope=$opm_envelope"""
    // The event name goes through sanitize before it is printed, while the envelope prints through
    // its own toString.
    if (eventname != null) result += """eventname=${sanitize(eventname)}"""
    return result.joinToString(prefix = "OpmEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Only the outer object is new: an envelope that is not replaced is the same instance as before.
   */
  fun copy(
    opm_envelope: OpmEnvelope? = this.opm_envelope,
    eventname: String? = this.eventname,
    unknownFields: ByteString = this.unknownFields
  ): OpmEvent = OpmEvent(opm_envelope, eventname, unknownFields)

  class Builder : Message.Builder<OpmEvent, Builder>() {
    @JvmField
    var opm_envelope: OpmEnvelope? = null

    @JvmField
    var eventname: String? = null

    fun opm_envelope(opm_envelope: OpmEnvelope?): Builder {
      this.opm_envelope = opm_envelope
      return this
    }

    fun eventname(eventname: String?): Builder {
      this.eventname = eventname
      return this
    }

    // buildUnknownFields supplies the bytes added to the builder, so unrecognized tags survive
    // newBuilder().build().
    override fun build(): OpmEvent {
      return OpmEvent(
          opm_envelope = opm_envelope,
          eventname = eventname,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OpmEvent> = object : ProtoAdapter<OpmEvent>(
        FieldEncoding.LENGTH_DELIMITED,
        OpmEvent::class,
        "type.googleapis.com/com.avast.analytics.payload.opm.OpmEvent",
        Syntax.PROTO_2,
        null
    ) {
      override fun encodedSize(value: OpmEvent): Int {
        var size = value.unknownFields.size
        // The envelope's size covers only its own content. encodedSizeWithTag adds the tag and
        // length prefix, or 0 if the envelope is null.
        size += OpmEnvelope.ADAPTER.encodedSizeWithTag(1, value.opm_envelope)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.eventname)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OpmEvent) {
        // The envelope is written length-delimited under tag 1, then the name, then the unknown
        // bytes, in the same order that encodedSize counts.
        OpmEnvelope.ADAPTER.encodeWithTag(writer, 1, value.opm_envelope)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.eventname)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OpmEvent {
        var opm_envelope: OpmEnvelope? = null
        var eventname: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes a complete envelope and replaces any earlier one
            // instead of merging with it.
            1 -> opm_envelope = OpmEnvelope.ADAPTER.decode(reader)
            2 -> eventname = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpmEvent(
            opm_envelope = opm_envelope,
            eventname = eventname,
            unknownFields = unknownFields
        )
      }

      // The nested envelope is redacted too, so unknown bytes are removed at both levels. A null
      // envelope stays null through the safe call.
      override fun redact(value: OpmEvent): OpmEvent = value.copy(
          opm_envelope = value.opm_envelope?.let(OpmEnvelope.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
      )
    }
  }
}
