/*
 * Models a proto2 message with two optional numeric fields, an INT64 under tag 1 and an INT32
 * under tag 2, as an immutable Wire Message. ADAPTER handles the wire form: encodedSize and encode
 * skip null fields and append the preserved unknown bytes. decode rebuilds an instance and keeps
 * unrecognized tags as unknown fields. Builder, newBuilder and copy produce changed instances
 * while carrying those unknown bytes along.
 */
package com.avast.analytics.payload.fpsolver_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class Timestamp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val seconds: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val nanos: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Timestamp, Timestamp.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown-field bytes into a fresh Builder, so building it again
   * unchanged yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.seconds = seconds
    builder.nanos = nanos
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so two messages with equal seconds and nanos but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Timestamp) return false
    if (unknownFields != other.unknownFields) return false
    if (seconds != other.seconds) return false
    if (nanos != other.nanos) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * combined value that is itself 0 is recomputed on every call. Example: with h as the
   * unknown-field hash, seconds 5 and nanos null give (h*37+5)*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (seconds?.hashCode() ?: 0)
      result = result * 37 + (nanos?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out: seconds 5 with nanos null prints Timestamp{seconds=5}, and both null
   * print Timestamp{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (seconds != null) result += "seconds=$seconds"
    if (nanos != null) result += "nanos=$nanos"
    return result.joinToString(prefix = "Timestamp{", separator = ", ", postfix = "}")
  }

  fun copy(
    seconds: Long? = this.seconds,
    nanos: Int? = this.nanos,
    unknownFields: ByteString = this.unknownFields,
  ): Timestamp = Timestamp(seconds, nanos, unknownFields)

  class Builder : Message.Builder<Timestamp, Builder>() {
    @JvmField
    var seconds: Long? = null

    @JvmField
    var nanos: Int? = null

    fun seconds(seconds: Long?): Builder {
      this.seconds = seconds
      return this
    }

    fun nanos(nanos: Int?): Builder {
      this.nanos = nanos
      return this
    }

    override fun build(): Timestamp = Timestamp(seconds, nanos, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Timestamp> = object : ProtoAdapter<Timestamp>(
      FieldEncoding.LENGTH_DELIMITED, 
      Timestamp::class, 
      "type.googleapis.com/com.avast.analytics.payload.fpsolver_metrics.Timestamp", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Timestamp): Int {
        var size = value.unknownFields.size
        size += INT64.encodedSizeWithTag(1, value.seconds)
        size += INT32.encodedSizeWithTag(2, value.nanos)
        return size
      }

      // Known fields are written first and the unknown bytes after them, whatever their original
      // position; null fields add no bytes, which matches encodedSize.
      override fun encode(writer: ProtoWriter, value: Timestamp) {
        INT64.encodeWithTag(writer, 1, value.seconds)
        INT32.encodeWithTag(writer, 2, value.nanos)
        writer.writeBytes(value.unknownFields)
      }

      // A tag seen more than once keeps its last value; every tag other than 1 and 2 goes into the
      // unknown-field bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): Timestamp {
        var seconds: Long? = null
        var nanos: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> seconds = INT64.decode(reader)
            2 -> nanos = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Timestamp(
          seconds = seconds,
          nanos = nanos,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: Timestamp): Timestamp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
