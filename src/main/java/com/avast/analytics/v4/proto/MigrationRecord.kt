/*
 * Models one migration record as a Wire proto2 message with six optional nested messages (tags
 * 1–6) and a repeated MigrationData list under tag 1000. The constructor, copy and Builder.build
 * all end in the same primary constructor, and newBuilder takes a message back to a Builder by
 * copying every field reference plus the unknown bytes. The companion ADAPTER handles the wire
 * format: encodedSize and encode visit the fields in the same tag order, decode fills locals from
 * tags in any order and keeps unrecognised tags as unknownFields, and redact rebuilds the record
 * from redacted parts. Every nested field delegates to that type's own ADAPTER, so this class
 * never touches the inner bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Each nested field may be null, meaning it is absent on the wire; only migration_data is a list,
 * and it defaults to empty.
 */
class MigrationRecord(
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
  migration_data: List<MigrationData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MigrationRecord, MigrationRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1000 gives a two-byte field key: (1000 shl 3) or 2 = 8002, which is above 127 as a varint,
   * while tags 1–6 fit in one byte.
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.MigrationData#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val migration_data: List<MigrationData> = immutableCopyOf("migration_data", migration_data)

  /**
   * The builder receives the same list reference for migration_data; build() later runs it through
   * the constructor again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.migration_data = migration_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Fields are compared one by one after the unknown bytes, and the first mismatch returns false.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MigrationRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (migration_data != other.migration_data) return false
    return true
  }

  /**
   * The value is folded as result * 37 + next, starting from the unknown-field hash; null nested
   * fields contribute 0. The result is cached in super.hashCode unless it happens to be 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event.hashCode()
      result = result * 37 + identity.hashCode()
      result = result * 37 + product.hashCode()
      result = result * 37 + platform.hashCode()
      result = result * 37 + geo.hashCode()
      result = result * 37 + installation.hashCode()
      result = result * 37 + migration_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only present fields appear, in tag order; for example, a record with just geo set prints as
   * MigrationRecord{geo=...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (migration_data.isNotEmpty()) result += """migration_data=$migration_data"""
    return result.joinToString(prefix = "MigrationRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields; redact uses this to
   * replace fields selectively.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    migration_data: List<MigrationData> = this.migration_data,
    unknownFields: ByteString = this.unknownFields
  ): MigrationRecord = MigrationRecord(event, identity, product, platform, geo, installation,
      migration_data, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers that assemble a record step by step;
   * every setter returns this for chaining.
   */
  public class Builder : Message.Builder<MigrationRecord, Builder>() {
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
    public var migration_data: List<MigrationData> = emptyList()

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

    // Only this setter checks for null elements; the list is stored as given until build() passes
    // it through the constructor.
    public fun migration_data(migration_data: List<MigrationData>): Builder {
      checkElementsNotNull(migration_data)
      this.migration_data = migration_data
      return this
    }

    // buildUnknownFields gathers whatever bytes were added through addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): MigrationRecord = MigrationRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      migration_data = migration_data,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL follows the type.googleapis.com/<full name> form used when the message is
     * packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MigrationRecord> = object :
        ProtoAdapter<MigrationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      MigrationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MigrationRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode: each field uses the same adapter and tag, and absent fields
      // add 0.
      public override fun encodedSize(value: MigrationRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        // For each element this counts the two-byte key, the length prefix and the element body.
        size += MigrationData.ADAPTER.asRepeated().encodedSizeWithTag(1000, value.migration_data)
        return size
      }

      // Absent nested fields write no bytes; the repeated entries follow tag 6, and the unknown
      // bytes come last.
      public override fun encode(writer: ProtoWriter, value: MigrationRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        MigrationData.ADAPTER.asRepeated().encodeWithTag(writer, 1000, value.migration_data)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start out null, so any field missing from the input stays null in the result.
      public override fun decode(reader: ProtoReader): MigrationRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var migration_data: MutableList<MigrationData>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated occurrence of any tag from 1 to 6 overwrites the earlier decoded value
            // instead of merging with it.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            // Entries are appended in the order they are read, and the list is created only when
            // the first tag-1000 entry appears.
            1000 -> (migration_data ?: mutableListOf<MigrationData>().also { migration_data =
                it }).add(MigrationData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // orEmpty maps the never-allocated list to an empty one, so the result has the same shape
        // as a record built with the defaults.
        return MigrationRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          migration_data = migration_data.orEmpty(),
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter, null fields stay null,
      // every MigrationData element is redacted, and unknown bytes are cleared.
      public override fun redact(value: MigrationRecord): MigrationRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        migration_data = value.migration_data.redactElements(MigrationData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
