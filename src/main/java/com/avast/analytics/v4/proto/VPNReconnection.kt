/*
 * Holds one reconnection event with an optional attempt count and an optional source, and converts
 * it to and from protobuf bytes through the companion ADAPTER. Messages are immutable, so changes
 * go through newBuilder or copy, and the Builder's build call attaches any unknown fields it has
 * collected. Fields the reader does not recognise, including source codes with no enum constant,
 * are kept as unknown fields so that encoding writes them back.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import java.io.IOException

import kotlin.jvm.JvmField

import okio.ByteString

class VPNReconnection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val attempt: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.VPNReconnectionEventSource#ADAPTER"
  )
  @JvmField
  val source: VPNReconnectionEventSource? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNReconnection, VPNReconnection.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.attempt = attempt
    builder.source = source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same attempt and source but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNReconnection) return false
    if (unknownFields != other.unknownFields) return false
    if (attempt != other.attempt) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (attempt?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out: attempt 2 with source User prints as VPNReconnection{attempt=2,
    // source=User}, and a message with neither prints as VPNReconnection{}.
    val result = mutableListOf<String>()
    if (attempt != null) result += """attempt=$attempt"""
    if (source != null) result += """source=$source"""
    return result.joinToString(prefix = "VPNReconnection{", separator = ", ", postfix = "}")
  }

  fun copy(
    attempt: Int? = this.attempt,
    source: VPNReconnectionEventSource? = this.source,
    unknownFields: ByteString = this.unknownFields
  ): VPNReconnection = VPNReconnection(attempt, source, unknownFields)

  class Builder : Message.Builder<VPNReconnection, Builder>() {
    @JvmField
    var attempt: Int? = null

    @JvmField
    var source: VPNReconnectionEventSource? = null

    fun attempt(attempt: Int?): Builder {
      this.attempt = attempt
      return this
    }

    fun source(source: VPNReconnectionEventSource?): Builder {
      this.source = source
      return this
    }

    override fun build(): VPNReconnection = VPNReconnection(
      attempt = attempt,
      source = source,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VPNReconnection> = object : ProtoAdapter<VPNReconnection>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPNReconnection::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNReconnection", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with encode: a null field adds no bytes, and the unknown field bytes are
      // counted because encode writes them as they are.
      override fun encodedSize(`value`: VPNReconnection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.attempt)
        size += VPNReconnectionEventSource.ADAPTER.encodedSizeWithTag(2, value.source)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: VPNReconnection) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.attempt)
        VPNReconnectionEventSource.ADAPTER.encodeWithTag(writer, 2, value.source)
        // Unknown fields are appended after the known ones, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): VPNReconnection {
        var attempt: Int? = null
        var source: VPNReconnectionEventSource? = null
        // forEachTag reads until the message ends and returns the bytes of every field passed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> attempt = ProtoAdapter.INT32.decode(reader)
            2 -> try {
              source = VPNReconnectionEventSource.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // A source code with no enum constant, such as 7, leaves source null and is kept as
              // an unknown varint under tag 2, so re-encoding reproduces it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNReconnection(
          attempt = attempt,
          source = source,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; attempt and source are kept as they are.
      override fun redact(`value`: VPNReconnection): VPNReconnection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
