/*
 * Holds three optional Long values, request, response and render, as an immutable protobuf message
 * whose companion ADAPTER handles byte conversion. The decode path fills locals tag by tag, then
 * builds one instance that also keeps any unrecognized bytes. The encode path writes the same tags
 * and then re-emits those bytes. Builder gives mutable step-by-step construction ending in build,
 * and copy or redact derive modified instances.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class ActivityTime(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val request: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val response: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val render: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityTime, ActivityTime.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current values and unknown bytes, so editing one field and building
   * keeps everything else.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request = request
    builder.response = response
    builder.render = render
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityTime) return false
    // Unknown bytes are compared first, so an extra unrecognized tag alone makes two instances
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (render != other.render) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored in super.hashCode. Example: with unknown-byte hash U,
    // request = 2, response = null and render = 5, the result is ((U*37+2)*37+0)*37+5.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (render?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so request = 2 alone prints ActivityTime{request=2}.
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    if (render != null) result += """render=$render"""
    return result.joinToString(prefix = "ActivityTime{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(render = null) clears only render.
   */
  fun copy(
    request: Long? = this.request,
    response: Long? = this.response,
    render: Long? = this.render,
    unknownFields: ByteString = this.unknownFields
  ): ActivityTime = ActivityTime(request, response, render, unknownFields)

  class Builder : Message.Builder<ActivityTime, Builder>() {
    @JvmField
    var request: Long? = null

    @JvmField
    var response: Long? = null

    @JvmField
    var render: Long? = null

    fun request(request: Long?): Builder {
      this.request = request
      return this
    }

    fun response(response: Long?): Builder {
      this.response = response
      return this
    }

    fun render(render: Long?): Builder {
      this.render = render
      return this
    }

    // buildUnknownFields supplies bytes added through addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): ActivityTime = ActivityTime(
        request,
        response,
        render,
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityTime> = object : ProtoAdapter<ActivityTime>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActivityTime::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.ActivityTime", 
        Syntax.PROTO_2, 
        null
    ) {
      // This total must equal the bytes encode writes; null fields contribute zero.
      override fun encodedSize(value: ActivityTime): Int = value.unknownFields.size +
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.request) +
          ProtoAdapter.INT64.encodedSizeWithTag(2, value.response) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.render)

      override fun encode(writer: ProtoWriter, `value`: ActivityTime) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.request)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.response)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.render)
        // Writing the preserved bytes last keeps unrecognized tags across a decode and encode
        // round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ActivityTime {
        var request: Long? = null
        var response: Long? = null
        var render: Long? = null
        // A later occurrence of tag 1, 2 or 3 replaces the earlier value. Other tags go into the
        // unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request = ProtoAdapter.INT64.decode(reader)
            2 -> response = ProtoAdapter.INT64.decode(reader)
            3 -> render = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityTime(
          request = request,
          response = response,
          render = render,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are cleared; the three timing values survive redaction.
      override fun redact(`value`: ActivityTime): ActivityTime = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
