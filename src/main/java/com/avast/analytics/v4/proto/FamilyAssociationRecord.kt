/*
 * Carries one record made of up to eight optional nested messages and converts it to and from
 * proto2 bytes through the Wire runtime. Fields 1 to 7 and field 1000 each hold a separately
 * defined message type. Every size, encode, decode and redact step delegates to that type's
 * ADAPTER with the matching tag. Instances are immutable: newBuilder loads every field into a
 * Builder, and both Builder.build and copy go back through the constructor. Unrecognised tags
 * survive in unknownFields, and FamilyAssociationEnvelope encodes lists of these records with this
 * ADAPTER.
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
import kotlin.jvm.JvmField

/**
 * Every field defaults to null, so a record built with no arguments encodes to no bytes at all.
 */
class FamilyAssociationRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: com.avast.analytics.v4.proto.Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  val identity: com.avast.analytics.v4.proto.Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  val product: com.avast.analytics.v4.proto.Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  val platform: com.avast.analytics.v4.proto.Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  val geo: com.avast.analytics.v4.proto.Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  val installation: com.avast.analytics.v4.proto.Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: com.avast.analytics.v4.proto.License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Association#ADAPTER"
  )
  @JvmField
  val association: com.avast.analytics.v4.proto.Association? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyAssociationRecord, FamilyAssociationRecord.Builder>(ADAPTER, unknownFields) {
  // The builder points at the same nested instances as this record, and no nested message is
  // copied. Unknown bytes are added so that build can restore them.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.association = association
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first and then each of the eight fields with its own equals. Any single
  // difference makes the records unequal, including a difference only in preserved unknown bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyAssociationRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (association != other.association) return false
    return true
  }

  // The value is cached in the inherited hashCode field, but a result of 0 is never cached, so
  // such a record recomputes on every call. Each step multiplies the running value by 37 and adds
  // the field's hash, or 0 for a null field. For example, a running value of 3 and an event hash
  // of 4 give 3*37+4=115.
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
      result = result * 37 + (association?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null fields are left out, so a record with only geo set prints as
  // FamilyAssociationRecord{geo=...}, using that nested object's own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (association != null) result += """association=$association"""
    return result.joinToString(prefix = "FamilyAssociationRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value. For example, copy(geo = null) keeps every other
  // field and the unknown bytes and clears only geo.
  fun copy(
    event: com.avast.analytics.v4.proto.Event? = this.event,
    identity: com.avast.analytics.v4.proto.Identity? = this.identity,
    product: com.avast.analytics.v4.proto.Product? = this.product,
    platform: com.avast.analytics.v4.proto.Platform? = this.platform,
    geo: com.avast.analytics.v4.proto.Geo? = this.geo,
    installation: com.avast.analytics.v4.proto.Installation? = this.installation,
    license: com.avast.analytics.v4.proto.License? = this.license,
    association: com.avast.analytics.v4.proto.Association? = this.association,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyAssociationRecord = FamilyAssociationRecord(event, identity, product, platform, geo,
      installation, license, association, unknownFields)

  // Every field starts null, and each setter only assigns and returns this for chaining. Passing
  // null clears a value set earlier.
  class Builder : Message.Builder<FamilyAssociationRecord, Builder>() {
    @JvmField
    var event: com.avast.analytics.v4.proto.Event? = null

    @JvmField
    var identity: com.avast.analytics.v4.proto.Identity? = null

    @JvmField
    var product: com.avast.analytics.v4.proto.Product? = null

    @JvmField
    var platform: com.avast.analytics.v4.proto.Platform? = null

    @JvmField
    var geo: com.avast.analytics.v4.proto.Geo? = null

    @JvmField
    var installation: com.avast.analytics.v4.proto.Installation? = null

    @JvmField
    var license: com.avast.analytics.v4.proto.License? = null

    @JvmField
    var association: com.avast.analytics.v4.proto.Association? = null

    fun event(event: com.avast.analytics.v4.proto.Event?): FamilyAssociationRecord.Builder {
      this.event = event
      return this
    }

    fun identity(identity: com.avast.analytics.v4.proto.Identity?): FamilyAssociationRecord.Builder {
      this.identity = identity
      return this
    }

    fun product(product: com.avast.analytics.v4.proto.Product?): FamilyAssociationRecord.Builder {
      this.product = product
      return this
    }

    fun platform(platform: com.avast.analytics.v4.proto.Platform?): FamilyAssociationRecord.Builder {
      this.platform = platform
      return this
    }

    fun geo(geo: com.avast.analytics.v4.proto.Geo?): FamilyAssociationRecord.Builder {
      this.geo = geo
      return this
    }

    fun installation(installation: com.avast.analytics.v4.proto.Installation?):
        FamilyAssociationRecord.Builder {
      this.installation = installation
      return this
    }

    fun license(license: com.avast.analytics.v4.proto.License?): FamilyAssociationRecord.Builder {
      this.license = license
      return this
    }

    fun association(association: com.avast.analytics.v4.proto.Association?):
        FamilyAssociationRecord.Builder {
      this.association = association
      return this
    }

    // Takes the fields as they stand at the moment of the call, together with the unknown bytes
    // gathered through addUnknownFields.
    override fun build(): FamilyAssociationRecord = FamilyAssociationRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      association = association,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single shared adapter for the class. It declares the message as length-delimited when
     * nested inside another message, and as proto2 syntax under the given type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyAssociationRecord> = object :
        ProtoAdapter<FamilyAssociationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyAssociationRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyAssociationRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must total exactly what encode writes, and null fields contribute 0. A present field adds
      // its key, a length prefix and its body. The key for tag 1000 takes two bytes, because (1000
      // << 3) | 2 = 8002 does not fit in one varint byte, while the keys for tags 1 to 7 fit in
      // one.
      override fun encodedSize(value: FamilyAssociationRecord): Int {
        var size = value.unknownFields.size
        size += com.avast.analytics.v4.proto.Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += com.avast.analytics.v4.proto.Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += com.avast.analytics.v4.proto.Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += com.avast.analytics.v4.proto.Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += com.avast.analytics.v4.proto.Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += com.avast.analytics.v4.proto.Installation.ADAPTER.encodedSizeWithTag(6,
            value.installation)
        size += com.avast.analytics.v4.proto.License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += com.avast.analytics.v4.proto.Association.ADAPTER.encodedSizeWithTag(1000,
            value.association)
        return size
      }

      // Fields are written in ascending tag order, 1 to 7 and then 1000, with unknown bytes last.
      // A null field writes nothing.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: FamilyAssociationRecord) {
        com.avast.analytics.v4.proto.Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        com.avast.analytics.v4.proto.Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        com.avast.analytics.v4.proto.Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        com.avast.analytics.v4.proto.Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        com.avast.analytics.v4.proto.Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        com.avast.analytics.v4.proto.Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        com.avast.analytics.v4.proto.License.ADAPTER.encodeWithTag(writer, 7, value.license)
        com.avast.analytics.v4.proto.Association.ADAPTER.encodeWithTag(writer, 1000, value.association)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts at null, so any tag absent from the input leaves its field null.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): FamilyAssociationRecord {
        var event: com.avast.analytics.v4.proto.Event? = null
        var identity: com.avast.analytics.v4.proto.Identity? = null
        var product: com.avast.analytics.v4.proto.Product? = null
        var platform: com.avast.analytics.v4.proto.Platform? = null
        var geo: com.avast.analytics.v4.proto.Geo? = null
        var installation: com.avast.analytics.v4.proto.Installation? = null
        var license: com.avast.analytics.v4.proto.License? = null
        var association: com.avast.analytics.v4.proto.Association? = null
        // forEachTag runs this block once per field read and returns the bytes of every tag not
        // matched below. If a known tag appears more than once, the later value replaces the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = com.avast.analytics.v4.proto.Event.ADAPTER.decode(reader)
            2 -> identity = com.avast.analytics.v4.proto.Identity.ADAPTER.decode(reader)
            3 -> product = com.avast.analytics.v4.proto.Product.ADAPTER.decode(reader)
            4 -> platform = com.avast.analytics.v4.proto.Platform.ADAPTER.decode(reader)
            5 -> geo = com.avast.analytics.v4.proto.Geo.ADAPTER.decode(reader)
            6 -> installation = com.avast.analytics.v4.proto.Installation.ADAPTER.decode(reader)
            7 -> license = com.avast.analytics.v4.proto.License.ADAPTER.decode(reader)
            // Tag 1000 is matched like any other tag, and the gap between tags 7 and 1000 needs no
            // special handling when decoding.
            1000 -> association = com.avast.analytics.v4.proto.Association.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyAssociationRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          association = association,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with its own adapter and leaves null fields null. It
      // drops every unknown byte, so the result encodes no unrecognised tags.
      override fun redact(value: FamilyAssociationRecord): FamilyAssociationRecord = value.copy(
        event = value.event?.let(com.avast.analytics.v4.proto.Event.ADAPTER::redact),
        identity = value.identity?.let(com.avast.analytics.v4.proto.Identity.ADAPTER::redact),
        product = value.product?.let(com.avast.analytics.v4.proto.Product.ADAPTER::redact),
        platform = value.platform?.let(com.avast.analytics.v4.proto.Platform.ADAPTER::redact),
        geo = value.geo?.let(com.avast.analytics.v4.proto.Geo.ADAPTER::redact),
        installation = value.installation?.let(com.avast.analytics.v4.proto.Installation.ADAPTER::redact),
        license = value.license?.let(com.avast.analytics.v4.proto.License.ADAPTER::redact),
        association = value.association?.let(com.avast.analytics.v4.proto.Association.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
