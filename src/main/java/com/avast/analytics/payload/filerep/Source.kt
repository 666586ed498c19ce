/*
 * Holds a proto2 message with three optional strings for host name, data center and application,
 * an optional kind from the nested Type enum, and bytes from unrecognised tags. The object is
 * immutable, and copy or newBuilder followed by Builder.build produce changed instances. The
 * companion ADAPTER encodes tags 1 to 4 in order and then appends the unknown bytes; it decodes by
 * filling one local per tag before constructing the message. A type number outside the enum is not
 * dropped on decode but stored as an unknown varint field, so it is written back unchanged when
 * the message is re-encoded.
 */
package com.avast.analytics.payload.filerep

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
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public class Source(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  host_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  data_center: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  application: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.filerep.Source${'$'}Type#ADAPTER"
  )
  type: Source.Type? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Source, Source.Builder>(ADAPTER, unknownFields) {
  public val host_name: String? = host_name

  public val data_center: String? = data_center

  public val application: String? = application

  public val type: Source.Type? = type

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.host_name = host_name
    builder.data_center = data_center
    builder.application = application
    builder.type = type
    // Carrying the unknown bytes across means a rebuilt message still re-encodes any unrecognised
    // tags, including an out-of-range type value kept by decode.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Source) return false
    // Unknown bytes take part in equality, so two sources with identical known fields can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (host_name != other.host_name) return false
    if (data_center != other.data_center) return false
    if (application != other.application) return false
    if (type != other.type) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero in the cached base field means not computed. Each field folds in as result*37 plus its
    // hash, or plus 0 when null, so the order of these lines fixes the value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (host_name?.hashCode() ?: 0)
      result = result * 37 + (data_center?.hashCode() ?: 0)
      result = result * 37 + (application?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through Wire's sanitize before being placed between the braces and commas,
    // while type prints its enum constant name.
    if (host_name != null) result += """host_name=${sanitize(host_name)}"""
    if (data_center != null) result += """data_center=${sanitize(data_center)}"""
    if (application != null) result += """application=${sanitize(application)}"""
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "Source{", separator = ", ", postfix = "}")
  }

  public fun copy(
    host_name: String? = this.host_name,
    data_center: String? = this.data_center,
    application: String? = this.application,
    type: Source.Type? = this.type,
    unknownFields: ByteString = this.unknownFields
  ): Source = Source(host_name, data_center, application, type, unknownFields)

  /**
   * Java callers can set the public fields directly or chain the setters; build reads whatever is
   * set at that moment plus the accumulated unknown fields.
   */
  public class Builder : Message.Builder<Source, Builder>() {
    @JvmField
    public var host_name: String? = null

    @JvmField
    public var data_center: String? = null

    @JvmField
    public var application: String? = null

    @JvmField
    public var type: Source.Type? = null

    public fun host_name(host_name: String?): Builder = apply {
      this.host_name = host_name
    }

    public fun data_center(data_center: String?): Builder = apply {
      this.data_center = data_center
    }

    public fun application(application: String?): Builder = apply {
      this.application = application
    }

    public fun type(type: Source.Type?): Builder = apply {
      this.type = type
    }

    public override fun build(): Source = Source(
      host_name = host_name,
      data_center = data_center,
      application = application,
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Numbering starts at 1, so 0 is not a valid value and fromValue(0) returns null.
   */
  public enum class Type(
    override val `value`: Int
  ) : WireEnum {
    replica(1),
    master(2),
    feeder(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        Syntax.PROTO_2, 
        null
      ) {
        public override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
         as Type?
      }

      /**
       * Returns null for any number other than 1, 2 or 3. The enum adapter's decode turns that
       * null into the exception caught in Source's decode.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        1 -> Type.replica
        2 -> Type.master
        3 -> Type.feeder
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Source> = object : ProtoAdapter<Source>(
      FieldEncoding.LENGTH_DELIMITED, 
      Source::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.Source", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Source): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.host_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_center)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.application)
        // Null fields, including a null type, contribute no bytes.
        size += Source.Type.ADAPTER.encodedSizeWithTag(4, value.type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Source) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_center)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application)
        Source.Type.ADAPTER.encodeWithTag(writer, 4, value.type)
        // Appended last, so previously unknown tags move after tag 4 on output.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Source {
        var host_name: String? = null
        var data_center: String? = null
        var application: String? = null
        var type: Source.Type? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> host_name = ProtoAdapter.STRING.decode(reader)
            2 -> data_center = ProtoAdapter.STRING.decode(reader)
            3 -> application = ProtoAdapter.STRING.decode(reader)
            // Example: a varint 7 at tag 4 leaves type null and is recorded as unknown tag 4 with
            // value 7, which encode later writes back verbatim.
            4 -> try {
              type = Source.Type.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Source(
          host_name = host_name,
          data_center = data_center,
          application = application,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Keeps all four known fields and discards only the unrecognised bytes, including any
      // out-of-range type kept there.
      public override fun redact(`value`: Source): Source = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
