package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class JumpshotQuicHandshake(
  rejection: JumpshotQuicHandshake.Rejection? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 4 is the wire identity of this field, so renumbering it would make old and new payloads
   * disagree. It stays null when the field is absent from the input.
   */
  @field:WireField(4, adapter =
      "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Rejection#ADAPTER")
  @JvmField
  public val rejection: Rejection? = rejection

  public class ClientHello(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val version: Int? = null,
    @field:WireField(2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val sni: String? = null,
    @field:WireField(3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val client_user_agent_id: String? = null,
    tag_values: List<tag_value> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ClientHello, ClientHello.Builder>(ADAPTER, unknownFields) {
    @field:WireField(4, adapter =
        "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}tag_value#ADAPTER",
        label = WireField.Label.REPEATED)
    @JvmField
    public val tag_values: List<tag_value> = immutableCopyOf("tag_values", tag_values)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.version = version
      builder.sni = sni
      builder.client_user_agent_id = client_user_agent_id
      builder.tag_values = tag_values
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ClientHello) return false
      // Messages that match on every known field but carry different unknown bytes are not equal.
      // A message that round-tripped through a newer schema can therefore compare unequal to one
      // built locally.
      if (unknownFields != other.unknownFields) return false
      if (version != other.version) return false
      if (sni != other.sni) return false
      if (client_user_agent_id != other.client_user_agent_id) return false
      if (tag_values != other.tag_values) return false
      return true
    }

    public override fun hashCode(): Int {
      // A cached 0 means "not yet computed". A hash that really comes out as 0 is simply
      // recomputed on every call, which gives the same answer each time.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (version?.hashCode() ?: 0)
        result = result * 37 + (sni?.hashCode() ?: 0)
        result = result * 37 + (client_user_agent_id?.hashCode() ?: 0)
        result = result * 37 + tag_values.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Null fields and an empty tag_values list are left out, so an empty message prints as
     * "ClientHello{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (version != null) result += """version=$version"""
      if (sni != null) result += """sni=${sni.sanitize()}"""
      if (client_user_agent_id != null) result +=
          """client_user_agent_id=${client_user_agent_id.sanitize()}"""
      if (tag_values.isNotEmpty()) result += """tag_values=$tag_values"""
      return result.joinToString(prefix = "ClientHello{", separator = ", ", postfix = "}")
    }

    public fun copy(
      version: Int? = this.version,
      sni: String? = this.sni,
      client_user_agent_id: String? = this.client_user_agent_id,
      tag_values: List<tag_value> = this.tag_values,
      unknownFields: ByteString = this.unknownFields,
    ): ClientHello = ClientHello(version, sni, client_user_agent_id, tag_values, unknownFields)

    public class Builder : Message.Builder<ClientHello, Builder>() {
      @JvmField
      public var version: Int? = null

      @JvmField
      public var sni: String? = null

      @JvmField
      public var client_user_agent_id: String? = null

      @JvmField
      public var tag_values: List<tag_value> = emptyList()

      public fun version(version: Int?): Builder {
        this.version = version
        return this
      }

      public fun sni(sni: String?): Builder {
        this.sni = sni
        return this
      }

      public fun client_user_agent_id(client_user_agent_id: String?): Builder {
        this.client_user_agent_id = client_user_agent_id
        return this
      }

      public fun tag_values(tag_values: List<tag_value>): Builder {
        // Rejects lists that hold null elements, which Java callers could pass. Assigning the
        // public field directly skips this check.
        checkElementsNotNull(tag_values)
        this.tag_values = tag_values
        return this
      }

      public override fun build(): ClientHello = ClientHello(
          version = version,
          sni = sni,
          client_user_agent_id = client_user_agent_id,
          tag_values = tag_values,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * The type URL names this message when it is packed into google.protobuf.Any. Changing it
       * would stop already packed payloads from resolving.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ClientHello> = object : ProtoAdapter<ClientHello>(
        FieldEncoding.LENGTH_DELIMITED, 
        ClientHello::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.ClientHello",
        PROTO_2, 
        null
      ) {
        // Must add up to exactly the bytes that encode writes. A field added to one of the two
        // must be added to the other.
        public override fun encodedSize(value: ClientHello): Int = value.unknownFields.size +
            UINT32.encodedSizeWithTag(1, value.version) +
            STRING.encodedSizeWithTag(2, value.sni) +
            STRING.encodedSizeWithTag(3, value.client_user_agent_id) +
            tag_value.ADAPTER.asRepeated().encodedSizeWithTag(4, value.tag_values)

        public override fun encode(writer: ProtoWriter, value: ClientHello): Unit {
          // In proto2, a null field writes nothing, so an absent value stays absent after a round
          // trip instead of turning into 0 or "".
          UINT32.encodeWithTag(writer, 1, value.version)
          STRING.encodeWithTag(writer, 2, value.sni)
          STRING.encodeWithTag(writer, 3, value.client_user_agent_id)
          tag_value.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tag_values)
          // Unknown fields are written after all known fields. Re-encoding therefore keeps their
          // bytes but can move them to a different place in the output.
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): ClientHello {
          var version: Int? = null
          var sni: String? = null
          var client_user_agent_id: String? = null
          val tag_values = mutableListOf<tag_value>()
          // When a scalar tag appears more than once, the last value wins. Each occurrence of tag
          // 4 adds one element, in input order. Unrecognized tags are collected into unknownFields
          // rather than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT32 is held in a signed Int, so values above 2147483647 read as negative. For
              // example, 4294967295 decodes to -1.
              1 -> version = UINT32.decode(reader)
              2 -> sni = STRING.decode(reader)
              3 -> client_user_agent_id = STRING.decode(reader)
              4 -> tag_values.add(tag_value.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ClientHello(
            version = version,
            sni = sni,
            client_user_agent_id = client_user_agent_id,
            tag_values = tag_values,
            unknownFields = unknownFields
          )
        }

        // Only the nested tag_value elements are redacted and unknown bytes are dropped. version,
        // sni and client_user_agent_id are kept unchanged.
        public override fun redact(value: ClientHello): ClientHello = value.copy(
          tag_values = value.tag_values.redactElements(tag_value.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public class Rejection(
    @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val reason: Int? = null,
    tag_values: List<tag_value> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Rejection, Rejection.Builder>(ADAPTER, unknownFields) {
    @field:WireField(2, adapter =
        "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}tag_value#ADAPTER",
        label = WireField.Label.REPEATED)
    @JvmField
    public val tag_values: List<tag_value> = immutableCopyOf("tag_values", tag_values)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.tag_values = tag_values
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Rejection) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      if (tag_values != other.tag_values) return false
      return true
    }

    /**
     * Same caching rule as ClientHello: 0 means not yet computed.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (reason?.hashCode() ?: 0)
        result = result * 37 + tag_values.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (reason != null) result += """reason=$reason"""
      if (tag_values.isNotEmpty()) result += """tag_values=$tag_values"""
      return result.joinToString(prefix = "Rejection{", separator = ", ", postfix = "}")
    }

    public fun copy(
      reason: Int? = this.reason,
      tag_values: List<tag_value> = this.tag_values,
      unknownFields: ByteString = this.unknownFields,
    ): Rejection = Rejection(reason, tag_values, unknownFields)

    public class Builder : Message.Builder<Rejection, Builder>() {
      @JvmField
      public var reason: Int? = null

      @JvmField
      public var tag_values: List<tag_value> = emptyList()

      public fun reason(reason: Int?): Builder {
        this.reason = reason
        return this
      }

      public fun tag_values(tag_values: List<tag_value>): Builder {
        checkElementsNotNull(tag_values)
        this.tag_values = tag_values
        return this
      }

      public override fun build(): Rejection = Rejection(
          reason = reason,
          tag_values = tag_values,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Rejection> = object : ProtoAdapter<Rejection>(
        FieldEncoding.LENGTH_DELIMITED, 
        Rejection::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Rejection",
        PROTO_2, 
        null
      ) {
        public override fun encodedSize(value: Rejection): Int = value.unknownFields.size +
            UINT32.encodedSizeWithTag(1, value.reason) +
            tag_value.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tag_values)

        public override fun encode(writer: ProtoWriter, value: Rejection): Unit {
          UINT32.encodeWithTag(writer, 1, value.reason)
          tag_value.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tag_values)
          writer.writeBytes(value.unknownFields)
        }

        // Same rules as ClientHello decoding: the last reason wins, every tag 2 adds a tag_value,
        // and other tags go to unknownFields.
        public override fun decode(reader: ProtoReader): Rejection {
          var reason: Int? = null
          val tag_values = mutableListOf<tag_value>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> reason = UINT32.decode(reader)
              2 -> tag_values.add(tag_value.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Rejection(
            reason = reason,
            tag_values = tag_values,
            unknownFields = unknownFields
          )
        }

        // reason is kept and unknown bytes are dropped.
        public override fun redact(value: Rejection): Rejection = value.copy(
          tag_values = value.tag_values.redactElements(tag_value.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
