/*
 * Defines a protobuf message with an optional nested Identity and an optional string payload, plus
 * the Wire adapters that size, write, read and redact it. Values are immutable: changes go through
 * copy() or through newBuilder(), setters and build(), which also carry over the unknown-field
 * bytes. Encoding writes tag 1 then tag 2, then appends any unknown fields. Decoding collects
 * fields into locals and builds the message once the input ends. Identity works the same way, with
 * three repeated string fields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Both fields are nullable, and null means the field was absent on the wire. unknownFields keeps
 * bytes for tags this class does not know, so they survive a decode and re-encode.
 */
public class Segment2Destination(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Segment2Destination${'$'}Identity#ADAPTER",
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val payload: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Segment2Destination, Segment2Destination.Builder>(ADAPTER, unknownFields) {
  /**
   * The new builder shares the current field values and unknown bytes, so build() with no setter
   * calls gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.payload = payload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Segment2Destination) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (payload != other.payload) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means not yet computed, so a hash that really
   * comes out as 0 is recomputed on every call. Example: an unknownFields hash of 1, a null
   * identity and a payload hash of 2 give (1*37+0)*37+2 = 1371.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (payload?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints as Segment2Destination{}; the payload
   * goes through sanitize() before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (identity != null) result += """identity=$identity"""
    if (payload != null) result += """payload=${sanitize(payload)}"""
    return result.joinToString(prefix = "Segment2Destination{", separator = ", ", postfix = "}")
  }

  public fun copy(
    identity: Identity? = this.identity,
    payload: String? = this.payload,
    unknownFields: ByteString = this.unknownFields,
  ): Segment2Destination = Segment2Destination(identity, payload, unknownFields)

  /**
   * Fields are public and mutable, and each setter returns the builder so calls can be chained.
   */
  public class Builder : Message.Builder<Segment2Destination, Builder>() {
    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var payload: String? = null

    public fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    public fun payload(payload: String?): Builder {
      this.payload = payload
      return this
    }

    // buildUnknownFields() supplies the unknown bytes gathered by addUnknownFields() in
    // newBuilder().
    public override fun build(): Segment2Destination = Segment2Destination(
      identity = identity,
      payload = payload,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * An empty list stands for a repeated field with no entries; the lists are never null.
   */
  public class Identity(
    wallet_key: List<String> = emptyList(),
    container_id: List<String> = emptyList(),
    customer_instance_id: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    /**
     * The caller's list is copied into an immutable list, so later changes to the argument do not
     * reach this message.
     */
    @JvmField
    public val wallet_key: List<String> = immutableCopyOf("wallet_key", wallet_key)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val container_id: List<String> = immutableCopyOf("container_id", container_id)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val customer_instance_id: List<String> =
        immutableCopyOf("customer_instance_id", customer_instance_id)

    /**
     * The builder receives the immutable lists themselves, so a setter replaces a whole list
     * rather than changing it in place.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.wallet_key = wallet_key
      builder.container_id = container_id
      builder.customer_instance_id = customer_instance_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Identity) return false
      if (unknownFields != other.unknownFields) return false
      if (wallet_key != other.wallet_key) return false
      if (container_id != other.container_id) return false
      if (customer_instance_id != other.customer_instance_id) return false
      return true
    }

    /**
     * Same caching rule as the outer hashCode; every list contributes, even an empty one, so lists
     * in a different order hash differently.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + wallet_key.hashCode()
        result = result * 37 + container_id.hashCode()
        result = result * 37 + customer_instance_id.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-empty lists are printed.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (wallet_key.isNotEmpty()) result += """wallet_key=${sanitize(wallet_key)}"""
      if (container_id.isNotEmpty()) result += """container_id=${sanitize(container_id)}"""
      if (customer_instance_id.isNotEmpty()) result +=
          """customer_instance_id=${sanitize(customer_instance_id)}"""
      return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
    }

    public fun copy(
      wallet_key: List<String> = this.wallet_key,
      container_id: List<String> = this.container_id,
      customer_instance_id: List<String> = this.customer_instance_id,
      unknownFields: ByteString = this.unknownFields,
    ): Identity = Identity(wallet_key, container_id, customer_instance_id, unknownFields)

    public class Builder : Message.Builder<Identity, Builder>() {
      @JvmField
      public var wallet_key: List<String> = emptyList()

      @JvmField
      public var container_id: List<String> = emptyList()

      @JvmField
      public var customer_instance_id: List<String> = emptyList()

      // Each list setter checks for null elements before storing the list, so build() is not
      // handed a list with null entries.
      public fun wallet_key(wallet_key: List<String>): Builder {
        checkElementsNotNull(wallet_key)
        this.wallet_key = wallet_key
        return this
      }

      public fun container_id(container_id: List<String>): Builder {
        checkElementsNotNull(container_id)
        this.container_id = container_id
        return this
      }

      public fun customer_instance_id(customer_instance_id: List<String>): Builder {
        checkElementsNotNull(customer_instance_id)
        this.customer_instance_id = customer_instance_id
        return this
      }

      // The lists are copied again by the Identity constructor.
      public override fun build(): Identity = Identity(
        wallet_key = wallet_key,
        container_id = container_id,
        customer_instance_id = customer_instance_id,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
        FieldEncoding.LENGTH_DELIMITED, 
        Identity::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.Segment2Destination.Identity", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must add up exactly the bytes that encode() writes: unknown bytes plus each repeated
        // field with one tag per element, and an empty list adds 0.
        public override fun encodedSize(`value`: Identity): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.wallet_key)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.container_id)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
              value.customer_instance_id)
          return size
        }

        // Tags are written in order 1, 2, 3, and the unknown bytes come last, after the known
        // fields.
        public override fun encode(writer: ProtoWriter, `value`: Identity) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.wallet_key)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.container_id)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.customer_instance_id)
          writer.writeBytes(value.unknownFields)
        }

        // Mutable lists gather entries as tags arrive, so elements of one field that are spread
        // through the input still end up in their order of arrival.
        public override fun decode(reader: ProtoReader): Identity {
          val wallet_key = mutableListOf<String>()
          val container_id = mutableListOf<String>()
          val customer_instance_id = mutableListOf<String>()
          // forEachTag reads tags until the end of this message and returns the bytes of any
          // fields passed to readUnknownField().
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> wallet_key.add(ProtoAdapter.STRING.decode(reader))
              2 -> container_id.add(ProtoAdapter.STRING.decode(reader))
              3 -> customer_instance_id.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Identity(
            wallet_key = wallet_key,
            container_id = container_id,
            customer_instance_id = customer_instance_id,
            unknownFields = unknownFields
          )
        }

        // No field is dropped except the unknown bytes; the string lists are kept as they are.
        public override fun redact(`value`: Identity): Identity = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The type URL and PROTO_2 syntax given here describe this message to Wire.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Segment2Destination> = object :
        ProtoAdapter<Segment2Destination>(
      FieldEncoding.LENGTH_DELIMITED, 
      Segment2Destination::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Segment2Destination", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Segment2Destination): Int {
        var size = value.unknownFields.size
        // A null identity adds no bytes, and neither does a null payload below.
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payload)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Segment2Destination) {
        // Fields that are null are skipped, so an empty message encodes to nothing but its unknown
        // bytes.
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payload)
        writer.writeBytes(value.unknownFields)
      }

      // Fields missing from the input stay null in the result.
      public override fun decode(reader: ProtoReader): Segment2Destination {
        var identity: Identity? = null
        var payload: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded Identity replaces the earlier one,
            // and likewise a later payload replaces an earlier one.
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> payload = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Segment2Destination(
          identity = identity,
          payload = payload,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into the nested Identity, which loses its unknown bytes, and also clears
      // this message's unknown bytes, while the payload is kept as it is.
      public override fun redact(`value`: Segment2Destination): Segment2Destination = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
