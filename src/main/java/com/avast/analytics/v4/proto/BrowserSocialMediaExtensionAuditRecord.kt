/*
 * Represents one analytics record that pairs event, identity, product and platform metadata with a
 * social media extension audit report, and converts it to and from the protobuf wire format using
 * the Wire runtime. Instances are immutable: the Builder collects field values and build()
 * produces a record, while newBuilder() and copy() derive new records from an existing one. The
 * companion ADAPTER does the serialization work. encodedSize and encode write tags 1 to 4 and 1000
 * followed by preserved unknown bytes, decode accepts tags in any order, and redact rebuilds the
 * record from redacted sub-messages.
 */
package com.avast.analytics.v4.proto

import com.avast.analytics.v4.proto.browser.SocialMediaExtensionAuditReport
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
 * Every field is optional and defaults to null, and a null field is simply absent on the wire.
 * unknownFields holds the bytes of tags this class does not recognise and is handed to the Message
 * base class.
 */
class BrowserSocialMediaExtensionAuditRecord(
  /**
   * Event metadata.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: Identity? = null,
  /**
   * Product information.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.browser.SocialMediaExtensionAuditReport#ADAPTER"
  )
  @JvmField
  val audit_report: SocialMediaExtensionAuditReport? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BrowserSocialMediaExtensionAuditRecord, BrowserSocialMediaExtensionAuditRecord.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Transfers the current field references and unknown bytes into a fresh Builder, so editing that
   * builder and calling build() yields a new record while this one stays unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.audit_report = audit_report
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Records are equal only when the unknown bytes and all five fields match, so identical known
   * fields with different unknown bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserSocialMediaExtensionAuditRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (audit_report != other.audit_report) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where zero means not yet computed, so a hash that
   * really comes out as zero is recomputed on every call. With an unknown-bytes hash of u and all
   * fields null, the result is u multiplied by 37 five times.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (audit_report?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a record with nothing set prints as
   * BrowserSocialMediaExtensionAuditRecord{}, and unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (audit_report != null) result += """audit_report=$audit_report"""
    return result.joinToString(prefix = "BrowserSocialMediaExtensionAuditRecord{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to this record's value, so copy(product = p) replaces only the product
   * and keeps the rest, including unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    audit_report: SocialMediaExtensionAuditReport? = this.audit_report,
    unknownFields: ByteString = this.unknownFields
  ): BrowserSocialMediaExtensionAuditRecord = BrowserSocialMediaExtensionAuditRecord(event, identity,
      product, platform, audit_report, unknownFields)

  /**
   * Mutable collector for the record's fields. Its setters return the same builder for chaining.
   */
  class Builder :
      Message.Builder<BrowserSocialMediaExtensionAuditRecord, Builder>() {
    /**
     * Event metadata.
     */
    @JvmField
    var event: Event? = null

    @JvmField
    var identity: Identity? = null

    /**
     * Product information.
     */
    @JvmField
    var product: Product? = null

    @JvmField
    var platform: Platform? = null

    @JvmField
    var audit_report: SocialMediaExtensionAuditReport? = null

    /**
     * Event metadata.
     */
    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    /**
     * Product information.
     */
    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    fun audit_report(audit_report: SocialMediaExtensionAuditReport?): Builder {
      this.audit_report = audit_report
      return this
    }

    // Unknown bytes gathered through addUnknownFields, as newBuilder does, are attached to the
    // built record.
    override fun build(): BrowserSocialMediaExtensionAuditRecord =
        BrowserSocialMediaExtensionAuditRecord(event, identity, product, platform,
        audit_report, buildUnknownFields())
  }

  companion object {
    /**
     * Shared codec for this record, registered as length-delimited proto2 with the type URL used
     * when the record is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BrowserSocialMediaExtensionAuditRecord> = object :
        ProtoAdapter<BrowserSocialMediaExtensionAuditRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserSocialMediaExtensionAuditRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BrowserSocialMediaExtensionAuditRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the size of each present field, including its key and length prefix, to the unknown
      // byte count, and absent fields add nothing. Tags 1 to 4 need a one-byte key and tag 1000
      // needs two, so a report body of n bytes with n under 128 costs n + 3 bytes.
      override fun encodedSize(value: BrowserSocialMediaExtensionAuditRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += SocialMediaExtensionAuditReport.ADAPTER.encodedSizeWithTag(1000, value.audit_report)
        return size
      }

      // Writes the known fields in ascending tag order and then appends the unknown bytes
      // unchanged, which keeps the output length equal to encodedSize.
      override fun encode(writer: ProtoWriter, value: BrowserSocialMediaExtensionAuditRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        SocialMediaExtensionAuditReport.ADAPTER.encodeWithTag(writer, 1000, value.audit_report)
        writer.writeBytes(value.unknownFields)
      }

      // Fields start as null and are set as their tags appear, and a tag seen twice keeps the last
      // value decoded. Unrecognised tags go through readUnknownField, and forEachTag returns their
      // bytes for the new record.
      override fun decode(reader: ProtoReader): BrowserSocialMediaExtensionAuditRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var audit_report: SocialMediaExtensionAuditReport? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            1000 -> audit_report = SocialMediaExtensionAuditReport.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowserSocialMediaExtensionAuditRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          audit_report = audit_report,
          unknownFields = unknownFields
        )
      }

      // Replaces each present sub-message with its adapter's redacted form and drops the unknown
      // bytes entirely.
      override fun redact(value: BrowserSocialMediaExtensionAuditRecord):
          BrowserSocialMediaExtensionAuditRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        audit_report = value.audit_report?.let(SocialMediaExtensionAuditReport.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
