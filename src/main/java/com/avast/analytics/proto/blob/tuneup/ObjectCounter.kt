/*
 * ObjectCounter is an immutable proto2 message on the Wire runtime. It pairs an ObjectType and a
 * string id with two counts and two sizes, plus a repeated list of Attribute messages. ADAPTER
 * reads and writes the message and hands the nested parts to ObjectType.ADAPTER and
 * Attribute.ADAPTER. The constructor, Builder.build and ADAPTER.decode all go through the same
 * constructor, which freezes the attribute list. Unread tags and unknown enum numbers are kept in
 * unknownFields and written back out on encode.
 */
package com.avast.analytics.proto.blob.tuneup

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
import okio.ByteString

/**
 * Counts are uint32 held in Int and sizes are uint64 held in Long. A count above 2147483647 on the
 * wire therefore arrives here as a negative Int, and a size above Long.MAX_VALUE as a negative
 * Long. Every scalar is nullable, and null means the field was absent.
 */
class ObjectCounter(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.tuneup.ObjectType#ADAPTER"
  )
  @JvmField
  val object_type: ObjectType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val object_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val object_count: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val total_size: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val suggested_count: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val suggested_size: Long? = null,
  attributes: List<Attribute> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ObjectCounter, ObjectCounter.Builder>(ADAPTER, unknownFields) {
  /**
   * This field is declared in the class body, so the value it stores is the copy made below rather
   * than the list the caller passed in.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.proto.blob.tuneup.Attribute#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores an unmodifiable copy. Later changes to the list passed in, such as the
   * mutable list built by decode, do not reach this message.
   */
  @JvmField
  val attributes: List<Attribute> = immutableCopyOf("attributes", attributes)

  /**
   * The builder receives the already immutable list, and build() copies it again through the
   * constructor.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.object_type = object_type
    builder.object_id = object_id
    builder.object_count = object_count
    builder.total_size = total_size
    builder.suggested_count = suggested_count
    builder.suggested_size = suggested_size
    builder.attributes = attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ObjectCounter) return false
    // Unknown bytes take part in equality, and attributes are compared element by element through
    // Attribute.equals.
    if (unknownFields != other.unknownFields) return false
    if (object_type != other.object_type) return false
    if (object_id != other.object_id) return false
    if (object_count != other.object_count) return false
    if (total_size != other.total_size) return false
    if (suggested_count != other.suggested_count) return false
    if (suggested_size != other.suggested_size) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the same way as in Attribute, with 0 meaning not yet computed. Each
    // field is folded in with a factor of 37, in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (object_type?.hashCode() ?: 0)
      result = result * 37 + (object_id?.hashCode() ?: 0)
      result = result * 37 + (object_count?.hashCode() ?: 0)
      result = result * 37 + (total_size?.hashCode() ?: 0)
      result = result * 37 + (suggested_count?.hashCode() ?: 0)
      result = result * 37 + (suggested_size?.hashCode() ?: 0)
      result = result * 37 + attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (object_type != null) result += """object_type=$object_type"""
    if (object_id != null) result += """object_id=${sanitize(object_id)}"""
    if (object_count != null) result += """object_count=$object_count"""
    if (total_size != null) result += """total_size=$total_size"""
    if (suggested_count != null) result += """suggested_count=$suggested_count"""
    if (suggested_size != null) result += """suggested_size=$suggested_size"""
    // Null fields and an empty attribute list are skipped. object_type prints as its enum name,
    // and only object_id passes through sanitize.
    if (attributes.isNotEmpty()) result += """attributes=$attributes"""
    return result.joinToString(prefix = "ObjectCounter{", separator = ", ", postfix = "}")
  }

  /**
   * A new attributes list passed here also goes through the constructor, so it is copied and
   * frozen as well.
   */
  fun copy(
    object_type: ObjectType? = this.object_type,
    object_id: String? = this.object_id,
    object_count: Int? = this.object_count,
    total_size: Long? = this.total_size,
    suggested_count: Int? = this.suggested_count,
    suggested_size: Long? = this.suggested_size,
    attributes: List<Attribute> = this.attributes,
    unknownFields: ByteString = this.unknownFields
  ): ObjectCounter = ObjectCounter(object_type, object_id, object_count, total_size,
      suggested_count, suggested_size, attributes, unknownFields)

  class Builder : Message.Builder<ObjectCounter, Builder>() {
    @JvmField
    var object_type: ObjectType? = null

    @JvmField
    var object_id: String? = null

    @JvmField
    var object_count: Int? = null

    @JvmField
    var total_size: Long? = null

    @JvmField
    var suggested_count: Int? = null

    @JvmField
    var suggested_size: Long? = null

    @JvmField
    var attributes: List<Attribute> = listOf()

    fun object_type(object_type: ObjectType?): Builder {
      this.object_type = object_type
      return this
    }

    fun object_id(object_id: String?): Builder {
      this.object_id = object_id
      return this
    }

    fun object_count(object_count: Int?): Builder {
      this.object_count = object_count
      return this
    }

    fun total_size(total_size: Long?): Builder {
      this.total_size = total_size
      return this
    }

    fun suggested_count(suggested_count: Int?): Builder {
      this.suggested_count = suggested_count
      return this
    }

    fun suggested_size(suggested_size: Long?): Builder {
      this.suggested_size = suggested_size
      return this
    }

    fun attributes(attributes: List<Attribute>): Builder {
      // checkElementsNotNull rejects a list that holds null with an exception. A Java caller can
      // pass such a list despite the non-null Kotlin type.
      checkElementsNotNull(attributes)
      this.attributes = attributes
      return this
    }

    // Every field may be null and none is required, so a missing field never stops build from
    // producing a message.
    override fun build(): ObjectCounter = ObjectCounter(
      object_type = object_type,
      object_id = object_id,
      object_count = object_count,
      total_size = total_size,
      suggested_count = suggested_count,
      suggested_size = suggested_size,
      attributes = attributes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ObjectCounter> = object : ProtoAdapter<ObjectCounter>(
      FieldEncoding.LENGTH_DELIMITED, 
      ObjectCounter::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.tuneup.ObjectCounter", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ObjectCounter): Int {
        var size = `value`.unknownFields.size
        // encodedSizeWithTag adds 0 for a null field, and the repeated adapter adds 0 for an empty
        // list. An object_count of 300 adds 3 bytes: one tag byte and a two-byte varint.
        size += ObjectType.ADAPTER.encodedSizeWithTag(1, `value`.object_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.object_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, `value`.object_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, `value`.total_size)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, `value`.suggested_count)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, `value`.suggested_size)
        // Each attribute is sized as its own tag-7 record with a length prefix, not as one packed
        // block.
        size += Attribute.ADAPTER.asRepeated().encodedSizeWithTag(7, `value`.attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ObjectCounter) {
        ObjectType.ADAPTER.encodeWithTag(writer, 1, `value`.object_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.object_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, `value`.object_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, `value`.total_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, `value`.suggested_count)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, `value`.suggested_size)
        // Attributes are written in list order, and decode keeps that order by appending.
        Attribute.ADAPTER.asRepeated().encodeWithTag(writer, 7, `value`.attributes)
        writer.writeBytes(`value`.unknownFields)
      }

      override fun decode(reader: ProtoReader): ObjectCounter {
        var object_type: ObjectType? = null
        var object_id: String? = null
        var object_count: Int? = null
        var total_size: Long? = null
        var suggested_count: Int? = null
        var suggested_size: Long? = null
        // Scalars start as null so that an absent tag stays null. The list is mutable only here
        // and is frozen by the constructor.
        val attributes = mutableListOf<Attribute>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number outside 0..8 makes ObjectType.ADAPTER throw. The catch keeps that
            // number as an unknown varint on tag 1, so object_type stays null and encode writes
            // the number back out.
            1 -> try {
              object_type = ObjectType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a scalar tag appears more than once, each later value overwrites the earlier one,
            // so the last value on the wire wins.
            2 -> object_id = ProtoAdapter.STRING.decode(reader)
            3 -> object_count = ProtoAdapter.UINT32.decode(reader)
            4 -> total_size = ProtoAdapter.UINT64.decode(reader)
            5 -> suggested_count = ProtoAdapter.UINT32.decode(reader)
            6 -> suggested_size = ProtoAdapter.UINT64.decode(reader)
            // Each tag-7 record decodes one Attribute and appends it, so repeated records build
            // the list in wire order.
            7 -> attributes.add(Attribute.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ObjectCounter(
          object_type = object_type,
          object_id = object_id,
          object_count = object_count,
          total_size = total_size,
          suggested_count = suggested_count,
          suggested_size = suggested_size,
          attributes = attributes,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into every attribute and drops its unknown bytes, then clears this
      // message's own unknown bytes. The scalar fields are kept.
      override fun redact(`value`: ObjectCounter): ObjectCounter = `value`.copy(
        attributes = `value`.attributes.redactElements(Attribute.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
