/*
 * Holds one network-change record as an immutable proto2 message and converts it to and from the
 * protobuf wire format. The companion ADAPTER handles sizing, encoding, decoding and redaction,
 * and hands nested NetworkCategory, NetworkConnectivity and NetworkAdapter values to their own
 * adapters. Builder is the mutable path: newBuilder copies a message into it, and build produces a
 * new message, with unknown fields carried both ways. Bytes for tags this code does not know, and
 * enum codes it cannot map, are kept in unknownFields so that re-encoding writes them back.
 */
package com.avast.analytics.proto.blob.hns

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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every known field is optional and defaults to null, so an absent tag and an explicit null look
 * the same; unknownFields holds the raw bytes of fields the decoder did not recognise.
 */
class NetworkChangedEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.hns.NetworkCategory#ADAPTER"
  )
  @JvmField
  val category: NetworkCategory? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val created: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val connected: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val friendly_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val suggested_name: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val nla_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.hns.NetworkConnectivity#ADAPTER"
  )
  @JvmField
  val ipv4_con: NetworkConnectivity? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.proto.blob.hns.NetworkConnectivity#ADAPTER"
  )
  @JvmField
  val ipv6_con: NetworkConnectivity? = null,
  adapter_: List<NetworkAdapter> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkChangedEvent, NetworkChangedEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The wire schema names this field adapter; declaredName keeps that name while the Kotlin
   * property has a trailing underscore, and REPEATED means one tag 9 per element.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.proto.blob.hns.NetworkAdapter#ADAPTER",
    declaredName = "adapter",
    label = WireField.Label.REPEATED
  )
  /**
   * Built from the constructor parameter of the same name through immutableCopyOf, and it defaults
   * to an empty list rather than null.
   */
  @JvmField
  val adapter_: List<NetworkAdapter> = immutableCopyOf("adapter_", adapter_)

  /**
   * Fills a fresh Builder with every field, including unknownFields, so that editing and
   * rebuilding keeps bytes the decoder could not interpret.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.created = created
    builder.connected = connected
    builder.friendly_name = friendly_name
    builder.suggested_name = suggested_name
    builder.nla_id = nla_id
    builder.ipv4_con = ipv4_con
    builder.ipv6_con = ipv6_con
    builder.adapter_ = adapter_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two events whose known fields match are still unequal if they were decoded from inputs with
   * different unrecognised tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkChangedEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (created != other.created) return false
    if (connected != other.connected) return false
    if (friendly_name != other.friendly_name) return false
    if (suggested_name != other.suggested_name) return false
    if (nla_id != other.nla_id) return false
    if (ipv4_con != other.ipv4_con) return false
    if (ipv6_con != other.ipv6_con) return false
    if (adapter_ != other.adapter_) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed. Each field
   * folds in as result * 37 + its hash, with null counting as 0; for example, a running result of
   * 2 and a field hash of 5 give 79. A hash that really comes out as 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (connected?.hashCode() ?: 0)
      result = result * 37 + (friendly_name?.hashCode() ?: 0)
      result = result * 37 + (suggested_name?.hashCode() ?: 0)
      result = result * 37 + (nla_id?.hashCode() ?: 0)
      result = result * 37 + (ipv4_con?.hashCode() ?: 0)
      result = result * 37 + (ipv6_con?.hashCode() ?: 0)
      result = result * 37 + adapter_.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, skipping nulls and an empty adapter_, and passes strings
   * through sanitize; an event with nothing set prints as NetworkChangedEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (category != null) result += """category=$category"""
    if (created != null) result += """created=$created"""
    if (connected != null) result += """connected=$connected"""
    if (friendly_name != null) result += """friendly_name=${sanitize(friendly_name)}"""
    if (suggested_name != null) result += """suggested_name=${sanitize(suggested_name)}"""
    if (nla_id != null) result += """nla_id=${sanitize(nla_id)}"""
    if (ipv4_con != null) result += """ipv4_con=$ipv4_con"""
    if (ipv6_con != null) result += """ipv6_con=$ipv6_con"""
    if (adapter_.isNotEmpty()) result += """adapter_=$adapter_"""
    return result.joinToString(prefix = "NetworkChangedEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this message's value, so naming only the fields to change returns a
   * new event with the rest kept.
   */
  fun copy(
    category: NetworkCategory? = this.category,
    created: Long? = this.created,
    connected: Long? = this.connected,
    friendly_name: String? = this.friendly_name,
    suggested_name: String? = this.suggested_name,
    nla_id: String? = this.nla_id,
    ipv4_con: NetworkConnectivity? = this.ipv4_con,
    ipv6_con: NetworkConnectivity? = this.ipv6_con,
    adapter_: List<NetworkAdapter> = this.adapter_,
    unknownFields: ByteString = this.unknownFields
  ): NetworkChangedEvent = NetworkChangedEvent(category, created, connected, friendly_name,
      suggested_name, nla_id, ipv4_con, ipv6_con, adapter_, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers assembling an event; each setter returns
   * the builder so calls can be chained.
   */
  class Builder : Message.Builder<NetworkChangedEvent, Builder>() {
    @JvmField
    var category: NetworkCategory? = null

    @JvmField
    var created: Long? = null

    @JvmField
    var connected: Long? = null

    @JvmField
    var friendly_name: String? = null

    @JvmField
    var suggested_name: String? = null

    @JvmField
    var nla_id: String? = null

    @JvmField
    var ipv4_con: NetworkConnectivity? = null

    @JvmField
    var ipv6_con: NetworkConnectivity? = null

    @JvmField
    var adapter_: List<NetworkAdapter> = emptyList()

    fun category(category: NetworkCategory?): Builder {
      this.category = category
      return this
    }

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    fun connected(connected: Long?): Builder {
      this.connected = connected
      return this
    }

    fun friendly_name(friendly_name: String?): Builder {
      this.friendly_name = friendly_name
      return this
    }

    fun suggested_name(suggested_name: String?): Builder {
      this.suggested_name = suggested_name
      return this
    }

    fun nla_id(nla_id: String?): Builder {
      this.nla_id = nla_id
      return this
    }

    fun ipv4_con(ipv4_con: NetworkConnectivity?): Builder {
      this.ipv4_con = ipv4_con
      return this
    }

    fun ipv6_con(ipv6_con: NetworkConnectivity?): Builder {
      this.ipv6_con = ipv6_con
      return this
    }

    fun adapter_(adapter_: List<NetworkAdapter>): Builder {
      // Fails on a list that contains a null element, which Java callers can pass, before anything
      // is stored.
      checkElementsNotNull(adapter_)
      this.adapter_ = adapter_
      return this
    }

    // Unknown fields come from buildUnknownFields, which returns those added through
    // addUnknownFields, such as the ones newBuilder copied.
    override fun build(): NetworkChangedEvent = NetworkChangedEvent(
      category = category,
      created = created,
      connected = connected,
      friendly_name = friendly_name,
      suggested_name = suggested_name,
      nla_id = nla_id,
      ipv4_con = ipv4_con,
      ipv6_con = ipv6_con,
      adapter_ = adapter_,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Encoded length-delimited like any message; the type URL string identifies this message type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkChangedEvent> = object : ProtoAdapter<NetworkChangedEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      NetworkChangedEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.NetworkChangedEvent",
      Syntax.PROTO_2,
      null
    ) {
      // Adds the unknown bytes to the size of each field with its tag. A null field or an empty
      // list adds 0, and the total must match what encode writes.
      override fun encodedSize(`value`: NetworkChangedEvent): Int {
        var size = value.unknownFields.size
        size += NetworkCategory.ADAPTER.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.created)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.connected)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.friendly_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.suggested_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.nla_id)
        size += NetworkConnectivity.ADAPTER.encodedSizeWithTag(7, value.ipv4_con)
        size += NetworkConnectivity.ADAPTER.encodedSizeWithTag(8, value.ipv6_con)
        size += NetworkAdapter.ADAPTER.asRepeated().encodedSizeWithTag(9, value.adapter_)
        return size
      }

      // Writes fields in tag order 1 to 9, skipping nulls, then appends unknownFields at the end,
      // so unrecognised fields move after the known ones when a message is re-encoded.
      override fun encode(writer: ProtoWriter, `value`: NetworkChangedEvent) {
        NetworkCategory.ADAPTER.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.created)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.connected)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.friendly_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.suggested_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.nla_id)
        NetworkConnectivity.ADAPTER.encodeWithTag(writer, 7, value.ipv4_con)
        NetworkConnectivity.ADAPTER.encodeWithTag(writer, 8, value.ipv6_con)
        NetworkAdapter.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.adapter_)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts null and is set when its tag appears. If a scalar tag repeats, the last
      // value wins, while every tag 9 appends one more adapter.
      override fun decode(reader: ProtoReader): NetworkChangedEvent {
        var category: NetworkCategory? = null
        var created: Long? = null
        var connected: Long? = null
        var friendly_name: String? = null
        var suggested_name: String? = null
        var nla_id: String? = null
        var ipv4_con: NetworkConnectivity? = null
        var ipv6_con: NetworkConnectivity? = null
        val adapter_ = mutableListOf<NetworkAdapter>()
        // forEachTag reads until the message ends and returns the bytes gathered through
        // readUnknownField and addUnknownField, which become the new unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum code with no constant, for example 7, leaves category null and stores tag 1
            // with varint 7 as an unknown field, so encoding the result writes the 7 back.
            1 -> try {
              category = NetworkCategory.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT64 is read into a signed Long, so a value above Long.MAX_VALUE shows up as
            // negative; the bits are unchanged and encode back the same.
            2 -> created = ProtoAdapter.UINT64.decode(reader)
            3 -> connected = ProtoAdapter.UINT64.decode(reader)
            4 -> friendly_name = ProtoAdapter.STRING.decode(reader)
            5 -> suggested_name = ProtoAdapter.STRING.decode(reader)
            6 -> nla_id = ProtoAdapter.STRING.decode(reader)
            // Same fallback as tag 1: an unmapped connectivity code such as 9 is kept as an
            // unknown varint on tag 7, and ipv4_con stays null.
            7 -> try {
              ipv4_con = NetworkConnectivity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same fallback for tag 8 and ipv6_con.
            8 -> try {
              ipv6_con = NetworkConnectivity.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each occurrence decodes one nested NetworkAdapter and adds it in the order it was
            // read.
            9 -> adapter_.add(NetworkAdapter.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkChangedEvent(
          category = category,
          created = created,
          connected = connected,
          friendly_name = friendly_name,
          suggested_name = suggested_name,
          nla_id = nla_id,
          ipv4_con = ipv4_con,
          ipv6_con = ipv6_con,
          adapter_ = adapter_,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts each nested adapter through NetworkAdapter.ADAPTER; the
      // other fields are returned unchanged.
      override fun redact(`value`: NetworkChangedEvent): NetworkChangedEvent = value.copy(
        adapter_ = value.adapter_.redactElements(NetworkAdapter.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
