/*
 * Defines an immutable protocol-buffer message with nine optional nested messages, serialized with
 * the Wire runtime. Instances come from the constructor, from copy, or from the mutable Builder,
 * whose build bundles any unknown fields it collected. newBuilder turns an instance back into a
 * Builder. The companion ADAPTER writes fields in tag order 1 to 8 and then 1000, followed by the
 * retained unknown bytes. Its decode loop accepts tags in any order, keeps the last value seen for
 * a repeated tag, and routes unrecognized tags into unknownFields, while redact recurses into each
 * present nested message and drops unknown fields.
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
 * Each field is nullable and defaults to null, which means absent on the wire. The tag numbers in
 * WireField must match the ADAPTER's encodedSize, encode and decode branches, or round trips would
 * misplace data. unknownFields keeps the bytes of tags this class does not recognize so they
 * survive re-encoding.
 */
class BreachGuardDbrsFailRecord(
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
      tag = 5,
      adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
      tag = 1000,
      adapter = "com.avast.analytics.v4.proto.BreachGuardDbrsFail#ADAPTER"
  )
  @JvmField
  val breach_guard_dbrs_fail: BreachGuardDbrsFail? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachGuardDbrsFailRecord, BreachGuardDbrsFailRecord.Builder>(ADAPTER, unknownFields) {
  // Puts every field and the retained unknown bytes into a fresh Builder, so building an
  // unmodified builder yields an equal message. The builder references the same nested objects,
  // and later edits to the builder never change this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.shepherd = shepherd
    builder.breach_guard_dbrs_fail = breach_guard_dbrs_fail
    // Without this step, rebuilding would silently lose tags that this class does not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first and then each field through its own equals, so two records that
  // differ only in unrecognized bytes are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachGuardDbrsFailRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (breach_guard_dbrs_fail != other.breach_guard_dbrs_fail) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a record
  // whose real hash is 0 is recomputed on every call but still returns 0. Example: with all fields
  // null and empty unknownFields, the result is the empty ByteString's hash multiplied by 37 nine
  // times, with Int overflow wrapping.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (breach_guard_dbrs_fail?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, so a record with just geo set prints as
  // BreachGuardDbrsFailRecord{geo=...} and an all-null one prints as BreachGuardDbrsFailRecord{}.
  // unknownFields never appear in the output.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (breach_guard_dbrs_fail != null) result += """breach_guard_dbrs_fail=$breach_guard_dbrs_fail"""
    return result.joinToString(prefix = "BreachGuardDbrsFailRecord{", separator = ", ", postfix =
        "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) clears one field and keeps
  // the rest, including unknownFields.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    breach_guard_dbrs_fail: BreachGuardDbrsFail? = this.breach_guard_dbrs_fail,
    unknownFields: ByteString = this.unknownFields
  ): BreachGuardDbrsFailRecord = BreachGuardDbrsFailRecord(event, identity, product, platform, geo,
      installation, license, shepherd, breach_guard_dbrs_fail, unknownFields)

  // Mutable counterpart whose fields start as null. The setters return the builder for chaining,
  // and callers can also assign the public JvmField vars directly.
  class Builder : Message.Builder<BreachGuardDbrsFailRecord, Builder>() {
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
    var license: License? = null

    @JvmField
    var shepherd: Shepherd? = null

    @JvmField
    var breach_guard_dbrs_fail: BreachGuardDbrsFail? = null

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

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun shepherd(shepherd: Shepherd?): Builder {
      this.shepherd = shepherd
      return this
    }

    fun breach_guard_dbrs_fail(breach_guard_dbrs_fail: BreachGuardDbrsFail?): Builder {
      this.breach_guard_dbrs_fail = breach_guard_dbrs_fail
      return this
    }

    // buildUnknownFields supplies whatever addUnknownFields gathered, for example the bytes
    // carried over by newBuilder.
    override fun build(): BreachGuardDbrsFailRecord = BreachGuardDbrsFailRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      breach_guard_dbrs_fail = breach_guard_dbrs_fail,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * One adapter instance serves all records. LENGTH_DELIMITED matches how a message is embedded
     * when it is a field of another message, and the type URL string names this message type for
     * PROTO_2 handling.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BreachGuardDbrsFailRecord> = object :
        ProtoAdapter<BreachGuardDbrsFailRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachGuardDbrsFailRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDbrsFailRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must mirror encode exactly, because encodedSizeWithTag adds 0 for null fields and only
      // present fields plus the raw unknown bytes count. Tag 1000 costs a two-byte key: (1000 shl
      // 3) or 2 equals 8002, which needs two varint bytes. Tags 1 to 8 fit in one byte, since (8
      // shl 3) or 2 equals 66.
      override fun encodedSize(value: BreachGuardDbrsFailRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += BreachGuardDbrsFail.ADAPTER.encodedSizeWithTag(1000, value.breach_guard_dbrs_fail)
        return size
      }

      // Writes present fields in ascending tag order and appends the unknown bytes last, while
      // encodeWithTag skips null values. Because unknown bytes move to the end, a
      // decode-then-encode round trip may not reproduce the input byte for byte when unknown tags
      // were interleaved.
      override fun encode(writer: ProtoWriter, value: BreachGuardDbrsFailRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        BreachGuardDbrsFail.ADAPTER.encodeWithTag(writer, 1000, value.breach_guard_dbrs_fail)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BreachGuardDbrsFailRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var breach_guard_dbrs_fail: BreachGuardDbrsFail? = null
        // forEachTag reads field keys until the message ends and returns the collected
        // unknown-field bytes. Each branch must consume its field's whole payload so the next key
        // is read from the right position.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            // Any tag between 8 and 1000 has no branch here, so it falls through to
            // readUnknownField and is kept in unknownFields.
            1000 -> breach_guard_dbrs_fail = BreachGuardDbrsFail.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachGuardDbrsFailRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          breach_guard_dbrs_fail = breach_guard_dbrs_fail,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested message passes through its own adapter's
      // redact, while null fields stay null. unknownFields is emptied because those raw bytes
      // cannot be redacted field by field.
      override fun redact(value: BreachGuardDbrsFailRecord): BreachGuardDbrsFailRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        breach_guard_dbrs_fail = value.breach_guard_dbrs_fail?.let(BreachGuardDbrsFail.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
