package com.avast.analytics.proto.blob.jumpshot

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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Holds no fields of its own and only carries unknownFields. The nested messages are encoded and
 * decoded on their own through their own ADAPTERs.
 */
public class JumpshotQuicHandshake(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
  /**
   * proto2 message with a repeated uint32 field at tag 1 and an optional uint32 field at tag 2. An
   * empty list and null mean the field is absent, and neither writes anything.
   */
  public class VersionNegotiation(
    versions: List<Int> = emptyList(),
    client_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<VersionNegotiation, VersionNegotiation.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
    )
    /**
     * The constructor stores its own immutable copy, so later changes to the list passed in do not
     * show here.
     */
    @JvmField
    public val versions: List<Int> = immutableCopyOf("versions", versions)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val client_version: Int? = client_version

    /**
     * The builder receives the same immutable versions list. The builder setter replaces that list
     * rather than changing it.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.versions = versions
      builder.client_version = client_version
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * unknownFields take part in equality. Two messages with the same known fields but different
     * preserved unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is VersionNegotiation) return false
      if (unknownFields != other.unknownFields) return false
      if (versions != other.versions) return false
      if (client_version != other.client_version) return false
      return true
    }

    /**
     * The hash is cached in the inherited hashCode field, which is safe only because every field
     * is immutable. A result of exactly 0 is never cached and gets recomputed on each call.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + versions.hashCode()
        result = result * 37 + (client_version?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields and an empty versions list are left out, so a message with no fields set prints
     * as "VersionNegotiation{}".
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (versions.isNotEmpty()) result += """versions=$versions"""
      if (client_version != null) result += """client_version=$client_version"""
      return result.joinToString(prefix = "VersionNegotiation{", separator = ", ", postfix = "}")
    }

    /**
     * versions is copied again by the constructor, so a list passed here is not shared with the
     * new message.
     */
    public fun copy(
      versions: List<Int> = this.versions,
      client_version: Int? = this.client_version,
      unknownFields: ByteString = this.unknownFields
    ): VersionNegotiation = VersionNegotiation(versions, client_version, unknownFields)

    public class Builder : Message.Builder<VersionNegotiation, Builder>() {
      @JvmField
      public var versions: List<Int> = emptyList()

      @JvmField
      public var client_version: Int? = null

      // The check runs only through this setter. Assigning the public versions field directly
      // skips it.
      public fun versions(versions: List<Int>): Builder {
        checkElementsNotNull(versions)
        this.versions = versions
        return this
      }

      public fun client_version(client_version: Int?): Builder {
        this.client_version = client_version
        return this
      }

      public override fun build(): VersionNegotiation = VersionNegotiation(
          versions = versions,
          client_version = client_version,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<VersionNegotiation> = object :
          ProtoAdapter<VersionNegotiation>(
          FieldEncoding.LENGTH_DELIMITED, 
          VersionNegotiation::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.VersionNegotiation", 
          Syntax.PROTO_2, 
          null
      ) {
        // This sum must use the same fields and tags as encode, or the length prefixes written for
        // nested messages will be wrong. A null field or an empty list adds 0.
        public override fun encodedSize(`value`: VersionNegotiation): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.versions)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_version)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: VersionNegotiation): Unit {
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.versions)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_version)
          // Unknown fields are written after all known fields. Decoding and then encoding keeps
          // their bytes but may change their position relative to the known fields.
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): VersionNegotiation {
          val versions = mutableListOf<Int>()
          var client_version: Int? = null
          // A repeated tag 1 appends, so the list keeps wire order and keeps duplicates. A
          // repeated tag 2 overwrites, so the last client_version read wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT32 is held in a signed Int, so values above 2147483647 appear negative. For
              // example, 4294967295 decodes to -1 and encodes back to 4294967295.
              1 -> versions.add(ProtoAdapter.UINT32.decode(reader))
              2 -> client_version = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return VersionNegotiation(
            versions = versions,
            client_version = client_version,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared. No field here is marked redacted, so versions and
        // client_version pass through unchanged.
        public override fun redact(`value`: VersionNegotiation): VersionNegotiation = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * proto2 message whose fields, tags 1 to 5, are all optional and null when absent. Any
   * combination of them may be set, including none.
   */
  public class ConnectionClose(
    error_code: Int? = null,
    reason: String? = null,
    direction: Direction? = null,
    type: Int? = null,
    error_code_64: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ConnectionClose, ConnectionClose.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val error_code: Int? = error_code

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val reason: String? = reason

    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Direction#ADAPTER"
    )
    @JvmField
    public val direction: Direction? = direction

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    public val type: Int? = type

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    /**
     * UINT64 is held in a signed Long, so values at or above 2^63 read as negative. The
     * constructor does not require or check any link between this field and error_code.
     */
    @JvmField
    public val error_code_64: Long? = error_code_64

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_code = error_code
      builder.reason = reason
      builder.direction = direction
      builder.type = type
      builder.error_code_64 = error_code_64
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConnectionClose) return false
      if (unknownFields != other.unknownFields) return false
      if (error_code != other.error_code) return false
      if (reason != other.reason) return false
      if (direction != other.direction) return false
      if (type != other.type) return false
      if (error_code_64 != other.error_code_64) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (error_code?.hashCode() ?: 0)
        result = result * 37 + (reason?.hashCode() ?: 0)
        result = result * 37 + (direction?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (error_code_64?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (error_code != null) result += """error_code=$error_code"""
      // The reason string is passed through sanitize before being placed in the output, while the
      // other fields are printed as they are.
      if (reason != null) result += """reason=${sanitize(reason)}"""
      if (direction != null) result += """direction=$direction"""
      if (type != null) result += """type=$type"""
      if (error_code_64 != null) result += """error_code_64=$error_code_64"""
      return result.joinToString(prefix = "ConnectionClose{", separator = ", ", postfix = "}")
    }

    public fun copy(
      error_code: Int? = this.error_code,
      reason: String? = this.reason,
      direction: Direction? = this.direction,
      type: Int? = this.type,
      error_code_64: Long? = this.error_code_64,
      unknownFields: ByteString = this.unknownFields
    ): ConnectionClose = ConnectionClose(error_code, reason, direction, type, error_code_64,
        unknownFields)

    public class Builder : Message.Builder<ConnectionClose, Builder>() {
      @JvmField
      public var error_code: Int? = null

      @JvmField
      public var reason: String? = null

      @JvmField
      public var direction: Direction? = null

      @JvmField
      public var type: Int? = null

      @JvmField
      public var error_code_64: Long? = null

      public fun error_code(error_code: Int?): Builder {
        this.error_code = error_code
        return this
      }

      public fun reason(reason: String?): Builder {
        this.reason = reason
        return this
      }

      public fun direction(direction: Direction?): Builder {
        this.direction = direction
        return this
      }

      public fun type(type: Int?): Builder {
        this.type = type
        return this
      }

      public fun error_code_64(error_code_64: Long?): Builder {
        this.error_code_64 = error_code_64
        return this
      }

      public override fun build(): ConnectionClose = ConnectionClose(
          error_code = error_code,
          reason = reason,
          direction = direction,
          type = type,
          error_code_64 = error_code_64,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ConnectionClose> = object : ProtoAdapter<ConnectionClose>(
          FieldEncoding.LENGTH_DELIMITED, 
          ConnectionClose::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.ConnectionClose", 
          Syntax.PROTO_2, 
          null
      ) {
        public override fun encodedSize(`value`: ConnectionClose): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.error_code)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
          size += JumpshotQuicHandshake.Direction.ADAPTER.encodedSizeWithTag(3, value.direction)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.error_code_64)
          return size
        }

        @Throws(IOException::class)
        public override fun encode(writer: ProtoWriter, `value`: ConnectionClose): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.error_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
          JumpshotQuicHandshake.Direction.ADAPTER.encodeWithTag(writer, 3, value.direction)
          ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.error_code_64)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        public override fun decode(reader: ProtoReader): ConnectionClose {
          var error_code: Int? = null
          var reason: String? = null
          var direction: Direction? = null
          var type: Int? = null
          var error_code_64: Long? = null
          // Scalar fields repeated on the wire keep only their last value. Any tag other than 1 to
          // 5 is kept in unknownFields rather than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> error_code = ProtoAdapter.UINT32.decode(reader)
              2 -> reason = ProtoAdapter.STRING.decode(reader)
              // A value absent from Direction does not fail the decode. Direction then keeps its
              // earlier value, null if none, and the raw number goes into unknownFields, so encode
              // writes it out again.
              3 -> try {
                direction = JumpshotQuicHandshake.Direction.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unknown enum values are kept as unknown varint fields
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> type = ProtoAdapter.UINT32.decode(reader)
              5 -> error_code_64 = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ConnectionClose(
            error_code = error_code,
            reason = reason,
            direction = direction,
            type = type,
            error_code_64 = error_code_64,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared. The reason text and the error codes are kept as they
        // are.
        public override fun redact(`value`: ConnectionClose): ConnectionClose = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

}
