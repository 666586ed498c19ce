/*
 * Holds one record as an immutable proto2 message with eight optional nested messages, under tags
 * 1 to 7 and 1000, and keeps any tag it does not know as raw bytes in unknownFields. Instances
 * come from the constructor, from Builder.build(), from copy() or from ADAPTER.decode(). ADAPTER
 * also sizes, writes and redacts them. newBuilder() and copy() both carry unknownFields along, so
 * a decoded record can be changed and re-encoded without losing data it did not understand, and
 * equals and hashCode cover the same nine values.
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

public class RemoteManagementRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.RemoteManagementData#ADAPTER"
  )
  public val remote_management_data: RemoteManagementData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RemoteManagementRecord, RemoteManagementRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with every field and with the unknown bytes, so calling build() on it
   * straight away gives a record equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.remote_management_data = remote_management_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoteManagementRecord) return false
    // Unknown bytes take part in equality, so two records whose known fields match but whose
    // unknown tags differ compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (remote_management_data != other.remote_management_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed. A
    // record whose hash really comes out as 0 recomputes it on every call, which still gives the
    // same answer because all the fields are vals.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 plus the field's hash, with null counted as 0 and Int overflow
      // wrapping silently. With all eight fields null, the unknown-field hash is simply multiplied
      // by 37 eight times.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (remote_management_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null fields are left out, so a record with nothing set prints as RemoteManagementRecord{}.
    // Nested messages print through their own toString.
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (remote_management_data != null) result +=
        """remote_management_data=$remote_management_data"""
    return result.joinToString(prefix = "RemoteManagementRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new record in which each argument left out keeps this record's value. The nested
   * message references are passed on as they are, so both records share them.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    remote_management_data: RemoteManagementData? = this.remote_management_data,
    unknownFields: ByteString = this.unknownFields
  ): RemoteManagementRecord = RemoteManagementRecord(event, identity, product, platform, geo,
      installation, license, remote_management_data, unknownFields)

  public class Builder : Message.Builder<RemoteManagementRecord, Builder>() {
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
    public var remote_management_data: RemoteManagementData? = null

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

    public fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    public fun license(license: License?): Builder = apply {
      this.license = license
    }

    public fun remote_management_data(remote_management_data: RemoteManagementData?): Builder =
        apply {
      this.remote_management_data = remote_management_data
    }

    // Passes the current references to a new record, so setting builder fields afterwards does not
    // change a record that was already built. buildUnknownFields() supplies the bytes gathered
    // through addUnknownFields, for example those copied in by newBuilder().
    public override fun build(): RemoteManagementRecord = RemoteManagementRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      remote_management_data,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Every encode, decode and redact of this type goes through this adapter. LENGTH_DELIMITED
     * matches how a record nested in another message is written: as a length-prefixed run of
     * bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoteManagementRecord> = object :
        ProtoAdapter<RemoteManagementRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoteManagementRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.RemoteManagementRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode() writes, because callers rely on it for length
      // prefixes. A null field adds 0. Tag 1000 costs a two-byte key, because (1000 shl 3) or 2 is
      // 8002, which is above the one-byte varint limit of 127.
      public override fun encodedSize(value: RemoteManagementRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += RemoteManagementData.ADAPTER.encodedSizeWithTag(1000,
            value.remote_management_data)
        return size
      }

      // Writes the fields in ascending tag order and skips those that are null.
      public override fun encode(writer: ProtoWriter, value: RemoteManagementRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        RemoteManagementData.ADAPTER.encodeWithTag(writer, 1000, value.remote_management_data)
        // Unknown bytes are appended after all known fields, so on re-encoding they end up last,
        // wherever they stood in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RemoteManagementRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var remote_management_data: RemoteManagementData? = null
        // forEachTag reads tags until the message ends and returns the bytes of every tag handed
        // to readUnknownField. If a tag appears twice, only the later value is kept, because each
        // branch just reassigns its variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> remote_management_data = RemoteManagementData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen in the input stay null, so a message that holds only unknown tags
        // decodes to a record with all eight fields null.
        return RemoteManagementRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          remote_management_data = remote_management_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message that is present through its own adapter and leaves absent ones
      // null. All unknown bytes are dropped, since this adapter cannot tell what they contain.
      public override fun redact(value: RemoteManagementRecord): RemoteManagementRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        remote_management_data =
            value.remote_management_data?.let(RemoteManagementData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
