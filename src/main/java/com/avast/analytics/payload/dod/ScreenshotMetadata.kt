/*
 * Defines an immutable proto2 message with two optional 64-bit integers and one optional string,
 * and keeps unrecognised wire bytes in unknownFields. Values are created directly, through copy,
 * or through the Builder, and newBuilder turns a value back into an editable Builder. The
 * companion ADAPTER handles conversion to and from protobuf bytes, and unset fields remain null
 * rather than taking proto defaults.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ScreenshotMetadata(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val render_time: Long? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val result_url_source: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val delay: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScreenshotMetadata, ScreenshotMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries every field and the unknown bytes over to the Builder, so rebuilding without changes
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.render_time = render_time
    builder.result_url_source = result_url_source
    builder.delay = delay
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScreenshotMetadata) return false
    // Messages that differ only in unrecognised wire data are still unequal, because unknownFields
    // is compared first.
    if (unknownFields != other.unknownFields) return false
    if (render_time != other.render_time) return false
    if (result_url_source != other.result_url_source) return false
    if (delay != other.delay) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode with 0 as the not-yet-computed marker. Each field folds
    // in with a multiply by 37, and a null field contributes 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (render_time?.hashCode() ?: 0)
      result = result * 37 + (result_url_source?.hashCode() ?: 0)
      result = result * 37 + (delay?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (render_time != null) result += """render_time=$render_time"""
    if (result_url_source != null) result += """result_url_source=${sanitize(result_url_source)}"""
    if (delay != null) result += """delay=$delay"""
    // Lists only non-null fields, so ScreenshotMetadata(delay = 5) prints
    // ScreenshotMetadata{delay=5}, and result_url_source goes through sanitize first.
    return result.joinToString(prefix = "ScreenshotMetadata{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values; an explicit null clears that field in the new
   * instance.
   */
  fun copy(
    render_time: Long? = this.render_time,
    result_url_source: String? = this.result_url_source,
    delay: Long? = this.delay,
    unknownFields: ByteString = this.unknownFields
  ): ScreenshotMetadata = ScreenshotMetadata(render_time, result_url_source, delay, unknownFields)

  class Builder : Message.Builder<ScreenshotMetadata, Builder>() {
    @JvmField
    var render_time: Long? = null

    @JvmField
    var result_url_source: String? = null

    @JvmField
    var delay: Long? = null

    fun render_time(render_time: Long?): Builder {
      this.render_time = render_time
      return this
    }

    fun result_url_source(result_url_source: String?): Builder {
      this.result_url_source = result_url_source
      return this
    }

    fun delay(delay: Long?): Builder {
      this.delay = delay
      return this
    }

    // buildUnknownFields supplies whatever bytes were added via addUnknownFields, which preserves
    // them across newBuilder and build.
    override fun build(): ScreenshotMetadata = ScreenshotMetadata(render_time, result_url_source,
        delay, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScreenshotMetadata> = object : ProtoAdapter<ScreenshotMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScreenshotMetadata::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.ScreenshotMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to match encode exactly. For example, delay = 100 costs 2 bytes (one key byte and one
      // varint byte), while a negative render_time costs 11 bytes because INT64 encodes negatives
      // as ten-byte varints.
      override fun encodedSize(value: ScreenshotMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.render_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_url_source)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.delay)
        return size
      }

      // Writes the fields in tag order, skipping nulls, and then appends the retained unknown
      // bytes as they are.
      override fun encode(writer: ProtoWriter, value: ScreenshotMetadata) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.render_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_url_source)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.delay)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScreenshotMetadata {
        var render_time: Long? = null
        var result_url_source: String? = null
        var delay: Long? = null
        // Each known tag overwrites its variable, so a repeated tag keeps the last value read. Any
        // other tag is handed to readUnknownField, and its bytes come back as the result of
        // forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> render_time = ProtoAdapter.INT64.decode(reader)
            2 -> result_url_source = ProtoAdapter.STRING.decode(reader)
            3 -> delay = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScreenshotMetadata(
          render_time = render_time,
          result_url_source = result_url_source,
          delay = delay,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields, so render_time, result_url_source and delay pass
      // through unchanged.
      override fun redact(value: ScreenshotMetadata): ScreenshotMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
