package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that PurchaseScreen carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class PurchaseScreenSection(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PurchaseScreenSection, PurchaseScreenSection.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PurchaseScreenSection) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PurchaseScreenSection{}"

  fun copy(unknownFields: ByteString = this.unknownFields): PurchaseScreenSection = PurchaseScreenSection(unknownFields)

  class Builder : Message.Builder<PurchaseScreenSection, Builder>() {
    override fun build(): PurchaseScreenSection = PurchaseScreenSection(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PurchaseScreenSection> = object : ProtoAdapter<PurchaseScreenSection>(
      FieldEncoding.LENGTH_DELIMITED,
      PurchaseScreenSection::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreenSection",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: PurchaseScreenSection): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PurchaseScreenSection) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PurchaseScreenSection =
          PurchaseScreenSection(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: PurchaseScreenSection): PurchaseScreenSection = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
