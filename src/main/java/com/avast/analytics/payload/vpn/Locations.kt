/*
 * Defines a proto2 message, via the Wire library, that holds an optional export timestamp and a
 * repeated list of Location entries. Each Location has three optional strings and a repeated
 * permission enum. The companion ADAPTER objects size, write, read and redact these messages.
 * Decoding loops over tags, fills local variables, then calls a constructor that wraps each
 * repeated list with immutableCopyOf. Builders and copy() give two ways to derive new instances,
 * and equals and hashCode include unknownFields, so extra bytes kept from a decoded payload change
 * identity.
 */
package com.avast.analytics.payload.vpn

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The locations constructor parameter is not stored as given; the property below is built from it
 * through immutableCopyOf, labelled with the field name.
 */
class Locations(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val exported_timestamp: Long? = null,
  locations: List<Location> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Locations, Locations.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 5 sits beside tag 1 with nothing declared in between. A tag such as 3 in a Locations
   * payload reaches the else branch of decode and is kept in unknownFields rather than lost.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.vpn.Locations${'$'}Location#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val locations: List<Location> = immutableCopyOf("locations", locations)

  /**
   * The builder receives the same list reference, and the unknown bytes are added so that build()
   * carries them into the new message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.exported_timestamp = exported_timestamp
    builder.locations = locations
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Locations) return false
    // Unknown bytes are compared first. Two messages with equal known fields but different
    // retained extra data are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (exported_timestamp != other.exported_timestamp) return false
    if (locations != other.locations) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash truly works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, using 0 for null. For example, if
      // unknownFields hashed to 0 and the timestamp were null, this gives 0, and an empty list
      // (hash 1) then makes the result 1.
      result = result * 37 + (exported_timestamp?.hashCode() ?: 0)
      result = result * 37 + locations.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are left out, so a message with only timestamp 5 prints as
    // Locations{exported_timestamp=5}.
    if (exported_timestamp != null) result += """exported_timestamp=$exported_timestamp"""
    if (locations.isNotEmpty()) result += """locations=$locations"""
    return result.joinToString(prefix = "Locations{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike the builder path, copy does no separate null-element check, so the list goes straight
   * to the constructor's immutableCopyOf.
   */
  fun copy(
    exported_timestamp: Long? = this.exported_timestamp,
    locations: List<Location> = this.locations,
    unknownFields: ByteString = this.unknownFields
  ): Locations = Locations(exported_timestamp, locations, unknownFields)

  class Builder : Message.Builder<Locations, Builder>() {
    @JvmField
    var exported_timestamp: Long? = null

    @JvmField
    var locations: List<Location> = emptyList()

    fun exported_timestamp(exported_timestamp: Long?): Builder {
      this.exported_timestamp = exported_timestamp
      return this
    }

    fun locations(locations: List<Location>): Builder {
      // Null elements are rejected when the list is set, rather than later at build time.
      checkElementsNotNull(locations)
      this.locations = locations
      return this
    }

    // buildUnknownFields collects whatever was passed to addUnknownFields, for example by
    // newBuilder.
    override fun build(): Locations = Locations(
      exported_timestamp = exported_timestamp,
      locations = locations,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * A nested message with string tags 1–3 and a repeated enum at tag 4. Its adapter is used by the
   * outer adapter for every tag-5 entry.
   */
  class Location(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val location_key: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sl_fqdn: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hma_fqdn: String? = null,
    vpn_permissions: List<VpnPermission> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Location, Location.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 4,
      adapter =
          "com.avast.analytics.payload.vpn.Locations${'$'}Location${'$'}VpnPermission#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val vpn_permissions: List<VpnPermission> = immutableCopyOf("vpn_permissions", vpn_permissions)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.location_key = location_key
      builder.sl_fqdn = sl_fqdn
      builder.hma_fqdn = hma_fqdn
      builder.vpn_permissions = vpn_permissions
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The same pattern as the outer equals: identity, type, unknown bytes, then each field in
     * declaration order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Location) return false
      if (unknownFields != other.unknownFields) return false
      if (location_key != other.location_key) return false
      if (sl_fqdn != other.sl_fqdn) return false
      if (hma_fqdn != other.hma_fqdn) return false
      if (vpn_permissions != other.vpn_permissions) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (location_key?.hashCode() ?: 0)
        result = result * 37 + (sl_fqdn?.hashCode() ?: 0)
        result = result * 37 + (hma_fqdn?.hashCode() ?: 0)
        result = result * 37 + vpn_permissions.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // String values pass through sanitize before printing, while the enum list relies on its own
      // toString.
      if (location_key != null) result += """location_key=${sanitize(location_key)}"""
      if (sl_fqdn != null) result += """sl_fqdn=${sanitize(sl_fqdn)}"""
      if (hma_fqdn != null) result += """hma_fqdn=${sanitize(hma_fqdn)}"""
      if (vpn_permissions.isNotEmpty()) result += """vpn_permissions=$vpn_permissions"""
      return result.joinToString(prefix = "Location{", separator = ", ", postfix = "}")
    }

    fun copy(
      location_key: String? = this.location_key,
      sl_fqdn: String? = this.sl_fqdn,
      hma_fqdn: String? = this.hma_fqdn,
      vpn_permissions: List<VpnPermission> = this.vpn_permissions,
      unknownFields: ByteString = this.unknownFields
    ): Location = Location(location_key, sl_fqdn, hma_fqdn, vpn_permissions, unknownFields)

    class Builder : Message.Builder<Location, Builder>() {
      @JvmField
      var location_key: String? = null

      @JvmField
      var sl_fqdn: String? = null

      @JvmField
      var hma_fqdn: String? = null

      @JvmField
      var vpn_permissions: List<VpnPermission> = emptyList()

      fun location_key(location_key: String?): Builder {
        this.location_key = location_key
        return this
      }

      fun sl_fqdn(sl_fqdn: String?): Builder {
        this.sl_fqdn = sl_fqdn
        return this
      }

      fun hma_fqdn(hma_fqdn: String?): Builder {
        this.hma_fqdn = hma_fqdn
        return this
      }

      // The same null-element check as the outer builder, applied to the enum list.
      fun vpn_permissions(vpn_permissions: List<VpnPermission>): Builder {
        checkElementsNotNull(vpn_permissions)
        this.vpn_permissions = vpn_permissions
        return this
      }

      override fun build(): Location = Location(
        location_key = location_key,
        sl_fqdn = sl_fqdn,
        hma_fqdn = hma_fqdn,
        vpn_permissions = vpn_permissions,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Each constant carries its wire number in value. fromValue maps numbers back to constants and
     * is what the adapter uses when reading.
     */
    enum class VpnPermission(
      override val value: Int
    ) : WireEnum {
      SECURELINE(0),
      HIDEMYASS(1),
      SECUREVPN(2),
      FREE_SECURELINE(3),
      SECUREME(4),
      KYIVSTAR(5),
      AVASTONE(6),
      FREE_AVASTONE(7);

      companion object {
        /**
         * The third argument, SECURELINE (value 0), is handed to EnumAdapter along with proto2
         * syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VpnPermission> = object : EnumAdapter<VpnPermission>(
          VpnPermission::class,
          Syntax.PROTO_2,
          SECURELINE
        ) {
          // Returns null for numbers with no constant. The adapter then raises
          // EnumConstantNotFoundException, which Location decode catches.
          override fun fromValue(value: Int): VpnPermission? = VpnPermission.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): VpnPermission? = when (value) {
          0 -> SECURELINE
          1 -> HIDEMYASS
          2 -> SECUREVPN
          3 -> FREE_SECURELINE
          4 -> SECUREME
          5 -> KYIVSTAR
          6 -> AVASTONE
          7 -> FREE_AVASTONE
          else -> null
        }
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Location> = object : ProtoAdapter<Location>(
        FieldEncoding.LENGTH_DELIMITED,
        Location::class,
        "type.googleapis.com/com.avast.analytics.payload.vpn.Locations.Location",
        Syntax.PROTO_2,
        null
      ) {
        // The total must equal the bytes that encode writes, because callers use it for length
        // prefixes. Null strings and empty lists add 0.
        override fun encodedSize(value: Location): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_key)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sl_fqdn)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hma_fqdn)
          size += VpnPermission.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vpn_permissions)
          return size
        }

        // Known fields are written in ascending tag order, and the retained unknown bytes follow
        // at the end.
        override fun encode(writer: ProtoWriter, value: Location) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_key)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sl_fqdn)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hma_fqdn)
          VpnPermission.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vpn_permissions)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Location {
          var location_key: String? = null
          var sl_fqdn: String? = null
          var hma_fqdn: String? = null
          val vpn_permissions = mutableListOf<VpnPermission>()
          // forEachTag returns the unknown-field bytes gathered by readUnknownField and
          // addUnknownField during the loop.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> location_key = ProtoAdapter.STRING.decode(reader)
              2 -> sl_fqdn = ProtoAdapter.STRING.decode(reader)
              3 -> hma_fqdn = ProtoAdapter.STRING.decode(reader)
              // An enum number with no constant, say 9, is kept as an unknown tag-4 varint, so
              // re-encoding preserves it. It is then written after the known fields instead of in
              // its original position.
              4 -> try {
                vpn_permissions.add(VpnPermission.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list built here goes through the constructor's immutableCopyOf before it
          // is exposed.
          return Location(
            location_key = location_key,
            sl_fqdn = sl_fqdn,
            hma_fqdn = hma_fqdn,
            vpn_permissions = vpn_permissions,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; the three strings and the permission list stay as
        // they were.
        override fun redact(value: Location): Location = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Locations> = object : ProtoAdapter<Locations>(
      FieldEncoding.LENGTH_DELIMITED,
      Locations::class,
      "type.googleapis.com/com.avast.analytics.payload.vpn.Locations",
      Syntax.PROTO_2,
      null
    ) {
      // Every Location is sized as its own length-delimited tag-5 record through asRepeated, and
      // those sizes feed this total.
      override fun encodedSize(value: Locations): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.exported_timestamp)
        size += Location.ADAPTER.asRepeated().encodedSizeWithTag(5, value.locations)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Locations) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.exported_timestamp)
        Location.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.locations)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Locations {
        var exported_timestamp: Long? = null
        val locations = mutableListOf<Location>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            1 -> exported_timestamp = ProtoAdapter.INT64.decode(reader)
            // Each tag-5 occurrence appends one Location decoded by the nested adapter, so entries
            // keep their wire order.
            5 -> locations.add(Location.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Locations(
          exported_timestamp = exported_timestamp,
          locations = locations,
          unknownFields = unknownFields
        )
      }

      // Redaction also runs on each Location through its adapter. This clears the unknown bytes at
      // both levels while keeping the timestamp.
      override fun redact(value: Locations): Locations = value.copy(
        locations = value.locations.redactElements(Location.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
