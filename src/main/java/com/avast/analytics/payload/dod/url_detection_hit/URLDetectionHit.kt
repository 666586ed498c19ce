/*
 * Holds one URL detection as an immutable proto2 message: an optional blocked object, repeated
 * detection names and block-list categories, an optional scanner type, and two optional strings.
 * Instances come from the constructor, the Builder or copy, and newBuilder followed by build
 * carries every field across, unknown fields included. The companion ADAPTER writes the known
 * fields in tag order from 30 to 80 and then appends the unknown bytes. When reading, it gathers
 * values per tag and keeps unrecognized tags and unknown enum numbers as unknown fields, so they
 * survive a decode-then-encode round trip.
 */
package com.avast.analytics.payload.dod.url_detection_hit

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
import kotlin.jvm.JvmField
import okio.ByteString

class URLDetectionHit(
  @field:WireField(
    tag = 30,
    adapter = "com.avast.analytics.payload.dod.url_detection_hit.BlockedObject#ADAPTER"
  )
  val blocked_object: BlockedObject? = null,
  detection_names: List<String> = emptyList(),
  block_lists: List<UrlBlockList> = emptyList(),
  @field:WireField(
    tag = 60,
    adapter = "com.avast.analytics.payload.dod.url_detection_hit.ScannerType#ADAPTER"
  )
  val scanner_type: ScannerType? = null,
  @field:WireField(
    tag = 70,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val detection_uuid: String? = null,
  @field:WireField(
    tag = 80,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val scan_tag: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<URLDetectionHit, URLDetectionHit.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The decoder passes its own mutable list into this constructor, so the list is stored through
   * immutableCopyOf and not kept as given.
   */
  val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

  @field:WireField(
    tag = 50,
    adapter = "com.avast.analytics.payload.dod.url_detection_hit.UrlBlockList#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val block_lists: List<UrlBlockList> = immutableCopyOf("block_lists", block_lists)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.blocked_object = blocked_object
    builder.detection_names = detection_names
    builder.block_lists = block_lists
    builder.scanner_type = scanner_type
    builder.detection_uuid = detection_uuid
    builder.scan_tag = scan_tag
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is URLDetectionHit) return false
    if (unknownFields != other.unknownFields) return false
    if (blocked_object != other.blocked_object) return false
    if (detection_names != other.detection_names) return false
    if (block_lists != other.block_lists) return false
    if (scanner_type != other.scanner_type) return false
    if (detection_uuid != other.detection_uuid) return false
    if (scan_tag != other.scan_tag) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that actually works out to 0 is computed again on every call. Each field is folded in
    // with a multiplier of 37, and a null field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (blocked_object?.hashCode() ?: 0)
      result = result * 37 + detection_names.hashCode()
      result = result * 37 + block_lists.hashCode()
      result = result * 37 + (scanner_type?.hashCode() ?: 0)
      result = result * 37 + (detection_uuid?.hashCode() ?: 0)
      result = result * 37 + (scan_tag?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and empty lists are left out, so a message with every field empty prints as
    // "URLDetectionHit{}". String values pass through sanitize before they are printed.
    if (blocked_object != null) result += """blocked_object=$blocked_object"""
    if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
    if (block_lists.isNotEmpty()) result += """block_lists=$block_lists"""
    if (scanner_type != null) result += """scanner_type=$scanner_type"""
    if (detection_uuid != null) result += """detection_uuid=${sanitize(detection_uuid)}"""
    if (scan_tag != null) result += """scan_tag=${sanitize(scan_tag)}"""
    return result.joinToString(prefix = "URLDetectionHit{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(scan_tag = null) changes only that
   * field. New lists still go through the constructor's immutableCopyOf.
   */
  fun copy(
    blocked_object: BlockedObject? = this.blocked_object,
    detection_names: List<String> = this.detection_names,
    block_lists: List<UrlBlockList> = this.block_lists,
    scanner_type: ScannerType? = this.scanner_type,
    detection_uuid: String? = this.detection_uuid,
    scan_tag: String? = this.scan_tag,
    unknownFields: ByteString = this.unknownFields
  ): URLDetectionHit = URLDetectionHit(blocked_object, detection_names, block_lists, scanner_type,
      detection_uuid, scan_tag, unknownFields)

  class Builder : Message.Builder<URLDetectionHit, Builder>() {
    @JvmField
    var blocked_object: BlockedObject? = null

    @JvmField
    var detection_names: List<String> = emptyList()

    @JvmField
    var block_lists: List<UrlBlockList> = emptyList()

    @JvmField
    var scanner_type: ScannerType? = null

    @JvmField
    var detection_uuid: String? = null

    @JvmField
    var scan_tag: String? = null

    fun blocked_object(blocked_object: BlockedObject?): Builder {
      this.blocked_object = blocked_object
      return this
    }

    fun detection_names(detection_names: List<String>): Builder {
      // Null elements are rejected here, when the list is set. The list itself is stored as passed
      // and only goes through immutableCopyOf when build calls the constructor.
      checkElementsNotNull(detection_names)
      this.detection_names = detection_names
      return this
    }

    fun block_lists(block_lists: List<UrlBlockList>): Builder {
      checkElementsNotNull(block_lists)
      this.block_lists = block_lists
      return this
    }

    fun scanner_type(scanner_type: ScannerType?): Builder {
      this.scanner_type = scanner_type
      return this
    }

    fun detection_uuid(detection_uuid: String?): Builder {
      this.detection_uuid = detection_uuid
      return this
    }

    fun scan_tag(scan_tag: String?): Builder {
      this.scan_tag = scan_tag
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those that
    // newBuilder copies from an existing message.
    override fun build(): URLDetectionHit = URLDetectionHit(
      blocked_object = blocked_object,
      detection_names = detection_names,
      block_lists = block_lists,
      scanner_type = scanner_type,
      detection_uuid = detection_uuid,
      scan_tag = scan_tag,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<URLDetectionHit> = object : ProtoAdapter<URLDetectionHit>(
      FieldEncoding.LENGTH_DELIMITED, 
      URLDetectionHit::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.url_detection_hit.URLDetectionHit", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up to exactly the bytes that encode writes. Null optional fields and empty
      // lists add 0, and the repeated adapters add one tagged entry for each element.
      override fun encodedSize(value: URLDetectionHit): Int {
        var size = value.unknownFields.size
        size += BlockedObject.ADAPTER.encodedSizeWithTag(30, value.blocked_object)
        size += STRING.asRepeated().encodedSizeWithTag(40, value.detection_names)
        size += UrlBlockList.ADAPTER.asRepeated().encodedSizeWithTag(50, value.block_lists)
        size += ScannerType.ADAPTER.encodedSizeWithTag(60, value.scanner_type)
        size += STRING.encodedSizeWithTag(70, value.detection_uuid)
        size += STRING.encodedSizeWithTag(80, value.scan_tag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: URLDetectionHit) {
        BlockedObject.ADAPTER.encodeWithTag(writer, 30, value.blocked_object)
        STRING.asRepeated().encodeWithTag(writer, 40, value.detection_names)
        UrlBlockList.ADAPTER.asRepeated().encodeWithTag(writer, 50, value.block_lists)
        ScannerType.ADAPTER.encodeWithTag(writer, 60, value.scanner_type)
        STRING.encodeWithTag(writer, 70, value.detection_uuid)
        STRING.encodeWithTag(writer, 80, value.scan_tag)
        // Unknown fields are always written after the known ones, so a re-encoded message keeps
        // their bytes but may not keep their original position among the fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): URLDetectionHit {
        var blocked_object: BlockedObject? = null
        val detection_names = mutableListOf<String>()
        val block_lists = mutableListOf<UrlBlockList>()
        var scanner_type: ScannerType? = null
        var detection_uuid: String? = null
        var scan_tag: String? = null
        // forEachTag calls the lambda once for each tag it reads and returns the unknown fields
        // recorded through readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a singular field, a later occurrence of the same tag replaces an earlier one,
            // while repeated tags 40 and 50 add one element each time they appear.
            30 -> blocked_object = BlockedObject.ADAPTER.decode(reader)
            40 -> detection_names.add(STRING.decode(reader))
            50 -> try {
              block_lists.add(UrlBlockList.ADAPTER.decode(reader))
            } catch (e: EnumConstantNotFoundException) {
              // An unlisted block-list number, for example 9, is not added to block_lists but is
              // kept as a varint unknown field under tag 50, so encode writes it back out.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            60 -> try {
              scanner_type = ScannerType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An unknown scanner type number leaves scanner_type as it was, null if no earlier
              // valid value was read, and keeps the raw number as an unknown field under tag 60.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            70 -> detection_uuid = STRING.decode(reader)
            80 -> scan_tag = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return URLDetectionHit(
          blocked_object = blocked_object,
          detection_names = detection_names,
          block_lists = block_lists,
          scanner_type = scanner_type,
          detection_uuid = detection_uuid,
          scan_tag = scan_tag,
          unknownFields = unknownFields
        )
      }

      // Only blocked_object is redacted, through its own adapter; the lists, the enum and the two
      // strings are kept as they are, and the unknown fields are dropped.
      override fun redact(value: URLDetectionHit): URLDetectionHit = value.copy(
        blocked_object = value.blocked_object?.let(BlockedObject.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
