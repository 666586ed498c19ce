/*
 * Models feedback for one classification request as an immutable proto2 message with five optional
 * fields. Three numbers sit under tags 1169 to 1171, a vps_version under 10000 and the nested
 * HaruspexRPC request under 10002. The companion ADAPTER converts between bytes and instances: it
 * writes the fields in ascending tag order followed by any unknown bytes, and reads them back in
 * one loop over tags. Builder and newBuilder move all five fields plus the unknown bytes between
 * the immutable and the mutable form, and copy does the same in a single call. Redaction keeps
 * every number, redacts the nested request and drops unknown bytes.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Delivered feedback of classification request
 */
public class AlgoFeedback(
  /**
   * request time, field number from meta classif
   */
  @WireField(
    tag = 1169,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val meta_classif_request_time_ms: Long? = null,
  /**
   * retval from classification algo, field number from meta classif
   */
  @WireField(
    tag = 1170,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val meta_classif_retval: Int? = null,
  /**
   * response from algo, field number from meta classif
   */
  @WireField(
    tag = 1171,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val meta_classif_result: Int? = null,
  @WireField(
    tag = 10000,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val vps_version: Int? = null,
  /**
   * original request
   */
  @WireField(
    tag = 10002,
    adapter = "com.avast.analytics.proto.blob.haruspex.HaruspexRPC#ADAPTER"
  )
  @JvmField
  public val request: HaruspexRPC? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlgoFeedback, AlgoFeedback.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build on the returned builder without
   * changes yields an object equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.meta_classif_request_time_ms = meta_classif_request_time_ms
    builder.meta_classif_retval = meta_classif_retval
    builder.meta_classif_result = meta_classif_result
    builder.vps_version = vps_version
    builder.request = request
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes and then each of the five fields by value; request equality is left
   * to HaruspexRPC's own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlgoFeedback) return false
    if (unknownFields != other.unknownFields) return false
    if (meta_classif_request_time_ms != other.meta_classif_request_time_ms) return false
    if (meta_classif_retval != other.meta_classif_retval) return false
    if (meta_classif_result != other.meta_classif_result) return false
    if (vps_version != other.vps_version) return false
    if (request != other.request) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result with 0 meaning not yet computed; a hash that truly equals 0
    // is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. The order of these lines fixes the result, so reordering them changes every
      // hash.
      result = result * 37 + (meta_classif_request_time_ms?.hashCode() ?: 0)
      result = result * 37 + (meta_classif_retval?.hashCode() ?: 0)
      result = result * 37 + (meta_classif_result?.hashCode() ?: 0)
      result = result * 37 + (vps_version?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped; for example, an instance with only vps_version = 5 prints
    // AlgoFeedback{vps_version=5}.
    if (meta_classif_request_time_ms != null)
        result +=
        """meta_classif_request_time_ms=$meta_classif_request_time_ms"""
    if (meta_classif_retval != null) result +=
        """meta_classif_retval=$meta_classif_retval"""
    if (meta_classif_result != null) result +=
        """meta_classif_result=$meta_classif_result"""
    if (vps_version != null) result += """vps_version=$vps_version"""
    if (request != null) result += """request=$request"""
    return result.joinToString(prefix = "AlgoFeedback{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(vps_version = 7) changes only that field
   * and keeps the unknown bytes.
   */
  public fun copy(
    meta_classif_request_time_ms: Long? = this.meta_classif_request_time_ms,
    meta_classif_retval: Int? = this.meta_classif_retval,
    meta_classif_result: Int? = this.meta_classif_result,
    vps_version: Int? = this.vps_version,
    request: HaruspexRPC? = this.request,
    unknownFields: ByteString = this.unknownFields
  ): AlgoFeedback = AlgoFeedback(meta_classif_request_time_ms, meta_classif_retval,
      meta_classif_result, vps_version, request, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder or by callers. Fields can be set directly or through
   * the chaining setters, and nothing is checked because every field is optional.
   */
  public class Builder : Message.Builder<AlgoFeedback, Builder>() {
    @JvmField
    public var meta_classif_request_time_ms: Long? = null

    @JvmField
    public var meta_classif_retval: Int? = null

    @JvmField
    public var meta_classif_result: Int? = null

    @JvmField
    public var vps_version: Int? = null

    @JvmField
    public var request: HaruspexRPC? = null

    /**
     * request time, field number from meta classif
     */
    public fun meta_classif_request_time_ms(meta_classif_request_time_ms: Long?): Builder {
      this.meta_classif_request_time_ms = meta_classif_request_time_ms
      return this
    }

    /**
     * retval from classification algo, field number from meta classif
     */
    public fun meta_classif_retval(meta_classif_retval: Int?): Builder {
      this.meta_classif_retval = meta_classif_retval
      return this
    }

    /**
     * response from algo, field number from meta classif
     */
    public fun meta_classif_result(meta_classif_result: Int?): Builder {
      this.meta_classif_result = meta_classif_result
      return this
    }

    public fun vps_version(vps_version: Int?): Builder {
      this.vps_version = vps_version
      return this
    }

    /**
     * original request
     */
    public fun request(request: HaruspexRPC?): Builder {
      this.request = request
      return this
    }

    // Arguments follow the constructor's field order, and the bytes collected through
    // addUnknownFields become the new message's unknownFields.
    public override fun build(): AlgoFeedback = AlgoFeedback(meta_classif_request_time_ms,
        meta_classif_retval, meta_classif_result, vps_version, request, buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AlgoFeedback> = object : ProtoAdapter<AlgoFeedback>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlgoFeedback::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.AlgoFeedback", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: AlgoFeedback): Int {
        var size = value.unknownFields.size
        // Null fields add 0 bytes. UINT64 writes the Long as an unsigned varint, so a negative
        // value takes the full 10 bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1169, value.meta_classif_request_time_ms)
        // UINT32 maps onto a signed Int, so values above 2147483647 show up as negative Ints in
        // Kotlin but encode back to the same unsigned bits.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1170, value.meta_classif_retval)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1171, value.meta_classif_result)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10000, value.vps_version)
        // For the nested request, the size reported by HaruspexRPC.ADAPTER covers the tag, the
        // length prefix and the message body.
        size += HaruspexRPC.ADAPTER.encodedSizeWithTag(10002, value.request)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: AlgoFeedback) {
        // The write order is ascending by tag, the same order encodedSize adds the sizes in; null
        // fields write nothing.
        ProtoAdapter.UINT64.encodeWithTag(writer, 1169, value.meta_classif_request_time_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1170, value.meta_classif_retval)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1171, value.meta_classif_result)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10000, value.vps_version)
        HaruspexRPC.ADAPTER.encodeWithTag(writer, 10002, value.request)
        // Unknown bytes go last, so fields unknown to this schema survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): AlgoFeedback {
        // Every local starts as null and is set only on a matching tag, so a field absent from the
        // input stays null in the result.
        var meta_classif_request_time_ms: Long? = null
        var meta_classif_retval: Int? = null
        var meta_classif_result: Int? = null
        var vps_version: Int? = null
        var request: HaruspexRPC? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, and those bytes
        // become this message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value; under 10002 a second request replaces
            // the first instead of merging into it.
            1169 -> meta_classif_request_time_ms = ProtoAdapter.UINT64.decode(reader)
            1170 -> meta_classif_retval = ProtoAdapter.UINT32.decode(reader)
            1171 -> meta_classif_result = ProtoAdapter.UINT32.decode(reader)
            10000 -> vps_version = ProtoAdapter.UINT32.decode(reader)
            10002 -> request = HaruspexRPC.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AlgoFeedback(
          meta_classif_request_time_ms = meta_classif_request_time_ms,
          meta_classif_retval = meta_classif_retval,
          meta_classif_result = meta_classif_result,
          vps_version = vps_version,
          request = request,
          unknownFields = unknownFields
        )
      }

      // Only request and unknownFields are passed to copy, so the four numeric fields pass through
      // redaction unchanged.
      public override fun redact(value: AlgoFeedback): AlgoFeedback = value.copy(
        request = value.request?.let(HaruspexRPC.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
