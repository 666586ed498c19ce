/*
 * Represents one diagnostics record: six optional context sub-messages on tags 1 to 6 and a
 * payload on tag 1000, all immutable once built. Changes are made with newBuilder or copy, and
 * each Builder setter just stores its value and returns the builder for chaining. The companion
 * ADAPTER works field by field in tag order, calling the nested type's ADAPTER for each field.
 * encodedSize and encode must cover the same fields so that the length Wire writes in front of the
 * message matches its body. Decoding keeps unrecognised tags as unknownFields, and redact strips
 * them while redacting every sub-message that is present.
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
import java.io.IOException

/**
 * Every field is nullable and none is required. The payload property is data_ in Kotlin, but
 * declaredName records its schema name as data.
 */
class MacDaemonDiagnosticsRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @field:JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @field:JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @field:JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @field:JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @field:JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @field:JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.MacDaemonDiagnosticsEvent#ADAPTER",
    declaredName = "data",
  )
  @field:JvmField
  val data_: MacDaemonDiagnosticsEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacDaemonDiagnosticsRecord, MacDaemonDiagnosticsRecord.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder receives the same sub-message references and the same unknown bytes. Changing the
   * builder's fields afterwards leaves this instance untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Fields are compared one by one with equals on each sub-message, and unknownFields are
   * included. A record that differs only in bytes it did not recognise is therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacDaemonDiagnosticsRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and cached, with 0 meaning not yet computed. Each null field contributes 0,
    // but the multiply by 37 still runs for it, so the same value in a different field gives a
    // different hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (data_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are printed, and they appear in tag order. The payload is labelled data_,
   * not data.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "MacDaemonDiagnosticsRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(geo = null) gives the same record without
   * geo. Sub-messages are shared by reference rather than rebuilt.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    data_: MacDaemonDiagnosticsEvent? = this.data_,
    unknownFields: ByteString = this.unknownFields
  ): MacDaemonDiagnosticsRecord = MacDaemonDiagnosticsRecord(event, identity, product, platform, geo,
      installation, data_, unknownFields)

  /**
   * None of the setters validates its input, and calling build with nothing set gives a record
   * whose fields are all null.
   */
  class Builder : Message.Builder<MacDaemonDiagnosticsRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var identity: Identity? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var platform: Platform? = null

    @JvmField
    var geo: Geo? = null

    @JvmField
    var installation: Installation? = null

    @JvmField
    var data_: MacDaemonDiagnosticsEvent? = null

    fun event(event: Event?): Builder {
      this.event = event
      return this
    }

    fun identity(identity: Identity?): Builder {
      this.identity = identity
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

    fun installation(installation: Installation?): Builder {
      this.installation = installation
      return this
    }

    fun data_(data_: MacDaemonDiagnosticsEvent?): Builder {
      this.data_ = data_
      return this
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, for example the ones
    // newBuilder carried over.
    override fun build(): MacDaemonDiagnosticsRecord = MacDaemonDiagnosticsRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      data_ = data_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MacDaemonDiagnosticsRecord> = object :
        ProtoAdapter<MacDaemonDiagnosticsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      MacDaemonDiagnosticsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MacDaemonDiagnosticsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds 0. Tags 1 to 6 need a 1-byte key, because (6 << 3) | 2 = 50 fits in one
      // varint byte. Tag 1000 needs 2 bytes, because (1000 << 3) | 2 = 8002, which lies between
      // 128 and 16383.
      override fun encodedSize(value: MacDaemonDiagnosticsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += MacDaemonDiagnosticsEvent.ADAPTER.encodedSizeWithTag(1000, value.data_)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MacDaemonDiagnosticsRecord) {
        // Fields are written in ascending tag order regardless of the order they arrived in.
        // encodeWithTag writes nothing for a null value, so absent fields leave no bytes.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        MacDaemonDiagnosticsEvent.ADAPTER.encodeWithTag(writer, 1000, value.data_)
        // Unknown bytes are appended after every known field. A decode followed by an encode keeps
        // their content but can move them relative to the known tags.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MacDaemonDiagnosticsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var data_: MacDaemonDiagnosticsEvent? = null
        // Every tag is matched once per occurrence. A repeated singular tag replaces the earlier
        // value rather than merging with it, so only the last event, geo and so on survive.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            // Any tag other than 1 to 6 and 1000 goes to readUnknownField and ends up in the
            // ByteString that forEachTag returns.
            1000 -> data_ = MacDaemonDiagnosticsEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MacDaemonDiagnosticsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Every sub-message that is present is passed through its own adapter's redact, and null
      // fields stay null. The record has no fields of its own to clear, apart from the unknown
      // bytes, which are dropped.
      override fun redact(value: MacDaemonDiagnosticsRecord): MacDaemonDiagnosticsRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        data_ = value.data_?.let(MacDaemonDiagnosticsEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
