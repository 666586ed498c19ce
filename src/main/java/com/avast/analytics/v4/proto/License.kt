/*
 * Defines an immutable protobuf (proto2) message with fourteen optional fields, plus a mutable
 * Builder and a Wire ProtoAdapter that serializes and parses it. Data enters through the
 * constructor, Builder.build(), or ADAPTER.decode, and leaves through ADAPTER.encode. Tags the
 * reader does not recognize, and enum numbers it cannot map, are kept as raw bytes in
 * unknownFields, so a decode-then-encode round trip does not lose them. equals, hashCode and the
 * adapter all rely on the same fields and on unknownFields, so adding a field means updating every
 * one of these members together.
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

/**
 * Each field is nullable, and null means the tag was absent on the wire. unknownFields holds raw
 * encoded bytes for tags this class does not model and is passed unchanged to the Message base
 * class along with ADAPTER.
 */
class License(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val wallet_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.LicenseEdition#ADAPTER",
  )
  @JvmField
  val edition: LicenseEdition? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.ModeType#ADAPTER",
  )
  @JvmField
  val type: ModeType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val subscription_mode: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val schema_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val issued: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val activation: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val valid_thru: Long? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val count: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val count_device: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val other_license: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.v4.proto.PlatformStack#ADAPTER",
  )
  @JvmField
  val stack: PlatformStack? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.v4.proto.GenLicense#ADAPTER",
  )
  @JvmField
  val gen_license: GenLicense? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<License, License.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so edits to the builder never
  // touch this instance. Calling build() on it right away gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.wallet_key = wallet_key
    builder.container_id = container_id
    builder.edition = edition
    builder.type = type
    builder.subscription_mode = subscription_mode
    builder.schema_id = schema_id
    builder.issued = issued
    builder.activation = activation
    builder.valid_thru = valid_thru
    builder.count = count
    builder.count_device = count_device
    builder.other_license = other_license
    builder.stack = stack
    builder.gen_license = gen_license
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks unknownFields first, then each field by value. Two messages with identical known fields
  // but different unparsed tags are therefore unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is License) return false
    if (unknownFields != other.unknownFields) return false
    if (wallet_key != other.wallet_key) return false
    if (container_id != other.container_id) return false
    if (edition != other.edition) return false
    if (type != other.type) return false
    if (subscription_mode != other.subscription_mode) return false
    if (schema_id != other.schema_id) return false
    if (issued != other.issued) return false
    if (activation != other.activation) return false
    if (valid_thru != other.valid_thru) return false
    if (count != other.count) return false
    if (count_device != other.count_device) return false
    if (other_license != other.other_license) return false
    if (stack != other.stack) return false
    if (gen_license != other.gen_license) return false
    return true
  }

  // Computes the hash once and caches it in the base class's hashCode slot, where 0 means not yet
  // computed. If the real hash happens to be 0, it is recomputed on every call. Worked example:
  // with only wallet_key set, the result is (u*37 + h)*37^13 with Int wraparound, where u is the
  // unknownFields hash and h is the wallet_key hash, because each of the 13 later null fields
  // multiplies by 37 and adds 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (edition?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (subscription_mode?.hashCode() ?: 0)
      result = result * 37 + (schema_id?.hashCode() ?: 0)
      result = result * 37 + (issued?.hashCode() ?: 0)
      result = result * 37 + (activation?.hashCode() ?: 0)
      result = result * 37 + (valid_thru?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (count_device?.hashCode() ?: 0)
      result = result * 37 + (other_license?.hashCode() ?: 0)
      result = result * 37 + (stack?.hashCode() ?: 0)
      result = result * 37 + (gen_license?.hashCode() ?: 0)
      // All fields are vals, so the cached value stays valid for the life of the instance.
      super.hashCode = result
    }
    return result
  }

  // Prints only non-null fields, in tag order. String fields go through sanitize, and
  // unknownFields is never printed. A message with only count=3 prints as License{count=3}, and
  // one with no fields set prints as License{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (edition != null) result += """edition=$edition"""
    if (type != null) result += """type=$type"""
    if (subscription_mode != null) result += """subscription_mode=$subscription_mode"""
    if (schema_id != null) result += """schema_id=${sanitize(schema_id)}"""
    if (issued != null) result += """issued=$issued"""
    if (activation != null) result += """activation=$activation"""
    if (valid_thru != null) result += """valid_thru=$valid_thru"""
    if (count != null) result += """count=$count"""
    if (count_device != null) result += """count_device=$count_device"""
    if (other_license != null) result += """other_license=${sanitize(other_license)}"""
    if (stack != null) result += """stack=$stack"""
    if (gen_license != null) result += """gen_license=$gen_license"""
    return result.joinToString(prefix = "License{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named ones change. Passing null
  // explicitly clears a field, and unknown bytes are carried over unless replaced.
  fun copy(
    wallet_key: String? = this.wallet_key,
    container_id: String? = this.container_id,
    edition: LicenseEdition? = this.edition,
    type: ModeType? = this.type,
    subscription_mode: Boolean? = this.subscription_mode,
    schema_id: String? = this.schema_id,
    issued: Long? = this.issued,
    activation: Long? = this.activation,
    valid_thru: Long? = this.valid_thru,
    count: Int? = this.count,
    count_device: Int? = this.count_device,
    other_license: String? = this.other_license,
    stack: PlatformStack? = this.stack,
    gen_license: GenLicense? = this.gen_license,
    unknownFields: ByteString = this.unknownFields,
  ): License = License(wallet_key, container_id, edition, type, subscription_mode, schema_id,
      issued, activation, valid_thru, count, count_device, other_license, stack, gen_license,
      unknownFields)

  // Mutable staging area. The public JvmField vars and the chaining setters write the same slots,
  // so they can be mixed freely. No field is required, so build() never fails for lack of a value.
  class Builder : Message.Builder<License, Builder>() {
    // Like every builder field, it starts as null (absent) and is copied as-is into the built
    // message.
    @JvmField
    var wallet_key: String? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var edition: LicenseEdition? = null

    @JvmField
    var type: ModeType? = null

    @JvmField
    var subscription_mode: Boolean? = null

    @JvmField
    var schema_id: String? = null

    @JvmField
    var issued: Long? = null

    @JvmField
    var activation: Long? = null

    @JvmField
    var valid_thru: Long? = null

    @JvmField
    var count: Int? = null

    @JvmField
    var count_device: Int? = null

    @JvmField
    var other_license: String? = null

    @JvmField
    var stack: PlatformStack? = null

    @JvmField
    var gen_license: GenLicense? = null

    // Each setter stores its argument, null included, and returns this for chaining. A later call
    // overwrites an earlier one.
    fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    fun container_id(container_id: String?): Builder {
      this.container_id = container_id
      return this
    }

    fun edition(edition: LicenseEdition?): Builder {
      this.edition = edition
      return this
    }

    fun type(type: ModeType?): Builder {
      this.type = type
      return this
    }

    fun subscription_mode(subscription_mode: Boolean?): Builder {
      this.subscription_mode = subscription_mode
      return this
    }

    fun schema_id(schema_id: String?): Builder {
      this.schema_id = schema_id
      return this
    }

    fun issued(issued: Long?): Builder {
      this.issued = issued
      return this
    }

    fun activation(activation: Long?): Builder {
      this.activation = activation
      return this
    }

    fun valid_thru(valid_thru: Long?): Builder {
      this.valid_thru = valid_thru
      return this
    }

    fun count(count: Int?): Builder {
      this.count = count
      return this
    }

    fun count_device(count_device: Int?): Builder {
      this.count_device = count_device
      return this
    }

    fun other_license(other_license: String?): Builder {
      this.other_license = other_license
      return this
    }

    fun stack(stack: PlatformStack?): Builder {
      this.stack = stack
      return this
    }

    fun gen_license(gen_license: GenLicense?): Builder {
      this.gen_license = gen_license
      return this
    }

    // Takes a snapshot of the current values. Later changes to the builder do not affect the
    // returned message, and buildUnknownFields supplies whatever was added through
    // addUnknownFields.
    override fun build(): License = License(
      wallet_key = wallet_key,
      container_id = container_id,
      edition = edition,
      type = type,
      subscription_mode = subscription_mode,
      schema_id = schema_id,
      issued = issued,
      activation = activation,
      valid_thru = valid_thru,
      count = count,
      count_device = count_device,
      other_license = other_license,
      stack = stack,
      gen_license = gen_license,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited because a message is nested as a byte run. The type URL and PROTO_2 syntax
     * identify the schema. This same instance is handed to the Message base class, so encode() and
     * related calls on a License route here.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<License> = object : ProtoAdapter<License>(
      FieldEncoding.LENGTH_DELIMITED, 
      License::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.License", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Each encodedSizeWithTag returns 0 for a null value,
      // so only present fields count, and the raw unknown bytes are added in full.
      override fun encodedSize(value: License): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.wallet_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.container_id)
        size += LicenseEdition.ADAPTER.encodedSizeWithTag(3, value.edition)
        size += ModeType.ADAPTER.encodedSizeWithTag(4, value.type)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.subscription_mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.schema_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.issued)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.activation)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.valid_thru)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.count_device)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.other_license)
        size += PlatformStack.ADAPTER.encodedSizeWithTag(13, value.stack)
        size += GenLicense.ADAPTER.encodedSizeWithTag(14, value.gen_license)
        return size
      }

      // Writes fields in ascending tag order, then the unknown bytes last. A decoded message with
      // unknown tags in the middle therefore re-encodes with those bytes moved to the end.
      override fun encode(writer: ProtoWriter, value: License) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wallet_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.container_id)
        LicenseEdition.ADAPTER.encodeWithTag(writer, 3, value.edition)
        ModeType.ADAPTER.encodeWithTag(writer, 4, value.type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.subscription_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.schema_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.issued)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.activation)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.valid_thru)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.count)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.count_device)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.other_license)
        PlatformStack.ADAPTER.encodeWithTag(writer, 13, value.stack)
        GenLicense.ADAPTER.encodeWithTag(writer, 14, value.gen_license)
        // Appended verbatim without re-parsing, so the bytes must already be well-formed tag/value
        // pairs.
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null so that absent tags stay absent. If a tag appears more than
      // once, the last occurrence wins, including tag 14, whose nested message is replaced rather
      // than merged.
      override fun decode(reader: ProtoReader): License {
        var wallet_key: String? = null
        var container_id: String? = null
        var edition: LicenseEdition? = null
        var type: ModeType? = null
        var subscription_mode: Boolean? = null
        var schema_id: String? = null
        var issued: Long? = null
        var activation: Long? = null
        var valid_thru: Long? = null
        var count: Int? = null
        var count_device: Int? = null
        var other_license: String? = null
        var stack: PlatformStack? = null
        var gen_license: GenLicense? = null
        // forEachTag reads until the end of this message's length and returns the bytes gathered
        // by readUnknownField and addUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            2 -> container_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no matching constant throws. The catch re-records it as a varint
            // unknown field under the same tag, so the value survives re-encoding while the field
            // itself stays null, or keeps an earlier decoded value.
            3 -> try {
              edition = LicenseEdition.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              type = ModeType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> subscription_mode = ProtoAdapter.BOOL.decode(reader)
            6 -> schema_id = ProtoAdapter.STRING.decode(reader)
            7 -> issued = ProtoAdapter.INT64.decode(reader)
            8 -> activation = ProtoAdapter.INT64.decode(reader)
            9 -> valid_thru = ProtoAdapter.INT64.decode(reader)
            10 -> count = ProtoAdapter.INT32.decode(reader)
            11 -> count_device = ProtoAdapter.INT32.decode(reader)
            12 -> other_license = ProtoAdapter.STRING.decode(reader)
            // Same enum fallback as tags 3 and 4: an unmapped number is kept as an unknown varint
            // instead of failing the whole decode.
            13 -> try {
              stack = PlatformStack.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> gen_license = GenLicense.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknownFields here may mix unrecognized tags with unmapped enum values from tags 3,
        // 4 and 13.
        return License(
          wallet_key = wallet_key,
          container_id = container_id,
          edition = edition,
          type = type,
          subscription_mode = subscription_mode,
          schema_id = schema_id,
          issued = issued,
          activation = activation,
          valid_thru = valid_thru,
          count = count,
          count_device = count_device,
          other_license = other_license,
          stack = stack,
          gen_license = gen_license,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested gen_license through its own adapter and drops all unknown bytes. Every
      // other field is copied unchanged, and a null gen_license stays null.
      override fun redact(value: License): License = value.copy(
        gen_license = value.gen_license?.let(GenLicense.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed value for Java serialization of this Message subclass.
     */
    private const val serialVersionUID: Long = 0L
  }
}
