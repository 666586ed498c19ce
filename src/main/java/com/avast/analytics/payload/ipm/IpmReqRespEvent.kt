package com.avast.analytics.payload.ipm

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Proto2 message that Content (its ResponseData.ContentType) carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class IpmReqRespEvent(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IpmReqRespEvent, IpmReqRespEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmReqRespEvent) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "IpmReqRespEvent{}"

  fun copy(unknownFields: ByteString = this.unknownFields): IpmReqRespEvent = IpmReqRespEvent(unknownFields)

  class Builder : Message.Builder<IpmReqRespEvent, Builder>() {
    override fun build(): IpmReqRespEvent = IpmReqRespEvent(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpmReqRespEvent> = object : ProtoAdapter<IpmReqRespEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      IpmReqRespEvent::class,
      "type.googleapis.com/com.avast.analytics.payload.ipm.IpmReqRespEvent",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: IpmReqRespEvent): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: IpmReqRespEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IpmReqRespEvent =
          IpmReqRespEvent(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: IpmReqRespEvent): IpmReqRespEvent = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Proto2 message that IpmReqRespEvent carries. Its schema is not in the tree, so it declares no fields: every
   * field it receives is kept as unknown bytes and written back unchanged.
   */
  class ResponseData(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ResponseData, ResponseData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ResponseData) return false
      return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ResponseData{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ResponseData = ResponseData(unknownFields)

    class Builder : Message.Builder<ResponseData, Builder>() {
      override fun build(): ResponseData = ResponseData(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ResponseData> = object : ProtoAdapter<ResponseData>(
        FieldEncoding.LENGTH_DELIMITED,
        ResponseData::class,
        "type.googleapis.com/com.avast.analytics.payload.ipm.IpmReqRespEvent.ResponseData",
        Syntax.PROTO_2,
        null
      ) {
        override fun encodedSize(value: ResponseData): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ResponseData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ResponseData =
            ResponseData(reader.forEachTag(reader::readUnknownField))

        override fun redact(value: ResponseData): ResponseData = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Proto2 enum that ResponseData carries. Its constants are not in the tree, so fromValue knows none:
     * a decoded number lands in the message's unknown fields and is written back unchanged.
     */
    enum class ContentType(
      override val `value`: Int
    ) : WireEnum {
      ;

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentType> = object : EnumAdapter<ContentType>(
          ContentType::class,
          Syntax.PROTO_2,
          null
        ) {
          override fun fromValue(`value`: Int): ContentType? = ContentType.fromValue(`value`)
        }

        @JvmStatic
        fun fromValue(`value`: Int): ContentType? = entries.firstOrNull { it.value == `value` }
      }
    }
  }
}
