/*
 * Holds one multistep feedback payload together with optional context messages (event, identity,
 * product, platform, geo, installation, license) as an immutable proto2 message. Instances come
 * from the constructor, from copy, or from the mutable Builder, and newBuilder turns an instance
 * back into a Builder. The companion ADAPTER delegates each field to that field type's own adapter
 * under tags 1 to 7 and 1000. Decoding keeps tags it does not recognise as unknownFields, so they
 * are written out again on re-encoding. Redaction passes each present sub-message through its
 * adapter's redact and drops the unknown bytes.
 */
package com.avast.analytics.v4.proto.feedback

import com.avast.analytics.v4.proto.Event
import com.avast.analytics.v4.proto.Geo
import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.Installation
import com.avast.analytics.v4.proto.License
import com.avast.analytics.v4.proto.Platform
import com.avast.analytics.v4.proto.Product
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

/**
 * Every field is nullable and null means the field is absent on the wire. The tag numbers in the
 * WireField annotations must match the ADAPTER methods below and existing encoded data, so
 * changing one breaks decoding of records already written.
 */
public class MultistepFeedbackRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter =
        "com.avast.analytics.v4.proto.feedback.MultistepFeedback#ADAPTER"
  )
  @JvmField
  public val feedback: MultistepFeedback? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MultistepFeedbackRecord, MultistepFeedbackRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same field references, not copies. The unknown bytes are carried over
   * so that a build after edits still re-emits fields this class cannot read.
   */
  public override fun newBuilder(): Builder {
    val builder =
        Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.feedback = feedback
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknownFields check comes first, so two records with identical known fields but different
   * unrecognised bytes compare unequal. Sub-messages are compared with their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultistepFeedbackRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (feedback != other.feedback) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. Each step
   * multiplies by 37 before adding, so field order matters. For example, with unknown-field hash h
   * and only feedback set to hash f, the result is h*37^8 + f, with Int overflow wrapping.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (feedback?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknownFields is never shown, so a record with every field
   * null prints as MultistepFeedbackRecord{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (feedback != null) result += """feedback=$feedback"""
    return result.joinToString(prefix = "MultistepFeedbackRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only what changes. The
   * untouched sub-messages and unknown bytes are passed to the new instance as they are.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    feedback: MultistepFeedback? = this.feedback,
    unknownFields: ByteString = this.unknownFields
  ): MultistepFeedbackRecord = MultistepFeedbackRecord(event, identity, product, platform, geo,
      installation, license, feedback, unknownFields)

  /**
   * The fields are public and JvmField so Java code can assign them directly. Each setter returns
   * this so calls can be chained before build.
   */
  public class Builder : Message.Builder<MultistepFeedbackRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var geo: Geo? = null

    @JvmField
    public var installation: Installation? = null

    @JvmField
    public var license: License? = null

    @JvmField
    public var feedback: MultistepFeedback? = null

    public fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    public fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    public fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    public fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    public fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    public fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    public fun license(license: License?): Builder {
      this.license = license
      return this
    }

    public fun feedback(feedback: MultistepFeedback?): Builder {
      this.feedback = feedback
      return this
    }

    // Unknown fields added through addUnknownFields, for example by newBuilder, are collected by
    // buildUnknownFields into the new record.
    public override fun build(): MultistepFeedbackRecord = MultistepFeedbackRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      feedback,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter uses LENGTH_DELIMITED because the record is a message type, and it passes the
     * type URL that identifies the message when it is packed in a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MultistepFeedbackRecord> = object :
        ProtoAdapter<MultistepFeedbackRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultistepFeedbackRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MultistepFeedbackRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up exactly what encode writes. encodedSizeWithTag contributes 0 for a null
      // field, so absent fields cost nothing, and the unknown bytes are counted at their raw
      // length because they are copied verbatim.
      public override fun encodedSize(value: MultistepFeedbackRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += MultistepFeedback.ADAPTER.encodedSizeWithTag(1000, value.feedback)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last, unchanged.
      public override fun encode(writer: ProtoWriter, value: MultistepFeedbackRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        MultistepFeedback.ADAPTER.encodeWithTag(writer, 1000, value.feedback)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears. If a tag occurs more
      // than once, the later value replaces the earlier one instead of being merged.
      public override fun decode(reader: ProtoReader): MultistepFeedbackRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var feedback: MultistepFeedback? = null
        // forEachTag drives the loop over the input and returns the bytes gathered by
        // readUnknownField, which become the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> feedback = MultistepFeedback.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultistepFeedbackRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          feedback = feedback,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is replaced by its adapter's redacted form, and null fields stay
      // null. Unknown bytes are emptied because their contents cannot be inspected.
      public override fun redact(value: MultistepFeedbackRecord): MultistepFeedbackRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        feedback = value.feedback?.let(MultistepFeedback.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version keeps the value stable across rebuilds of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
