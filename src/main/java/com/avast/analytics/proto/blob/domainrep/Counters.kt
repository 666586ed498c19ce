/*
 * Keeps a Counters message as a single ByteString of fields it does not interpret. The adapter's
 * decode collects every tag through readUnknownField into that ByteString. Encode then writes it
 * back as is, and encodedSize reports its length. Copy, newBuilder and Builder.build only move the
 * bytes, and redact returns an empty instance.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that LowPrevalentDomainEvent carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class Counters(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Counters, Counters.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the raw bytes, so two encoders that write the same fields in a
   * different order produce unequal Counters.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Counters) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Counters{}"

  fun copy(unknownFields: ByteString = this.unknownFields): Counters = Counters(unknownFields)

  class Builder : Message.Builder<Counters, Builder>() {
    override fun build(): Counters = Counters(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Counters> = object : ProtoAdapter<Counters>(
      FieldEncoding.LENGTH_DELIMITED,
      Counters::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.Counters",
      Syntax.PROTO_2,
      null
    ) {
      // Must match encode exactly. Example: 9 stored bytes give 9, and an empty message gives 0.
      override fun encodedSize(value: Counters): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Counters) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Counters =
          Counters(reader.forEachTag(reader::readUnknownField))

      // Leaves nothing behind, so a redacted Counters writes no bytes of its own.
      override fun redact(value: Counters): Counters = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
