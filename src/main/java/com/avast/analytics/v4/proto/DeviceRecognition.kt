/*
 * Holds one device-recognition record made of ten optional proto2 fields, and converts it to and
 * from the protobuf wire format through the Wire library. Instances cannot be changed after they
 * are built. To change one, use copy, or call newBuilder, which loads every field and the unknown
 * bytes into a mutable Builder whose build makes a fresh message. The companion ADAPTER does the
 * wire work: encodedSize and encode walk the fields in tag order and append unknown bytes last,
 * while decode accepts tags in any order into locals before building the message. equals, hashCode
 * and toString all work over the same ten fields, and equals and hashCode also cover the preserved
 * unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Every field is nullable and defaults to null, which means absent on the wire. Tags run 1 to 3
 * and then 5 to 11, so no field owns tag 4, and a tag 4 that arrives is kept in unknownFields.
 * Those unknown bytes are written back out on encode, so values from a newer schema pass through
 * unchanged.
 */
public class DeviceRecognition(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val recognition_type: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val rank: Int? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val type: String? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val type_name: String? = null,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val type_group_name: String? = null,
  /**
   * brand name
   */
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val brand: String? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val model: String? = null,
  /**
   * vendor of the device based on mac address
   */
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val mac_vendor: String? = null,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val os_name: String? = null,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val os_ver: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceRecognition, DeviceRecognition.Builder>(ADAPTER, unknownFields) {
  // Copies all ten fields and the unknown bytes, so calling build on an unchanged builder gives a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.recognition_type = recognition_type
    builder.rank = rank
    builder.type = type
    builder.type_name = type_name
    builder.type_group_name = type_group_name
    builder.brand = brand
    builder.model = model
    builder.mac_vendor = mac_vendor
    builder.os_name = os_name
    builder.os_ver = os_ver
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are checked first, so two messages with identical known fields but different
  // unknown bytes are not equal. The nullable != comparisons treat two nulls as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceRecognition) return false
    if (unknownFields != other.unknownFields) return false
    if (recognition_type != other.recognition_type) return false
    if (rank != other.rank) return false
    if (type != other.type) return false
    if (type_name != other.type_name) return false
    if (type_group_name != other.type_group_name) return false
    if (brand != other.brand) return false
    if (model != other.model) return false
    if (mac_vendor != other.mac_vendor) return false
    if (os_name != other.os_name) return false
    if (os_ver != other.os_ver) return false
    return true
  }

  // The result is cached in the base class field, where 0 means not computed yet. Each step
  // multiplies by 37 and adds the field's hash, or 0 for null. A message whose hash happens to
  // come out as 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (recognition_type?.hashCode() ?: 0)
      result = result * 37 + (rank?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (type_name?.hashCode() ?: 0)
      result = result * 37 + (type_group_name?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (model?.hashCode() ?: 0)
      result = result * 37 + (mac_vendor?.hashCode() ?: 0)
      result = result * 37 + (os_name?.hashCode() ?: 0)
      result = result * 37 + (os_ver?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, and string values pass through sanitize while rank is printed
  // raw. With only rank = 2 set, the result is DeviceRecognition{rank=2}, and with nothing set it
  // is DeviceRecognition{}. Unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (recognition_type != null) result += """recognition_type=${sanitize(recognition_type)}"""
    if (rank != null) result += """rank=$rank"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (type_name != null) result += """type_name=${sanitize(type_name)}"""
    if (type_group_name != null) result += """type_group_name=${sanitize(type_group_name)}"""
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    if (mac_vendor != null) result += """mac_vendor=${sanitize(mac_vendor)}"""
    if (os_name != null) result += """os_name=${sanitize(os_name)}"""
    if (os_ver != null) result += """os_ver=${sanitize(os_ver)}"""
    return result.joinToString(prefix = "DeviceRecognition{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so naming only the fields to change keeps
  // every other field, and the unknown bytes, as they are.
  public fun copy(
    recognition_type: String? = this.recognition_type,
    rank: Int? = this.rank,
    type: String? = this.type,
    type_name: String? = this.type_name,
    type_group_name: String? = this.type_group_name,
    brand: String? = this.brand,
    model: String? = this.model,
    mac_vendor: String? = this.mac_vendor,
    os_name: String? = this.os_name,
    os_ver: String? = this.os_ver,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceRecognition = DeviceRecognition(recognition_type, rank, type, type_name, type_group_name,
      brand, model, mac_vendor, os_name, os_ver, unknownFields)

  // Every field starts as null and each setter returns the builder for chaining. No field is
  // required, so build never fails because a value is missing.
  public class Builder : Message.Builder<DeviceRecognition, Builder>() {
    @JvmField
    public var recognition_type: String? = null

    @JvmField
    public var rank: Int? = null

    @JvmField
    public var type: String? = null

    @JvmField
    public var type_name: String? = null

    @JvmField
    public var type_group_name: String? = null

    @JvmField
    public var brand: String? = null

    @JvmField
    public var model: String? = null

    @JvmField
    public var mac_vendor: String? = null

    @JvmField
    public var os_name: String? = null

    @JvmField
    public var os_ver: String? = null

    public fun recognition_type(recognition_type: String?): Builder {
      this.recognition_type = recognition_type
      return this
    }

    public fun rank(rank: Int?): Builder {
      this.rank = rank
      return this
    }

    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    public fun type_name(type_name: String?): Builder {
      this.type_name = type_name
      return this
    }

    public fun type_group_name(type_group_name: String?): Builder {
      this.type_group_name = type_group_name
      return this
    }

    /**
     * brand name
     */
    public fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    public fun model(model: String?): Builder {
      this.model = model
      return this
    }

    /**
     * vendor of the device based on mac address
     */
    public fun mac_vendor(mac_vendor: String?): Builder {
      this.mac_vendor = mac_vendor
      return this
    }

    public fun os_name(os_name: String?): Builder {
      this.os_name = os_name
      return this
    }

    public fun os_ver(os_ver: String?): Builder {
      this.os_ver = os_ver
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, so a builder that
    // came from newBuilder keeps the source message's unknown bytes.
    override fun build(): DeviceRecognition = DeviceRecognition(
        recognition_type = recognition_type,
        rank = rank,
        type = type,
        type_name = type_name,
        type_group_name = type_group_name,
        brand = brand,
        model = model,
        mac_vendor = mac_vendor,
        os_name = os_name,
        os_ver = os_ver,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceRecognition> = object :
        ProtoAdapter<DeviceRecognition>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceRecognition::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DeviceRecognition", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match the bytes that encode writes, and null fields add 0. For example,
      // recognition_type "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all. A rank
      // of 5 costs 2 bytes, while a negative rank costs 11 because INT32 sign-extends it to a
      // 10-byte varint.
      override fun encodedSize(value: DeviceRecognition): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.recognition_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rank)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.type_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.type_group_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.model)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.mac_vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.os_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.os_ver)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DeviceRecognition): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recognition_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rank)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.type_group_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.mac_vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.os_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.os_ver)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DeviceRecognition {
        var recognition_type: String? = null
        var rank: Int? = null
        var type: String? = null
        var type_name: String? = null
        var type_group_name: String? = null
        var brand: String? = null
        var model: String? = null
        var mac_vendor: String? = null
        var os_name: String? = null
        var os_ver: String? = null
        // forEachTag returns the bytes that readUnknownField captured for unrecognised tags, and
        // that ByteString becomes the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> recognition_type = ProtoAdapter.STRING.decode(reader)
            2 -> rank = ProtoAdapter.INT32.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            5 -> type_name = ProtoAdapter.STRING.decode(reader)
            6 -> type_group_name = ProtoAdapter.STRING.decode(reader)
            7 -> brand = ProtoAdapter.STRING.decode(reader)
            8 -> model = ProtoAdapter.STRING.decode(reader)
            9 -> mac_vendor = ProtoAdapter.STRING.decode(reader)
            10 -> os_name = ProtoAdapter.STRING.decode(reader)
            11 -> os_ver = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceRecognition(
          recognition_type = recognition_type,
          rank = rank,
          type = type,
          type_name = type_name,
          type_group_name = type_group_name,
          brand = brand,
          model = model,
          mac_vendor = mac_vendor,
          os_name = os_name,
          os_ver = os_ver,
          unknownFields = unknownFields
        )
      }

      // No known field is marked for redaction, so this only drops the unknown bytes and returns
      // all ten values unchanged.
      override fun redact(value: DeviceRecognition): DeviceRecognition = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so that Java serialization of this message class uses a stable version number.
     */
    private const val serialVersionUID: Long = 0L
  }
}
