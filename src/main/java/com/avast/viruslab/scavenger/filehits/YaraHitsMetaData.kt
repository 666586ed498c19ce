/*
 * An immutable protobuf (proto2) message of seven string and integer fields, one of them a
 * repeated string list, with a mutable Builder and a companion ProtoAdapter that turns it into
 * wire bytes and back. Decoding reads each tag into local variables and then calls the
 * constructor; encoding writes the known fields by tag, followed by any unrecognised bytes.
 * newBuilder copies every field into a Builder, and build() creates a fresh instance from it.
 * Unknown tags are kept as raw bytes so that re-encoding does not lose them, and redact removes
 * only those bytes.
 */
package com.avast.viruslab.scavenger.filehits

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class YaraHitsMetaData(
  severity: String? = null,
  type: List<String> = emptyList(),
  strain: String? = null,
  variant: String? = null,
  reliability: String? = null,
  rule_version: Int? = null,
  hunting_tag: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<YaraHitsMetaData, YaraHitsMetaData.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val severity: String? = severity

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val type: List<String> = immutableCopyOf("type", type)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val strain: String? = strain

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val variant: String? = variant

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reliability: String? = reliability

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val rule_version: Int? = rule_version

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hunting_tag: String? = hunting_tag

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.severity = severity
    builder.type = type
    builder.strain = strain
    builder.variant = variant
    builder.reliability = reliability
    builder.rule_version = rule_version
    builder.hunting_tag = hunting_tag
    // Passing the unknown bytes along means that newBuilder().build() keeps fields this class does
    // not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YaraHitsMetaData) return false
    // The unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    return unknownFields == other.unknownFields
        && severity == other.severity
        && type == other.type
        && strain == other.strain
        && variant == other.variant
        && reliability == other.reliability
        && rule_version == other.rule_version
        && hunting_tag == other.hunting_tag
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. If the real hash happens to be 0, it is recomputed on every call but is still correct.
    // For a null field, Kotlin's nullable hashCode() gives 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + severity.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + strain.hashCode()
      result = result * 37 + variant.hashCode()
      result = result * 37 + reliability.hashCode()
      result = result * 37 + rule_version.hashCode()
      result = result * 37 + hunting_tag.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (severity != null) result += """severity=${sanitize(severity)}"""
    // An empty list is left out, in the same way that null scalars are left out. sanitize escapes
    // the values so the output stays readable.
    if (type.isNotEmpty()) result += """type=${sanitize(type)}"""
    if (strain != null) result += """strain=${sanitize(strain)}"""
    if (variant != null) result += """variant=${sanitize(variant)}"""
    if (reliability != null) result += """reliability=${sanitize(reliability)}"""
    if (rule_version != null) result += """rule_version=$rule_version"""
    if (hunting_tag != null) result += """hunting_tag=${sanitize(hunting_tag)}"""
    return result.joinToString(prefix = "YaraHitsMetaData{", separator = ", ", postfix = "}")
  }

  /**
   * This goes through the constructor, so the type list is copied again and the result never
   * shares a mutable list with the caller.
   */
  fun copy(
    severity: String? = this.severity,
    type: List<String> = this.type,
    strain: String? = this.strain,
    variant: String? = this.variant,
    reliability: String? = this.reliability,
    rule_version: Int? = this.rule_version,
    hunting_tag: String? = this.hunting_tag,
    unknownFields: ByteString = this.unknownFields
  ): YaraHitsMetaData = YaraHitsMetaData(severity, type, strain, variant, reliability, rule_version,
      hunting_tag, unknownFields)

  class Builder : Message.Builder<YaraHitsMetaData, Builder>() {
    @JvmField
    var severity: String? = null

    @JvmField
    var type: List<String> = emptyList()

    @JvmField
    var strain: String? = null

    @JvmField
    var variant: String? = null

    @JvmField
    var reliability: String? = null

    @JvmField
    var rule_version: Int? = null

    @JvmField
    var hunting_tag: String? = null

    fun severity(severity: String?): Builder {
      this.severity = severity
      return this
    }

    fun type(type: List<String>): Builder {
      // This throws if the list contains a null element. Assigning the field directly bypasses the
      // check.
      checkElementsNotNull(type)
      this.type = type
      return this
    }

    fun strain(strain: String?): Builder {
      this.strain = strain
      return this
    }

    fun variant(variant: String?): Builder {
      this.variant = variant
      return this
    }

    fun reliability(reliability: String?): Builder {
      this.reliability = reliability
      return this
    }

    fun rule_version(rule_version: Int?): Builder {
      this.rule_version = rule_version
      return this
    }

    fun hunting_tag(hunting_tag: String?): Builder {
      this.hunting_tag = hunting_tag
      return this
    }

    // buildUnknownFields gives the bytes collected through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): YaraHitsMetaData = YaraHitsMetaData(severity, type, strain, variant,
        reliability, rule_version, hunting_tag, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding used when this message is nested inside another. The
     * type URL is the name used when the message is packed into google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<YaraHitsMetaData> = object : ProtoAdapter<YaraHitsMetaData>(
      FieldEncoding.LENGTH_DELIMITED, 
      YaraHitsMetaData::class, 
      "type.googleapis.com/com.avast.viruslab.scavenger.filehits.YaraHitsMetaData", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: YaraHitsMetaData): Int {
        // The total must equal the number of bytes that encode writes, field for field, including
        // the unknown bytes. A null field adds 0, and an empty list adds 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.severity)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.strain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.variant)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reliability)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.rule_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.hunting_tag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: YaraHitsMetaData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.severity)
        // Each element is written as its own tag-2 entry, because proto2 repeated strings are not
        // packed.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.strain)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.variant)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reliability)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.rule_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.hunting_tag)
        // Unknown bytes are written after all known fields, so a re-encoded message may order its
        // fields differently from the input it was decoded from.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): YaraHitsMetaData {
        var severity: String? = null
        val type = mutableListOf<String>()
        var strain: String? = null
        var variant: String? = null
        var reliability: String? = null
        var rule_version: Int? = null
        var hunting_tag: String? = null
        // forEachTag calls the block once for each field in the input and returns the bytes of
        // every field that was handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last value wins. For example, tag 1
            // "low" followed by tag 1 "high" gives severity "high".
            1 -> severity = ProtoAdapter.STRING.decode(reader)
            // Repeated entries are appended in input order. For example, tag 2 "a" and then tag 2
            // "b" give ["a", "b"].
            2 -> type.add(ProtoAdapter.STRING.decode(reader))
            3 -> strain = ProtoAdapter.STRING.decode(reader)
            4 -> variant = ProtoAdapter.STRING.decode(reader)
            5 -> reliability = ProtoAdapter.STRING.decode(reader)
            6 -> rule_version = ProtoAdapter.INT32.decode(reader)
            7 -> hunting_tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return YaraHitsMetaData(severity, type, strain, variant, reliability, rule_version,
            hunting_tag, unknownFields)
      }

      // No field is marked for redaction, so all known values are kept and only the unrecognised
      // bytes are removed.
      override fun redact(value: YaraHitsMetaData): YaraHitsMetaData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
