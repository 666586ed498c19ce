/*
 * Defines an immutable analytics record that groups optional nested messages (event, identity,
 * product, platform, geo, browser, server and a cloud-drive-cleaner event) and converts it to and
 * from the protobuf wire format through Wire. The companion ADAPTER does all of the encoding,
 * decoding, sizing and redaction, and it delegates each field to that nested type's own ADAPTER.
 * The Builder offers a mutable path to an instance, and newBuilder and copy derive new records
 * from an existing one. Unknown tags read during decoding are kept as raw bytes and written back
 * on encoding.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString
import java.io.IOException

/**
 * Every field is nullable and defaults to null, and null means the tag is absent on the wire. Tags
 * jump from 5 to 10, 20 and 1000, so decoding and encoding must use these exact numbers and not
 * the field order.
 */
public class CloudDriveCleanerRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER",
  )
  @JvmField
  public val browser: Browser? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.avast.analytics.v4.proto.Server#ADAPTER",
  )
  @JvmField
  public val server: Server? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.CloudDriveCleanerEvent#ADAPTER",
  )
  @JvmField
  public val cdc: CloudDriveCleanerEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CloudDriveCleanerRecord, CloudDriveCleanerRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every current field and with the unknown bytes, so building it again
   * without changes gives an equal record.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.browser = browser
    builder.server = server
    builder.cdc = cdc
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the fields, so two records with the same known fields but
   * different unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloudDriveCleanerRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (browser != other.browser) return false
    if (server != other.server) return false
    if (cdc != other.cdc) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, and 0 means not yet computed. Each step
   * multiplies by 37 and adds the field's hash, or 0 for null. If the final sum happens to be 0,
   * the cache never sticks and the hash is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (if (event != null) event.hashCode() else 0)
      result = result * 37 + (if (identity != null) identity.hashCode() else 0)
      result = result * 37 + (if (product != null) product.hashCode() else 0)
      result = result * 37 + (if (platform != null) platform.hashCode() else 0)
      result = result * 37 + (if (geo != null) geo.hashCode() else 0)
      result = result * 37 + (if (browser != null) browser.hashCode() else 0)
      result = result * 37 + (if (server != null) server.hashCode() else 0)
      result = result * 37 + (if (cdc != null) cdc.hashCode() else 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a record with all fields null prints as
   * CloudDriveCleanerRecord{}. Unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (browser != null) result += """browser=$browser"""
    if (server != null) result += """server=$server"""
    if (cdc != null) result += """cdc=$cdc"""
    return result.joinToString(prefix = "CloudDriveCleanerRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value. Nested messages are passed by reference, not
   * copied.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    browser: Browser? = this.browser,
    server: Server? = this.server,
    cdc: CloudDriveCleanerEvent? = this.cdc,
    unknownFields: ByteString = this.unknownFields,
  ): CloudDriveCleanerRecord = CloudDriveCleanerRecord(event, identity, product, platform, geo,
      browser, server, cdc, unknownFields)

  /**
   * A mutable counterpart to the record. All fields start as null and each setter returns the
   * builder so calls can be chained.
   */
  public class Builder :
      Message.Builder<CloudDriveCleanerRecord, Builder>() {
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
    public var browser: Browser? = null

    @JvmField
    public var server: Server? = null

    @JvmField
    public var cdc: CloudDriveCleanerEvent? = null

    public fun event(event: Event?): Builder = apply {
      this.event = event
    }

    public fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    public fun product(product: Product?): Builder = apply {
      this.product = product
    }

    public fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    public fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    public fun browser(browser: Browser?): Builder = apply {
      this.browser = browser
    }

    public fun server(server: Server?): Builder = apply {
      this.server = server
    }

    public fun cdc(cdc: CloudDriveCleanerEvent?): Builder = apply {
      this.cdc = cdc
    }

    // Unknown fields come from those added to the builder, for example by newBuilder.
    public override fun build(): CloudDriveCleanerRecord = CloudDriveCleanerRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      browser = browser,
      server = server,
      cdc = cdc,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter is LENGTH_DELIMITED because the record is carried as an embedded message, and it
     * uses proto2 rules with the given type URL.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CloudDriveCleanerRecord> = object :
        ProtoAdapter<CloudDriveCleanerRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloudDriveCleanerRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CloudDriveCleanerRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. A null field adds nothing. Tag keys differ in
      // length: for tag 10, (10 shl 3) or 2 = 82 fits in one varint byte, while for tag 20 it is
      // 162 and for tag 1000 it is 8002, and each of those needs two bytes.
      public override fun encodedSize(`value`: CloudDriveCleanerRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
        size += Server.ADAPTER.encodedSizeWithTag(20, value.server)
        size += CloudDriveCleanerEvent.ADAPTER.encodedSizeWithTag(1000, value.cdc)
        return size
      }

      // Fields are written in ascending tag order, and each null field is skipped.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: CloudDriveCleanerRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        Server.ADAPTER.encodeWithTag(writer, 20, value.server)
        CloudDriveCleanerEvent.ADAPTER.encodeWithTag(writer, 1000, value.cdc)
        // Unknown bytes go last, after every known tag, so data from tags this class does not know
        // is passed through unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): CloudDriveCleanerRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var browser: Browser? = null
        var server: Server? = null
        var cdc: CloudDriveCleanerEvent? = null
        // forEachTag reads one tag at a time and returns the bytes collected by readUnknownField.
        // If a tag appears twice, the later decoded value replaces the earlier one because each
        // branch simply assigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            10 -> browser = Browser.ADAPTER.decode(reader)
            20 -> server = Server.ADAPTER.decode(reader)
            1000 -> cdc = CloudDriveCleanerEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is built only after the whole input has been read, so a read that throws
        // IOException partway yields no record.
        return CloudDriveCleanerRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          browser = browser,
          server = server,
          cdc = cdc,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its own adapter's redacted form, and null
      // fields stay null. The unknown bytes are dropped entirely, because their contents cannot be
      // inspected for fields that need redaction.
      public override fun redact(`value`: CloudDriveCleanerRecord): CloudDriveCleanerRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        server = value.server?.let(Server.ADAPTER::redact),
        cdc = value.cdc?.let(CloudDriveCleanerEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
