/*
 * Represents one disk-cleaner "clean finished" analytics event as an immutable proto2 message with
 * seven optional fields, and converts it to and from the protobuf wire format. Instances come from
 * the constructor, from copy, or from Builder, whose build passes the collected fields plus any
 * kept unknown fields to the constructor. The companion ADAPTER handles serialization: encodedSize
 * and encode must walk the same tags in the same way, and decode fills local variables tag by tag
 * before building the message once. Unrecognized tags are kept as unknownFields so they survive a
 * decode and re-encode, while redact removes them and recurses into the nested messages.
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
 * Every field is nullable and defaults to null, which means absent on the wire. The tag numbers 1
 * to 7 must match the adapter's encode and decode branches. elapsed_time is a UINT32 held in a
 * signed Int, so wire values of 2^31 or more read as negative: for example, 3,000,000,000 becomes
 * -1,294,967,296.
 */
class DiskCleanerCleanFinished(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
  )
  @JvmField
  public val product_info: ProductInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val session_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val elapsed_time: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ClutterInfo#ADAPTER"
  )
  @JvmField
  public val clutter_selected: ClutterInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ClutterInfo#ADAPTER"
  )
  @JvmField
  public val clutter_cleaned: ClutterInfo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val privileged: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  public val canceled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DiskCleanerCleanFinished, DiskCleanerCleanFinished.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields into a new Builder, so calling build right away
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.session_id = session_id
    builder.elapsed_time = elapsed_time
    builder.clutter_selected = clutter_selected
    builder.clutter_cleaned = clutter_cleaned
    builder.privileged = privileged
    builder.canceled = canceled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * kept unknown bytes are not equal. Nested messages are compared with their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiskCleanerCleanFinished) return false
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (session_id != other.session_id) return false
    if (elapsed_time != other.elapsed_time) return false
    if (clutter_selected != other.clutter_selected) return false
    if (clutter_cleaned != other.clutter_cleaned) return false
    if (privileged != other.privileged) return false
    if (canceled != other.canceled) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field and treats 0 as "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, or 0 for null: with unknown-field hash h and only session_id hash
   * s set, the value goes h, 37h, 37*37h + s, and so on.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (elapsed_time?.hashCode() ?: 0)
      result = result * 37 + (clutter_selected?.hashCode() ?: 0)
      result = result * 37 + (clutter_cleaned?.hashCode() ?: 0)
      result = result * 37 + (privileged?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a message with nothing set prints as
   * DiskCleanerCleanFinished{}. session_id goes through sanitize, and unknown fields are never
   * printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
    if (clutter_selected != null) result += """clutter_selected=$clutter_selected"""
    if (clutter_cleaned != null) result += """clutter_cleaned=$clutter_cleaned"""
    if (privileged != null) result += """privileged=$privileged"""
    if (canceled != null) result += """canceled=$canceled"""
    return result.joinToString(prefix = "DiskCleanerCleanFinished{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. Pass null explicitly to clear a field.
   */
  public fun copy(
    product_info: ProductInfo? = this.product_info,
    session_id: String? = this.session_id,
    elapsed_time: Int? = this.elapsed_time,
    clutter_selected: ClutterInfo? = this.clutter_selected,
    clutter_cleaned: ClutterInfo? = this.clutter_cleaned,
    privileged: Boolean? = this.privileged,
    canceled: Boolean? = this.canceled,
    unknownFields: ByteString = this.unknownFields
  ): DiskCleanerCleanFinished = DiskCleanerCleanFinished(product_info, session_id, elapsed_time,
      clutter_selected, clutter_cleaned, privileged, canceled, unknownFields)

  /**
   * Mutable counterpart used by newBuilder. Each setter returns the same builder so calls can be
   * chained, and nothing is checked before build.
   */
  public class Builder : Message.Builder<DiskCleanerCleanFinished, Builder>() {
    @JvmField
    public var product_info: ProductInfo? = null

    @JvmField
    public var session_id: String? = null

    @JvmField
    public var elapsed_time: Int? = null

    @JvmField
    public var clutter_selected: ClutterInfo? = null

    @JvmField
    public var clutter_cleaned: ClutterInfo? = null

    @JvmField
    public var privileged: Boolean? = null

    @JvmField
    public var canceled: Boolean? = null

    public fun product_info(product_info: ProductInfo?): Builder {
      this.product_info = product_info
      return this
    }

    public fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    public fun elapsed_time(elapsed_time: Int?): Builder {
      this.elapsed_time = elapsed_time
      return this
    }

    public fun clutter_selected(clutter_selected: ClutterInfo?): Builder {
      this.clutter_selected = clutter_selected
      return this
    }

    public fun clutter_cleaned(clutter_cleaned: ClutterInfo?): Builder {
      this.clutter_cleaned = clutter_cleaned
      return this
    }

    public fun privileged(privileged: Boolean?): Builder {
      this.privileged = privileged
      return this
    }

    public fun canceled(canceled: Boolean?): Builder {
      this.canceled = canceled
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, so unknown data copied
    // in by newBuilder carries into the new message.
    public override fun build(): DiskCleanerCleanFinished = DiskCleanerCleanFinished(product_info,
        session_id, elapsed_time, clutter_selected, clutter_cleaned, privileged, canceled,
        buildUnknownFields())
  }

  public companion object {
    /**
     * LENGTH_DELIMITED because a message nested in another is written with a length prefix. The
     * type URL names this message when it is packed inside a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DiskCleanerCleanFinished> = object :
        ProtoAdapter<DiskCleanerCleanFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      DiskCleanerCleanFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.DiskCleanerCleanFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the number of bytes encode writes, because an enclosing writer uses it as the
      // length prefix. Null fields add 0, since encodedSizeWithTag skips them.
      public override fun encodedSize(value: DiskCleanerCleanFinished): Int {
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.elapsed_time)
        size += ClutterInfo.ADAPTER.encodedSizeWithTag(4, value.clutter_selected)
        size += ClutterInfo.ADAPTER.encodedSizeWithTag(5, value.clutter_cleaned)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.privileged)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.canceled)
        return size
      }

      // Writes the known fields in ascending tag order and appends the kept unknown bytes last. A
      // null field writes nothing, so an all-null message with no unknown fields encodes to zero
      // bytes.
      public override fun encode(writer: ProtoWriter, value: DiskCleanerCleanFinished) {
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.elapsed_time)
        ClutterInfo.ADAPTER.encodeWithTag(writer, 4, value.clutter_selected)
        ClutterInfo.ADAPTER.encodeWithTag(writer, 5, value.clutter_cleaned)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.privileged)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.canceled)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DiskCleanerCleanFinished {
        var product_info: ProductInfo? = null
        var session_id: String? = null
        var elapsed_time: Int? = null
        var clutter_selected: ClutterInfo? = null
        var clutter_cleaned: ClutterInfo? = null
        var privileged: Boolean? = null
        var canceled: Boolean? = null
        // forEachTag reads tags until the end of this message and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the later value replaces the earlier one, including
        // for the nested message fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> elapsed_time = ProtoAdapter.UINT32.decode(reader)
            4 -> clutter_selected = ClutterInfo.ADAPTER.decode(reader)
            5 -> clutter_cleaned = ClutterInfo.ADAPTER.decode(reader)
            6 -> privileged = ProtoAdapter.BOOL.decode(reader)
            7 -> canceled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DiskCleanerCleanFinished(
          product_info = product_info,
          session_id = session_id,
          elapsed_time = elapsed_time,
          clutter_selected = clutter_selected,
          clutter_cleaned = clutter_cleaned,
          privileged = privileged,
          canceled = canceled,
          unknownFields = unknownFields
        )
      }

      // Redacts the three nested message fields through their own adapters and drops the unknown
      // fields, whose contents cannot be inspected. The scalar fields are copied unchanged.
      public override fun redact(value: DiskCleanerCleanFinished): DiskCleanerCleanFinished =
          value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        clutter_selected = value.clutter_selected?.let(ClutterInfo.ADAPTER::redact),
        clutter_cleaned = value.clutter_cleaned?.let(ClutterInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version identifier for this class, used by Java serialization of message
     * instances.
     */
    private const val serialVersionUID: Long = 0L
  }
}
