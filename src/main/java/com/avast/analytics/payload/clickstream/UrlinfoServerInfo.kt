/*
 * Defines a protobuf (proto2) message for Wire that carries a server environment, a hostname and a
 * version string, and converts it to and from bytes. The message class is immutable, and its
 * Builder collects values before build() creates a new instance. The companion ADAPTER does the
 * binary encoding and decoding. The nested ServerEnvironment enum has its own adapter, which maps
 * between enum constants and their wire numbers. Any tag the decoder does not recognise, and any
 * enum number it cannot map, is kept in unknownFields so that re-encoding writes those bytes back
 * out.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each of the three fields is optional and defaults to null, and its tag number (1 to 3) is the
 * key used on the wire.
 */
class UrlinfoServerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.clickstream.UrlinfoServerInfo${'$'}ServerEnvironment#ADAPTER"
  )
  @JvmField
  public val environment: ServerEnvironment? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val hostname: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlinfoServerInfo, UrlinfoServerInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes, so calling build() on an unchanged builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.environment = environment
    builder.hostname = hostname
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlinfoServerInfo) return false
    // Unknown bytes are part of equality, so two messages with the same known fields but different
    // retained unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (environment != other.environment) return false
    if (hostname != other.hostname) return false
    if (version != other.version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet, so a hash that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (environment?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (environment != null) result += """environment=$environment"""
    // Null fields are left out of the output, so a message with only a hostname prints as
    // UrlinfoServerInfo{hostname=...}, and the string values pass through sanitize first.
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "UrlinfoServerInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    environment: ServerEnvironment? = this.environment,
    hostname: String? = this.hostname,
    version: String? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): UrlinfoServerInfo = UrlinfoServerInfo(environment, hostname, version, unknownFields)

  public class Builder : Message.Builder<UrlinfoServerInfo, Builder>() {
    @JvmField
    public var environment: ServerEnvironment? = null

    @JvmField
    public var hostname: String? = null

    @JvmField
    public var version: String? = null

    public fun environment(environment: ServerEnvironment?): Builder = apply {
      this.environment = environment
    }

    public fun hostname(hostname: String?): Builder = apply {
      this.hostname = hostname
    }

    public fun version(version: String?): Builder = apply {
      this.version = version
    }

    // buildUnknownFields() passes on any bytes that were given to the builder through
    // addUnknownFields.
    public override fun build(): UrlinfoServerInfo = UrlinfoServerInfo(
      environment = environment,
      hostname = hostname,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The integer value, not the constant's name, is what gets written to the wire.
   */
  public enum class ServerEnvironment(
    override val value: Int
  ) : WireEnum {
    DEV(0),

    TEST(1),

    STAGE(2),

    PROD(3);

    public companion object {
      /**
       * Decoding uses fromValue to look up the number, and a null result makes the adapter throw
       * EnumConstantNotFoundException, which the message decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ServerEnvironment> = object :
          EnumAdapter<ServerEnvironment>(ServerEnvironment::class, Syntax.PROTO_2, DEV) {
        public override fun fromValue(value: Int): ServerEnvironment? = ServerEnvironment.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(value: Int): ServerEnvironment? = when (value) {
        0 -> DEV
        1 -> TEST
        2 -> STAGE
        3 -> PROD
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UrlinfoServerInfo> = object : ProtoAdapter<UrlinfoServerInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlinfoServerInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.clickstream.UrlinfoServerInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up exactly the same pieces that encode writes, and a null field adds 0 because
      // encodedSizeWithTag skips null values.
      public override fun encodedSize(`value`: UrlinfoServerInfo): Int {
        var size = value.unknownFields.size
        size += ServerEnvironment.ADAPTER.encodedSizeWithTag(1, value.environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version)
        return size
      }

      // Writes the known fields in tag order and then appends the stored unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: UrlinfoServerInfo): Unit {
        ServerEnvironment.ADAPTER.encodeWithTag(writer, 1, value.environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UrlinfoServerInfo {
        var environment: ServerEnvironment? = null
        var hostname: String? = null
        var version: String? = null
        // forEachTag reads tags until the message ends and returns the unknown fields it
        // collected, and if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              environment = ServerEnvironment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no constant, such as 7, is stored as a varint unknown field
              // under tag 1, so environment stays null but the value is written back when the
              // message is re-encoded.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> hostname = ProtoAdapter.STRING.decode(reader)
            3 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlinfoServerInfo(
          environment = environment,
          hostname = hostname,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears the unknown fields, and hostname and version are kept unchanged.
      public override fun redact(`value`: UrlinfoServerInfo): UrlinfoServerInfo = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
