/*
 * Holds one tested URL-block detection record as an immutable protobuf message and converts it to
 * and from the wire format through Wire. The companion ADAPTER does all encoding, size
 * calculation, decoding and redaction, and the constructor, Builder and copy all end at the same
 * primary constructor. Nested values are delegated to the BasicDetectionInfo, UrlBlock and
 * FileRelation adapters. Unrecognised tags read while decoding are carried in unknownFields and
 * written back after the known fields, so a decode followed by an encode keeps them.
 */
package com.avast.analytics.payload.scavenger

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
 * Every scalar and message field is nullable with a null default, so a field that is absent on the
 * wire stays distinguishable from one set to false or to an empty string. The repeated field
 * defaults to an empty list instead.
 */
class DetectionTestedUrlBlock(
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.scavenger.BasicDetectionInfo#ADAPTER"
  )
  val detection: BasicDetectionInfo? = null,
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val is_pup: Boolean? = null,
  @field:JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val author: String? = null,
  file_relations: List<FileRelation> = emptyList(),
  @field:JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.scavenger.UrlBlock#ADAPTER"
  )
  val definition: UrlBlock? = null,
  @field:JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val time: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionTestedUrlBlock, DetectionTestedUrlBlock.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is declared in the body rather than as a constructor val because the constructor
   * argument goes through immutableCopyOf first. Callers therefore read the value returned by that
   * call, not the list object they passed in.
   */
  @field:JvmField
  @field:WireField(
    tag = 4,
    label = WireField.Label.REPEATED,
    adapter = "com.avast.analytics.payload.scavenger.FileRelation#ADAPTER"
  )
  val file_relations: List<FileRelation> = immutableCopyOf("file_relations", file_relations)

  /**
   * Copies every field and the unknown field bytes, so calling build on the result without changes
   * produces a message equal to this one.
   */
  public override fun newBuilder(): DetectionTestedUrlBlock.Builder {
    val builder = DetectionTestedUrlBlock.Builder()
    builder.detection = detection
    builder.is_pup = is_pup
    builder.author = author
    builder.file_relations = file_relations
    builder.definition = definition
    builder.time = time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality. Two records with identical known fields but
   * different unrecognised tags are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetectionTestedUrlBlock) return false
    if (unknownFields != other.unknownFields) return false
    if (detection != other.detection) return false
    if (is_pup != other.is_pup) return false
    if (author != other.author) return false
    if (file_relations != other.file_relations) return false
    if (definition != other.definition) return false
    if (time != other.time) return false
    return true
  }

  /**
   * The result is cached in the base class, with 0 meaning "not computed yet". A hash that happens
   * to be 0 is recomputed on each call. Each step multiplies by 37 and adds the next field's hash,
   * or 0 for null, and overflow simply wraps. With unknown hash h and only is_pup set to true, the
   * sum runs h*37+0, then *37 plus true's hash, then four more *37 steps.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (detection?.hashCode() ?: 0)
      result = result * 37 + (is_pup?.hashCode() ?: 0)
      result = result * 37 + (author?.hashCode() ?: 0)
      result = result * 37 + file_relations.hashCode()
      result = result * 37 + (definition?.hashCode() ?: 0)
      result = result * 37 + (time?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are left out, so a record with nothing set prints as
   * DetectionTestedUrlBlock{}. Strings pass through sanitize before they are embedded.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (detection != null) result += """detection=$detection"""
    if (is_pup != null) result += """is_pup=$is_pup"""
    if (author != null) result += """author=${sanitize(author)}"""
    if (file_relations.isNotEmpty()) result += """file_relations=$file_relations"""
    if (definition != null) result += """definition=$definition"""
    if (time != null) result += """time=${sanitize(time)}"""
    return result.joinToString(prefix = "DetectionTestedUrlBlock{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named fields change. The list still
   * passes through immutableCopyOf in the constructor.
   */
  public fun copy(
    detection: BasicDetectionInfo? = this.detection,
    is_pup: Boolean? = this.is_pup,
    author: String? = this.author,
    file_relations: List<FileRelation> = this.file_relations,
    definition: UrlBlock? = this.definition,
    time: String? = this.time,
    unknownFields: ByteString = this.unknownFields
  ): DetectionTestedUrlBlock = DetectionTestedUrlBlock(detection, is_pup, author, file_relations,
      definition, time, unknownFields)

  /**
   * A mutable accumulator whose public fields can be assigned directly or through the chained
   * setters below.
   */
  public class Builder : Message.Builder<DetectionTestedUrlBlock, Builder>() {
    @JvmField
    public var detection: BasicDetectionInfo? = null

    @JvmField
    public var is_pup: Boolean? = null

    @JvmField
    public var author: String? = null

    @JvmField
    public var file_relations: List<FileRelation> = emptyList()

    @JvmField
    public var definition: UrlBlock? = null

    @JvmField
    public var time: String? = null

    public fun detection(detection: BasicDetectionInfo?): Builder = apply {
      this.detection = detection
    }

    public fun is_pup(is_pup: Boolean?): Builder = apply {
      this.is_pup = is_pup
    }

    public fun author(author: String?): Builder = apply {
      this.author = author
    }

    public fun file_relations(file_relations: List<FileRelation>): Builder = apply {
      // Rejects a list containing null elements when it is set through this method. Assigning the
      // public field directly skips this check.
      checkElementsNotNull(file_relations)
      this.file_relations = file_relations
    }

    public fun definition(definition: UrlBlock?): Builder = apply {
      this.definition = definition
    }

    public fun time(time: String?): Builder = apply {
      this.time = time
    }

    // Unknown fields collected by the base builder, for example those added in newBuilder, are
    // attached to the new message.
    public override fun build(): DetectionTestedUrlBlock = DetectionTestedUrlBlock(
      detection = detection,
      is_pup = is_pup,
      author = author,
      file_relations = file_relations,
      definition = definition,
      time = time,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Registered as length-delimited with a type URL and proto2 syntax. It is the instance each
     * field annotation and the base Message constructor refer to.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DetectionTestedUrlBlock> = object :
        ProtoAdapter<DetectionTestedUrlBlock>(
      FieldEncoding.LENGTH_DELIMITED, 
      DetectionTestedUrlBlock::class, 
      "type.googleapis.com/com.avast.analytics.payload.scavenger.DetectionTestedUrlBlock", 
      Syntax.PROTO_2, 
      null
    ) {
      // This total must match the byte count encode writes. A null field adds 0, and the size of
      // each list entry is added with its own tag. For example, is_pup = true alone costs 2 bytes:
      // one key byte for tag 2 and one varint byte for the value.
      public override fun encodedSize(value: DetectionTestedUrlBlock): Int {
        var size = value.unknownFields.size
        size += BasicDetectionInfo.ADAPTER.encodedSizeWithTag(1, value.detection)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_pup)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.author)
        size += FileRelation.ADAPTER.asRepeated().encodedSizeWithTag(4, value.file_relations)
        size += UrlBlock.ADAPTER.encodedSizeWithTag(5, value.definition)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.time)
        return size
      }

      // Fields are written in tag order 1 to 6, and each list element is written under tag 4.
      // Unknown field bytes come last, unchanged.
      public override fun encode(writer: ProtoWriter, value: DetectionTestedUrlBlock): Unit {
        BasicDetectionInfo.ADAPTER.encodeWithTag(writer, 1, value.detection)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_pup)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.author)
        FileRelation.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.file_relations)
        UrlBlock.ADAPTER.encodeWithTag(writer, 5, value.definition)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.time)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DetectionTestedUrlBlock {
        var detection: BasicDetectionInfo? = null
        var is_pup: Boolean? = null
        var author: String? = null
        val file_relations = mutableListOf<FileRelation>()
        var definition: UrlBlock? = null
        var time: String? = null
        // forEachTag reads tags until the message ends and returns the bytes of any tag that is
        // not matched. If a scalar or message tag repeats, the last value replaces the earlier
        // ones, because each branch assigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> detection = BasicDetectionInfo.ADAPTER.decode(reader)
            2 -> is_pup = ProtoAdapter.BOOL.decode(reader)
            3 -> author = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 4 appends one element, so list order follows wire order.
            4 -> file_relations.add(FileRelation.ADAPTER.decode(reader))
            5 -> definition = UrlBlock.ADAPTER.decode(reader)
            6 -> time = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DetectionTestedUrlBlock(
          detection = detection,
          is_pup = is_pup,
          author = author,
          file_relations = file_relations,
          definition = definition,
          time = time,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, the list is redacted element by
      // element, and unknown bytes are dropped. is_pup, author and time are kept unchanged.
      public override fun redact(value: DetectionTestedUrlBlock): DetectionTestedUrlBlock =
          value.copy(
        detection = value.detection?.let(BasicDetectionInfo.ADAPTER::redact),
        file_relations = value.file_relations.redactElements(FileRelation.ADAPTER),
        definition = value.definition?.let(UrlBlock.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
