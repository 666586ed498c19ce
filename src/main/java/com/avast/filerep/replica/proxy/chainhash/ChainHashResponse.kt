package com.avast.filerep.replica.proxy.chainhash

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that ChainhashTelemetryFeed carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class ChainHashResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChainHashResponse, ChainHashResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChainHashResponse) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ChainHashResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ChainHashResponse = ChainHashResponse(unknownFields)

  class Builder : Message.Builder<ChainHashResponse, Builder>() {
    override fun build(): ChainHashResponse = ChainHashResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChainHashResponse> = object : ProtoAdapter<ChainHashResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ChainHashResponse::class,
      "type.googleapis.com/com.avast.filerep.replica.proxy.chainhash.ChainHashResponse",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: ChainHashResponse): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ChainHashResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChainHashResponse =
          ChainHashResponse(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: ChainHashResponse): ChainHashResponse = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
