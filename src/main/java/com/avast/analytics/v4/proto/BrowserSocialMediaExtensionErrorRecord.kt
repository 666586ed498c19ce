/*
 * Holds one proto2 record that pairs event, identity, product and platform context with a
 * social-media extension error report, and turns it into wire bytes and back through the Wire
 * runtime. Instances are immutable: changes go through newBuilder() or copy(), and Builder.build()
 * makes a new instance. The companion ADAPTER handles encoding, decoding and redaction by handing
 * each field to the nested type's own ADAPTER, using tags 1 to 4 for the context fields and 1000
 * for the report. Fields whose tags this class does not know are kept as raw bytes in
 * unknownFields and written back out, so a decode-then-encode round trip keeps them.
 */
package com.avast.analytics.v4.proto

import com.avast.analytics.v4.proto.browser.SocialMediaExtensionErrorReport
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is optional and defaults to null. A null field is left out of the encoded bytes and
 * out of toString(), and it adds 0 to hashCode.
 */
class BrowserSocialMediaExtensionErrorRecord(
  event: Event? = null,
  identity: Identity? = null,
  product: Product? = null,
  platform: Platform? = null,
  error_report: SocialMediaExtensionErrorReport? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BrowserSocialMediaExtensionErrorRecord, BrowserSocialMediaExtensionErrorRecord.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  public val event: Event? = event

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  public val identity: Identity? = identity

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  public val product: Product? = product

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  public val platform: Platform? = platform

  /**
   * As a field number above 15, tag 1000 takes a two-byte key on the wire: (1000 shl 3) or 2 =
   * 8002, which encodes as the varint bytes 0xC2 0x3E.
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.browser.SocialMediaExtensionErrorReport#ADAPTER",
  )
  @JvmField
  public val error_report: SocialMediaExtensionErrorReport? = error_report

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on an
   * unchanged builder gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.error_report = error_report
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two records with the same known fields but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserSocialMediaExtensionErrorRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (error_report != other.error_report) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot, with 0 meaning "not yet computed", so a
   * record whose hash really comes out as 0 is recomputed on every call. Each step multiplies by
   * 37 and adds the next field's hash, with null counting as 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (error_report?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields and never the unknown bytes, so an all-null record prints as
   * BrowserSocialMediaExtensionErrorRecord{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (error_report != null) result += """error_report=$error_report"""
    return result.joinToString(prefix = "BrowserSocialMediaExtensionErrorRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so only the named arguments change. redact
   * uses this to swap in redacted children and clear the unknown fields.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    error_report: SocialMediaExtensionErrorReport? = this.error_report,
    unknownFields: ByteString = this.unknownFields,
  ): BrowserSocialMediaExtensionErrorRecord = BrowserSocialMediaExtensionErrorRecord(event, identity, product,
      platform, error_report, unknownFields)

  /**
   * Mutable counterpart of the record. Setters return the builder for chaining, and nothing is
   * checked before build().
   */
  public class Builder : Message.Builder<BrowserSocialMediaExtensionErrorRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var error_report: SocialMediaExtensionErrorReport? = null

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

    public fun error_report(error_report: SocialMediaExtensionErrorReport?): Builder {
      this.error_report = error_report
      return this
    }

    // buildUnknownFields() turns the bytes gathered through addUnknownFields (for example from
    // newBuilder) into the new record's unknownFields.
    public override fun build(): BrowserSocialMediaExtensionErrorRecord = BrowserSocialMediaExtensionErrorRecord(
        event, identity, product, platform, error_report, buildUnknownFields())
  }

  public companion object {
    /**
     * Declared LENGTH_DELIMITED because a record nested in another message is written as a
     * length-prefixed block. The type URL names the message when it is packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BrowserSocialMediaExtensionErrorRecord> = object :
        ProtoAdapter<BrowserSocialMediaExtensionErrorRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      BrowserSocialMediaExtensionErrorRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.BrowserSocialMediaExtensionErrorRecord",
      Syntax.PROTO_2,
      null
    ) {
      // Must match encode byte for byte: the unknown bytes plus each present field's key, length
      // and body, with null fields adding 0.
      public override fun encodedSize(value: BrowserSocialMediaExtensionErrorRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += SocialMediaExtensionErrorReport.ADAPTER.encodedSizeWithTag(1000, value.error_report)
        return size
      }

      // Known fields are written in tag order and the preserved unknown bytes come last, so after
      // a round trip any unknown fields sit at the end of the message.
      public override fun encode(writer: ProtoWriter, value: BrowserSocialMediaExtensionErrorRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        SocialMediaExtensionErrorReport.ADAPTER.encodeWithTag(writer, 1000, value.error_report)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BrowserSocialMediaExtensionErrorRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var error_report: SocialMediaExtensionErrorReport? = null
        // forEachTag reads fields up to the end of this message and returns the bytes of every tag
        // not matched below. If a tag appears twice, the later decoded value replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            1000 -> error_report = SocialMediaExtensionErrorReport.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowserSocialMediaExtensionErrorRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          error_report = error_report,
          unknownFields = unknownFields
        )
      }

      // Each present child is redacted through its own adapter and null children stay null. The
      // unknown fields are dropped entirely.
      public override fun redact(value: BrowserSocialMediaExtensionErrorRecord): BrowserSocialMediaExtensionErrorRecord {
        val event = value.event?.let(Event.ADAPTER::redact)
        val identity = value.identity?.let(Identity.ADAPTER::redact)
        val product = value.product?.let(Product.ADAPTER::redact)
        val platform = value.platform?.let(Platform.ADAPTER::redact)
        val error_report = value.error_report?.let(SocialMediaExtensionErrorReport.ADAPTER::redact)
        return value.copy(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          error_report = error_report,
          unknownFields = ByteString.EMPTY
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
