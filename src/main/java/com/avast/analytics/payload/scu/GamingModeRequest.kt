/*
 * Defines an immutable proto2 message of seven optional fields (two booleans, two strings, two
 * 64-bit integers and one DetectionSource enum), where null means the field is absent. Instances
 * come from the constructor, from copy, or from the mutable Builder, whose build() takes a
 * snapshot of its fields; newBuilder goes the other way. The companion ADAPTER sizes, encodes,
 * decodes and redacts messages, and it is handed to the Message superclass, so serialization goes
 * through it. Bytes for tags the adapter does not know are kept in unknownFields and written back
 * after the known fields, so a decode and re-encode keeps them.
 */
package com.avast.analytics.payload.scu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property's WireField tag and adapter name must match the tag numbers and adapters used in
 * ADAPTER below. Changing a tag changes the wire format seen by any other reader of this message.
 */
class GamingModeRequest(
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val is_enabled: Boolean? = null,
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val is_deleted: Boolean? = null,
  @field:JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val renamed_name: String? = null,
  @field:JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  val run_count: Long? = null,
  @field:JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  val time_spent: Long? = null,
  @field:JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.payload.scu.DetectionSource#ADAPTER",
  )
  val detection_source: DetectionSource? = null,
  @field:JvmField
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val executable_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GamingModeRequest, GamingModeRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes. Calling build() on the returned builder without
   * changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_enabled = is_enabled
    builder.is_deleted = is_deleted
    builder.renamed_name = renamed_name
    builder.run_count = run_count
    builder.time_spent = time_spent
    builder.detection_source = detection_source
    builder.executable_name = executable_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same known fields but different
   * unrecognized data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GamingModeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (is_enabled != other.is_enabled) return false
    if (is_deleted != other.is_deleted) return false
    if (renamed_name != other.renamed_name) return false
    if (run_count != other.run_count) return false
    if (time_spent != other.time_spent) return false
    if (detection_source != other.detection_source) return false
    if (executable_name != other.executable_name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field hashCode, with 0 meaning not yet computed. A
    // message whose hash works out to 0 is recomputed on every call. With all fields null, the
    // result is unknownFields.hashCode() multiplied by 37 seven times, with Int overflow wrapping.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_enabled?.hashCode() ?: 0)
      result = result * 37 + (is_deleted?.hashCode() ?: 0)
      result = result * 37 + (renamed_name?.hashCode() ?: 0)
      result = result * 37 + (run_count?.hashCode() ?: 0)
      result = result * 37 + (time_spent?.hashCode() ?: 0)
      result = result * 37 + (detection_source?.hashCode() ?: 0)
      result = result * 37 + (executable_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and strings pass through sanitize. For example, a message
   * with only run_count = 3 prints as GamingModeRequest{run_count=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (is_enabled != null) result += """is_enabled=$is_enabled"""
    if (is_deleted != null) result += """is_deleted=$is_deleted"""
    if (renamed_name != null) result += """renamed_name=${sanitize(renamed_name)}"""
    if (run_count != null) result += """run_count=$run_count"""
    if (time_spent != null) result += """time_spent=$time_spent"""
    if (detection_source != null) result += """detection_source=$detection_source"""
    if (executable_name != null) result += """executable_name=${sanitize(executable_name)}"""
    return result.joinToString(prefix = "GamingModeRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. Passing null explicitly clears that field in
   * the new message.
   */
  fun copy(
    is_enabled: Boolean? = this.is_enabled,
    is_deleted: Boolean? = this.is_deleted,
    renamed_name: String? = this.renamed_name,
    run_count: Long? = this.run_count,
    time_spent: Long? = this.time_spent,
    detection_source: DetectionSource? = this.detection_source,
    executable_name: String? = this.executable_name,
    unknownFields: ByteString = this.unknownFields
  ): GamingModeRequest = GamingModeRequest(is_enabled, is_deleted, renamed_name, run_count,
      time_spent, detection_source, executable_name, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers assembling a message step by step; each
   * setter stores its argument as is, including null.
   */
  class Builder : Message.Builder<GamingModeRequest, Builder>() {
    @JvmField
    var is_enabled: Boolean? = null

    @JvmField
    var is_deleted: Boolean? = null

    @JvmField
    var renamed_name: String? = null

    @JvmField
    var run_count: Long? = null

    @JvmField
    var time_spent: Long? = null

    @JvmField
    var detection_source: DetectionSource? = null

    @JvmField
    var executable_name: String? = null

    fun is_enabled(is_enabled: Boolean?): Builder {
      this.is_enabled = is_enabled
      return this
    }

    fun is_deleted(is_deleted: Boolean?): Builder {
      this.is_deleted = is_deleted
      return this
    }

    fun renamed_name(renamed_name: String?): Builder {
      this.renamed_name = renamed_name
      return this
    }

    fun run_count(run_count: Long?): Builder {
      this.run_count = run_count
      return this
    }

    fun time_spent(time_spent: Long?): Builder {
      this.time_spent = time_spent
      return this
    }

    fun detection_source(detection_source: DetectionSource?): Builder {
      this.detection_source = detection_source
      return this
    }

    fun executable_name(executable_name: String?): Builder {
      this.executable_name = executable_name
      return this
    }

    // buildUnknownFields gathers whatever unknown bytes were added to this builder, such as those
    // copied in by newBuilder.
    override fun build(): GamingModeRequest = GamingModeRequest(
      is_enabled = is_enabled,
      is_deleted = is_deleted,
      renamed_name = renamed_name,
      run_count = run_count,
      time_spent = time_spent,
      detection_source = detection_source,
      executable_name = executable_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is how this message is framed when nested in another message. The string is
     * its type URL, and PROTO_2 sets the syntax used for its fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GamingModeRequest> = object : ProtoAdapter<GamingModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GamingModeRequest::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu.GamingModeRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0 bytes, so only present fields count. For example, run_count = 5 adds 2
      // bytes: 1 for the tag-4 varint key and 1 for the value. The total must agree with what
      // encode writes.
      override fun encodedSize(`value`: GamingModeRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_deleted)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.renamed_name)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.run_count)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.time_spent)
        size += DetectionSource.ADAPTER.encodedSizeWithTag(6, value.detection_source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.executable_name)
        return size
      }

      // Known fields are written in ascending tag order, skipping nulls, and then the saved
      // unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, `value`: GamingModeRequest) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_deleted)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.renamed_name)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.run_count)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.time_spent)
        DetectionSource.ADAPTER.encodeWithTag(writer, 6, value.detection_source)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.executable_name)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and stays null unless its tag appears. If a tag appears more
      // than once, the last value read wins.
      override fun decode(reader: ProtoReader): GamingModeRequest {
        var is_enabled: Boolean? = null
        var is_deleted: Boolean? = null
        var renamed_name: String? = null
        var run_count: Long? = null
        var time_spent: Long? = null
        var detection_source: DetectionSource? = null
        var executable_name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
            2 -> is_deleted = ProtoAdapter.BOOL.decode(reader)
            3 -> renamed_name = ProtoAdapter.STRING.decode(reader)
            4 -> run_count = ProtoAdapter.INT64.decode(reader)
            5 -> time_spent = ProtoAdapter.INT64.decode(reader)
            // An enum number that DetectionSource does not define does not fail the decode. It is
            // kept as an unknown varint under tag 6, so it is written out again on encode, while
            // detection_source stays null.
            6 -> try {
              detection_source = DetectionSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> executable_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GamingModeRequest(
          is_enabled = is_enabled,
          is_deleted = is_deleted,
          renamed_name = renamed_name,
          run_count = run_count,
          time_spent = time_spent,
          detection_source = detection_source,
          executable_name = executable_name,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes. Every known field is kept as it is, because none
      // of them is marked as redacted.
      override fun redact(`value`: GamingModeRequest): GamingModeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
