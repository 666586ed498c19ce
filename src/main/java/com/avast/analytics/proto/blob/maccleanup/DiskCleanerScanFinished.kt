/*
 * Holds the report of a finished disk-cleaner scan as an immutable proto2 message and converts it
 * to and from the protobuf wire format. Every field is optional, and null stands for "not
 * present". A Builder offers mutable, chainable construction, and newBuilder and copy derive new
 * instances from an existing one. The companion ADAPTER decodes tags into locals and then builds
 * the message. It encodes present fields in tag order followed by any unknown bytes, and its
 * encodedSize must agree byte for byte with encode. Fields with unrecognized tags are kept in
 * unknownFields, so a decode followed by an encode does not lose data.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * The uint32 fields are held in Int, so wire values above Int.MAX_VALUE read back as negative
 * numbers, while the fixed64 fields use all 64 bits of Long. Unrecognized tags and enum values
 * decoded from the wire live in unknownFields and take part in equality, hashing and re-encoding.
 */
class DiskCleanerScanFinished(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
  )
  @JvmField
  val product_info: ProductInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ScanOrigin#ADAPTER"
  )
  @JvmField
  val scan_origin: ScanOrigin? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val elapsed_time: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val canceled: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ClutterInfo#ADAPTER"
  )
  @JvmField
  val clutter_found: ClutterInfo? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val total_external_drives_count: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val total_external_drives_files: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
  )
  @JvmField
  val total_external_drives_size: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DiskCleanerScanFinished, DiskCleanerScanFinished.Builder>(ADAPTER,
    unknownFields) {
  // Copies every known field and the unknown bytes, so calling build() straight away yields a
  // message equal to this one.
  public override fun newBuilder(): Builder = Builder().also {
    it.product_info = product_info
    it.session_id = session_id
    it.scan_origin = scan_origin
    it.elapsed_time = elapsed_time
    it.canceled = canceled
    it.clutter_found = clutter_found
    it.total_external_drives_count = total_external_drives_count
    it.total_external_drives_files = total_external_drives_files
    it.total_external_drives_size = total_external_drives_size
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiskCleanerScanFinished) return false
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (session_id != other.session_id) return false
    if (scan_origin != other.scan_origin) return false
    if (elapsed_time != other.elapsed_time) return false
    if (canceled != other.canceled) return false
    if (clutter_found != other.clutter_found) return false
    if (total_external_drives_count != other.total_external_drives_count) return false
    if (total_external_drives_files != other.total_external_drives_files) return false
    if (total_external_drives_size != other.total_external_drives_size) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message's transient hashCode field; 0 means not yet computed.
    var result = super.hashCode
    // A computed hash that happens to be 0 cannot be told apart from "not yet computed", so such a
    // message recomputes its hash on every call; the result is still correct, only not cached.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with Int overflow wrapping
      // silently; a null field contributes 0, so field order matters to the result.
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (scan_origin?.hashCode() ?: 0)
      result = result * 37 + (elapsed_time?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      result = result * 37 + (clutter_found?.hashCode() ?: 0)
      result = result * 37 + (total_external_drives_count?.hashCode() ?: 0)
      result = result * 37 + (total_external_drives_files?.hashCode() ?: 0)
      result = result * 37 + (total_external_drives_size?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, so a message with just canceled set prints as
  // DiskCleanerScanFinished{canceled=true}; unknownFields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    // The session string goes through sanitize, which escapes characters that would make the
    // printed form ambiguous.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (scan_origin != null) result += """scan_origin=$scan_origin"""
    if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
    if (canceled != null) result += """canceled=$canceled"""
    if (clutter_found != null) result += """clutter_found=$clutter_found"""
    if (total_external_drives_count != null) result += """total_external_drives_count=$total_external_drives_count"""
    if (total_external_drives_files != null) result += """total_external_drives_files=$total_external_drives_files"""
    if (total_external_drives_size != null) result += """total_external_drives_size=$total_external_drives_size"""
    return result.joinToString(prefix = "DiskCleanerScanFinished{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps the current value, so copy(canceled = true) changes one field and
  // carries the unknown bytes across unchanged.
  public fun copy(
    product_info: ProductInfo? = this.product_info,
    session_id: String? = this.session_id,
    scan_origin: ScanOrigin? = this.scan_origin,
    elapsed_time: Int? = this.elapsed_time,
    canceled: Boolean? = this.canceled,
    clutter_found: ClutterInfo? = this.clutter_found,
    total_external_drives_count: Int? = this.total_external_drives_count,
    total_external_drives_files: Long? = this.total_external_drives_files,
    total_external_drives_size: Long? = this.total_external_drives_size,
    unknownFields: ByteString = this.unknownFields
  ): DiskCleanerScanFinished = DiskCleanerScanFinished(product_info, session_id, scan_origin,
      elapsed_time, canceled, clutter_found, total_external_drives_count,
      total_external_drives_files, total_external_drives_size, unknownFields)

  // Setters store their value and return this so calls can be chained; nothing is checked until
  // build(), and unset fields stay null.
  public class Builder :
      Message.Builder<DiskCleanerScanFinished, Builder>() {
    @JvmField
    public var product_info: ProductInfo? = null

    @JvmField
    public var session_id: String? = null

    @JvmField
    public var scan_origin: ScanOrigin? = null

    @JvmField
    public var elapsed_time: Int? = null

    @JvmField
    public var canceled: Boolean? = null

    @JvmField
    public var clutter_found: ClutterInfo? = null

    @JvmField
    public var total_external_drives_count: Int? = null

    @JvmField
    public var total_external_drives_files: Long? = null

    @JvmField
    public var total_external_drives_size: Long? = null

    public fun product_info(product_info: ProductInfo?): Builder {
      this.product_info = product_info
      return this
    }

    public fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    public fun scan_origin(scan_origin: ScanOrigin?): Builder {
      this.scan_origin = scan_origin
      return this
    }

    public fun elapsed_time(elapsed_time: Int?): Builder {
      this.elapsed_time = elapsed_time
      return this
    }

    public fun canceled(canceled: Boolean?): Builder {
      this.canceled = canceled
      return this
    }

    public fun clutter_found(clutter_found: ClutterInfo?): Builder {
      this.clutter_found = clutter_found
      return this
    }

    public fun total_external_drives_count(total_external_drives_count: Int?): Builder {
      this.total_external_drives_count = total_external_drives_count
      return this
    }

    public fun total_external_drives_files(total_external_drives_files: Long?): Builder {
      this.total_external_drives_files = total_external_drives_files
      return this
    }

    public fun total_external_drives_size(total_external_drives_size: Long?): Builder {
      this.total_external_drives_size = total_external_drives_size
      return this
    }

    // Passes the fields through unchanged and attaches the unknown bytes gathered through
    // addUnknownFields, for example those copied in by newBuilder.
    public override fun build(): DiskCleanerScanFinished = DiskCleanerScanFinished(
        product_info,
        session_id,
        scan_origin,
        elapsed_time,
        canceled,
        clutter_found,
        total_external_drives_count,
        total_external_drives_files,
        total_external_drives_size,
        buildUnknownFields())
  }

  public companion object {
    /**
     * LENGTH_DELIMITED because the message is written as a nested, length-prefixed value when
     * embedded; the type URL identifies it, for instance inside an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DiskCleanerScanFinished> =
        object : ProtoAdapter<DiskCleanerScanFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiskCleanerScanFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.DiskCleanerScanFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each present field costs its key plus its payload, and null fields cost 0. For example,
      // canceled takes 2 bytes (key 40 plus one bool byte), elapsed_time = 300 takes 3 bytes (key
      // 32 plus a two-byte varint), and each fixed64 field takes 9 bytes.
      override fun encodedSize(value: DiskCleanerScanFinished): Int {
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        size += ScanOrigin.ADAPTER.encodedSizeWithTag(3, value.scan_origin)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.elapsed_time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.canceled)
        size += ClutterInfo.ADAPTER.encodedSizeWithTag(6, value.clutter_found)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.total_external_drives_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(8, value.total_external_drives_files)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(9, value.total_external_drives_size)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DiskCleanerScanFinished) {
        // Fields are written in ascending tag order; encodeWithTag writes nothing for a null
        // value, which matches the zero size counted for it in encodedSize.
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        ScanOrigin.ADAPTER.encodeWithTag(writer, 3, value.scan_origin)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.elapsed_time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.canceled)
        ClutterInfo.ADAPTER.encodeWithTag(writer, 6, value.clutter_found)
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.total_external_drives_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 8, value.total_external_drives_files)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 9, value.total_external_drives_size)
        // Unknown bytes always go after the known fields, so re-encoding a decoded message keeps
        // them but may move them relative to where they appeared in the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DiskCleanerScanFinished {
        var product_info: ProductInfo? = null
        var session_id: String? = null
        var scan_origin: ScanOrigin? = null
        var elapsed_time: Int? = null
        var canceled: Boolean? = null
        var clutter_found: ClutterInfo? = null
        var total_external_drives_count: Int? = null
        var total_external_drives_files: Long? = null
        var total_external_drives_size: Long? = null
        // forEachTag reads tags until the end of this message and returns the bytes of every field
        // handed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value replaces the earlier one; for
            // nested messages, too, the decoded message is assigned whole rather than merged.
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            // An enum number that ScanOrigin does not know is not treated as an error. The field
            // stays at whatever it already held (null if tag 3 has not been read before), and the
            // raw number is kept as an unknown varint under tag 3, so it is written out again on
            // encode.
            3 -> try {
              scan_origin = ScanOrigin.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> elapsed_time = ProtoAdapter.UINT32.decode(reader)
            5 -> canceled = ProtoAdapter.BOOL.decode(reader)
            6 -> clutter_found = ClutterInfo.ADAPTER.decode(reader)
            7 -> total_external_drives_count = ProtoAdapter.UINT32.decode(reader)
            8 -> total_external_drives_files = ProtoAdapter.FIXED64.decode(reader)
            9 -> total_external_drives_size = ProtoAdapter.FIXED64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any field whose tag was absent from the input stays null in the result.
        return DiskCleanerScanFinished(
          product_info = product_info,
          session_id = session_id,
          scan_origin = scan_origin,
          elapsed_time = elapsed_time,
          canceled = canceled,
          clutter_found = clutter_found,
          total_external_drives_count = total_external_drives_count,
          total_external_drives_files = total_external_drives_files,
          total_external_drives_size = total_external_drives_size,
          unknownFields = unknownFields
        )
      }

      // Keeps all scalar fields as they are, including session_id. It redacts the nested
      // ProductInfo and ClutterInfo through their own adapters and drops all unknown bytes, since
      // their contents cannot be inspected.
      override fun redact(value: DiskCleanerScanFinished): DiskCleanerScanFinished = value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        clutter_found = value.clutter_found?.let(ClutterInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version used when the message is serialized through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
