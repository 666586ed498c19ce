/*
 * Defines an immutable proto2 message, built with the Wire library, that holds three repeated
 * fields, five optional unsigned 32-bit counters and one optional nested LuVersion. Values come in
 * through the constructor, `copy` or the mutable `Builder`. The companion `ADAPTER` converts them
 * to and from the protobuf wire format. Tags that the adapter does not recognise are kept as raw
 * bytes in `unknownFields`, so decoding and re-encoding a message does not lose them. `hashCode`
 * is computed lazily and cached in the base `Message`.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The three list parameters lack `val` because the class body copies each of them into a read-only
 * property. The UINT32 fields are held as signed `Int`, so a wire value above `Int.MAX_VALUE`
 * reads as negative; for example, 4294967295 decodes as -1.
 */
class LuStats(
  http_download_sizes: List<Long> = emptyList(),
  http_errors: List<HttpError> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val nos_triggers: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val period_triggers: Int? = null,
  successful_updates: List<LuVersion> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val failed_update_count: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val needless_poll_count: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val rejected_nos_payload_count: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.idp.LuVersion#ADAPTER",
  )
  @JvmField
  public val current_version: LuVersion? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LuStats, LuStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated UINT64 is stored as `Long`, so values above `Long.MAX_VALUE` appear negative here.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
  )
  /**
   * `immutableCopyOf` copies the caller's list, so later changes to that list do not alter this
   * message. The name passed in is used when it reports a bad list.
   */
  @JvmField
  public val http_download_sizes: List<Long> =
      immutableCopyOf("http_download_sizes", http_download_sizes)

  /**
   * Each element is written as its own tag-2 entry through `HttpError.ADAPTER`.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.idp.HttpError#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val http_errors: List<HttpError> = immutableCopyOf("http_errors", http_errors)

  /**
   * This is the only repeated field of LuVersion type; the single `current_version` (tag 10) is a
   * separate field.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.idp.LuVersion#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val successful_updates: List<LuVersion> =
      immutableCopyOf("successful_updates", successful_updates)

  /**
   * The builder receives the message's read-only lists directly. Builder setters replace whole
   * lists and never modify them, so the two objects can safely share them.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.http_download_sizes = http_download_sizes
    builder.http_errors = http_errors
    builder.nos_triggers = nos_triggers
    builder.period_triggers = period_triggers
    builder.successful_updates = successful_updates
    builder.failed_update_count = failed_update_count
    builder.needless_poll_count = needless_poll_count
    builder.rejected_nos_payload_count = rejected_nos_payload_count
    builder.current_version = current_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * `unknownFields` is compared first, so two messages with identical known fields but different
   * unparsed bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LuStats) return false
    if (unknownFields != other.unknownFields) return false
    if (http_download_sizes != other.http_download_sizes) return false
    if (http_errors != other.http_errors) return false
    if (nos_triggers != other.nos_triggers) return false
    if (period_triggers != other.period_triggers) return false
    if (successful_updates != other.successful_updates) return false
    if (failed_update_count != other.failed_update_count) return false
    if (needless_poll_count != other.needless_poll_count) return false
    if (rejected_nos_payload_count != other.rejected_nos_payload_count) return false
    if (current_version != other.current_version) return false
    return true
  }

  /**
   * The hash is stored in `super.hashCode`, and 0 means "not computed yet". A message whose real
   * hash is 0 is therefore recomputed on every call. A null optional field contributes 0 before
   * the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + http_download_sizes.hashCode()
      result = result * 37 + http_errors.hashCode()
      result = result * 37 + (nos_triggers?.hashCode() ?: 0)
      result = result * 37 + (period_triggers?.hashCode() ?: 0)
      result = result * 37 + successful_updates.hashCode()
      result = result * 37 + (failed_update_count?.hashCode() ?: 0)
      result = result * 37 + (needless_poll_count?.hashCode() ?: 0)
      result = result * 37 + (rejected_nos_payload_count?.hashCode() ?: 0)
      result = result * 37 + (current_version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out. A message with nothing set prints as `LuStats{}`,
   * and one with only `nos_triggers = 2` prints as `LuStats{nos_triggers=2}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (http_download_sizes.isNotEmpty()) result += """http_download_sizes=$http_download_sizes"""
    if (http_errors.isNotEmpty()) result += """http_errors=$http_errors"""
    if (nos_triggers != null) result += """nos_triggers=$nos_triggers"""
    if (period_triggers != null) result += """period_triggers=$period_triggers"""
    if (successful_updates.isNotEmpty()) result += """successful_updates=$successful_updates"""
    if (failed_update_count != null) result += """failed_update_count=$failed_update_count"""
    if (needless_poll_count != null) result += """needless_poll_count=$needless_poll_count"""
    if (rejected_nos_payload_count != null) result +=
        """rejected_nos_payload_count=$rejected_nos_payload_count"""
    if (current_version != null) result += """current_version=$current_version"""
    return result.joinToString(prefix = "LuStats{", separator = ", ", postfix = "}")
  }

  /**
   * `copy` goes through the primary constructor, so any list passed in is copied again and the
   * original message stays unchanged.
   */
  public fun copy(
    http_download_sizes: List<Long> = this.http_download_sizes,
    http_errors: List<HttpError> = this.http_errors,
    nos_triggers: Int? = this.nos_triggers,
    period_triggers: Int? = this.period_triggers,
    successful_updates: List<LuVersion> = this.successful_updates,
    failed_update_count: Int? = this.failed_update_count,
    needless_poll_count: Int? = this.needless_poll_count,
    rejected_nos_payload_count: Int? = this.rejected_nos_payload_count,
    current_version: LuVersion? = this.current_version,
    unknownFields: ByteString = this.unknownFields,
  ): LuStats = LuStats(http_download_sizes, http_errors, nos_triggers, period_triggers,
      successful_updates, failed_update_count, needless_poll_count, rejected_nos_payload_count,
      current_version, unknownFields)

  public class Builder : Message.Builder<LuStats, Builder>() {
    @JvmField
    public var http_download_sizes: List<Long> = emptyList()

    @JvmField
    public var http_errors: List<HttpError> = emptyList()

    @JvmField
    public var nos_triggers: Int? = null

    @JvmField
    public var period_triggers: Int? = null

    @JvmField
    public var successful_updates: List<LuVersion> = emptyList()

    @JvmField
    public var failed_update_count: Int? = null

    @JvmField
    public var needless_poll_count: Int? = null

    @JvmField
    public var rejected_nos_payload_count: Int? = null

    @JvmField
    public var current_version: LuVersion? = null

    // `checkElementsNotNull` rejects a list containing null before it is stored, which matters for
    // Java callers that can pass nulls.
    public fun http_download_sizes(http_download_sizes: List<Long>): Builder {
      checkElementsNotNull(http_download_sizes)
      this.http_download_sizes = http_download_sizes
      return this
    }

    public fun http_errors(http_errors: List<HttpError>): Builder {
      checkElementsNotNull(http_errors)
      this.http_errors = http_errors
      return this
    }

    // Passing null clears the counter, and the encoder then omits tag 3.
    public fun nos_triggers(nos_triggers: Int?): Builder {
      this.nos_triggers = nos_triggers
      return this
    }

    public fun period_triggers(period_triggers: Int?): Builder {
      this.period_triggers = period_triggers
      return this
    }

    public fun successful_updates(successful_updates: List<LuVersion>): Builder {
      checkElementsNotNull(successful_updates)
      this.successful_updates = successful_updates
      return this
    }

    public fun failed_update_count(failed_update_count: Int?): Builder {
      this.failed_update_count = failed_update_count
      return this
    }

    public fun needless_poll_count(needless_poll_count: Int?): Builder {
      this.needless_poll_count = needless_poll_count
      return this
    }

    public fun rejected_nos_payload_count(rejected_nos_payload_count: Int?): Builder {
      this.rejected_nos_payload_count = rejected_nos_payload_count
      return this
    }

    public fun current_version(current_version: LuVersion?): Builder {
      this.current_version = current_version
      return this
    }

    // `buildUnknownFields()` returns the bytes gathered through `addUnknownFields`, such as those
    // carried over by `newBuilder`. The constructor makes read-only copies of the builder's lists.
    override fun build(): LuStats = LuStats(
      http_download_sizes = http_download_sizes,
      http_errors = http_errors,
      nos_triggers = nos_triggers,
      period_triggers = period_triggers,
      successful_updates = successful_updates,
      failed_update_count = failed_update_count,
      needless_poll_count = needless_poll_count,
      rejected_nos_payload_count = rejected_nos_payload_count,
      current_version = current_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter uses the length-delimited encoding because the message is nested as a byte block
     * when embedded in other messages. The type URL and `PROTO_2` describe the message to Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LuStats> = object : ProtoAdapter<LuStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      LuStats::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.idp.LuStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly what `encode` writes. Null optionals add 0 bytes. `asRepeated`
      // (not packed) gives every list element its own tag, so three download sizes cost three tag
      // bytes plus three varints. The raw `unknownFields` length is added unchanged.
      override fun encodedSize(value: LuStats): Int {
        var size = value.unknownFields.size
        size += UINT64.asRepeated().encodedSizeWithTag(1, value.http_download_sizes)
        size += HttpError.ADAPTER.asRepeated().encodedSizeWithTag(2, value.http_errors)
        size += UINT32.encodedSizeWithTag(3, value.nos_triggers)
        size += UINT32.encodedSizeWithTag(4, value.period_triggers)
        size += LuVersion.ADAPTER.asRepeated().encodedSizeWithTag(5, value.successful_updates)
        size += UINT32.encodedSizeWithTag(6, value.failed_update_count)
        size += UINT32.encodedSizeWithTag(7, value.needless_poll_count)
        size += UINT32.encodedSizeWithTag(8, value.rejected_nos_payload_count)
        size += LuVersion.ADAPTER.encodedSizeWithTag(10, value.current_version)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknown bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, value: LuStats) {
        UINT64.asRepeated().encodeWithTag(writer, 1, value.http_download_sizes)
        HttpError.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.http_errors)
        UINT32.encodeWithTag(writer, 3, value.nos_triggers)
        UINT32.encodeWithTag(writer, 4, value.period_triggers)
        LuVersion.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.successful_updates)
        UINT32.encodeWithTag(writer, 6, value.failed_update_count)
        UINT32.encodeWithTag(writer, 7, value.needless_poll_count)
        UINT32.encodeWithTag(writer, 8, value.rejected_nos_payload_count)
        LuVersion.ADAPTER.encodeWithTag(writer, 10, value.current_version)
        writer.writeBytes(value.unknownFields)
      }

      // Each repeated field starts as an empty mutable list, and each scalar starts as null so
      // that an absent tag stays null.
      override fun decode(reader: ProtoReader): LuStats {
        val http_download_sizes = mutableListOf<Long>()
        val http_errors = mutableListOf<HttpError>()
        var nos_triggers: Int? = null
        var period_triggers: Int? = null
        val successful_updates = mutableListOf<LuVersion>()
        var failed_update_count: Int? = null
        var needless_poll_count: Int? = null
        var rejected_nos_payload_count: Int? = null
        var current_version: LuVersion? = null
        // `forEachTag` loops until the message ends and returns the bytes that `readUnknownField`
        // captured for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag appends, so two tag-1 entries holding 10 and 20 produce `[10, 20]` in
            // wire order.
            1 -> http_download_sizes.add(UINT64.decode(reader))
            2 -> http_errors.add(HttpError.ADAPTER.decode(reader))
            // For scalar tags the last occurrence wins; if tag 3 arrives twice, with 1 and then 5,
            // `nos_triggers` ends up as 5.
            3 -> nos_triggers = UINT32.decode(reader)
            4 -> period_triggers = UINT32.decode(reader)
            5 -> successful_updates.add(LuVersion.ADAPTER.decode(reader))
            6 -> failed_update_count = UINT32.decode(reader)
            7 -> needless_poll_count = UINT32.decode(reader)
            8 -> rejected_nos_payload_count = UINT32.decode(reader)
            // Each tag-10 occurrence replaces the previous value, so only the last nested
            // LuVersion read is kept.
            10 -> current_version = LuVersion.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which wraps them in read-only copies.
        return LuStats(
          http_download_sizes = http_download_sizes,
          http_errors = http_errors,
          nos_triggers = nos_triggers,
          period_triggers = period_triggers,
          successful_updates = successful_updates,
          failed_update_count = failed_update_count,
          needless_poll_count = needless_poll_count,
          rejected_nos_payload_count = rejected_nos_payload_count,
          current_version = current_version,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and the scalar counters and
      // download sizes are kept as they are. Unknown bytes are dropped because their content
      // cannot be inspected.
      override fun redact(value: LuStats): LuStats = value.copy(
        http_errors = value.http_errors.redactElements(HttpError.ADAPTER),
        successful_updates = value.successful_updates.redactElements(LuVersion.ADAPTER),
        current_version = value.current_version?.let(LuVersion.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version keeps Java serialization of the message stable across rebuilds of
     * this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
