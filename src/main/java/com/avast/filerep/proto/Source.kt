/*
 * Holds three optional strings and an optional enum as an immutable proto2 message, with a mutable
 * Builder and a ProtoAdapter that turns it into bytes and back. To change a value, use newBuilder
 * or copy; Builder.build creates a new instance that also holds any unknown fields collected so
 * far. The companion ADAPTER handles encoding and decoding. Type.ADAPTER handles the enum field,
 * and numbers it does not recognise go into the unknown-field bytes, so they survive a decode
 * followed by a re-encode.
 */
package com.avast.filerep.proto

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
import java.io.IOException

/**
 * Every field is nullable: null means the tag was absent on the wire, and encoding then writes
 * nothing for it.
 */
class Source(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val host_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val data_center: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val application: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.filerep.proto.Source${'$'}Type#ADAPTER",
  )
  @JvmField
  val type: Type? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Source, Source.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the kept unknown-field bytes into a fresh Builder, so edits made there
   * never touch this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.host_name = host_name
    builder.data_center = data_center
    builder.application = application
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Source) return false
    if (unknownFields != other.unknownFields) return false
    if (host_name != other.host_name) return false
    if (data_center != other.data_center) return false
    if (application != other.application) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a hash
   * that happens to be 0 is recomputed on every call. Null fields add 0 through Kotlin's nullable
   * hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + host_name.hashCode()
      result = result * 37 + data_center.hashCode()
      result = result * 37 + application.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and passes strings through sanitize, so a message with only type
   * set prints as Source{type=master}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (host_name != null) result += """host_name=${sanitize(host_name)}"""
    if (data_center != null) result += """data_center=${sanitize(data_center)}"""
    if (application != null) result += """application=${sanitize(application)}"""
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "Source{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(type = null) clears just that field and
   * keeps the unknown fields.
   */
  fun copy(
    host_name: String? = this.host_name,
    data_center: String? = this.data_center,
    application: String? = this.application,
    type: Type? = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): Source = Source(host_name, data_center, application, type, unknownFields)

  class Builder : Message.Builder<Source, Builder>() {
    @JvmField
    var host_name: String? = null

    @JvmField
    var data_center: String? = null

    @JvmField
    var application: String? = null

    @JvmField
    var type: Type? = null

    fun host_name(host_name: String?): Builder {
      this.host_name = host_name
      return this
    }

    fun data_center(data_center: String?): Builder {
      this.data_center = data_center
      return this
    }

    fun application(application: String?): Builder {
      this.application = application
      return this
    }

    fun type(type: Type?): Builder {
      this.type = type
      return this
    }

    // Attaches the unknown fields added to this builder, for example those copied in by
    // newBuilder.
    override fun build(): Source = Source(
      host_name = host_name,
      data_center = data_center,
      application = application,
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant carries the number written on the wire; fromValue maps 1 to 3 back to constants
   * and returns null for any other number.
   */
  enum class Type(
    override val value: Int,
  ) : WireEnum {
    replica(1),
    master(2),
    feeder(3),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class,
        Syntax.PROTO_2,
        null
      ) {
        override fun fromValue(value: Int) = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        1 -> replica
        2 -> master
        3 -> feeder
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Source> = object : ProtoAdapter<Source>(
      FieldEncoding.LENGTH_DELIMITED, 
      Source::class, 
      "type.googleapis.com/com.avast.filerep.proto.Source", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tag, length and payload bytes of each present field, and null fields add 0. For
      // example, a host_name of "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in total.
      override fun encodedSize(value: Source): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.host_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_center)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.application)
        size += Type.ADAPTER.encodedSizeWithTag(4, value.type)
        return size
      }

      // Writes the known fields in tag order, then appends the kept unknown-field bytes as they
      // are.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Source) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_center)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application)
        Type.ADAPTER.encodeWithTag(writer, 4, value.type)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Source {
        var host_name: String? = null
        var data_center: String? = null
        var application: String? = null
        var type: Type? = null
        // forEachTag reads fields until the message ends and returns the bytes of every tag passed
        // to readUnknownField or addUnknownField. If a tag is repeated, the later value overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> host_name = ProtoAdapter.STRING.decode(reader)
            2 -> data_center = ProtoAdapter.STRING.decode(reader)
            3 -> application = ProtoAdapter.STRING.decode(reader)
            // A varint such as 5 under tag 4 matches no Type, so the adapter throws. The raw
            // number is then kept as an unknown varint field, and type stays null.
            4 -> try {
              type = Type.ADAPTER.decode(reader)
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

      // Drops only the unknown fields; host_name and the other known fields stay as they are.
      override fun redact(value: Source): Source = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
