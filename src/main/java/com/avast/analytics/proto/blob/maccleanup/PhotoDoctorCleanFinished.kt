/*
 * Records one finished photo-cleaning run as a proto2 message of eight optional fields: product
 * info, a session string, a double duration, four fixed64 counters and a cancel flag. The
 * companion ADAPTER converts it to and from protobuf bytes. Every field stays null until set, and
 * a null field is neither written nor printed. Decoding collects unrecognized tags into
 * unknownFields, and encoding writes them back after the known fields, so tags this class does not
 * know survive a decode-encode round trip. Instances are immutable: changes go through copy or the
 * Builder, whose build call freezes the collected unknown bytes.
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
import okio.ByteString

/**
 * Each property is bound by its WireField tag to the adapter named there, and the hand-written
 * ADAPTER below repeats the same tag numbers, so a tag changed in one place must be changed in the
 * other.
 */
public class PhotoDoctorCleanFinished(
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
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  public val elapsed_time: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  public val images_cleaned_similar_size: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  public val images_cleaned_similar_count: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  public val images_cleaned_bad_size: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
  )
  @JvmField
  public val images_cleaned_bad_count: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val canceled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PhotoDoctorCleanFinished, PhotoDoctorCleanFinished.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, who use copy; it loads every field and the retained unknown bytes
   * into a fresh Builder, so calling build on it yields a message equal to this one.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.session_id = session_id
    builder.elapsed_time = elapsed_time
    builder.images_cleaned_similar_size = images_cleaned_similar_size
    builder.images_cleaned_similar_count = images_cleaned_similar_count
    builder.images_cleaned_bad_size = images_cleaned_bad_size
    builder.images_cleaned_bad_count = images_cleaned_bad_count
    builder.canceled = canceled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhotoDoctorCleanFinished) return false
    // After the identity and type checks, unknown bytes and then each field are compared in tag
    // order, and the first difference returns false.
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (session_id != other.session_id) return false
    if (elapsed_time != other.elapsed_time) return false
    if (images_cleaned_similar_size != other.images_cleaned_similar_size) return false
    if (images_cleaned_similar_count != other.images_cleaned_similar_count) return false
    if (images_cleaned_bad_size != other.images_cleaned_bad_size) return false
    if (images_cleaned_bad_count != other.images_cleaned_bad_count) return false
    if (canceled != other.canceled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The inherited cache holds 0 until first use. Each field then folds in as result*37 plus its
    // hash, with null counting as 0. For example, with every field null the result is the
    // unknown-bytes hash multiplied by 37 eight times.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (elapsed_time?.hashCode() ?: 0)
      result = result * 37 + (images_cleaned_similar_size?.hashCode() ?: 0)
      result = result * 37 + (images_cleaned_similar_count?.hashCode() ?: 0)
      result = result * 37 + (images_cleaned_bad_size?.hashCode() ?: 0)
      result = result * 37 + (images_cleaned_bad_count?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    // The session string goes through Wire's sanitize before joining, so separator characters
    // inside it are escaped rather than read as field boundaries.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
    if (images_cleaned_similar_size != null) result +=
        """images_cleaned_similar_size=$images_cleaned_similar_size"""
    if (images_cleaned_similar_count != null) result +=
        """images_cleaned_similar_count=$images_cleaned_similar_count"""
    if (images_cleaned_bad_size != null) result += """images_cleaned_bad_size=$images_cleaned_bad_size"""
    if (images_cleaned_bad_count != null) result += """images_cleaned_bad_count=$images_cleaned_bad_count"""
    if (canceled != null) result += """canceled=$canceled"""
    // With every field null the output is just PhotoDoctorCleanFinished{}.
    return result.joinToString(prefix = "PhotoDoctorCleanFinished{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(canceled = true) changes only the flag
   * and keeps the other fields and the unknown bytes.
   */
  public fun copy(
    product_info: ProductInfo? = this.product_info,
    session_id: String? = this.session_id,
    elapsed_time: Double? = this.elapsed_time,
    images_cleaned_similar_size: Long? = this.images_cleaned_similar_size,
    images_cleaned_similar_count: Long? = this.images_cleaned_similar_count,
    images_cleaned_bad_size: Long? = this.images_cleaned_bad_size,
    images_cleaned_bad_count: Long? = this.images_cleaned_bad_count,
    canceled: Boolean? = this.canceled,
    unknownFields: ByteString = this.unknownFields,
  ): PhotoDoctorCleanFinished = PhotoDoctorCleanFinished(product_info, session_id, elapsed_time,
      images_cleaned_similar_size, images_cleaned_similar_count, images_cleaned_bad_size,
      images_cleaned_bad_count, canceled, unknownFields)

  /**
   * A mutable staging area: each setter assigns and returns the same Builder for chaining. Nothing
   * is validated, so any field may stay null.
   */
  public class Builder : Message.Builder<PhotoDoctorCleanFinished, Builder>() {
    @JvmField
    public var product_info: ProductInfo? = null

    @JvmField
    public var session_id: String? = null

    @JvmField
    public var elapsed_time: Double? = null

    @JvmField
    public var images_cleaned_similar_size: Long? = null

    @JvmField
    public var images_cleaned_similar_count: Long? = null

    @JvmField
    public var images_cleaned_bad_size: Long? = null

    @JvmField
    public var images_cleaned_bad_count: Long? = null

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

    public fun elapsed_time(elapsed_time: Double?): Builder {
      this.elapsed_time = elapsed_time
      return this
    }

    public fun images_cleaned_similar_size(images_cleaned_similar_size: Long?): Builder {
      this.images_cleaned_similar_size = images_cleaned_similar_size
      return this
    }

    public fun images_cleaned_similar_count(images_cleaned_similar_count: Long?): Builder {
      this.images_cleaned_similar_count = images_cleaned_similar_count
      return this
    }

    public fun images_cleaned_bad_size(images_cleaned_bad_size: Long?): Builder {
      this.images_cleaned_bad_size = images_cleaned_bad_size
      return this
    }

    public fun images_cleaned_bad_count(images_cleaned_bad_count: Long?): Builder {
      this.images_cleaned_bad_count = images_cleaned_bad_count
      return this
    }

    public fun canceled(canceled: Boolean?): Builder {
      this.canceled = canceled
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
    // newBuilder carries over.
    public override fun build(): PhotoDoctorCleanFinished = PhotoDoctorCleanFinished(
      product_info = product_info,
      session_id = session_id,
      elapsed_time = elapsed_time,
      images_cleaned_similar_size = images_cleaned_similar_size,
      images_cleaned_similar_count = images_cleaned_similar_count,
      images_cleaned_bad_size = images_cleaned_bad_size,
      images_cleaned_bad_count = images_cleaned_bad_count,
      canceled = canceled,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Declared LENGTH_DELIMITED because a nested message is written as a length-prefixed field.
     * The type URL names the message when it is packed in google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PhotoDoctorCleanFinished> =
        object : ProtoAdapter<PhotoDoctorCleanFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhotoDoctorCleanFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.PhotoDoctorCleanFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: PhotoDoctorCleanFinished): Int {
        // Starts from the raw unknown-byte length and adds each field's tagged size. A null field
        // adds 0.
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        // A string costs one key byte for tags up to 15, plus a length varint and its UTF-8 bytes,
        // e.g. "abc" takes 1 + 1 + 3 = 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        // Double and fixed64 values always take 8 bytes, so this field and each set counter below
        // cost 9 bytes with the key byte, whatever the value, including 0.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.elapsed_time)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(4, value.images_cleaned_similar_size)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.images_cleaned_similar_count)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(6, value.images_cleaned_bad_size)
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(7, value.images_cleaned_bad_count)
        // A set flag costs 2 bytes: one key byte and one varint byte.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.canceled)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PhotoDoctorCleanFinished) {
        // Fields go out in tag order, and encodeWithTag writes nothing for a null value.
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.elapsed_time)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 4, value.images_cleaned_similar_size)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.images_cleaned_similar_count)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 6, value.images_cleaned_bad_size)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 7, value.images_cleaned_bad_count)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.canceled)
        // Unknown bytes are appended last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PhotoDoctorCleanFinished {
        var product_info: ProductInfo? = null
        var session_id: String? = null
        var elapsed_time: Double? = null
        var images_cleaned_similar_size: Long? = null
        var images_cleaned_similar_count: Long? = null
        var images_cleaned_bad_size: Long? = null
        var images_cleaned_bad_count: Long? = null
        var canceled: Boolean? = null
        // forEachTag reads until the message ends and hands each tag to the when. It returns the
        // bytes of the tags sent to readUnknownField. A tag seen twice keeps only its last value,
        // since each branch simply assigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
            4 -> images_cleaned_similar_size = ProtoAdapter.FIXED64.decode(reader)
            5 -> images_cleaned_similar_count = ProtoAdapter.FIXED64.decode(reader)
            6 -> images_cleaned_bad_size = ProtoAdapter.FIXED64.decode(reader)
            7 -> images_cleaned_bad_count = ProtoAdapter.FIXED64.decode(reader)
            8 -> canceled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input remain null; no defaults are filled in.
        return PhotoDoctorCleanFinished(
          product_info = product_info,
          session_id = session_id,
          elapsed_time = elapsed_time,
          images_cleaned_similar_size = images_cleaned_similar_size,
          images_cleaned_similar_count = images_cleaned_similar_count,
          images_cleaned_bad_size = images_cleaned_bad_size,
          images_cleaned_bad_count = images_cleaned_bad_count,
          canceled = canceled,
          unknownFields = unknownFields
        )
      }

      // Only product_info is redacted, through its own adapter, and the unknown bytes are dropped.
      // The session string, duration, counters and flag are kept as they are.
      override fun redact(`value`: PhotoDoctorCleanFinished): PhotoDoctorCleanFinished = value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
