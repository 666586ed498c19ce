/*
 * Defines the protobuf message for one heartbeat record, bundling optional event, product,
 * platform, geo, browser and heartbeat sub-messages under tags 1, 3, 4, 5, 10 and 1000. Each field
 * goes through the same paths: newBuilder copies it into the Builder, build rebuilds an instance
 * from it, and the companion ADAPTER encodes, sizes, decodes and redacts it by calling the
 * sub-message's own ADAPTER. Unknown tags are captured on decode and written back after the known
 * fields on encode, but redact discards them. Every field is nullable, and a null field is neither
 * written nor counted.
 */
package com.avast.analytics.v4.proto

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
 * All six fields are optional. A record built with none set encodes only its unknown bytes.
 */
class IdentityAppHeartbeatRecord(
  event: Event? = null,
  product: Product? = null,
  platform: Platform? = null,
  geo: Geo? = null,
  browser: Browser? = null,
  heartbeat: IdentityAppHearbeatEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityAppHeartbeatRecord, IdentityAppHeartbeatRecord.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = event

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: Product? = product

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: Platform? = platform

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: Geo? = geo

  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  val browser: Browser? = browser

  /**
   * Tag 1000 needs a two-byte key: (1000 << 3) | 2 = 8002 is above the one-byte varint limit of
   * 127. Tags 1 through 15 fit in one byte, for example 10 gives 82.
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.IdentityAppHearbeatEvent#ADAPTER"
  )
  @JvmField
  val heartbeat: IdentityAppHearbeatEvent? = heartbeat

  /**
   * The sub-messages are shared by reference rather than rebuilt, and the unknown bytes are
   * appended so that build() reproduces them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.browser = browser
    builder.heartbeat = heartbeat
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Fields are compared with their own equals, and unknown bytes count as well, so a record
   * decoded from bytes carrying an extra field is not equal to one built without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppHeartbeatRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (browser != other.browser) return false
    if (heartbeat != other.heartbeat) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where 0 means "not computed". Each null
   * field contributes 0 before the next multiply by 37. With unknown hash 1 and all six fields
   * null, the result is 37^6 = 2565726409, which overflows Int and wraps.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (heartbeat?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in declaration order. Unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (browser != null) result += """browser=$browser"""
    if (heartbeat != null) result += """heartbeat=$heartbeat"""
    return result.joinToString(prefix = "IdentityAppHeartbeatRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(geo = null) clears just that field.
   */
  fun copy(
    event: Event? = this.event,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    browser: Browser? = this.browser,
    heartbeat: IdentityAppHearbeatEvent? = this.heartbeat,
    unknownFields: ByteString = this.unknownFields
  ): IdentityAppHeartbeatRecord = IdentityAppHeartbeatRecord(event, product, platform, geo, browser,
      heartbeat, unknownFields)

  class Builder : Message.Builder<IdentityAppHeartbeatRecord, Builder>() {
    @field:JvmField
    var event: Event? = null

    @field:JvmField
    var product: Product? = null

    @field:JvmField
    var platform: Platform? = null

    @field:JvmField
    var geo: Geo? = null

    @field:JvmField
    var browser: Browser? = null

    @field:JvmField
    var heartbeat: IdentityAppHearbeatEvent? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    fun geo(geo: Geo?): Builder {
      this.geo = geo
      return this
    }

    fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    fun heartbeat(heartbeat: IdentityAppHearbeatEvent?): Builder {
      this.heartbeat = heartbeat
      return this
    }

    // buildUnknownFields supplies the bytes collected through addUnknownFields, for example those
    // copied in by newBuilder.
    public override fun build(): IdentityAppHeartbeatRecord = IdentityAppHeartbeatRecord(
        event = event,
        product = product,
        platform = platform,
        geo = geo,
        browser = browser,
        heartbeat = heartbeat,
        unknownFields = buildUnknownFields()
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityAppHeartbeatRecord> = object :
        ProtoAdapter<IdentityAppHeartbeatRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppHeartbeatRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppHeartbeatRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode byte for byte, because an enclosing message uses it as the length
      // prefix of this record. A null field adds 0, and the heartbeat field costs two key bytes
      // plus a length and its body.
      override fun encodedSize(value: IdentityAppHeartbeatRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
        size += IdentityAppHearbeatEvent.ADAPTER.encodedSizeWithTag(1000, value.heartbeat)
        return size
      }

      // Fields are written in ascending tag order, followed by the raw unknown bytes.
      override fun encode(writer: ProtoWriter, value: IdentityAppHeartbeatRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        IdentityAppHearbeatEvent.ADAPTER.encodeWithTag(writer, 1000, value.heartbeat)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and stays null if its tag never appears.
      override fun decode(reader: ProtoReader): IdentityAppHeartbeatRecord {
        var event: Event? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var browser: Browser? = null
        var heartbeat: IdentityAppHearbeatEvent? = null
        // forEachTag runs the block once per tag and returns the bytes gathered by
        // readUnknownField. A repeated known tag overwrites the earlier value, so the last
        // occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            10 -> browser = Browser.ADAPTER.decode(reader)
            1000 -> heartbeat = IdentityAppHearbeatEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppHeartbeatRecord(
          event = event,
          product = product,
          platform = platform,
          geo = geo,
          browser = browser,
          heartbeat = heartbeat,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter, null stays null, and unknown
      // bytes are cleared because their content cannot be inspected.
      override fun redact(value: IdentityAppHeartbeatRecord): IdentityAppHeartbeatRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        heartbeat = value.heartbeat?.let(IdentityAppHearbeatEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
