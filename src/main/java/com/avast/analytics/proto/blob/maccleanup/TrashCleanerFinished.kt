/*
 * Defines an immutable proto2 message with six optional fields: two nested messages, a string, an
 * enum, an unsigned 32-bit number and a second nested message of the same type as the fifth.
 * Instances are made through the constructor, `copy` or the mutable `Builder`, and `newBuilder`
 * turns a message back into a builder. All encoding goes through the companion `ADAPTER`:
 * `encodedSize` and `encode` write each non-null field under its tag and then the raw unknown
 * bytes. `decode` reads the tags back and keeps unrecognised tags and unrecognised enum numbers as
 * unknown fields, so those bytes survive a decode and re-encode. `redact` clears unknown fields
 * and delegates to the nested adapters.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and null means the field is absent on the wire. `elapsed_time` is a
 * UINT32 held in a Kotlin Int, so wire values above Int.MAX_VALUE appear here as negative numbers.
 */
public class TrashCleanerFinished(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER",
    )
    @JvmField
    public val product_info: ProductInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val session_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ScanOrigin#ADAPTER",
    )
    @JvmField
    public val scan_origin: ScanOrigin? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    @JvmField
    public val elapsed_time: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ClutterInfo#ADAPTER",
    )
    @JvmField
    public val clutter_found: ClutterInfo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ClutterInfo#ADAPTER",
    )
    @JvmField
    public val clutter_cleaned: ClutterInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrashCleanerFinished, TrashCleanerFinished.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so `newBuilder().build()` yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.session_id = session_id
    builder.scan_origin = scan_origin
    builder.elapsed_time = elapsed_time
    builder.clutter_found = clutter_found
    builder.clutter_cleaned = clutter_cleaned
    // Without this step, any tags this class does not recognise would be dropped when a message is
    // rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrashCleanerFinished) return false
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (session_id != other.session_id) return false
    if (scan_origin != other.scan_origin) return false
    if (elapsed_time != other.elapsed_time) return false
    if (clutter_found != other.clutter_found) return false
    if (clutter_cleaned != other.clutter_cleaned) return false
    return true
  }

  /**
   * Caches the result in the inherited `hashCode` field, where 0 means "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. If the
      // unknown bytes hashed to h and all fields were null, the result would be h·37⁶, wrapping on
      // Int overflow.
      result = unknownFields.hashCode()
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (scan_origin?.hashCode() ?: 0)
      result = result * 37 + (elapsed_time?.hashCode() ?: 0)
      result = result * 37 + (clutter_found?.hashCode() ?: 0)
      result = result * 37 + (clutter_cleaned?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with every field null prints as
   * "TrashCleanerFinished{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    // The string is the only field passed through `sanitize`, which escapes it before it is
    // embedded in the text.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (scan_origin != null) result += """scan_origin=$scan_origin"""
    if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
    if (clutter_found != null) result += """clutter_found=$clutter_found"""
    if (clutter_cleaned != null) result += """clutter_cleaned=$clutter_cleaned"""
    return result.joinToString(prefix = "TrashCleanerFinished{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change. Passing null
   * explicitly clears that field.
   */
  public fun copy(
    product_info: ProductInfo? = this.product_info,
    session_id: String? = this.session_id,
    scan_origin: ScanOrigin? = this.scan_origin,
    elapsed_time: Int? = this.elapsed_time,
    clutter_found: ClutterInfo? = this.clutter_found,
    clutter_cleaned: ClutterInfo? = this.clutter_cleaned,
    unknownFields: ByteString = this.unknownFields,
  ): TrashCleanerFinished = TrashCleanerFinished(product_info, session_id, scan_origin, elapsed_time,
      clutter_found, clutter_cleaned, unknownFields)

  /**
   * A mutable accumulator whose fields all start null. Each setter returns the same builder so
   * calls can be chained before `build()`.
   */
  public class Builder : Message.Builder<TrashCleanerFinished, Builder>() {
    @JvmField
    public var product_info: ProductInfo? = null

    @JvmField
    public var session_id: String? = null

    @JvmField
    public var scan_origin: ScanOrigin? = null

    @JvmField
    public var elapsed_time: Int? = null

    @JvmField
    public var clutter_found: ClutterInfo? = null

    @JvmField
    public var clutter_cleaned: ClutterInfo? = null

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

    public fun clutter_found(clutter_found: ClutterInfo?): Builder {
      this.clutter_found = clutter_found
      return this
    }

    public fun clutter_cleaned(clutter_cleaned: ClutterInfo?): Builder {
      this.clutter_cleaned = clutter_cleaned
      return this
    }

    // `buildUnknownFields()` returns whatever bytes were added through `addUnknownFields`, for
    // example by `newBuilder`.
    override fun build(): TrashCleanerFinished = TrashCleanerFinished(
      product_info = product_info,
      session_id = session_id,
      scan_origin = scan_origin,
      elapsed_time = elapsed_time,
      clutter_found = clutter_found,
      clutter_cleaned = clutter_cleaned,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses LENGTH_DELIMITED encoding because this message is written as a length-prefixed nested
     * value when it appears inside another message. The type URL identifies it when packed in an
     * Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TrashCleanerFinished> = object : ProtoAdapter<TrashCleanerFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrashCleanerFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.TrashCleanerFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte-for-byte with `encode`, since writers use this size for length prefixes.
      // Null fields add 0 bytes.
      override fun encodedSize(value: TrashCleanerFinished): Int {
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        size += ScanOrigin.ADAPTER.encodedSizeWithTag(3, value.scan_origin)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.elapsed_time)
        size += ClutterInfo.ADAPTER.encodedSizeWithTag(5, value.clutter_found)
        size += ClutterInfo.ADAPTER.encodedSizeWithTag(6, value.clutter_cleaned)
        return size
      }

      // Writes the known fields in tag order 1 to 6 and then appends the stored unknown bytes
      // unchanged. After a round trip, unknown fields therefore move to the end.
      override fun encode(writer: ProtoWriter, value: TrashCleanerFinished) {
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        ScanOrigin.ADAPTER.encodeWithTag(writer, 3, value.scan_origin)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.elapsed_time)
        ClutterInfo.ADAPTER.encodeWithTag(writer, 5, value.clutter_found)
        ClutterInfo.ADAPTER.encodeWithTag(writer, 6, value.clutter_cleaned)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TrashCleanerFinished {
        var product_info: ProductInfo? = null
        var session_id: String? = null
        var scan_origin: ScanOrigin? = null
        var elapsed_time: Int? = null
        var clutter_found: ClutterInfo? = null
        var clutter_cleaned: ClutterInfo? = null
        // `forEachTag` calls the block once per tag until the message ends, then returns the
        // unknown fields collected on the reader.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag repeats, plain assignment means the last occurrence wins. The nested
            // message is replaced, not merged.
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            // If the enum number has no constant, the raw number is saved as a varint unknown
            // field. `scan_origin` then keeps its earlier value, which is null if no valid tag 3
            // was seen.
            3 -> try {
              scan_origin = ScanOrigin.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> elapsed_time = ProtoAdapter.UINT32.decode(reader)
            5 -> clutter_found = ClutterInfo.ADAPTER.decode(reader)
            6 -> clutter_cleaned = ClutterInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrashCleanerFinished(
          product_info = product_info,
          session_id = session_id,
          scan_origin = scan_origin,
          elapsed_time = elapsed_time,
          clutter_found = clutter_found,
          clutter_cleaned = clutter_cleaned,
          unknownFields = unknownFields
        )
      }

      // Keeps the string, enum and number as they are, redacts the three nested messages through
      // their own adapters, and discards the unknown bytes entirely.
      override fun redact(value: TrashCleanerFinished): TrashCleanerFinished = value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        clutter_found = value.clutter_found?.let(ClutterInfo.ADAPTER::redact),
        clutter_cleaned = value.clutter_cleaned?.let(ClutterInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so the serialized form of the class keeps the same version identifier.
     */
    private const val serialVersionUID: Long = 0L
  }
}
