/*
 * Defines an immutable proto2 message built on the Wire runtime, with scalar metadata about one
 * file, a repeated list of string tags and a repeated list of Report entries. A Builder gives a
 * mutable way to assemble it, and newBuilder or copy derive changed instances from an existing
 * one. The companion ADAPTER converts to and from the wire format: encodedSize and encode walk the
 * same fields with the same tags, so the computed length matches the bytes written. On decode,
 * tags the schema does not know are kept in unknownFields and written back after the known fields
 * on encode, so they survive a round trip.
 */
package com.avast.analytics.proto.blob.virustotalmeta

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every scalar is nullable, and null means the field was absent on the wire. The two list
 * parameters are plain constructor arguments because the body stores its own copies of them under
 * the same names.
 */
class VirustotalMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val sha256: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val size: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val type: String? = null,
  tags: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val ssdeep: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val first_seen: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val last_seen: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val source_id: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val source_country: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val positives_delta: Int? = null,
  report: List<Report> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VirustotalMetadata, VirustotalMetadata.Builder>(ADAPTER, unknownFields) {
  // Declared in the body, not the constructor, so that the stored value is a copy taken at
  // construction time; later changes to the caller's list do not show through.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val tags: List<String> = immutableCopyOf("tags", tags)

  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.proto.blob.virustotalmeta.Report#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val report: List<Report> = immutableCopyOf("report", report)

  // Hands over the current lists and unknown fields as they are. Because the builder's setters
  // replace whole lists, the message itself cannot be altered through the builder.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.size = size
    builder.name = name
    builder.type = type
    builder.tags = tags
    builder.ssdeep = ssdeep
    builder.first_seen = first_seen
    builder.last_seen = last_seen
    builder.source_id = source_id
    builder.source_country = source_country
    builder.positives_delta = positives_delta
    builder.report = report
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two messages whose known fields match but which came
  // from bytes carrying different extra tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VirustotalMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (size != other.size) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (tags != other.tags) return false
    if (ssdeep != other.ssdeep) return false
    if (first_seen != other.first_seen) return false
    if (last_seen != other.last_seen) return false
    if (source_id != other.source_id) return false
    if (source_country != other.source_country) return false
    if (positives_delta != other.positives_delta) return false
    if (report != other.report) return false
    return true
  }

  // The result is cached in super.hashCode, and 0 means "not computed yet". A hash that really
  // works out to 0 is recomputed on every call. Absent scalars add 0 before the next multiply by
  // 37.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (size?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      result = result * 37 + (ssdeep?.hashCode() ?: 0)
      result = result * 37 + (first_seen?.hashCode() ?: 0)
      result = result * 37 + (last_seen?.hashCode() ?: 0)
      result = result * 37 + (source_id?.hashCode() ?: 0)
      result = result * 37 + (source_country?.hashCode() ?: 0)
      result = result * 37 + (positives_delta?.hashCode() ?: 0)
      result = result * 37 + report.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Only fields that are present or non-empty appear, so a message with nothing set prints as
  // "VirustotalMetadata{}". String values pass through sanitize, and unknown fields are never
  // printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=$sha256"""
    if (size != null) result += """size=$size"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    if (ssdeep != null) result += """ssdeep=${sanitize(ssdeep)}"""
    if (first_seen != null) result += """first_seen=$first_seen"""
    if (last_seen != null) result += """last_seen=$last_seen"""
    if (source_id != null) result += """source_id=$source_id"""
    if (source_country != null) result += """source_country=${sanitize(source_country)}"""
    if (positives_delta != null) result += """positives_delta=$positives_delta"""
    if (report.isNotEmpty()) result += """report=$report"""
    return result.joinToString(prefix = "VirustotalMetadata{", separator = ", ", postfix = "}")
  }

  // Builds through the primary constructor, so any list passed here is copied again just as in
  // normal construction.
  fun copy(
    sha256: ByteString? = this.sha256,
    size: Int? = this.size,
    name: String? = this.name,
    type: String? = this.type,
    tags: List<String> = this.tags,
    ssdeep: String? = this.ssdeep,
    first_seen: Long? = this.first_seen,
    last_seen: Long? = this.last_seen,
    source_id: ByteString? = this.source_id,
    source_country: String? = this.source_country,
    positives_delta: Int? = this.positives_delta,
    report: List<Report> = this.report,
    unknownFields: ByteString = this.unknownFields
  ): VirustotalMetadata = VirustotalMetadata(sha256, size, name, type, tags, ssdeep, first_seen, last_seen, source_id, source_country, positives_delta, report, unknownFields)

  // The public mutable fields let Java callers set values directly. The chained setters below do
  // the same and return this.
  class Builder : Message.Builder<VirustotalMetadata, Builder>() {
    @JvmField
    var sha256: ByteString? = null

    @JvmField
    var size: Int? = null

    @JvmField
    var name: String? = null

    @JvmField
    var type: String? = null

    @JvmField
    var tags: List<String> = emptyList()

    @JvmField
    var ssdeep: String? = null

    @JvmField
    var first_seen: Long? = null

    @JvmField
    var last_seen: Long? = null

    @JvmField
    var source_id: ByteString? = null

    @JvmField
    var source_country: String? = null

    @JvmField
    var positives_delta: Int? = null

    @JvmField
    var report: List<Report> = emptyList()

    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    fun size(size: Int?): Builder {
      this.size = size
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    // Rejects a list that holds null elements at the moment it is set. Assigning the field
    // directly skips this check.
    fun tags(tags: List<String>): Builder {
      checkElementsNotNull(tags)
      this.tags = tags
      return this
    }

    fun ssdeep(ssdeep: String?): Builder {
      this.ssdeep = ssdeep
      return this
    }

    fun first_seen(first_seen: Long?): Builder {
      this.first_seen = first_seen
      return this
    }

    fun last_seen(last_seen: Long?): Builder {
      this.last_seen = last_seen
      return this
    }

    fun source_id(source_id: ByteString?): Builder {
      this.source_id = source_id
      return this
    }

    fun source_country(source_country: String?): Builder {
      this.source_country = source_country
      return this
    }

    fun positives_delta(positives_delta: Int?): Builder {
      this.positives_delta = positives_delta
      return this
    }

    fun report(report: List<Report>): Builder {
      checkElementsNotNull(report)
      this.report = report
      return this
    }

    // Turns the unknown fields gathered on this builder into the ByteString stored on the new
    // message.
    override fun build(): VirustotalMetadata = VirustotalMetadata(sha256, size, name, type, tags, ssdeep, first_seen, last_seen, source_id, source_country, positives_delta, report, buildUnknownFields())
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED when the message is nested inside another, and declares proto2 syntax,
     * which means absent optional fields are simply not written.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<VirustotalMetadata> = object : ProtoAdapter<VirustotalMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      VirustotalMetadata::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.virustotalmeta.VirustotalMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // The running total starts from the unknown fields because encode writes them too. Each null
      // scalar adds 0. For example, size = 5 adds 2 bytes: one key byte, since (2 << 3) | 0 = 16,
      // plus one varint byte.
      override fun encodedSize(value: VirustotalMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        // The UINT32 wire type is held in a Kotlin Int, so a negative Int here stands for an
        // unsigned value above Int.MAX_VALUE.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.type)
        // Strings cannot be packed, so every element gets its own tag-5 key plus a length prefix;
        // an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.tags)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.ssdeep)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.first_seen)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.last_seen)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.source_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.source_country)
        // INT32 is written as a sign-extended varint, so a negative positives_delta such as -1
        // takes 10 bytes plus 1 key byte.
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.positives_delta)
        size += Report.ADAPTER.asRepeated().encodedSizeWithTag(12, value.report)
        return size
      }

      // Writes the fields in tag order and appends the raw unknown-field bytes last. This must
      // stay in step with encodedSize, or the length prefix written by an enclosing message will
      // be wrong.
      override fun encode(writer: ProtoWriter, value: VirustotalMetadata) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.size)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.ssdeep)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.first_seen)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.last_seen)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.source_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.source_country)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.positives_delta)
        Report.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.report)
        writer.writeBytes(value.unknownFields)
      }

      // Fields may arrive in any order. If a scalar tag appears more than once, the last value
      // wins, while repeated tags append one element each time they are read.
      override fun decode(reader: ProtoReader): VirustotalMetadata {
        var sha256: ByteString? = null
        var size: Int? = null
        var name: String? = null
        var type: String? = null
        val tags = mutableListOf<String>()
        var ssdeep: String? = null
        var first_seen: Long? = null
        var last_seen: Long? = null
        var source_id: ByteString? = null
        var source_country: String? = null
        var positives_delta: Int? = null
        val report = mutableListOf<Report>()
        // forEachTag runs the block once per field key and returns the bytes of every field that
        // was passed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> size = ProtoAdapter.UINT32.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> type = ProtoAdapter.STRING.decode(reader)
            5 -> tags.add(ProtoAdapter.STRING.decode(reader))
            6 -> ssdeep = ProtoAdapter.STRING.decode(reader)
            7 -> first_seen = ProtoAdapter.INT64.decode(reader)
            8 -> last_seen = ProtoAdapter.INT64.decode(reader)
            9 -> source_id = ProtoAdapter.BYTES.decode(reader)
            10 -> source_country = ProtoAdapter.STRING.decode(reader)
            11 -> positives_delta = ProtoAdapter.INT32.decode(reader)
            // Each occurrence of tag 12 is one complete nested Report, decoded by Report's own
            // adapter.
            12 -> report.add(Report.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above are copied by the constructor, so the result does not
        // share them.
        return VirustotalMetadata(
          sha256 = sha256,
          size = size,
          name = name,
          type = type,
          tags = tags,
          ssdeep = ssdeep,
          first_seen = first_seen,
          last_seen = last_seen,
          source_id = source_id,
          source_country = source_country,
          positives_delta = positives_delta,
          report = report,
          unknownFields = unknownFields
        )
      }

      // Only the Report elements are passed through their own adapter's redaction, and unknown
      // fields are dropped because their content cannot be inspected. All other fields are kept
      // unchanged.
      override fun redact(value: VirustotalMetadata): VirustotalMetadata = value.copy(
        report = value.report.redactElements(Report.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0, so every serialized instance carries the same version number.
     */
    private const val serialVersionUID: Long = 0L
  }
}
