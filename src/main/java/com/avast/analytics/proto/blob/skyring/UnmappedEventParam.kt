/*
 * Wraps an UnmappedEventParam message whose whole content is the unknown-field bytes it was built
 * or decoded with. The ADAPTER's decode folds every incoming tag into that ByteString, encode
 * writes it back verbatim, and encodedSize returns its length, so the two stay in step. The
 * Builder, copy and redact each produce a new instance from that one value.
 */
package com.avast.analytics.proto.blob.skyring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that UnmappedEvent carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class UnmappedEventParam(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UnmappedEventParam, UnmappedEventParam.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnmappedEventParam) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Not cached; it is recomputed from the bytes on each call and agrees with equals, which also
   * looks only at those bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content at all, so the raw bytes never reach logs through this method.
   */
  override fun toString(): String = "UnmappedEventParam{}"

  fun copy(unknownFields: ByteString = this.unknownFields): UnmappedEventParam = UnmappedEventParam(unknownFields)

  class Builder : Message.Builder<UnmappedEventParam, Builder>() {
    override fun build(): UnmappedEventParam = UnmappedEventParam(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnmappedEventParam> = object : ProtoAdapter<UnmappedEventParam>(
      FieldEncoding.LENGTH_DELIMITED,
      UnmappedEventParam::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.UnmappedEventParam",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: UnmappedEventParam): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UnmappedEventParam) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UnmappedEventParam =
          UnmappedEventParam(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: UnmappedEventParam): UnmappedEventParam = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
