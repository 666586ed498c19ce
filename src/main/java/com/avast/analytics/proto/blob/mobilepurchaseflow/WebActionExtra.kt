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
class WebActionExtra(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebActionExtra, WebActionExtra.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebActionExtra) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "WebActionExtra{}"

  fun copy(unknownFields: ByteString = this.unknownFields): WebActionExtra = WebActionExtra(unknownFields)

  class Builder : Message.Builder<WebActionExtra, Builder>() {
    override fun build(): WebActionExtra = WebActionExtra(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebActionExtra> = object : ProtoAdapter<WebActionExtra>(
      FieldEncoding.LENGTH_DELIMITED,
      WebActionExtra::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.WebActionExtra",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: WebActionExtra): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: WebActionExtra) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebActionExtra =
          WebActionExtra(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: WebActionExtra): WebActionExtra = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
