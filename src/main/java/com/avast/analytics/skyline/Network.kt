package com.avast.analytics.skyline

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Root message. A null property means the optional field was absent on the wire, and the repeated
 * field is an empty list rather than null. Only tags 1, 2, 4, 5 and 7 are mapped, so a field
 * arriving with tag 3 or 6 passes through decode into unknownFields, which the Message base class
 * stores and every method below takes into account. In the adapter strings of the annotations,
 * ${'$'} yields a literal dollar sign, so the names read as binary nested-class names such as
 * Network$Identifier.
 */
class Network(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.Network${'$'}Identifier#ADAPTER"
  )
  @JvmField
  val identifier: Identifier? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.NetworkId#ADAPTER"
  )
  @JvmField
  val network_Id: NetworkId? = null,
  hns_kv_storage: List<KeyValue> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.skyline.Network${'$'}NetworkType#ADAPTER"
  )
  @JvmField
  val network_type: NetworkType? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata#ADAPTER"
  )
  @JvmField
  val connection_metadata: ConnectionMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Network, Network.Builder>(ADAPTER, unknownFields) {
  /**
   * The annotation sits on the body property because the constructor parameter of the same name is
   * a plain parameter that stores nothing. Tag 4 and the REPEATED label must match what
   * ADAPTER.encode writes and what decode expects.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.KeyValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Every other member reads this property, never the constructor parameter, which only feeds
   * immutableCopyOf; the first argument is the field name that helper uses for labelling.
   */
  @JvmField
  val hns_kv_storage: List<KeyValue> = immutableCopyOf("hns_kv_storage", hns_kv_storage)

  /**
   * Seeds a fresh Builder with every field plus the retained unknown bytes, so calling build() on
   * an untouched builder yields a message equal to this one. The list is handed over by reference,
   * and a later hns_kv_storage(...) call on the builder replaces the reference rather than
   * appending to it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identifier = identifier
    builder.network_Id = network_Id
    builder.hns_kv_storage = hns_kv_storage
    builder.network_type = network_type
    builder.connection_metadata = connection_metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before any declared field. Two messages with identical known values are
   * therefore unequal if one was decoded with an extra tag (say a tag 3 field) and the other was
   * built directly. Nested messages and lists are compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Network) return false
    if (unknownFields != other.unknownFields) return false
    if (identifier != other.identifier) return false
    if (network_Id != other.network_Id) return false
    if (hns_kv_storage != other.hns_kv_storage) return false
    if (network_type != other.network_type) return false
    if (connection_metadata != other.connection_metadata) return false
    return true
  }

  /**
   * Caches the value in the base class's hashCode field, where 0 means "not computed yet". A
   * message whose combined hash happens to be 0 is therefore recomputed on every call. Each step
   * multiplies by 37 and adds the next field's hash, with 0 for null, in the same field order as
   * equals. The arithmetic wraps on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identifier?.hashCode() ?: 0)
      result = result * 37 + (network_Id?.hashCode() ?: 0)
      result = result * 37 + hns_kv_storage.hashCode()
      result = result * 37 + (network_type?.hashCode() ?: 0)
      result = result * 37 + (connection_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set: nulls and empty lists are skipped, so a message with nothing
   * set prints as Network{}. Unknown fields never appear, and nested messages print through their
   * own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identifier != null) result += """identifier=$identifier"""
    if (network_Id != null) result += """network_Id=$network_Id"""
    if (hns_kv_storage.isNotEmpty()) result += """hns_kv_storage=$hns_kv_storage"""
    if (network_type != null) result += """network_type=$network_type"""
    if (connection_metadata != null) result += """connection_metadata=$connection_metadata"""
    return result.joinToString(prefix = "Network{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance built from the current values, replacing only the named arguments.
   * unknownFields carries over unless it is passed explicitly, which is how the adapter's redact
   * strips them. The new object starts with an uncached hash.
   */
  fun copy(
    identifier: Identifier? = this.identifier,
    network_Id: NetworkId? = this.network_Id,
    hns_kv_storage: List<KeyValue> = this.hns_kv_storage,
    network_type: NetworkType? = this.network_type,
    connection_metadata: ConnectionMetadata? = this.connection_metadata,
    unknownFields: ByteString = this.unknownFields
  ): Network = Network(identifier, network_Id, hns_kv_storage, network_type, connection_metadata,
      unknownFields)

  /**
   * Mutable staging object. Its fields are public for Java callers, and each setter returns the
   * builder so calls can be chained. build() performs no required-field checks, so any mix of
   * nulls produces a message.
   */
  class Builder : Message.Builder<Network, Builder>() {
    @JvmField
    var identifier: Identifier? = null

    @JvmField
    var network_Id: NetworkId? = null

    @JvmField
    var hns_kv_storage: List<KeyValue> = emptyList()

    @JvmField
    var network_type: NetworkType? = null

    @JvmField
    var connection_metadata: ConnectionMetadata? = null

    // The scalar and message setters only assign the value; null is accepted and means the field
    // is absent.
    fun identifier(identifier: Identifier?): Builder {
      this.identifier = identifier
      return this
    }

    fun network_Id(network_Id: NetworkId?): Builder {
      this.network_Id = network_Id
      return this
    }

    // Rejects a list with a null element before storing it. Assigning the public field directly
    // skips this check, so only immutableCopyOf in the constructor then sees the list.
    fun hns_kv_storage(hns_kv_storage: List<KeyValue>): Builder {
      checkElementsNotNull(hns_kv_storage)
      this.hns_kv_storage = hns_kv_storage
      return this
    }

    fun network_type(network_type: NetworkType?): Builder {
      this.network_type = network_type
      return this
    }

    fun connection_metadata(connection_metadata: ConnectionMetadata?): Builder {
      this.connection_metadata = connection_metadata
      return this
    }

    // Passes the fields positionally in constructor order. buildUnknownFields() supplies whatever
    // was gathered through addUnknownFields, including bytes seeded by newBuilder.
    override fun build(): Network = Network(identifier, network_Id, hns_kv_storage, network_type,
        connection_metadata, buildUnknownFields())
  }

  /**
   * Each constant's value is its number on the wire. The constant list and the fromValue below
   * must agree on the numbers 0 through 6, or decode and encode would disagree.
   */
  enum class NetworkType(
    override val value: Int
  ) : WireEnum {
    HOME_NETWORK(0),

    PUBLIC_NETWORK(1),

    WORK(2),

    SCHOOL(3),

    AIRPORT(4),

    HOTEL(5),

    CORPORATE(6);

    companion object {
      /**
       * Reads and writes the enum as a varint through its value. HOME_NETWORK, the constant
       * numbered 0, is the default given to EnumAdapter. On decode, a number that fromValue does
       * not map makes the adapter throw EnumConstantNotFoundException, which Network's decode
       * catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<NetworkType> = object : EnumAdapter<NetworkType>(
          NetworkType::class,
          PROTO_2,
          HOME_NETWORK
      ) {
        // Delegates to the companion's fromValue so the adapter and Java callers share a single
        // number-to-constant table.
        override fun fromValue(value: Int): NetworkType? = NetworkType.fromValue(value)
      }

      /**
       * Maps a wire number to its constant and returns null for anything outside 0..6. For
       * example, 7 gives null, the adapter throws, and Network decode keeps tag 5 with value 7 in
       * unknownFields instead of setting network_type.
       */
      @JvmStatic
      fun fromValue(value: Int): NetworkType? = when (value) {
        0 -> HOME_NETWORK
        1 -> PUBLIC_NETWORK
        2 -> WORK
        3 -> SCHOOL
        4 -> AIRPORT
        5 -> HOTEL
        6 -> CORPORATE
        else -> null
      }
    }
  }

  /**
   * Five constants numbered 0 through 4, with UNKNOWN as the zero-valued constant and the
   * EnumAdapter default.
   */
  enum class NetworkCategory(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),

    HOME(1),

    PUBLIC(2),

    TEMPORARY(3),

    ADMINISTERED(4);

    companion object {
      /**
       * Same varint enum adapter shape as NetworkType's; the fallback constant is UNKNOWN,
       * numbered 0.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<NetworkCategory> = object : EnumAdapter<NetworkCategory>(
          NetworkCategory::class,
          PROTO_2,
          UNKNOWN
      ) {
        override fun fromValue(value: Int): NetworkCategory? = NetworkCategory.fromValue(value)
      }

      /**
       * Any number other than 0..4, negatives included, returns null, which the adapter turns into
       * EnumConstantNotFoundException.
       */
      @JvmStatic
      fun fromValue(value: Int): NetworkCategory? = when (value) {
        0 -> UNKNOWN
        1 -> HOME
        2 -> PUBLIC
        3 -> TEMPORARY
        4 -> ADMINISTERED
        else -> null
      }
    }
  }

  /**
   * Message with one repeated bytes field and two optional strings. Like Network, it keeps the
   * list in a body property and retains unrecognized tags in unknownFields.
   */
  class Identifier(
    gateway_mac_address: List<ByteString> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ssid: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val dns_suffix: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Identifier, Identifier.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated BYTES. Each element is an okio ByteString, and its length is not checked
     * anywhere in this class.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
    )
    /**
     * All other members read only this property; the constructor parameter just feeds
     * immutableCopyOf under the field name used for labelling.
     */
    @JvmField
    val gateway_mac_address: List<ByteString> = immutableCopyOf("gateway_mac_address",
        gateway_mac_address)

    /**
     * Copies the three fields and the unknown bytes into the builder, so build() reproduces an
     * equal Identifier.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.gateway_mac_address = gateway_mac_address
      builder.ssid = ssid
      builder.dns_suffix = dns_suffix
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Order: identity, type, unknown bytes, then fields. A decoded Identifier carrying an
     * unrecognized tag never equals one built without it.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Identifier) return false
      if (unknownFields != other.unknownFields) return false
      if (gateway_mac_address != other.gateway_mac_address) return false
      if (ssid != other.ssid) return false
      if (dns_suffix != other.dns_suffix) return false
      return true
    }

    /**
     * Same 37-multiplier scheme as Network: unknown-bytes hash, then list, ssid and dns_suffix,
     * with null counting as 0. A computed value of 0 is never cached.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + gateway_mac_address.hashCode()
        result = result * 37 + (ssid?.hashCode() ?: 0)
        result = result * 37 + (dns_suffix?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Address bytes print through ByteString's own toString, while the two strings go through
     * sanitize before being joined with ", ". Nulls and an empty list are omitted, so an empty
     * Identifier prints Identifier{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (gateway_mac_address.isNotEmpty()) result +=
          """gateway_mac_address=$gateway_mac_address"""
      if (ssid != null) result += """ssid=${sanitize(ssid)}"""
      if (dns_suffix != null) result += """dns_suffix=${sanitize(dns_suffix)}"""
      return result.joinToString(prefix = "Identifier{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Identifier that replaces only the named arguments; the unknown bytes are kept
     * unless overridden.
     */
    fun copy(
      gateway_mac_address: List<ByteString> = this.gateway_mac_address,
      ssid: String? = this.ssid,
      dns_suffix: String? = this.dns_suffix,
      unknownFields: ByteString = this.unknownFields
    ): Identifier = Identifier(gateway_mac_address, ssid, dns_suffix, unknownFields)

    /**
     * The builder declares ssid and dns_suffix before the list, but build() passes them in
     * constructor order, so the declaration order has no effect.
     */
    class Builder : Message.Builder<Identifier, Builder>() {
      @JvmField
      var ssid: String? = null

      @JvmField
      var dns_suffix: String? = null

      @JvmField
      var gateway_mac_address: List<ByteString> = emptyList()

      // Rejects null elements up front; the list is then stored by reference until build() passes
      // it to the constructor.
      fun gateway_mac_address(gateway_mac_address: List<ByteString>): Builder {
        checkElementsNotNull(gateway_mac_address)
        this.gateway_mac_address = gateway_mac_address
        return this
      }

      fun ssid(ssid: String?): Builder {
        this.ssid = ssid
        return this
      }

      fun dns_suffix(dns_suffix: String?): Builder {
        this.dns_suffix = dns_suffix
        return this
      }

      override fun build(): Identifier = Identifier(gateway_mac_address, ssid, dns_suffix,
          buildUnknownFields())
    }

    /**
     * LENGTH_DELIMITED because an Identifier is embedded in Network as a length-prefixed tag 1
     * field. The type URL string is the name under which the message would be packed into
     * google.protobuf.Any.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Identifier> = object : ProtoAdapter<Identifier>(
          FieldEncoding.LENGTH_DELIMITED, 
          Identifier::class, 
          "type.googleapis.com/com.avast.analytics.skyline.Network.Identifier", 
          PROTO_2, 
          null
      ) {
        // Must agree byte-for-byte with encode: when a parent writes this message, it writes this
        // size as the length prefix before the bytes, so a field counted here but not written (or
        // the reverse) misaligns everything after it. Null fields and an empty list add 0.
        override fun encodedSize(value: Identifier): Int {
          var size = value.unknownFields.size
          // Repeated, not packed, so each element pays its own key. Two 6-byte addresses cost (1
          // key + 1 length + 6) × 2 = 16 bytes.
          size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.gateway_mac_address)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ssid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.dns_suffix)
          return size
        }

        // Writes known fields in ascending tag order and then the raw unknown bytes, so retained
        // unknown fields always follow the known ones on output, whatever their position in the
        // input.
        override fun encode(writer: ProtoWriter, value: Identifier) {
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.gateway_mac_address)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ssid)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dns_suffix)
          // Re-emits every tag that decode did not recognize, exactly as read, unless redact has
          // emptied it.
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag loops until the end of this message's bytes and returns the bytes of every
        // field routed to readUnknownField. If tag 2 or tag 3 appears more than once, the later
        // value overwrites the earlier one, while each tag 1 occurrence is appended in order.
        override fun decode(reader: ProtoReader): Identifier {
          // Stays null until the first tag 1 arrives, so an Identifier with no addresses allocates
          // no list.
          var gateway_mac_address: MutableList<ByteString>? = null
          var ssid: String? = null
          var dns_suffix: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> {
                if (gateway_mac_address == null) {
                  gateway_mac_address = mutableListOf()
                }
                // The !! is needed because the compiler cannot smart-cast a var captured and
                // reassigned inside the lambda, even though the line above guarantees it is
                // non-null.
                gateway_mac_address!!.add(ProtoAdapter.BYTES.decode(reader))
              }
              2 -> ssid = ProtoAdapter.STRING.decode(reader)
              3 -> dns_suffix = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // ?.toList() hands the constructor a list separate from the working one, and a message
          // with no tag 1 gets emptyList(). Named arguments let the order differ from the
          // constructor's parameter order.
          return Identifier(
            ssid = ssid,
            dns_suffix = dns_suffix,
            gateway_mac_address = gateway_mac_address?.toList() ?: emptyList(),
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared. ssid, dns_suffix and the addresses pass through unchanged
        // because none of the fields carries a redacted flag.
        override fun redact(value: Identifier): Identifier = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Pins the Java serialization version id at 0 for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Collects the repeated Adapter records, two ConnectivityState values distinguished by their v4
   * and v6 names, an optional NetworkElements and a ConnectionType. Three of the five fields are
   * enums whose unmapped numbers end up in unknownFields during decode.
   */
  class ConnectionMetadata(
    adapter_: List<Adapter> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}ConnectivityState#ADAPTER"
    )
    @JvmField
    val connectivity_v4: ConnectivityState? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}ConnectivityState#ADAPTER"
    )
    @JvmField
    val connectivity_v6: ConnectivityState? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}NetworkElements#ADAPTER"
    )
    @JvmField
    val network_elements: NetworkElements? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}ConnectionType#ADAPTER"
    )
    @JvmField
    val gw_connection_type: ConnectionType? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ConnectionMetadata, ConnectionMetadata.Builder>(ADAPTER, unknownFields) {
    /**
     * declaredName records the schema field name "adapter", which differs from the Kotlin property
     * adapter_. Tag 1 here must match tag 1 in this message's ADAPTER.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}Adapter#ADAPTER",
      label = WireField.Label.REPEATED,
      declaredName = "adapter"
    )
    /**
     * Other members read only this property; immutableCopyOf is called with the Kotlin name
     * adapter_ rather than the declared name.
     */
    @JvmField
    val adapter_: List<Adapter> = immutableCopyOf("adapter_", adapter_)

    /**
     * Copies all five fields and the unknown bytes, so build() on the result yields an equal
     * ConnectionMetadata.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.adapter_ = adapter_
      builder.connectivity_v4 = connectivity_v4
      builder.connectivity_v6 = connectivity_v6
      builder.network_elements = network_elements
      builder.gw_connection_type = gw_connection_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes first, then the Adapter list element by element, then the two
     * states, the elements and the type. Enum constants compare by identity through !=.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConnectionMetadata) return false
      if (unknownFields != other.unknownFields) return false
      if (adapter_ != other.adapter_) return false
      if (connectivity_v4 != other.connectivity_v4) return false
      if (connectivity_v6 != other.connectivity_v6) return false
      if (network_elements != other.network_elements) return false
      if (gw_connection_type != other.gw_connection_type) return false
      return true
    }

    /**
     * Hashes the unknown bytes, then the list, then the four optional fields, multiplying by 37
     * each step with 0 for null. The cached value is reused only when it is non-zero.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + adapter_.hashCode()
        result = result * 37 + (connectivity_v4?.hashCode() ?: 0)
        result = result * 37 + (connectivity_v6?.hashCode() ?: 0)
        result = result * 37 + (network_elements?.hashCode() ?: 0)
        result = result * 37 + (gw_connection_type?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Skips nulls and an empty adapter list. Enum fields print by constant name, e.g.
     * connectivity_v4=Inet; nested messages print through their own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (adapter_.isNotEmpty()) result += """adapter_=$adapter_"""
      if (connectivity_v4 != null) result += """connectivity_v4=$connectivity_v4"""
      if (connectivity_v6 != null) result += """connectivity_v6=$connectivity_v6"""
      if (network_elements != null) result += """network_elements=$network_elements"""
      if (gw_connection_type != null) result += """gw_connection_type=$gw_connection_type"""
      return result.joinToString(prefix = "ConnectionMetadata{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance that overrides only the named arguments; redact in the companion
     * relies on this to swap in redacted children.
     */
    fun copy(
      adapter_: List<Adapter> = this.adapter_,
      connectivity_v4: ConnectivityState? = this.connectivity_v4,
      connectivity_v6: ConnectivityState? = this.connectivity_v6,
      network_elements: NetworkElements? = this.network_elements,
      gw_connection_type: ConnectionType? = this.gw_connection_type,
      unknownFields: ByteString = this.unknownFields
    ): ConnectionMetadata = ConnectionMetadata(adapter_, connectivity_v4, connectivity_v6,
        network_elements, gw_connection_type, unknownFields)

    /**
     * Plain holder for the five fields. Only the list setter validates its input, and build() does
     * not require any field to be set.
     */
    class Builder : Message.Builder<ConnectionMetadata, Builder>() {
      @JvmField
      var connectivity_v4: ConnectivityState? = null

      @JvmField
      var connectivity_v6: ConnectivityState? = null

      @JvmField
      var network_elements: NetworkElements? = null

      @JvmField
      var gw_connection_type: ConnectionType? = null

      @JvmField
      var adapter_: List<Adapter> = emptyList()

      // Rejects a list with null elements; the list is stored by reference, not copied here.
      fun adapter_(adapter_: List<Adapter>): Builder {
        checkElementsNotNull(adapter_)
        this.adapter_ = adapter_
        return this
      }

      fun connectivity_v4(connectivity_v4: ConnectivityState?): Builder {
        this.connectivity_v4 = connectivity_v4
        return this
      }

      fun connectivity_v6(connectivity_v6: ConnectivityState?): Builder {
        this.connectivity_v6 = connectivity_v6
        return this
      }

      fun network_elements(network_elements: NetworkElements?): Builder {
        this.network_elements = network_elements
        return this
      }

      fun gw_connection_type(gw_connection_type: ConnectionType?): Builder {
        this.gw_connection_type = gw_connection_type
        return this
      }

      // Forwards positionally in constructor order together with the unknown bytes collected on
      // the builder.
      override fun build(): ConnectionMetadata = ConnectionMetadata(adapter_, connectivity_v4,
          connectivity_v6, network_elements, gw_connection_type, buildUnknownFields())
    }

    /**
     * Per-adapter record with nine fields: a UINT32 number, a string, three repeated lists
     * (IpInfo, DnsInfo, strings), two booleans and two nested messages, one of them a
     * NetworkHistoryEntry encoded through that type's own ADAPTER. Inside ConnectionMetadata's
     * scope, the name Adapter refers to this class, not to ProtoAdapter.
     */
    class Adapter(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val iana_type: Int? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val dns_suffix: String? = null,
      ip: List<IpInfo> = emptyList(),
      dns: List<DnsInfo> = emptyList(),
      gateway_ip_str: List<String> = emptyList(),
      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val is_default_route: Boolean? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val auth8021x: Boolean? = null,
      @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}WifiNetwork#ADAPTER"
      )
      @JvmField
      val connected_wifi: WifiNetwork? = null,
      @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.skyline.NetworkHistoryEntry#ADAPTER"
      )
      @JvmField
      val connected_network: NetworkHistoryEntry? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Adapter, Adapter.Builder>(ADAPTER, unknownFields) {
      /**
       * Tag 3, a repeated nested message: each IpInfo is written as its own length-delimited tag 3
       * field.
       */
      @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}Adapter${'$'}IpInfo#ADAPTER",
        label = WireField.Label.REPEATED
      )
      /**
       * The constructor parameter ip only feeds this copy; all other members read the property.
       */
      @JvmField
      val ip: List<IpInfo> = immutableCopyOf("ip", ip)

      /**
       * Tag 4, a repeated DnsInfo; elements keep the order in which they appeared on the wire.
       */
      @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}Adapter${'$'}DnsInfo#ADAPTER",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val dns: List<DnsInfo> = immutableCopyOf("dns", dns)

      /**
       * Tag 5, repeated STRING. Each address string is a separate tag 5 field, so an empty string
       * is still kept as an element.
       */
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val gateway_ip_str: List<String> = immutableCopyOf("gateway_ip_str", gateway_ip_str)

      /**
       * Copies all nine fields and the unknown bytes; the three lists are shared by reference with
       * the builder until one is replaced.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.iana_type = iana_type
        builder.dns_suffix = dns_suffix
        builder.ip = ip
        builder.dns = dns
        builder.gateway_ip_str = gateway_ip_str
        builder.is_default_route = is_default_route
        builder.auth8021x = auth8021x
        builder.connected_wifi = connected_wifi
        builder.connected_network = connected_network
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Field-by-field comparison after the unknown bytes. Lists compare elementwise, so the same
       * IpInfo entries in a different order make the messages unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Adapter) return false
        if (unknownFields != other.unknownFields) return false
        if (iana_type != other.iana_type) return false
        if (dns_suffix != other.dns_suffix) return false
        if (ip != other.ip) return false
        if (dns != other.dns) return false
        if (gateway_ip_str != other.gateway_ip_str) return false
        if (is_default_route != other.is_default_route) return false
        if (auth8021x != other.auth8021x) return false
        if (connected_wifi != other.connected_wifi) return false
        if (connected_network != other.connected_network) return false
        return true
      }

      /**
       * Folds nine fields into the hash with multiplier 37 after the unknown-bytes hash. The
       * booleans contribute Boolean.hashCode and null contributes 0, so is_default_route = null
       * and the list fields being empty still change the result only through their own hashes.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (iana_type?.hashCode() ?: 0)
          result = result * 37 + (dns_suffix?.hashCode() ?: 0)
          result = result * 37 + ip.hashCode()
          result = result * 37 + dns.hashCode()
          result = result * 37 + gateway_ip_str.hashCode()
          result = result * 37 + (is_default_route?.hashCode() ?: 0)
          result = result * 37 + (auth8021x?.hashCode() ?: 0)
          result = result * 37 + (connected_wifi?.hashCode() ?: 0)
          result = result * 37 + (connected_network?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Strings, including each element of gateway_ip_str via the list overload of sanitize, go
       * through sanitize; numbers, booleans and nested messages print as they are. Fields that are
       * null or empty are omitted.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (iana_type != null) result += """iana_type=$iana_type"""
        if (dns_suffix != null) result += """dns_suffix=${sanitize(dns_suffix)}"""
        if (ip.isNotEmpty()) result += """ip=$ip"""
        if (dns.isNotEmpty()) result += """dns=$dns"""
        if (gateway_ip_str.isNotEmpty()) result += """gateway_ip_str=${sanitize(gateway_ip_str)}"""
        if (is_default_route != null) result += """is_default_route=$is_default_route"""
        if (auth8021x != null) result += """auth8021x=$auth8021x"""
        if (connected_wifi != null) result += """connected_wifi=$connected_wifi"""
        if (connected_network != null) result += """connected_network=$connected_network"""
        return result.joinToString(prefix = "Adapter{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new Adapter with only the named arguments replaced; redact uses it to swap in
       * redacted lists and nested messages while keeping the scalars.
       */
      fun copy(
        iana_type: Int? = this.iana_type,
        dns_suffix: String? = this.dns_suffix,
        ip: List<IpInfo> = this.ip,
        dns: List<DnsInfo> = this.dns,
        gateway_ip_str: List<String> = this.gateway_ip_str,
        is_default_route: Boolean? = this.is_default_route,
        auth8021x: Boolean? = this.auth8021x,
        connected_wifi: WifiNetwork? = this.connected_wifi,
        connected_network: NetworkHistoryEntry? = this.connected_network,
        unknownFields: ByteString = this.unknownFields
      ): Adapter = Adapter(iana_type, dns_suffix, ip, dns, gateway_ip_str, is_default_route,
          auth8021x, connected_wifi, connected_network, unknownFields)

      /**
       * Builder for Adapter. The list setters check for null elements; the scalar and message
       * setters accept null as "absent".
       */
      class Builder : Message.Builder<Adapter, Builder>() {
        @JvmField
        var iana_type: Int? = null

        @JvmField
        var dns_suffix: String? = null

        @JvmField
        var ip: List<IpInfo> = emptyList()

        @JvmField
        var dns: List<DnsInfo> = emptyList()

        @JvmField
        var gateway_ip_str: List<String> = emptyList()

        @JvmField
        var is_default_route: Boolean? = null

        @JvmField
        var auth8021x: Boolean? = null

        @JvmField
        var connected_wifi: WifiNetwork? = null

        @JvmField
        var connected_network: NetworkHistoryEntry? = null

        fun iana_type(iana_type: Int?): Builder {
          this.iana_type = iana_type
          return this
        }

        fun dns_suffix(dns_suffix: String?): Builder {
          this.dns_suffix = dns_suffix
          return this
        }

        // Rejects a list containing null before storing it; the same check guards dns and
        // gateway_ip_str below.
        fun ip(ip: List<IpInfo>): Builder {
          checkElementsNotNull(ip)
          this.ip = ip
          return this
        }

        fun dns(dns: List<DnsInfo>): Builder {
          checkElementsNotNull(dns)
          this.dns = dns
          return this
        }

        fun gateway_ip_str(gateway_ip_str: List<String>): Builder {
          checkElementsNotNull(gateway_ip_str)
          this.gateway_ip_str = gateway_ip_str
          return this
        }

        fun is_default_route(is_default_route: Boolean?): Builder {
          this.is_default_route = is_default_route
          return this
        }

        fun auth8021x(auth8021x: Boolean?): Builder {
          this.auth8021x = auth8021x
          return this
        }

        fun connected_wifi(connected_wifi: WifiNetwork?): Builder {
          this.connected_wifi = connected_wifi
          return this
        }

        fun connected_network(connected_network: NetworkHistoryEntry?): Builder {
          this.connected_network = connected_network
          return this
        }

        // Forwards the nine fields in constructor order plus the builder's unknown bytes.
        override fun build(): Adapter = Adapter(iana_type, dns_suffix, ip, dns, gateway_ip_str,
            is_default_route, auth8021x, connected_wifi, connected_network, buildUnknownFields())
      }

      /**
       * Address record: an address string, a mask string, a DHCP flag and a lease held in an Int
       * but written as UINT32. Its unrecognized tags are kept like those of every other message
       * here.
       */
      class IpInfo(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val ip_str: String? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val mask: String? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val is_dhcp: Boolean? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val dhcp_lease: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<IpInfo, IpInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the four fields and the unknown bytes, so an untouched builder rebuilds an equal
         * IpInfo.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.ip_str = ip_str
          builder.mask = mask
          builder.is_dhcp = is_dhcp
          builder.dhcp_lease = dhcp_lease
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Unknown bytes first, then each of the four fields; the strings are compared by content.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is IpInfo) return false
          if (unknownFields != other.unknownFields) return false
          if (ip_str != other.ip_str) return false
          if (mask != other.mask) return false
          if (is_dhcp != other.is_dhcp) return false
          if (dhcp_lease != other.dhcp_lease) return false
          return true
        }

        /**
         * Same 37-multiplier fold over the four fields, with 0 for any null; a result of 0 is
         * recomputed on each call.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ip_str?.hashCode() ?: 0)
            result = result * 37 + (mask?.hashCode() ?: 0)
            result = result * 37 + (is_dhcp?.hashCode() ?: 0)
            result = result * 37 + (dhcp_lease?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          if (ip_str != null) result += """ip_str=${sanitize(ip_str)}"""
          if (mask != null) result += """mask=${sanitize(mask)}"""
          if (is_dhcp != null) result += """is_dhcp=$is_dhcp"""
          if (dhcp_lease != null) result += """dhcp_lease=$dhcp_lease"""
          return result.joinToString(prefix = "IpInfo{", separator = ", ", postfix = "}")
        }

        /**
         * New IpInfo with the named fields replaced and the unknown bytes kept by default.
         */
        fun copy(
          ip_str: String? = this.ip_str,
          mask: String? = this.mask,
          is_dhcp: Boolean? = this.is_dhcp,
          dhcp_lease: Int? = this.dhcp_lease,
          unknownFields: ByteString = this.unknownFields
        ): IpInfo = IpInfo(ip_str, mask, is_dhcp, dhcp_lease, unknownFields)

        /**
         * Builder for IpInfo; every setter accepts null and none validates its value.
         */
        class Builder : Message.Builder<IpInfo, Builder>() {
          @JvmField
          var ip_str: String? = null

          @JvmField
          var mask: String? = null

          @JvmField
          var is_dhcp: Boolean? = null

          @JvmField
          var dhcp_lease: Int? = null

          fun ip_str(ip_str: String?): Builder {
            this.ip_str = ip_str
            return this
          }

          fun mask(mask: String?): Builder {
            this.mask = mask
            return this
          }

          fun is_dhcp(is_dhcp: Boolean?): Builder {
            this.is_dhcp = is_dhcp
            return this
          }

          fun dhcp_lease(dhcp_lease: Int?): Builder {
            this.dhcp_lease = dhcp_lease
            return this
          }

          // Forwards the four fields and the builder's unknown bytes to the constructor.
          override fun build(): IpInfo = IpInfo(ip_str, mask, is_dhcp, dhcp_lease,
              buildUnknownFields())
        }

        companion object {
          /**
           * Length-delimited message adapter for tag 3 of Adapter; the type URL names it for use
           * inside google.protobuf.Any.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<IpInfo> = object : ProtoAdapter<IpInfo>(
              FieldEncoding.LENGTH_DELIMITED, 
              IpInfo::class, 
              "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata.Adapter.IpInfo", 
              PROTO_2, 
              null
          ) {
            override fun encodedSize(value: IpInfo): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_str)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mask)
              size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_dhcp)
              size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.dhcp_lease)
              return size
            }

            // Writes tags 1 to 4 in order, then the unknown bytes; the sequence must stay in step
            // with encodedSize.
            override fun encode(writer: ProtoWriter, value: IpInfo) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_str)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mask)
              ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_dhcp)
              ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.dhcp_lease)
              writer.writeBytes(value.unknownFields)
            }

            // Reads every tag until this message ends; a repeated scalar tag overwrites the
            // earlier value, and unmapped tags go to readUnknownField.
            override fun decode(reader: ProtoReader): IpInfo {
              var ip_str: String? = null
              var mask: String? = null
              var is_dhcp: Boolean? = null
              var dhcp_lease: Int? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> ip_str = ProtoAdapter.STRING.decode(reader)
                  2 -> mask = ProtoAdapter.STRING.decode(reader)
                  3 -> is_dhcp = ProtoAdapter.BOOL.decode(reader)
                  // UINT32 decodes into a signed Int, so a wire value above Int.MAX_VALUE comes
                  // out negative: for example, 3000000000 becomes -1294967296.
                  4 -> dhcp_lease = ProtoAdapter.UINT32.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Builds the IpInfo by name from the decoded locals and the collected unknown bytes.
              return IpInfo(
                ip_str = ip_str,
                mask = mask,
                is_dhcp = is_dhcp,
                dhcp_lease = dhcp_lease,
                unknownFields = unknownFields
              )
            }

            // Clears only the unknown bytes; the address, mask, flag and lease are kept as they
            // are.
            override fun redact(value: IpInfo): IpInfo = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Pins the Java serialization version id of IpInfo at 0.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * DNS server record: an address string plus a DnsLocality enum. Since the enum is read
       * inside a try, an unmapped locality number is retained rather than dropped.
       */
      class DnsInfo(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val ip_str: String? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}Adapter${'$'}DnsInfo${'$'}DnsLocality#ADAPTER"
        )
        @JvmField
        val locality: DnsLocality? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<DnsInfo, DnsInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the two fields and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.ip_str = ip_str
          builder.locality = locality
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Unknown bytes, then address, then locality. A DnsInfo whose locality number was unmapped
         * has locality null but non-empty unknownFields, so it does not equal one built with
         * locality null.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is DnsInfo) return false
          if (unknownFields != other.unknownFields) return false
          if (ip_str != other.ip_str) return false
          if (locality != other.locality) return false
          return true
        }

        /**
         * Hash of the unknown bytes, then ip_str, then locality, each step multiplied by 37, with
         * 0 for null.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ip_str?.hashCode() ?: 0)
            result = result * 37 + (locality?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * The address goes through sanitize and the locality prints by constant name, e.g.
         * DnsInfo{locality=Local}.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (ip_str != null) result += """ip_str=${sanitize(ip_str)}"""
          if (locality != null) result += """locality=$locality"""
          return result.joinToString(prefix = "DnsInfo{", separator = ", ", postfix = "}")
        }

        /**
         * New DnsInfo with only the named fields replaced.
         */
        fun copy(
          ip_str: String? = this.ip_str,
          locality: DnsLocality? = this.locality,
          unknownFields: ByteString = this.unknownFields
        ): DnsInfo = DnsInfo(ip_str, locality, unknownFields)

        /**
         * Builder for DnsInfo; both setters accept null.
         */
        class Builder : Message.Builder<DnsInfo, Builder>() {
          @JvmField
          var ip_str: String? = null

          @JvmField
          var locality: DnsLocality? = null

          fun ip_str(ip_str: String?): Builder {
            this.ip_str = ip_str
            return this
          }

          fun locality(locality: DnsLocality?): Builder {
            this.locality = locality
            return this
          }

          // Forwards ip_str, locality and the builder's unknown bytes.
          override fun build(): DnsInfo = DnsInfo(ip_str, locality, buildUnknownFields())
        }

        /**
         * Three locality constants numbered 0 to 2; Unknown, numbered 0, is the adapter's default
         * constant.
         */
        enum class DnsLocality(
          override val value: Int
        ) : WireEnum {
          Unknown(0),

          Local(1),

          Remote(2);

          companion object {
            /**
             * Varint enum adapter for DnsLocality; a number outside 0..2 makes decode throw
             * EnumConstantNotFoundException.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DnsLocality> = object : EnumAdapter<DnsLocality>(
                DnsLocality::class,
                PROTO_2,
                Unknown
            ) {
              // Shares the companion's fromValue table, so the adapter and direct callers map the
              // same numbers.
              override fun fromValue(value: Int): DnsLocality? = DnsLocality.fromValue(value)
            }

            /**
             * Returns null for any number other than 0, 1 or 2; e.g. 3 yields null.
             */
            @JvmStatic
            fun fromValue(value: Int): DnsLocality? = when (value) {
              0 -> Unknown
              1 -> Local
              2 -> Remote
              else -> null
            }
          }
        }

        companion object {
          /**
           * Length-delimited adapter used for each tag 4 element of Adapter.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<DnsInfo> = object : ProtoAdapter<DnsInfo>(
              FieldEncoding.LENGTH_DELIMITED, 
              DnsInfo::class, 
              "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata.Adapter.DnsInfo", 
              PROTO_2, 
              null
          ) {
            // Size is the unknown bytes plus the tag 1 string plus the tag 2 varint. Locality
            // Remote costs 1 key byte + 1 value byte = 2.
            override fun encodedSize(value: DnsInfo): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_str)
              size += DnsLocality.ADAPTER.encodedSizeWithTag(2, value.locality)
              return size
            }

            // Writes the address, then the locality, then the unknown bytes, matching the order
            // counted in encodedSize.
            override fun encode(writer: ProtoWriter, value: DnsInfo) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_str)
              DnsLocality.ADAPTER.encodeWithTag(writer, 2, value.locality)
              writer.writeBytes(value.unknownFields)
            }

            // Loops over the tags. Tag 2 is read inside a try so that an unmapped number does not
            // abort decoding of the whole parent message.
            override fun decode(reader: ProtoReader): DnsInfo {
              var ip_str: String? = null
              var locality: DnsLocality? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> ip_str = ProtoAdapter.STRING.decode(reader)
                  // If the input has locality 5, fromValue returns null and the adapter throws
                  // after consuming the varint. The catch re-adds tag 2 with value 5 as a VARINT
                  // unknown field, so locality stays null and re-encoding writes the 5 back out.
                  2 -> try {
                    locality = DnsLocality.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // e.value is the Int the adapter read; it is widened to Long because
                    // addUnknownField takes the raw varint as a Long.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  else -> reader.readUnknownField(tag)
                }
              }
              // Assembles the DnsInfo from the last values seen for each tag and the collected
              // unknown bytes.
              return DnsInfo(
                ip_str = ip_str,
                locality = locality,
                unknownFields = unknownFields
              )
            }

            // Clears only unknownFields, which also discards any locality number the catch above
            // stored there.
            override fun redact(value: DnsInfo): DnsInfo = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      companion object {
        /**
         * Length-delimited adapter for the repeated tag 1 elements of ConnectionMetadata. It calls
         * the adapters of IpInfo, DnsInfo, WifiNetwork and NetworkHistoryEntry for the nested
         * fields.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Adapter> = object : ProtoAdapter<Adapter>(
            FieldEncoding.LENGTH_DELIMITED, 
            Adapter::class, 
            "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata.Adapter", 
            PROTO_2, 
            null
        ) {
          // Adds the unknown-bytes size to each field's tagged size. Nested and repeated message
          // fields include their own length prefixes, so this recursion must mirror encode
          // exactly.
          override fun encodedSize(value: Adapter): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.iana_type)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dns_suffix)
            // Each IpInfo is sized as a separate tag 3 entry: key, length varint, then its own
            // encodedSize.
            size += IpInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ip)
            size += DnsInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dns)
            // Repeated strings are not packed: each address is sized as key + length + UTF-8
            // bytes, so an empty list adds 0.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.gateway_ip_str)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_default_route)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.auth8021x)
            size += WifiNetwork.ADAPTER.encodedSizeWithTag(8, value.connected_wifi)
            size += NetworkHistoryEntry.ADAPTER.encodedSizeWithTag(9, value.connected_network)
            return size
          }

          // Writes tags 1 to 9 in ascending order, recursing into the child adapters, and finishes
          // with the unknown bytes.
          override fun encode(writer: ProtoWriter, value: Adapter) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.iana_type)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dns_suffix)
            IpInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ip)
            DnsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dns)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.gateway_ip_str)
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_default_route)
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.auth8021x)
            WifiNetwork.ADAPTER.encodeWithTag(writer, 8, value.connected_wifi)
            NetworkHistoryEntry.ADAPTER.encodeWithTag(writer, 9, value.connected_network)
            // Appended after every known field, so retained unknown tags always come last in the
            // output.
            writer.writeBytes(value.unknownFields)
          }

          // Decodes into nullable locals. The three lists are created lazily on the first
          // occurrence of their tag, and repeated single-value tags keep the last value read.
          override fun decode(reader: ProtoReader): Adapter {
            var iana_type: Int? = null
            var dns_suffix: String? = null
            // Null means no tag 3 was seen yet; it becomes emptyList() when the Adapter is built.
            var ip: MutableList<IpInfo>? = null
            var dns: MutableList<DnsInfo>? = null
            var gateway_ip_str: MutableList<String>? = null
            var is_default_route: Boolean? = null
            var auth8021x: Boolean? = null
            var connected_wifi: WifiNetwork? = null
            var connected_network: NetworkHistoryEntry? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // UINT32 read into a signed Int: wire values of 2^31 and above appear negative,
                // e.g. 4294967295 decodes to -1.
                1 -> iana_type = ProtoAdapter.UINT32.decode(reader)
                2 -> dns_suffix = ProtoAdapter.STRING.decode(reader)
                // Each tag 3 occurrence appends one decoded IpInfo, in wire order.
                3 -> {
                  if (ip == null) {
                    ip = mutableListOf()
                  }
                  ip!!.add(IpInfo.ADAPTER.decode(reader))
                }
                4 -> {
                  if (dns == null) {
                    dns = mutableListOf()
                  }
                  dns!!.add(DnsInfo.ADAPTER.decode(reader))
                }
                // Each tag 5 occurrence appends one string; the !! below is needed because the
                // captured var cannot be smart-cast inside the lambda.
                5 -> {
                  if (gateway_ip_str == null) {
                    gateway_ip_str = mutableListOf()
                  }
                  gateway_ip_str!!.add(ProtoAdapter.STRING.decode(reader))
                }
                // For a boolean tag that appears twice, the second value replaces the first.
                6 -> is_default_route = ProtoAdapter.BOOL.decode(reader)
                7 -> auth8021x = ProtoAdapter.BOOL.decode(reader)
                // A second tag 8 replaces the first WifiNetwork rather than merging with it.
                8 -> connected_wifi = WifiNetwork.ADAPTER.decode(reader)
                9 -> connected_network = NetworkHistoryEntry.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Turns each working list into a separate list, or emptyList() if its tag never
            // appeared, and passes everything by name.
            return Adapter(
              iana_type = iana_type,
              dns_suffix = dns_suffix,
              ip = ip?.toList() ?: emptyList(),
              dns = dns?.toList() ?: emptyList(),
              gateway_ip_str = gateway_ip_str?.toList() ?: emptyList(),
              is_default_route = is_default_route,
              auth8021x = auth8021x,
              connected_wifi = connected_wifi,
              connected_network = connected_network,
              unknownFields = unknownFields
            )
          }

          // Clears the unknown bytes here and in every nested message through their adapters'
          // redact, while iana_type, dns_suffix, gateway_ip_str and the two booleans pass through
          // unchanged. redactElements applies IpInfo or DnsInfo redaction to each list element.
          override fun redact(value: Adapter): Adapter = value.copy(
            ip = value.ip.redactElements(IpInfo.ADAPTER),
            dns = value.dns.redactElements(DnsInfo.ADAPTER),
            connected_wifi = value.connected_wifi?.let(WifiNetwork.ADAPTER::redact),
            connected_network = value.connected_network?.let(NetworkHistoryEntry.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Wi-Fi description: an SSID string, three enums (Auth, Encryption, BssType) and a repeated
     * WpsInfo list. The enum fields are each decoded inside their own try, so an unmapped number
     * in one does not affect the others.
     */
    class WifiNetwork(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val ssid: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}WifiNetwork${'$'}Auth#ADAPTER"
      )
      @JvmField
      val auth: Auth? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}WifiNetwork${'$'}Encryption#ADAPTER"
      )
      @JvmField
      val encryption: Encryption? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}WifiNetwork${'$'}BssType#ADAPTER"
      )
      @JvmField
      val bss_type: BssType? = null,
      wps_info: List<WpsInfo> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<WifiNetwork, WifiNetwork.Builder>(ADAPTER, unknownFields) {
      /**
       * Tag 5, repeated WpsInfo; elements are kept in wire order and written one tag 5 field per
       * element.
       */
      @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}WifiNetwork${'$'}WpsInfo#ADAPTER",
        label = WireField.Label.REPEATED
      )
      /**
       * Other members read this property; the constructor parameter wps_info only feeds
       * immutableCopyOf.
       */
      @JvmField
      val wps_info: List<WpsInfo> = immutableCopyOf("wps_info", wps_info)

      /**
       * Copies the five fields and the unknown bytes; the list reference is shared with the
       * builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ssid = ssid
        builder.auth = auth
        builder.encryption = encryption
        builder.bss_type = bss_type
        builder.wps_info = wps_info
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Unknown bytes first, then ssid, the three enums by identity and the WpsInfo list
       * elementwise.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WifiNetwork) return false
        if (unknownFields != other.unknownFields) return false
        if (ssid != other.ssid) return false
        if (auth != other.auth) return false
        if (encryption != other.encryption) return false
        if (bss_type != other.bss_type) return false
        if (wps_info != other.wps_info) return false
        return true
      }

      /**
       * 37-multiplier hash over unknown bytes, ssid, auth, encryption, bss_type and wps_info, with
       * 0 for null; it is cached only once the result is non-zero.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (ssid?.hashCode() ?: 0)
          result = result * 37 + (auth?.hashCode() ?: 0)
          result = result * 37 + (encryption?.hashCode() ?: 0)
          result = result * 37 + (bss_type?.hashCode() ?: 0)
          result = result * 37 + wps_info.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The SSID goes through sanitize; enums print by constant name, e.g. WifiNetwork{auth=PSK,
       * encryption=WPA2}. Nulls and an empty list are skipped.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (ssid != null) result += """ssid=${sanitize(ssid)}"""
        if (auth != null) result += """auth=$auth"""
        if (encryption != null) result += """encryption=$encryption"""
        if (bss_type != null) result += """bss_type=$bss_type"""
        if (wps_info.isNotEmpty()) result += """wps_info=$wps_info"""
        return result.joinToString(prefix = "WifiNetwork{", separator = ", ", postfix = "}")
      }

      /**
       * New WifiNetwork with only the named fields replaced; redact uses it to substitute redacted
       * WpsInfo entries.
       */
      fun copy(
        ssid: String? = this.ssid,
        auth: Auth? = this.auth,
        encryption: Encryption? = this.encryption,
        bss_type: BssType? = this.bss_type,
        wps_info: List<WpsInfo> = this.wps_info,
        unknownFields: ByteString = this.unknownFields
      ): WifiNetwork = WifiNetwork(ssid, auth, encryption, bss_type, wps_info, unknownFields)

      /**
       * Builder for WifiNetwork; only the list setter validates its input.
       */
      class Builder : Message.Builder<WifiNetwork, Builder>() {
        @JvmField
        var ssid: String? = null

        @JvmField
        var auth: Auth? = null

        @JvmField
        var encryption: Encryption? = null

        @JvmField
        var bss_type: BssType? = null

        @JvmField
        var wps_info: List<WpsInfo> = emptyList()

        fun ssid(ssid: String?): Builder {
          this.ssid = ssid
          return this
        }

        fun auth(auth: Auth?): Builder {
          this.auth = auth
          return this
        }

        fun encryption(encryption: Encryption?): Builder {
          this.encryption = encryption
          return this
        }

        fun bss_type(bss_type: BssType?): Builder {
          this.bss_type = bss_type
          return this
        }

        // Rejects a list with null elements; the list is stored by reference until build().
        fun wps_info(wps_info: List<WpsInfo>): Builder {
          checkElementsNotNull(wps_info)
          this.wps_info = wps_info
          return this
        }

        // Forwards the five fields in constructor order plus the builder's unknown bytes.
        override fun build(): WifiNetwork = WifiNetwork(ssid, auth, encryption, bss_type, wps_info,
            buildUnknownFields())
      }

      /**
       * Five authentication constants numbered 0 to 4; UnknownAuth, numbered 0, is the default
       * given to EnumAdapter.
       */
      enum class Auth(
        override val value: Int
      ) : WireEnum {
        UnknownAuth(0),

        OtherAuth(1),

        Open(2),

        PSK(3),

        EAP(4);

        companion object {
          /**
           * Varint enum adapter whose decode throws EnumConstantNotFoundException for a number
           * fromValue cannot map; WifiNetwork's decode catches it.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<Auth> = object : EnumAdapter<Auth>(
              Auth::class,
              PROTO_2,
              UnknownAuth
          ) {
            override fun fromValue(value: Int): Auth? = Auth.fromValue(value)
          }

          /**
           * Returns null outside 0..4; e.g. 5 gives null.
           */
          @JvmStatic
          fun fromValue(value: Int): Auth? = when (value) {
            0 -> UnknownAuth
            1 -> OtherAuth
            2 -> Open
            3 -> PSK
            4 -> EAP
            else -> null
          }
        }
      }

      /**
       * Seven constants numbered 0 to 6; UnknownEncryption, numbered 0, is the adapter default.
       */
      enum class Encryption(
        override val value: Int
      ) : WireEnum {
        UnknownEncryption(0),

        OtherEncryption(1),

        None(2),

        WEP(3),

        WPA(4),

        WPA2(5),

        WPA3(6);

        companion object {
          /**
           * Varint enum adapter for Encryption; unmapped numbers surface as
           * EnumConstantNotFoundException during decode.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<Encryption> = object : EnumAdapter<Encryption>(
              Encryption::class,
              PROTO_2,
              UnknownEncryption
          ) {
            override fun fromValue(value: Int): Encryption? = Encryption.fromValue(value)
          }

          /**
           * Returns null outside 0..6; e.g. 7 yields null.
           */
          @JvmStatic
          fun fromValue(value: Int): Encryption? = when (value) {
            0 -> UnknownEncryption
            1 -> OtherEncryption
            2 -> None
            3 -> WEP
            4 -> WPA
            5 -> WPA2
            6 -> WPA3
            else -> null
          }
        }
      }

      /**
       * Four constants numbered 0 to 3; UnknownBssType, numbered 0, is the adapter default.
       */
      enum class BssType(
        override val value: Int
      ) : WireEnum {
        UnknownBssType(0),

        OtherBssType(1),

        Infrastructure(2),

        Independent(3);

        companion object {
          /**
           * Varint enum adapter for BssType, following the same pattern as Auth and Encryption.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<BssType> = object : EnumAdapter<BssType>(
              BssType::class,
              PROTO_2,
              UnknownBssType
          ) {
            override fun fromValue(value: Int): BssType? = BssType.fromValue(value)
          }

          /**
           * Returns null outside 0..3; e.g. 4 yields null.
           */
          @JvmStatic
          fun fromValue(value: Int): BssType? = when (value) {
            0 -> UnknownBssType
            1 -> OtherBssType
            2 -> Infrastructure
            3 -> Independent
            else -> null
          }
        }
      }

      /**
       * Pair of INT32 values, version and state, held as nullable Ints. Unrecognized tags are
       * retained in unknownFields.
       */
      class WpsInfo(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val version: Int? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val state: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<WpsInfo, WpsInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies version, state and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.version = version
          builder.state = state
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Unknown bytes, then version, then state; boxed Ints compare by value through !=.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is WpsInfo) return false
          if (unknownFields != other.unknownFields) return false
          if (version != other.version) return false
          if (state != other.state) return false
          return true
        }

        /**
         * Worked hash: with unknown-bytes hash u, version 2 and state null, the result is (u × 37
         * + 2) × 37 + 0 = 1369u + 74, wrapping on overflow.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * Prints only the set numbers, e.g. WpsInfo{version=2}; an empty WpsInfo prints WpsInfo{}.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (version != null) result += """version=$version"""
          if (state != null) result += """state=$state"""
          return result.joinToString(prefix = "WpsInfo{", separator = ", ", postfix = "}")
        }

        /**
         * New WpsInfo with only the named fields replaced.
         */
        fun copy(
          version: Int? = this.version,
          state: Int? = this.state,
          unknownFields: ByteString = this.unknownFields
        ): WpsInfo = WpsInfo(version, state, unknownFields)

        /**
         * Builder for WpsInfo; both setters accept null.
         */
        class Builder : Message.Builder<WpsInfo, Builder>() {
          @JvmField
          var version: Int? = null

          @JvmField
          var state: Int? = null

          fun version(version: Int?): Builder {
            this.version = version
            return this
          }

          fun state(state: Int?): Builder {
            this.state = state
            return this
          }

          // Forwards version, state and the builder's unknown bytes.
          override fun build(): WpsInfo = WpsInfo(version, state, buildUnknownFields())
        }

        companion object {
          /**
           * Length-delimited adapter for each tag 5 element of WifiNetwork.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<WpsInfo> = object : ProtoAdapter<WpsInfo>(
              FieldEncoding.LENGTH_DELIMITED, 
              WpsInfo::class, 
              "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata.WifiNetwork.WpsInfo", 
              PROTO_2, 
              null
          ) {
            // Sizes the two INT32 fields after the unknown bytes; null fields add 0.
            override fun encodedSize(value: WpsInfo): Int {
              var size = value.unknownFields.size
              // INT32 uses plain varint encoding: version 2 costs 1 key + 1 value byte = 2, but -1
              // costs 1 + 10 = 11, because negative values are sign-extended to 64 bits.
              size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.version)
              size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.state)
              return size
            }

            // Writes version, then state, then the unknown bytes, matching encodedSize.
            override fun encode(writer: ProtoWriter, value: WpsInfo) {
              ProtoAdapter.INT32.encodeWithTag(writer, 1, value.version)
              ProtoAdapter.INT32.encodeWithTag(writer, 2, value.state)
              writer.writeBytes(value.unknownFields)
            }

            // Reads until the message ends; a repeated tag 1 or 2 overwrites the earlier value,
            // and anything else goes to unknownFields.
            override fun decode(reader: ProtoReader): WpsInfo {
              var version: Int? = null
              var state: Int? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> version = ProtoAdapter.INT32.decode(reader)
                  2 -> state = ProtoAdapter.INT32.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Builds the WpsInfo from the last decoded values and the retained unknown bytes.
              return WpsInfo(
                version = version,
                state = state,
                unknownFields = unknownFields
              )
            }

            // Clears only the unknown bytes; version and state are kept.
            override fun redact(value: WpsInfo): WpsInfo = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      companion object {
        /**
         * Length-delimited adapter for WifiNetwork, used for tag 8 of Adapter; it delegates to the
         * three enum adapters and to WpsInfo.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<WifiNetwork> = object : ProtoAdapter<WifiNetwork>(
            FieldEncoding.LENGTH_DELIMITED, 
            WifiNetwork::class, 
            "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata.WifiNetwork", 
            PROTO_2, 
            null
        ) {
          // Unknown bytes plus each tagged field. Each enum costs a key byte plus its varint, e.g.
          // Encryption WPA3 (6) costs 2 bytes.
          override fun encodedSize(value: WifiNetwork): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ssid)
            // A null auth adds 0; a set one is sized through its value number.
            size += Auth.ADAPTER.encodedSizeWithTag(2, value.auth)
            size += Encryption.ADAPTER.encodedSizeWithTag(3, value.encryption)
            size += BssType.ADAPTER.encodedSizeWithTag(4, value.bss_type)
            size += WpsInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.wps_info)
            return size
          }

          // Writes tags 1 to 5 in order and then the unknown bytes; this must stay in step with
          // encodedSize.
          override fun encode(writer: ProtoWriter, value: WifiNetwork) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ssid)
            Auth.ADAPTER.encodeWithTag(writer, 2, value.auth)
            Encryption.ADAPTER.encodeWithTag(writer, 3, value.encryption)
            BssType.ADAPTER.encodeWithTag(writer, 4, value.bss_type)
            WpsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.wps_info)
            writer.writeBytes(value.unknownFields)
          }

          // Each enum tag has its own try, so one unmapped number is parked in unknownFields while
          // the other fields keep decoding.
          override fun decode(reader: ProtoReader): WifiNetwork {
            var ssid: String? = null
            var auth: Auth? = null
            var encryption: Encryption? = null
            var bss_type: BssType? = null
            // Created on the first tag 5 and appended to for each later occurrence.
            var wps_info: MutableList<WpsInfo>? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> ssid = ProtoAdapter.STRING.decode(reader)
                // If the input has auth 9, fromValue gives null and the adapter throws. auth then
                // stays null and tag 2 with value 9 is retained as a VARINT unknown field, which
                // encode writes out after the known fields.
                2 -> try {
                  auth = Auth.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Re-adds the already-consumed number under the same tag; it is widened to Long
                  // as addUnknownField requires.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                3 -> try {
                  encryption = Encryption.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                4 -> try {
                  bss_type = BssType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Each tag 5 appends one decoded WpsInfo; the !! covers the captured var that the
                // compiler cannot smart-cast.
                5 -> {
                  if (wps_info == null) {
                    wps_info = mutableListOf()
                  }
                  wps_info!!.add(WpsInfo.ADAPTER.decode(reader))
                }
                else -> reader.readUnknownField(tag)
              }
            }
            // Converts the working list (or emptyList() if no tag 5 arrived) and builds the
            // WifiNetwork by name.
            return WifiNetwork(
              ssid = ssid,
              auth = auth,
              encryption = encryption,
              bss_type = bss_type,
              wps_info = wps_info?.toList() ?: emptyList(),
              unknownFields = unknownFields
            )
          }

          // Redacts every WpsInfo element through its adapter and drops this message's unknown
          // bytes; ssid and the three enums pass through unchanged.
          override fun redact(value: WifiNetwork): WifiNetwork = value.copy(
            wps_info = value.wps_info.redactElements(WpsInfo.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Four states numbered 0 to 3. It is used for both connectivity_v4 and connectivity_v6, with
     * None, numbered 0, as the adapter default.
     */
    enum class ConnectivityState(
      override val value: Int
    ) : WireEnum {
      None(0),

      Local(1),

      Captive(2),

      Inet(3);

      companion object {
        /**
         * One varint enum adapter shared by tags 2 and 3 of ConnectionMetadata.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConnectivityState> = object : EnumAdapter<ConnectivityState>(
            ConnectivityState::class,
            PROTO_2,
            None
        ) {
          // Delegates to the companion table so both directions use the same number mapping.
          override fun fromValue(value: Int): ConnectivityState? =
              ConnectivityState.fromValue(value)
        }

        /**
         * Returns null outside 0..3; e.g. 4 yields null, and the caller keeps it as an unknown
         * field.
         */
        @JvmStatic
        fun fromValue(value: Int): ConnectivityState? = when (value) {
          0 -> None
          1 -> Local
          2 -> Captive
          3 -> Inet
          else -> null
        }
      }
    }

    /**
     * Flags and details read as two booleans, a VPN type string and an optional nested WpadInfo.
     * Only wpad_info is recursed into by redact.
     */
    class NetworkElements(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val domain_controller: Boolean? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      @JvmField
      val dhcp_server: Boolean? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val vpn_type: String? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.skyline.Network${'$'}ConnectionMetadata${'$'}NetworkElements${'$'}WpadInfo#ADAPTER"
      )
      @JvmField
      val wpad_info: WpadInfo? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<NetworkElements, NetworkElements.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the four fields and the unknown bytes into a new builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.domain_controller = domain_controller
        builder.dhcp_server = dhcp_server
        builder.vpn_type = vpn_type
        builder.wpad_info = wpad_info
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Unknown bytes first, then the two flags, the string and the nested WpadInfo through its
       * own equals.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkElements) return false
        if (unknownFields != other.unknownFields) return false
        if (domain_controller != other.domain_controller) return false
        if (dhcp_server != other.dhcp_server) return false
        if (vpn_type != other.vpn_type) return false
        if (wpad_info != other.wpad_info) return false
        return true
      }

      /**
       * 37-multiplier fold over the unknown bytes and four fields with 0 for null; a zero result
       * is not cached.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (domain_controller?.hashCode() ?: 0)
          result = result * 37 + (dhcp_server?.hashCode() ?: 0)
          result = result * 37 + (vpn_type?.hashCode() ?: 0)
          result = result * 37 + (wpad_info?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * vpn_type goes through sanitize; the booleans print raw and wpad_info prints through its
       * own toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (domain_controller != null) result += """domain_controller=$domain_controller"""
        if (dhcp_server != null) result += """dhcp_server=$dhcp_server"""
        if (vpn_type != null) result += """vpn_type=${sanitize(vpn_type)}"""
        if (wpad_info != null) result += """wpad_info=$wpad_info"""
        return result.joinToString(prefix = "NetworkElements{", separator = ", ", postfix = "}")
      }

      /**
       * New NetworkElements with only the named fields replaced; redact uses it to put in a
       * redacted WpadInfo.
       */
      fun copy(
        domain_controller: Boolean? = this.domain_controller,
        dhcp_server: Boolean? = this.dhcp_server,
        vpn_type: String? = this.vpn_type,
        wpad_info: WpadInfo? = this.wpad_info,
        unknownFields: ByteString = this.unknownFields
      ): NetworkElements = NetworkElements(domain_controller, dhcp_server, vpn_type, wpad_info,
          unknownFields)

      /**
       * Builder for NetworkElements; every setter accepts null and none validates.
       */
      class Builder : Message.Builder<NetworkElements, Builder>() {
        @JvmField
        var domain_controller: Boolean? = null

        @JvmField
        var dhcp_server: Boolean? = null

        @JvmField
        var vpn_type: String? = null

        @JvmField
        var wpad_info: WpadInfo? = null

        fun domain_controller(domain_controller: Boolean?): Builder {
          this.domain_controller = domain_controller
          return this
        }

        fun dhcp_server(dhcp_server: Boolean?): Builder {
          this.dhcp_server = dhcp_server
          return this
        }

        fun vpn_type(vpn_type: String?): Builder {
          this.vpn_type = vpn_type
          return this
        }

        fun wpad_info(wpad_info: WpadInfo?): Builder {
          this.wpad_info = wpad_info
          return this
        }

        // Forwards the four fields in constructor order plus the builder's unknown bytes.
        override fun build(): NetworkElements = NetworkElements(domain_controller, dhcp_server,
            vpn_type, wpad_info, buildUnknownFields())
      }

      /**
       * Three optional strings named type, url and context, carried as tag 4 of NetworkElements.
       */
      class WpadInfo(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val type: String? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val url: String? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val context: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
      ) : Message<WpadInfo, WpadInfo.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the three strings and the unknown bytes into a new builder.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.type = type
          builder.url = url
          builder.context = context
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Unknown bytes first, then the three strings by content.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is WpadInfo) return false
          if (unknownFields != other.unknownFields) return false
          if (type != other.type) return false
          if (url != other.url) return false
          if (context != other.context) return false
          return true
        }

        /**
         * Hash of the unknown bytes followed by type, url and context, each multiplied in by 37,
         * with 0 for null.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (context?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * All three values pass through sanitize before being joined, so the printed form escapes
         * separator characters that appear inside them.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (type != null) result += """type=${sanitize(type)}"""
          if (url != null) result += """url=${sanitize(url)}"""
          if (context != null) result += """context=${sanitize(context)}"""
          return result.joinToString(prefix = "WpadInfo{", separator = ", ", postfix = "}")
        }

        /**
         * New WpadInfo with only the named strings replaced.
         */
        fun copy(
          type: String? = this.type,
          url: String? = this.url,
          context: String? = this.context,
          unknownFields: ByteString = this.unknownFields
        ): WpadInfo = WpadInfo(type, url, context, unknownFields)

        /**
         * Builder for WpadInfo; setters accept null and return the builder.
         */
        class Builder : Message.Builder<WpadInfo, Builder>() {
          @JvmField
          var type: String? = null

          @JvmField
          var url: String? = null

          @JvmField
          var context: String? = null

          fun type(type: String?): Builder {
            this.type = type
            return this
          }

          fun url(url: String?): Builder {
            this.url = url
            return this
          }

          fun context(context: String?): Builder {
            this.context = context
            return this
          }

          // Forwards the three strings and the builder's unknown bytes.
          override fun build(): WpadInfo = WpadInfo(type, url, context, buildUnknownFields())
        }

        companion object {
          /**
           * Length-delimited adapter for WpadInfo, used for tag 4 of NetworkElements.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<WpadInfo> = object : ProtoAdapter<WpadInfo>(
              FieldEncoding.LENGTH_DELIMITED, 
              WpadInfo::class, 
              "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata.NetworkElements.WpadInfo", 
              PROTO_2, 
              null
          ) {
            // Each string costs key + length varint + UTF-8 bytes; a 20-byte url costs 1 + 1 + 20
            // = 22.
            override fun encodedSize(value: WpadInfo): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
              size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.context)
              return size
            }

            // Writes type, url and context in tag order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: WpadInfo) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
              ProtoAdapter.STRING.encodeWithTag(writer, 3, value.context)
              writer.writeBytes(value.unknownFields)
            }

            // Reads until the message ends; each of tags 1 to 3 keeps its last value, and any
            // other tag goes to unknownFields.
            override fun decode(reader: ProtoReader): WpadInfo {
              var type: String? = null
              var url: String? = null
              var context: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> type = ProtoAdapter.STRING.decode(reader)
                  2 -> url = ProtoAdapter.STRING.decode(reader)
                  3 -> context = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Assembles the WpadInfo by name from the decoded values.
              return WpadInfo(
                type = type,
                url = url,
                context = context,
                unknownFields = unknownFields
              )
            }

            // Clears only the unknown bytes; all three strings, url included, are kept.
            override fun redact(value: WpadInfo): WpadInfo = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }
      }

      companion object {
        /**
         * Length-delimited adapter for NetworkElements, used for tag 4 of ConnectionMetadata.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkElements> = object : ProtoAdapter<NetworkElements>(
            FieldEncoding.LENGTH_DELIMITED, 
            NetworkElements::class, 
            "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata.NetworkElements", 
            PROTO_2, 
            null
        ) {
          // Sums the unknown bytes, two booleans (2 bytes each when set), the string, and the
          // nested WpadInfo including its length prefix.
          override fun encodedSize(value: NetworkElements): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.domain_controller)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.dhcp_server)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vpn_type)
            // Delegates to WpadInfo.ADAPTER, which adds the key and length varint around that
            // message's own encodedSize.
            size += WpadInfo.ADAPTER.encodedSizeWithTag(4, value.wpad_info)
            return size
          }

          // Writes tags 1 to 4 in order, then the unknown bytes, mirroring encodedSize.
          override fun encode(writer: ProtoWriter, value: NetworkElements) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.domain_controller)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.dhcp_server)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vpn_type)
            WpadInfo.ADAPTER.encodeWithTag(writer, 4, value.wpad_info)
            writer.writeBytes(value.unknownFields)
          }

          // No enum fields here, so nothing is wrapped in try; unmapped tags go straight to
          // readUnknownField.
          override fun decode(reader: ProtoReader): NetworkElements {
            var domain_controller: Boolean? = null
            var dhcp_server: Boolean? = null
            var vpn_type: String? = null
            var wpad_info: WpadInfo? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> domain_controller = ProtoAdapter.BOOL.decode(reader)
                2 -> dhcp_server = ProtoAdapter.BOOL.decode(reader)
                3 -> vpn_type = ProtoAdapter.STRING.decode(reader)
                // A second tag 4 replaces the earlier WpadInfo instead of merging with it.
                4 -> wpad_info = WpadInfo.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Builds NetworkElements by name from the last value of each tag and the retained
            // unknown bytes.
            return NetworkElements(
              domain_controller = domain_controller,
              dhcp_server = dhcp_server,
              vpn_type = vpn_type,
              wpad_info = wpad_info,
              unknownFields = unknownFields
            )
          }

          // Redacts the nested WpadInfo if present and clears this level's unknown bytes; the
          // flags and vpn_type stay as they are.
          override fun redact(value: NetworkElements): NetworkElements = value.copy(
            wpad_info = value.wpad_info?.let(WpadInfo.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Pins the Java serialization version id of NetworkElements at 0.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Eleven connection kinds numbered 0 to 10; Unknown, numbered 0, is the adapter default.
     */
    enum class ConnectionType(
      override val value: Int
    ) : WireEnum {
      Unknown(0),

      Ethernet(1),

      Cable(2),

      Dial_up(3),

      Isdn(4),

      Dsl(5),

      Optic_fibre(6),

      Wifi_2ghz(7),

      Wifi_5ghz(8),

      Cellular(9),

      Satellite(10);

      companion object {
        /**
         * Varint enum adapter for the gw_connection_type field; an unmapped number makes decode
         * throw, which ConnectionMetadata's decode catches.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConnectionType> = object : EnumAdapter<ConnectionType>(
            ConnectionType::class,
            PROTO_2,
            Unknown
        ) {
          override fun fromValue(value: Int): ConnectionType? = ConnectionType.fromValue(value)
        }

        /**
         * Returns the constant for 0..10 and null otherwise: 10 gives Satellite, 11 gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): ConnectionType? = when (value) {
          0 -> Unknown
          1 -> Ethernet
          2 -> Cable
          3 -> Dial_up
          4 -> Isdn
          5 -> Dsl
          6 -> Optic_fibre
          7 -> Wifi_2ghz
          8 -> Wifi_5ghz
          9 -> Cellular
          10 -> Satellite
          else -> null
        }
      }
    }

    companion object {
      /**
       * Length-delimited adapter for ConnectionMetadata, used for tag 7 of Network; it delegates
       * to the Adapter, ConnectivityState, NetworkElements and ConnectionType adapters.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ConnectionMetadata> = object : ProtoAdapter<ConnectionMetadata>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConnectionMetadata::class, 
          "type.googleapis.com/com.avast.analytics.skyline.Network.ConnectionMetadata", 
          PROTO_2, 
          null
      ) {
        // Adds the unknown bytes to each field's tagged size. A set gw_connection_type of
        // Satellite costs 1 key byte + 1 value byte = 2.
        override fun encodedSize(value: ConnectionMetadata): Int {
          var size = value.unknownFields.size
          // Each Adapter element is sized as its own tag 1 field, with key and length prefix
          // around its recursive encodedSize.
          size += Adapter.ADAPTER.asRepeated().encodedSizeWithTag(1, value.adapter_)
          size += ConnectivityState.ADAPTER.encodedSizeWithTag(2, value.connectivity_v4)
          size += ConnectivityState.ADAPTER.encodedSizeWithTag(3, value.connectivity_v6)
          size += NetworkElements.ADAPTER.encodedSizeWithTag(4, value.network_elements)
          size += ConnectionType.ADAPTER.encodedSizeWithTag(5, value.gw_connection_type)
          return size
        }

        // Writes tags 1 to 5 in order, then the unknown bytes; the nested Adapter writes depend on
        // their encodedSize for the length prefixes.
        override fun encode(writer: ProtoWriter, value: ConnectionMetadata) {
          Adapter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.adapter_)
          ConnectivityState.ADAPTER.encodeWithTag(writer, 2, value.connectivity_v4)
          ConnectivityState.ADAPTER.encodeWithTag(writer, 3, value.connectivity_v6)
          NetworkElements.ADAPTER.encodeWithTag(writer, 4, value.network_elements)
          ConnectionType.ADAPTER.encodeWithTag(writer, 5, value.gw_connection_type)
          writer.writeBytes(value.unknownFields)
        }

        // Loops over the tags; the three enum tags each get a try so that an unmapped number is
        // kept instead of failing the whole decode.
        override fun decode(reader: ProtoReader): ConnectionMetadata {
          // The local is named adapter, matching the declared schema name, and is passed to the
          // constructor as adapter_.
          var adapter: MutableList<Adapter>? = null
          var connectivity_v4: ConnectivityState? = null
          var connectivity_v6: ConnectivityState? = null
          var network_elements: NetworkElements? = null
          var gw_connection_type: ConnectionType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag 1 occurrence appends one decoded Adapter in wire order; the !! covers the
              // captured var.
              1 -> {
                if (adapter == null) {
                  adapter = mutableListOf()
                }
                adapter!!.add(Adapter.ADAPTER.decode(reader))
              }
              // If connectivity_v4 arrives as 7, the adapter throws, the field stays null and tag
              // 2 with value 7 is kept as an unknown VARINT.
              2 -> try {
                connectivity_v4 = ConnectivityState.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // The same recovery is used for tags 3 and 5 below, each re-adding its own tag
                // number.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> try {
                connectivity_v6 = ConnectivityState.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A nested message needs no try; a malformed one fails decoding through the child
              // adapter.
              4 -> network_elements = NetworkElements.ADAPTER.decode(reader)
              5 -> try {
                gw_connection_type = ConnectionType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Converts the working list, or uses emptyList() if there was no tag 1, and builds the
          // message by name.
          return ConnectionMetadata(
            adapter_ = adapter?.toList() ?: emptyList(),
            connectivity_v4 = connectivity_v4,
            connectivity_v6 = connectivity_v6,
            network_elements = network_elements,
            gw_connection_type = gw_connection_type,
            unknownFields = unknownFields
          )
        }

        // Recursively redacts every Adapter element and the nested NetworkElements and drops the
        // unknown bytes, which also discards enum numbers parked there; the three enum fields
        // themselves are kept.
        override fun redact(value: ConnectionMetadata): ConnectionMetadata = value.copy(
          adapter_ = value.adapter_.redactElements(Adapter.ADAPTER),
          network_elements = value.network_elements?.let(NetworkElements.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Entry point for encoding and decoding a whole Network. The type URL names it for use inside
     * google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Network> = object : ProtoAdapter<Network>(
        FieldEncoding.LENGTH_DELIMITED, 
        Network::class, 
        "type.googleapis.com/com.avast.analytics.skyline.Network", 
        PROTO_2, 
        null
    ) {
      // Sums the unknown bytes and the five tagged fields, recursing through the child adapters.
      // Tag 7 fits in a single key byte, since (7 << 3) | 2 = 58.
      override fun encodedSize(value: Network): Int {
        var size = value.unknownFields.size
        size += Identifier.ADAPTER.encodedSizeWithTag(1, value.identifier)
        size += NetworkId.ADAPTER.encodedSizeWithTag(2, value.network_Id)
        // Repeated and not packed: each KeyValue gets its own tag 4 key and length prefix, and an
        // empty list adds 0.
        size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(4, value.hns_kv_storage)
        size += NetworkType.ADAPTER.encodedSizeWithTag(5, value.network_type)
        size += ConnectionMetadata.ADAPTER.encodedSizeWithTag(7, value.connection_metadata)
        return size
      }

      // Writes tags 1, 2, 4, 5 and 7 in ascending order, then the unknown bytes, which include any
      // tag 3 or 6 fields from the input.
      override fun encode(writer: ProtoWriter, value: Network) {
        Identifier.ADAPTER.encodeWithTag(writer, 1, value.identifier)
        NetworkId.ADAPTER.encodeWithTag(writer, 2, value.network_Id)
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.hns_kv_storage)
        NetworkType.ADAPTER.encodeWithTag(writer, 5, value.network_type)
        ConnectionMetadata.ADAPTER.encodeWithTag(writer, 7, value.connection_metadata)
        // Because the unknown bytes are written last, a tag 3 field read before tag 4 is written
        // after tag 7 on re-encoding, so the byte order can change while the content does not.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the input ends, recursing into the nested adapters. Only tag 5 is an
      // enum, so only it is wrapped in a try.
      override fun decode(reader: ProtoReader): Network {
        var identifier: Identifier? = null
        var network_Id: NetworkId? = null
        // Created on the first tag 4 and appended to for each later occurrence.
        var hns_kv_storage: MutableList<KeyValue>? = null
        var network_type: NetworkType? = null
        var connection_metadata: ConnectionMetadata? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier Identifier rather than merging with it.
            1 -> identifier = Identifier.ADAPTER.decode(reader)
            2 -> network_Id = NetworkId.ADAPTER.decode(reader)
            4 -> {
              if (hns_kv_storage == null) {
                hns_kv_storage = mutableListOf()
              }
              hns_kv_storage!!.add(KeyValue.ADAPTER.decode(reader))
            }
            // An unmapped NetworkType number, e.g. 8, leaves network_type null and keeps tag 5
            // with value 8 in unknownFields so that encode writes it back.
            5 -> try {
              network_type = NetworkType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Re-adds the number the adapter already consumed, widened to Long, under tag 5 as a
              // VARINT.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The whole ConnectionMetadata tree is decoded recursively here; an exception from a
            // nested adapter aborts the Network decode.
            7 -> connection_metadata = ConnectionMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the Network by name, turning the working list into a separate list, or
        // emptyList() if tag 4 never appeared.
        return Network(
          identifier = identifier,
          network_Id = network_Id,
          hns_kv_storage = hns_kv_storage?.toList() ?: emptyList(),
          network_type = network_type,
          connection_metadata = connection_metadata,
          unknownFields = unknownFields
        )
      }

      // Redacts the Identifier, the network id, each KeyValue and the ConnectionMetadata through
      // their own adapters, and clears the top-level unknown bytes. network_type is left as it is.
      override fun redact(value: Network): Network = value.copy(
        identifier = value.identifier?.let(Identifier.ADAPTER::redact),
        network_Id = value.network_Id?.let(NetworkId.ADAPTER::redact),
        hns_kv_storage = value.hns_kv_storage.redactElements(KeyValue.ADAPTER),
        connection_metadata = value.connection_metadata?.let(ConnectionMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version id of Network at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
