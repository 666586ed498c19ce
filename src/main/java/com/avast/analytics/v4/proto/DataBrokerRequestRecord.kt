/*
 * Defines a protobuf message, built on the Wire library, for one record: six optional sub-messages
 * at tags 1 to 6 (event, identity, product, platform, geo, license) and an optional
 * data_broker_request at tag 1000. Every field is nullable and defaults to null, so an empty
 * record is valid and encodes to just its unknown fields. ADAPTER decodes and encodes the fields
 * by tag and hands each sub-message to that type's own ADAPTER. Builder, newBuilder and copy move
 * the same seven fields plus the unknown bytes between the mutable and immutable forms.
 * DataBrokerRequestEnvelope stores a list of these records under its tag 1.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class DataBrokerRequestRecord(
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
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DataBrokerRequest#ADAPTER",
  )
  @JvmField
  public val data_broker_request: DataBrokerRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataBrokerRequestRecord, DataBrokerRequestRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are copied into the builder, so build on an unchanged
   * builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.data_broker_request = data_broker_request
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Fields are compared in declaration order after the unknown bytes. The nested equality is
   * whatever each sub-message type defines.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataBrokerRequestRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (data_broker_request != other.data_broker_request) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, and 0 means not computed. Each null field adds 0
   * after the multiply by 37, so a record with only geo set still has different hashes for
   * different geo values, but different null patterns can collide.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (data_broker_request?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are printed, in tag order, and unknown fields never appear, so two
   * unequal records can print the same text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (data_broker_request != null) result += """data_broker_request=$data_broker_request"""
    return result.joinToString(prefix = "DataBrokerRequestRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value. Passing null for a field clears it in the new
   * record.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    data_broker_request: DataBrokerRequest? = this.data_broker_request,
    unknownFields: ByteString = this.unknownFields,
  ): DataBrokerRequestRecord = DataBrokerRequestRecord(event, identity, product, platform, geo,
      license, data_broker_request, unknownFields)

  /**
   * Builder fields are public and nullable. Each setter assigns one field and returns this so
   * calls can be chained.
   */
  public class Builder : Message.Builder<DataBrokerRequestRecord, Builder>() {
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
    public var license: License? = null

    @JvmField
    public var data_broker_request: DataBrokerRequest? = null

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

    public fun license(license: License?): Builder {
      this.license = license
      return this
    }

    public fun data_broker_request(data_broker_request: DataBrokerRequest?): Builder {
      this.data_broker_request = data_broker_request
      return this
    }

    // buildUnknownFields collects the unknown bytes gathered by the builder, including those
    // copied in by newBuilder.
    public override fun build(): DataBrokerRequestRecord = DataBrokerRequestRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      data_broker_request = data_broker_request,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataBrokerRequestRecord> = object :
        ProtoAdapter<DataBrokerRequestRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataBrokerRequestRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DataBrokerRequestRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each present field costs its tag key plus a length prefix plus its body, and a null field
      // costs 0. Tags 1 to 6 have one-byte keys; for example, tag 6 with wire type 2 gives
      // (6<<3)|2 = 50, which is below 128. Tag 1000 gives (1000<<3)|2 = 8002, which needs a
      // two-byte varint. This total must equal what encode writes.
      public override fun encodedSize(`value`: DataBrokerRequestRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        size += DataBrokerRequest.ADAPTER.encodedSizeWithTag(1000, value.data_broker_request)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: DataBrokerRequestRecord) {
        // Fields are written in ascending tag order and nulls are skipped by encodeWithTag. The
        // unknown bytes come after all known fields, including tag 1000.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        DataBrokerRequest.ADAPTER.encodeWithTag(writer, 1000, value.data_broker_request)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): DataBrokerRequestRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var data_broker_request: DataBrokerRequest? = null
        // Tags can come in any order. A tag seen twice overwrites the earlier value instead of
        // merging with it, and any tag other than 1 to 6 or 1000 is kept in the returned
        // unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> data_broker_request = DataBrokerRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen on the wire stay null, so a missing sub-message cannot be told apart
        // from one that was never set.
        return DataBrokerRequestRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          data_broker_request = data_broker_request,
          unknownFields = unknownFields
        )
      }

      // Every non-null sub-message is passed to its own adapter's redact, nulls stay null, and the
      // unknown bytes are replaced with an empty ByteString because their contents cannot be
      // inspected.
      public override fun redact(`value`: DataBrokerRequestRecord): DataBrokerRequestRecord =
          value.copy(event = value.event?.let(Event.ADAPTER::redact), identity = value.identity?.let(Identity.ADAPTER::redact), product = value.product?.let(Product.ADAPTER::redact), platform = value.platform?.let(Platform.ADAPTER::redact), geo = value.geo?.let(Geo.ADAPTER::redact), license = value.license?.let(License.ADAPTER::redact), data_broker_request = value.data_broker_request?.let(DataBrokerRequest.ADAPTER::redact), unknownFields = ByteString.EMPTY)
    }

    /**
     * This constant is the serialization version ID for the class, and it stays 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
