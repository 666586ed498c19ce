/*
 * Defines a proto2 message holding four optional vendor text fields and three optional float
 * confidence values, and the Wire adapter that converts it to and from protobuf bytes. Decoding
 * through ADAPTER reads tags 1, 2, 3 and 6 to 9 into local variables, keeps any other tag as raw
 * bytes in unknownFields, and then builds an immutable Vendor. Encoding writes the known fields in
 * tag order and then appends those kept bytes, so tags this class does not recognise survive a
 * decode-encode round trip. Builder, newBuilder and copy produce changed instances without
 * mutating the original, and equals, hashCode and toString all take unknownFields into account.
 */
package com.avast.analytics.deviceid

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
 * Every property is nullable with a null default, and null means the field is absent: the adapter
 * writes nothing for it and omits it from toString.
 */
class Vendor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val vendor_normalised: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val vendor_oui: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val vendor_friendly: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val vendor_branding: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  public val vendor_normalised_confidence: Float? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  public val vendor_friendly_confidence: Float? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  public val vendor_branding_confidence: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Vendor, Vendor.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every known field and the retained unknown bytes into a fresh Builder, so calling
   * build() on it unchanged gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vendor_normalised = vendor_normalised
    builder.vendor_oui = vendor_oui
    builder.vendor_friendly = vendor_friendly
    builder.vendor_branding = vendor_branding
    builder.vendor_normalised_confidence = vendor_normalised_confidence
    builder.vendor_friendly_confidence = vendor_friendly_confidence
    builder.vendor_branding_confidence = vendor_branding_confidence
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Vendor) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognised tags from decoding are not equal.
    if (unknownFields != other.unknownFields) return false
    if (vendor_normalised != other.vendor_normalised) return false
    if (vendor_oui != other.vendor_oui) return false
    if (vendor_friendly != other.vendor_friendly) return false
    if (vendor_branding != other.vendor_branding) return false
    if (vendor_normalised_confidence != other.vendor_normalised_confidence) return false
    if (vendor_friendly_confidence != other.vendor_friendly_confidence) return false
    if (vendor_branding_confidence != other.vendor_branding_confidence) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, and 0 marks it as not yet computed, so
    // a hash that really comes out as 0 is recomputed on every call. Each step multiplies by 37
    // and adds the next field's hash, with null adding 0, so the result depends on field order and
    // wraps on overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (vendor_normalised?.hashCode() ?: 0)
      result = result * 37 + (vendor_oui?.hashCode() ?: 0)
      result = result * 37 + (vendor_friendly?.hashCode() ?: 0)
      result = result * 37 + (vendor_branding?.hashCode() ?: 0)
      result = result * 37 + (vendor_normalised_confidence?.hashCode() ?: 0)
      result = result * 37 + (vendor_friendly_confidence?.hashCode() ?: 0)
      result = result * 37 + (vendor_branding_confidence?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, and only strings go through sanitize, so a message with
    // every field null prints "Vendor{}".
    if (vendor_normalised != null) result += """vendor_normalised=${sanitize(vendor_normalised)}"""
    if (vendor_oui != null) result += """vendor_oui=${sanitize(vendor_oui)}"""
    if (vendor_friendly != null) result += """vendor_friendly=${sanitize(vendor_friendly)}"""
    if (vendor_branding != null) result += """vendor_branding=${sanitize(vendor_branding)}"""
    if (vendor_normalised_confidence != null) result += """vendor_normalised_confidence=$vendor_normalised_confidence"""
    if (vendor_friendly_confidence != null) result += """vendor_friendly_confidence=$vendor_friendly_confidence"""
    if (vendor_branding_confidence != null) result += """vendor_branding_confidence=$vendor_branding_confidence"""
    return result.joinToString(prefix = "Vendor{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change; redact below relies on this to replace unknownFields alone.
   */
  fun copy(
    vendor_normalised: String? = this.vendor_normalised,
    vendor_oui: String? = this.vendor_oui,
    vendor_friendly: String? = this.vendor_friendly,
    vendor_branding: String? = this.vendor_branding,
    vendor_normalised_confidence: Float? = this.vendor_normalised_confidence,
    vendor_friendly_confidence: Float? = this.vendor_friendly_confidence,
    vendor_branding_confidence: Float? = this.vendor_branding_confidence,
    unknownFields: ByteString = this.unknownFields
  ): Vendor = Vendor(vendor_normalised, vendor_oui, vendor_friendly, vendor_branding,
      vendor_normalised_confidence, vendor_friendly_confidence, vendor_branding_confidence,
      unknownFields)

  /**
   * Mutable counterpart of Vendor whose fields are public JVM fields, so Java code can assign them
   * directly, while each fluent setter returns this for chaining.
   */
  class Builder : Message.Builder<Vendor, Builder>() {
    @JvmField
    public var vendor_normalised: String? = null

    @JvmField
    public var vendor_oui: String? = null

    @JvmField
    public var vendor_friendly: String? = null

    @JvmField
    public var vendor_branding: String? = null

    @JvmField
    public var vendor_normalised_confidence: Float? = null

    @JvmField
    public var vendor_friendly_confidence: Float? = null

    @JvmField
    public var vendor_branding_confidence: Float? = null

    fun vendor_normalised(vendor_normalised: String?): Builder {
      this.vendor_normalised = vendor_normalised
      return this
    }

    fun vendor_oui(vendor_oui: String?): Builder {
      this.vendor_oui = vendor_oui
      return this
    }

    fun vendor_friendly(vendor_friendly: String?): Builder {
      this.vendor_friendly = vendor_friendly
      return this
    }

    fun vendor_branding(vendor_branding: String?): Builder {
      this.vendor_branding = vendor_branding
      return this
    }

    fun vendor_normalised_confidence(vendor_normalised_confidence: Float?): Builder {
      this.vendor_normalised_confidence = vendor_normalised_confidence
      return this
    }

    fun vendor_friendly_confidence(vendor_friendly_confidence: Float?): Builder {
      this.vendor_friendly_confidence = vendor_friendly_confidence
      return this
    }

    fun vendor_branding_confidence(vendor_branding_confidence: Float?): Builder {
      this.vendor_branding_confidence = vendor_branding_confidence
      return this
    }

    // Unknown bytes added through addUnknownFields, for example by newBuilder, are carried into
    // the new message by buildUnknownFields().
    override fun build(): Vendor = Vendor(vendor_normalised, vendor_oui, vendor_friendly,
        vendor_branding, vendor_normalised_confidence, vendor_friendly_confidence,
        vendor_branding_confidence, buildUnknownFields())
  }

  companion object {
    /**
     * Registers the message as length-delimited proto2 under its type URL, so it is written as a
     * length prefix followed by its fields when nested in another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Vendor> = object : ProtoAdapter<Vendor>(
      FieldEncoding.LENGTH_DELIMITED, 
      Vendor::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.Vendor", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly what encode writes, since Wire uses it to size the length prefix;
      // null fields add 0. For example, vendor_oui = "abc" costs 1 tag byte, 1 length byte and 3
      // data bytes, which is 5, and each non-null float costs 1 tag byte plus 4 fixed bytes, which
      // is also 5.
      override fun encodedSize(value: Vendor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor_normalised)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_oui)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vendor_friendly)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.vendor_branding)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.vendor_normalised_confidence)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.vendor_friendly_confidence)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.vendor_branding_confidence)
        return size
      }

      // Known fields go out in ascending tag order and the retained unknown bytes are appended
      // last, so unrecognised tags end up after the known ones even if they came first in the
      // input.
      override fun encode(writer: ProtoWriter, value: Vendor) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor_normalised)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_oui)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vendor_friendly)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vendor_branding)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.vendor_normalised_confidence)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.vendor_friendly_confidence)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.vendor_branding_confidence)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Vendor {
        var vendor_normalised: String? = null
        var vendor_oui: String? = null
        var vendor_friendly: String? = null
        var vendor_branding: String? = null
        var vendor_normalised_confidence: Float? = null
        var vendor_friendly_confidence: Float? = null
        var vendor_branding_confidence: Float? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one,
        // and tags absent from the input stay null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> vendor_normalised = ProtoAdapter.STRING.decode(reader)
            2 -> vendor_oui = ProtoAdapter.STRING.decode(reader)
            3 -> vendor_friendly = ProtoAdapter.STRING.decode(reader)
            6 -> vendor_branding = ProtoAdapter.STRING.decode(reader)
            7 -> vendor_normalised_confidence = ProtoAdapter.FLOAT.decode(reader)
            8 -> vendor_friendly_confidence = ProtoAdapter.FLOAT.decode(reader)
            9 -> vendor_branding_confidence = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Vendor(
          vendor_normalised = vendor_normalised,
          vendor_oui = vendor_oui,
          vendor_friendly = vendor_friendly,
          vendor_branding = vendor_branding,
          vendor_normalised_confidence = vendor_normalised_confidence,
          vendor_friendly_confidence = vendor_friendly_confidence,
          vendor_branding_confidence = vendor_branding_confidence,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and every known field is kept as it is, since none of
      // them is marked for redaction.
      override fun redact(value: Vendor): Vendor = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
