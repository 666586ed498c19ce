/*
 * Carries one heartbeat entry made of seven optional nested messages and converts it to and from
 * protobuf wire format with Wire. The field tags are 1 to 5, 7 and 18, so a tag 6 or any tag from
 * 8 to 17 has no field here. Such tags land in the unknown field bytes on decode and are written
 * back unchanged on encode. The ADAPTER's size, encode, decode and redact functions all visit the
 * same fields in the same tag order. Instances are immutable, and the Builder and copy give
 * modified versions.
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
 * Each constructor parameter maps to one proto2 optional field, and a null means the field is
 * absent and nothing is written for it. copy passes its arguments to this constructor by position,
 * so the two parameter orders must stay aligned.
 */
class HeartbeatPremigrationRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
    )
    @JvmField
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
    )
    @JvmField
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
    )
    @JvmField
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
    )
    @JvmField
    val geo: Geo? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.v4.proto.Migration#ADAPTER",
    )
    @JvmField
    val migration: Migration? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HeartbeatPremigrationRecord, HeartbeatPremigrationRecord.Builder>(ADAPTER,
    unknownFields)
 {
  /**
   * Copies all seven field references and the unknown bytes into a fresh Builder, so calling build
   * on an untouched result gives an equal record.
   */
  override fun newBuilder(): Builder = Builder().apply {
    event = this@HeartbeatPremigrationRecord.event
    identity = this@HeartbeatPremigrationRecord.identity
    product = this@HeartbeatPremigrationRecord.product
    platform = this@HeartbeatPremigrationRecord.platform
    geo = this@HeartbeatPremigrationRecord.geo
    license = this@HeartbeatPremigrationRecord.license
    migration = this@HeartbeatPremigrationRecord.migration
    addUnknownFields(this@HeartbeatPremigrationRecord.unknownFields)
  }

  /**
   * Checks unknownFields first and then each field in tag order. Any difference, even in
   * unrecognized bytes alone, makes the records unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatPremigrationRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (migration != other.migration) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not computed yet. The hash
   * starts from the unknown bytes and folds in each field as result * 37 + fieldHash. An absent
   * field adds 0 but still multiplies the running value by 37, so the same object in a different
   * field slot yields a different hash.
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
      result = result * 37 + (migration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only present fields are listed, in tag order, so a record with just geo set prints as
   * HeartbeatPremigrationRecord{geo=...} with Geo's own text inside.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (migration != null) result += """migration=$migration"""
    return result.joinToString(prefix = "HeartbeatPremigrationRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments that are left out keep this record's values, while passing null explicitly clears
   * that field in the new record.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    migration: Migration? = this.migration,
    unknownFields: ByteString = this.unknownFields,
  ): HeartbeatPremigrationRecord = HeartbeatPremigrationRecord(event, identity, product, platform, geo,
      license, migration, unknownFields)

  /**
   * Each setter only stores the value and returns the same builder for chaining. Nothing is
   * checked or copied, and build validates nothing because every field is optional.
   */
  class Builder : Message.Builder<HeartbeatPremigrationRecord, Builder>() {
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
    var license: License? = null

    @JvmField
    var migration: Migration? = null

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

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun migration(migration: Migration?): Builder {
      this.migration = migration
      return this
    }

    // build attaches the unknown fields added to this builder, such as those carried over by
    // newBuilder, so unrecognized data is not lost.
    override fun build(): HeartbeatPremigrationRecord = HeartbeatPremigrationRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      migration = migration,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HeartbeatPremigrationRecord> = object :
        ProtoAdapter<HeartbeatPremigrationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatPremigrationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatPremigrationRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of each present field plus the raw unknown bytes, and absent fields
      // contribute 0. The total has to equal what encode writes, because it becomes the length
      // prefix when this record is nested, as in HeartbeatPremigrationEnvelope's tag 1.
      override fun encodedSize(value: HeartbeatPremigrationRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Migration.ADAPTER.encodedSizeWithTag(18, value.migration)
        return size
      }

      // Writes fields in ascending tag order and skips null ones. The unknown bytes are appended
      // at the end as they are, because they already carry their own tags.
      override fun encode(writer: ProtoWriter, value: HeartbeatPremigrationRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Migration.ADAPTER.encodeWithTag(writer, 18, value.migration)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until this message ends, and a repeated tag for the same field keeps only the
      // last value decoded. For example, input with tags 1, 6 and 18 fills event and migration,
      // while the tag 6 field is kept verbatim in unknownFields.
      override fun decode(reader: ProtoReader): HeartbeatPremigrationRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var migration: Migration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            18 -> migration = Migration.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatPremigrationRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          migration = migration,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested message has gone through its own adapter's
      // redact and the unknown fields are emptied. Absent fields stay null.
      override fun redact(value: HeartbeatPremigrationRecord): HeartbeatPremigrationRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        migration = value.migration?.let(Migration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number used for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
