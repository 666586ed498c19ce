/*
 * Represents HnsIdentityInfo by nothing but its stored field bytes. The adapter's decode passes
 * each tag to readUnknownField and wraps the collected ByteString in a new instance. Encode writes
 * those bytes back, and encodedSize returns their count, so the size always matches the output.
 * Builder, newBuilder and copy transfer the bytes, and redact returns an empty instance.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that HnsScanEvent carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class HnsIdentityInfo(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsIdentityInfo, HnsIdentityInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the stored bytes, so build() right away returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Byte equality decides, so the same fields in a different order make two instances unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsIdentityInfo) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "HnsIdentityInfo{}"

  fun copy(unknownFields: ByteString = this.unknownFields): HnsIdentityInfo = HnsIdentityInfo(unknownFields)

  class Builder : Message.Builder<HnsIdentityInfo, Builder>() {
    override fun build(): HnsIdentityInfo = HnsIdentityInfo(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HnsIdentityInfo> = object : ProtoAdapter<HnsIdentityInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      HnsIdentityInfo::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsIdentityInfo",
      Syntax.PROTO_2,
      null
    ) {
      // Example: 6 stored bytes give 6, and a redacted instance gives 0.
      override fun encodedSize(value: HnsIdentityInfo): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: HnsIdentityInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HnsIdentityInfo =
          HnsIdentityInfo(reader.forEachTag(reader::readUnknownField))

      // Drops every stored byte, since those bytes are the instance's only content.
      override fun redact(value: HnsIdentityInfo): HnsIdentityInfo = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
