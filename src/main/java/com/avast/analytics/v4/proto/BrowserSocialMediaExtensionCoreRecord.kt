/*
 * Holds one analytics record made of four context messages (event, identity, product, platform)
 * plus a social-media extension core report, and converts it to and from protobuf bytes. Instances
 * are immutable, and newBuilder and copy both carry the unknown-field bytes along. The companion
 * ADAPTER does all the wire work: encodedSize and encode walk the same five fields in the same tag
 * order, decode reads tags in any order into locals before building one instance, and redact
 * rebuilds a copy. Each nested field is handed to that type's own ADAPTER.
 */
package com.avast.analytics.v4.proto

import com.avast.analytics.v4.proto.browser.SocialMediaExtensionCoreReport
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is optional and defaults to null. unknownFields keeps the bytes of tags this class
 * does not know, so they survive a decode and encode round trip.
 */
public class BrowserSocialMediaExtensionCoreRecord(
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
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.browser.SocialMediaExtensionCoreReport#ADAPTER"
  )
  @JvmField
  public val core_report: SocialMediaExtensionCoreReport? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BrowserSocialMediaExtensionCoreRecord,
    BrowserSocialMediaExtensionCoreRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Preloads a fresh Builder with all five fields and the unknown bytes, so build() on an
   * untouched builder yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.core_report = core_report
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes count toward equality, so two records with identical known fields but
   * different unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserSocialMediaExtensionCoreRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (core_report != other.core_report) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, and a computed value of 0 cannot be told
   * apart from "not yet computed", so it is recomputed on every call. Each step is result * 37
   * plus the field's hash, with null counting as 0. For example, with unknown hash u and only
   * event set to hash e, the result is (u*37 + e) * 37^4.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (core_report?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an instance with only platform set prints as
   * BrowserSocialMediaExtensionCoreRecord{platform=...}. Unknown fields never appear.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (core_report != null) result += """core_report=$core_report"""
    return result.joinToString(prefix = "BrowserSocialMediaExtensionCoreRecord{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. redact relies on this to replace only the
   * fields it names.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    core_report: SocialMediaExtensionCoreReport? = this.core_report,
    unknownFields: ByteString = this.unknownFields,
  ): BrowserSocialMediaExtensionCoreRecord =
      BrowserSocialMediaExtensionCoreRecord(event, identity, product, platform, core_report,
      unknownFields)

  public class Builder :
      Message.Builder<BrowserSocialMediaExtensionCoreRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var core_report: SocialMediaExtensionCoreReport? = null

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

    public fun core_report(core_report: SocialMediaExtensionCoreReport?): Builder {
      this.core_report = core_report
      return this
    }

    public override fun build(): BrowserSocialMediaExtensionCoreRecord =
        BrowserSocialMediaExtensionCoreRecord(event, identity, product, platform, core_report,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BrowserSocialMediaExtensionCoreRecord> =
        object :
        ProtoAdapter<BrowserSocialMediaExtensionCoreRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserSocialMediaExtensionCoreRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BrowserSocialMediaExtensionCoreRecord", 
      Syntax.PROTO_2, 
      null
    ) {
          // Must count exactly the bytes that encode writes, with the same fields and tags,
          // because this size becomes the length prefix when the record is nested. Unknown bytes
          // are counted as they are.
          public override fun encodedSize(`value`: BrowserSocialMediaExtensionCoreRecord): Int {
            var size = value.unknownFields.size
            size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
            size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
            size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
            size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
            // Tag 1000 needs a two-byte key (1000 << 3 | 2 = 8002, which is above the 127 a single
            // varint byte holds), while tags 1–4 each fit in one byte.
            size += SocialMediaExtensionCoreReport.ADAPTER.encodedSizeWithTag(1000,
                value.core_report)
            return size
          }

          public override fun encode(writer: ProtoWriter,
              `value`: BrowserSocialMediaExtensionCoreRecord): Unit {
            Event.ADAPTER.encodeWithTag(writer, 1, value.event)
            Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
            Product.ADAPTER.encodeWithTag(writer, 3, value.product)
            Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
            SocialMediaExtensionCoreReport.ADAPTER.encodeWithTag(writer, 1000, value.core_report)
            // Unknown bytes are written after all known fields, so a round trip moves them to the
            // end of the message wherever they first appeared.
            writer.writeBytes(value.unknownFields)
          }

          // Fields start null and stay null when their tag is absent. A tag seen twice overwrites
          // the earlier value.
          public override fun decode(reader: ProtoReader): BrowserSocialMediaExtensionCoreRecord {
            var event: Event? = null
            var identity: Identity? = null
            var product: Product? = null
            var platform: Platform? = null
            var core_report: SocialMediaExtensionCoreReport? = null
            // forEachTag loops over every tag and returns the bytes that readUnknownField
            // collected for tags other than 1–4 and 1000.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> event = Event.ADAPTER.decode(reader)
                2 -> identity = Identity.ADAPTER.decode(reader)
                3 -> product = Product.ADAPTER.decode(reader)
                4 -> platform = Platform.ADAPTER.decode(reader)
                1000 -> core_report = SocialMediaExtensionCoreReport.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BrowserSocialMediaExtensionCoreRecord(
              event = event,
              identity = identity,
              product = product,
              platform = platform,
              core_report = core_report,
              unknownFields = unknownFields
            )
          }

          // Builds a copy in which each present nested message goes through its own adapter's
          // redact, null fields stay null, and the unknown bytes are dropped.
          public override
              fun redact(`value`: BrowserSocialMediaExtensionCoreRecord): BrowserSocialMediaExtensionCoreRecord = value.copy(
            event = value.event?.let(Event.ADAPTER::redact),
            identity = value.identity?.let(Identity.ADAPTER::redact),
            product = value.product?.let(Product.ADAPTER::redact),
            platform = value.platform?.let(Platform.ADAPTER::redact),
            core_report = value.core_report?.let(SocialMediaExtensionCoreReport.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L
  }
}
