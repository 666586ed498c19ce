/*
 * Holds one honeypot connection record as an immutable proto2 message built on the Wire runtime.
 * Its fields are optional scalars, two nested Connection messages, a repeated ConnectionTag list
 * and raw unknown bytes. Builder gathers values in mutable fields, and build() hands them to the
 * constructor; newBuilder() and copy() go the other way from an existing instance. The companion
 * ADAPTER turns instances into bytes and back, and redact strips the nested and unknown data.
 * equals and hashCode take every field into account, unknownFields included.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null scalar or nested field means the field is absent, and the adapter writes nothing for it.
 * The tag parameter is a plain parameter, not a property, so it can be stored below as an
 * immutable copy.
 */
class HoneypotConnection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp_seconds: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val family: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.honeypots.Connection#ADAPTER"
  )
  @JvmField
  val source: Connection? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.honeypots.Connection#ADAPTER"
  )
  @JvmField
  val destination: Connection? = null,
  tag: List<ConnectionTag> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_ack: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_syn_ack: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_incorrect_ack: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HoneypotConnection, HoneypotConnection.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 6 is declared on this body property rather than on the constructor parameter, because the
   * value kept is the converted list, not the caller's list.
   */
  @field:WireField(
    tag = 6,
    label = WireField.Label.REPEATED,
    adapter = "com.avast.analytics.honeypots.ConnectionTag#ADAPTER"
  )
  @JvmField
  val tag: List<ConnectionTag> = immutableCopyOf("tag", tag)

  /**
   * The builder gets the already immutable tag list directly, so the element check in
   * Builder.tag() is not repeated here.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timestamp_seconds = timestamp_seconds
    builder.name = name
    builder.family = family
    builder.source = source
    builder.destination = destination
    builder.tag = tag
    builder.is_ack = is_ack
    builder.is_syn_ack = is_syn_ack
    builder.is_incorrect_ack = is_incorrect_ack
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HoneypotConnection) return false
    // unknownFields are compared too. Two messages with equal known fields but different
    // unrecognised bytes are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp_seconds != other.timestamp_seconds) return false
    if (name != other.name) return false
    if (family != other.family) return false
    if (source != other.source) return false
    if (destination != other.destination) return false
    if (tag != other.tag) return false
    if (is_ack != other.is_ack) return false
    if (is_syn_ack != other.is_syn_ack) return false
    if (is_incorrect_ack != other.is_incorrect_ack) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null adds 0. For example,
      // a start of 1 and a timestamp hash of 5 give 1*37+5 = 42.
      result = result * 37 + (timestamp_seconds?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (family?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (destination?.hashCode() ?: 0)
      result = result * 37 + tag.hashCode()
      result = result * 37 + (is_ack?.hashCode() ?: 0)
      result = result * 37 + (is_syn_ack?.hashCode() ?: 0)
      result = result * 37 + (is_incorrect_ack?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set appear, string values pass through sanitize, and unknownFields are
   * never shown. With only name and is_ack=true set, the output is HoneypotConnection{name=...,
   * is_ack=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp_seconds != null) result += """timestamp_seconds=$timestamp_seconds"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (family != null) result += """family=${sanitize(family)}"""
    if (source != null) result += """source=$source"""
    if (destination != null) result += """destination=$destination"""
    if (tag.isNotEmpty()) result += """tag=$tag"""
    if (is_ack != null) result += """is_ack=$is_ack"""
    if (is_syn_ack != null) result += """is_syn_ack=$is_syn_ack"""
    if (is_incorrect_ack != null) result += """is_incorrect_ack=$is_incorrect_ack"""
    return result.joinToString(prefix = "HoneypotConnection{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor, so a tag list passed here is again copied into an immutable
   * list. unknownFields carry over unless they are replaced.
   */
  fun copy(
    timestamp_seconds: Long? = this.timestamp_seconds,
    name: String? = this.name,
    family: String? = this.family,
    source: Connection? = this.source,
    destination: Connection? = this.destination,
    tag: List<ConnectionTag> = this.tag,
    is_ack: Boolean? = this.is_ack,
    is_syn_ack: Boolean? = this.is_syn_ack,
    is_incorrect_ack: Boolean? = this.is_incorrect_ack,
    unknownFields: ByteString = this.unknownFields
  ): HoneypotConnection = HoneypotConnection(timestamp_seconds, name, family, source, destination,
      tag, is_ack, is_syn_ack, is_incorrect_ack, unknownFields)

  class Builder : Message.Builder<HoneypotConnection, Builder>() {
    @JvmField
    var timestamp_seconds: Long? = null

    @JvmField
    var name: String? = null

    @JvmField
    var family: String? = null

    @JvmField
    var source: Connection? = null

    @JvmField
    var destination: Connection? = null

    @JvmField
    var tag: List<ConnectionTag> = emptyList()

    @JvmField
    var is_ack: Boolean? = null

    @JvmField
    var is_syn_ack: Boolean? = null

    @JvmField
    var is_incorrect_ack: Boolean? = null

    fun timestamp_seconds(timestamp_seconds: Long?) = apply {
      this.timestamp_seconds = timestamp_seconds
    }

    fun name(name: String?) = apply {
      this.name = name
    }

    fun family(family: String?) = apply {
      this.family = family
    }

    fun source(source: Connection?) = apply {
      this.source = source
    }

    fun destination(destination: Connection?) = apply {
      this.destination = destination
    }

    fun tag(tag: List<ConnectionTag>) = apply {
      // This rejects a list that holds null elements when it is set, before build() is reached.
      checkElementsNotNull(tag)
      this.tag = tag
    }

    fun is_ack(is_ack: Boolean?) = apply {
      this.is_ack = is_ack
    }

    fun is_syn_ack(is_syn_ack: Boolean?) = apply {
      this.is_syn_ack = is_syn_ack
    }

    fun is_incorrect_ack(is_incorrect_ack: Boolean?) = apply {
      this.is_incorrect_ack = is_incorrect_ack
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example those
    // passed in by newBuilder().
    override fun build(): HoneypotConnection = HoneypotConnection(timestamp_seconds, name, family,
        source, destination, tag, is_ack, is_syn_ack, is_incorrect_ack, buildUnknownFields())
  }

  companion object {
    /**
     * The message is LENGTH_DELIMITED because it is written as a length-prefixed byte block when
     * it is nested in another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HoneypotConnection> = object : ProtoAdapter<HoneypotConnection>(
      FieldEncoding.LENGTH_DELIMITED, 
      HoneypotConnection::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.HoneypotConnection", 
      Syntax.PROTO_2, 
      null
    ) {
      // This sum must match what encode writes byte for byte, since a length prefix for this
      // message would use it. An absent field contributes 0 bytes.
      override fun encodedSize(value: HoneypotConnection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_seconds)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.family)
        size += Connection.ADAPTER.encodedSizeWithTag(4, value.source)
        size += Connection.ADAPTER.encodedSizeWithTag(5, value.destination)
        // asRepeated writes each tag element with its own key for tag 6, so the size grows with
        // every element.
        size += ConnectionTag.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tag)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_ack)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_syn_ack)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_incorrect_ack)
        return size
      }

      // The known fields are written in tag order and the raw unknown bytes last. Unknown data
      // survives a decode and re-encode, but after re-encoding it sits behind the known fields.
      override fun encode(writer: ProtoWriter, value: HoneypotConnection) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_seconds)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.family)
        Connection.ADAPTER.encodeWithTag(writer, 4, value.source)
        Connection.ADAPTER.encodeWithTag(writer, 5, value.destination)
        ConnectionTag.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tag)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_ack)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_syn_ack)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_incorrect_ack)
        writer.writeBytes(value.unknownFields)
      }

      // Tags may arrive in any order. A repeated scalar or nested tag keeps only its last value,
      // while tag 6 elements pile up in the list.
      override fun decode(reader: ProtoReader): HoneypotConnection {
        var timestamp_seconds: Long? = null
        var name: String? = null
        var family: String? = null
        var source: Connection? = null
        var destination: Connection? = null
        val tag = mutableListOf<ConnectionTag>()
        var is_ack: Boolean? = null
        var is_syn_ack: Boolean? = null
        var is_incorrect_ack: Boolean? = null
        val unknownFields = reader.forEachTag { nextTag ->
          when (nextTag) {
            1 -> timestamp_seconds = ProtoAdapter.INT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> family = ProtoAdapter.STRING.decode(reader)
            4 -> source = Connection.ADAPTER.decode(reader)
            5 -> destination = Connection.ADAPTER.decode(reader)
            // An enum number that ConnectionTag does not know is kept as an unknown varint under
            // tag 6 instead of failing the decode, so it is written back on re-encoding.
            6 -> try {
              tag.add(ConnectionTag.ADAPTER.decode(reader))
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> is_ack = ProtoAdapter.BOOL.decode(reader)
            8 -> is_syn_ack = ProtoAdapter.BOOL.decode(reader)
            9 -> is_incorrect_ack = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(nextTag)
          }
        }
        // The mutable tag list is handed to the constructor, which stores an immutable copy of it.
        return HoneypotConnection(
          timestamp_seconds = timestamp_seconds,
          name = name,
          family = family,
          source = source,
          destination = destination,
          tag = tag,
          is_ack = is_ack,
          is_syn_ack = is_syn_ack,
          is_incorrect_ack = is_incorrect_ack,
          unknownFields = unknownFields
        )
      }

      // The scalar fields and tag list are kept as they are, each nested Connection is redacted by
      // its own adapter, and all unknown bytes are dropped.
      override fun redact(value: HoneypotConnection): HoneypotConnection = value.copy(
        source = value.source?.let(Connection.ADAPTER::redact),
        destination = value.destination?.let(Connection.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    /**
     * A fixed serialVersionUID lets Java serialization of this class check that the serialized
     * stream's version matches.
     */
    private const val serialVersionUID: Long = 0L
  }
}
