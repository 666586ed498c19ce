/*
 * An immutable proto2 message with three enum fields under tags 1 to 3, two nested messages under
 * tags 4 and 6, and any bytes the decoder did not recognize. ADAPTER does the wire work:
 * encodedSize and encode walk the fields in tag order and append the unknown bytes, decode
 * rebuilds an instance from a ProtoReader, and redact strips nested data. newBuilder and Builder
 * move between the immutable form and a mutable one, and copy changes single fields. All three
 * carry unknownFields along, so a decode, modify and encode round trip keeps data this class does
 * not model.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class Licensing(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.LicensingOperation#ADAPTER"
  )
  @JvmField
  val operation: LicensingOperation? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.LicensingType#ADAPTER"
  )
  @JvmField
  val type: LicensingType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.LicensingInitiated#ADAPTER"
  )
  @JvmField
  val initiated: LicensingInitiated? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val new_license: License? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.LicensingError#ADAPTER"
  )
  @JvmField
  val error: LicensingError? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Licensing, Licensing.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the retained unknown bytes, so building the result unchanged gives an
   * object equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.type = type
    builder.initiated = initiated
    builder.new_license = new_license
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Licensing) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different preserved extra fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (type != other.type) return false
    if (initiated != other.initiated) return false
    if (new_license != other.new_license) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache held by Message, and 0 means not yet computed, so a message whose hash
    // really is 0 recomputes it on every call. Fields are folded in with multiplier 37, and a null
    // field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (initiated?.hashCode() ?: 0)
      result = result * 37 + (new_license?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed and unknown fields are never shown. A message with nothing
    // set prints Licensing{}, and one with only error set prints Licensing{error=...}.
    val result = mutableListOf<String>()
    if (operation != null) result += """operation=$operation"""
    if (type != null) result += """type=$type"""
    if (initiated != null) result += """initiated=$initiated"""
    if (new_license != null) result += """new_license=$new_license"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "Licensing{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(error = null) clears that field and keeps
   * the rest, unknownFields included.
   */
  fun copy(
    operation: LicensingOperation? = this.operation,
    type: LicensingType? = this.type,
    initiated: LicensingInitiated? = this.initiated,
    new_license: License? = this.new_license,
    error: LicensingError? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): Licensing = Licensing(operation, type, initiated, new_license, error, unknownFields)

  class Builder : Message.Builder<Licensing, Builder>() {
    @JvmField
    var operation: LicensingOperation? = null

    @JvmField
    var type: LicensingType? = null

    @JvmField
    var initiated: LicensingInitiated? = null

    @JvmField
    var new_license: License? = null

    @JvmField
    var error: LicensingError? = null

    fun operation(operation: LicensingOperation?): Builder {
      this.operation = operation
      return this
    }

    fun type(type: LicensingType?): Builder {
      this.type = type
      return this
    }

    fun initiated(initiated: LicensingInitiated?): Builder {
      this.initiated = initiated
      return this
    }

    fun new_license(new_license: License?): Builder {
      this.new_license = new_license
      return this
    }

    fun error(error: LicensingError?): Builder {
      this.error = error
      return this
    }

    override fun build(): Licensing = Licensing(
      operation = operation,
      type = type,
      initiated = initiated,
      new_license = new_license,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Licensing> = object : ProtoAdapter<Licensing>(
      FieldEncoding.LENGTH_DELIMITED, 
      Licensing::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Licensing",
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because Wire relies on this size for the length
      // prefix when the message is nested. Each null field adds 0 through encodedSizeWithTag.
      override fun encodedSize(value: Licensing): Int {
        var size = value.unknownFields.size
        size += LicensingOperation.ADAPTER.encodedSizeWithTag(1, value.operation)
        size += LicensingType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += LicensingInitiated.ADAPTER.encodedSizeWithTag(3, value.initiated)
        size += License.ADAPTER.encodedSizeWithTag(4, value.new_license)
        size += LicensingError.ADAPTER.encodedSizeWithTag(6, value.error)
        return size
      }

      // Writes the tags in ascending order and the unknown bytes last. Null fields write nothing,
      // so a message with no fields set and no retained bytes encodes to zero bytes.
      override fun encode(writer: ProtoWriter, value: Licensing) {
        LicensingOperation.ADAPTER.encodeWithTag(writer, 1, value.operation)
        LicensingType.ADAPTER.encodeWithTag(writer, 2, value.type)
        LicensingInitiated.ADAPTER.encodeWithTag(writer, 3, value.initiated)
        License.ADAPTER.encodeWithTag(writer, 4, value.new_license)
        LicensingError.ADAPTER.encodeWithTag(writer, 6, value.error)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Licensing {
        var operation: LicensingOperation? = null
        var type: LicensingType? = null
        var initiated: LicensingInitiated? = null
        var new_license: License? = null
        var error: LicensingError? = null
        // forEachTag runs the lambda once per field on the wire. It returns the bytes recorded
        // through addUnknownField and readUnknownField. A tag seen twice overwrites the earlier
        // value, including for the nested messages. Tag 5 and any other unlisted tag are kept
        // verbatim by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant, for example operation 99, leaves the field null and
            // stores tag 1, VARINT, 99 as an unknown field, so re-encoding writes it back.
            1 -> try {
              operation = LicensingOperation.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              type = LicensingType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              initiated = LicensingInitiated.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> new_license = License.ADAPTER.decode(reader)
            6 -> error = LicensingError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Licensing(
          operation = operation,
          type = type,
          initiated = initiated,
          new_license = new_license,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Enum fields pass through unchanged, each nested message is redacted by its own adapter,
      // and all unknown bytes are dropped.
      override fun redact(value: Licensing): Licensing = value.copy(
        new_license = value.new_license?.let(License.ADAPTER::redact),
        error = value.error?.let(LicensingError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
