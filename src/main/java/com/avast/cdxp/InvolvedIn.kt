/*
 * Holds a protobuf message of seven optional proto2 fields: five strings and two enums. Instances
 * are immutable. Builder collects values and build() assembles an instance, while newBuilder() and
 * copy() start from an existing one. The companion ADAPTER encodes each present field under its
 * tag and then appends unknownFields. When decoding it reads tags in any order and keeps
 * unrecognised tags and unmatched enum numbers as unknown bytes, so they survive a re-encode. The
 * hash is computed lazily and cached in the base Message's hashCode slot.
 */
package com.avast.cdxp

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
 * A null field means the field is absent on the wire. unknownFields carries bytes for tags this
 * class does not model, and it takes part in equals, hashCode and encoding.
 */
class InvolvedIn(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val event_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val primary_email_hash: String? = null,
  @Deprecated(
    message = "license_subscription_id is deprecated",
  )
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val license_subscription_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.cdxp.InvolvedIn${'$'}Brand#ADAPTER",
  )
  @JvmField
  val brand: InvolvedIn.Brand? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.cdxp.InvolvedIn${'$'}ExperimentalGroup#ADAPTER",
  )
  @JvmField
  val experimentalGroup: InvolvedIn.ExperimentalGroup? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val uuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<InvolvedIn, InvolvedIn.Builder>(ADAPTER, unknownFields) {
  /**
   * The number after each constant is what is written on the wire. Renumbering a constant changes
   * how stored or sent data is read.
   */
  enum class Brand(
    override val value: Int,
  ) : WireEnum {
    AVAST(0),
    AVG(1),
    ;

    companion object {
      /**
       * The constant with value 0 is given to EnumAdapter as its identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Brand> = object : EnumAdapter<Brand>(
        Brand::class,
        Syntax.PROTO_2,
        AVAST
      ) {
        public override fun fromValue(value: Int): Brand? = Brand.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(value: Int): Brand? = when (value) {
        0 -> AVAST
        1 -> AVG
        else -> null
      }
    }
  }

  /**
   * Values run 0 to 5, with NONE at 4 and E at 5. Adding a group needs a fresh number plus a
   * matching branch in fromValue.
   */
  enum class ExperimentalGroup(
    override val value: Int,
  ) : WireEnum {
    A(0),
    B(1),
    C(2),
    D(3),
    NONE(4),
    E(5),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ExperimentalGroup> = object : EnumAdapter<ExperimentalGroup>(
        ExperimentalGroup::class,
        Syntax.PROTO_2,
        A
      ) {
        public override fun fromValue(value: Int): ExperimentalGroup? = ExperimentalGroup.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(value: Int): ExperimentalGroup? = when (value) {
        0 -> A
        1 -> B
        2 -> C
        3 -> D
        4 -> NONE
        5 -> E
        else -> null
      }
    }
  }

  /**
   * Copies every field and the unknown bytes. Calling build() on an unchanged builder therefore
   * yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.primary_email_hash = primary_email_hash
    builder.license_subscription_id = license_subscription_id
    builder.container_id = container_id
    builder.brand = brand
    builder.experimentalGroup = experimentalGroup
    builder.uuid = uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first. Two messages with the same known fields but different
   * preserved unknown bytes are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InvolvedIn) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (primary_email_hash != other.primary_email_hash) return false
    if (license_subscription_id != other.license_subscription_id) return false
    if (container_id != other.container_id) return false
    if (brand != other.brand) return false
    if (experimentalGroup != other.experimentalGroup) return false
    if (uuid != other.uuid) return false
    return true
  }

  /**
   * A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on every
   * call. Null fields add 0 through Kotlin's nullable hashCode. With all fields null and unknown
   * hash h, the result is h*37^7 with Int overflow.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_name.hashCode()
      result = result * 37 + primary_email_hash.hashCode()
      result = result * 37 + license_subscription_id.hashCode()
      result = result * 37 + container_id.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + experimentalGroup.hashCode()
      result = result * 37 + uuid.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed. Strings pass through sanitize and enums print by constant
   * name, so a message with no fields set prints InvolvedIn{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (primary_email_hash != null) result += """primary_email_hash=${sanitize(primary_email_hash)}"""
    if (license_subscription_id != null) result += """license_subscription_id=${sanitize(license_subscription_id)}"""
    if (container_id != null) result += """container_id=${sanitize(container_id)}"""
    if (brand != null) result += """brand=$brand"""
    if (experimentalGroup != null) result += """experimentalGroup=$experimentalGroup"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    return result.joinToString(prefix = "InvolvedIn{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what they change, and the
   * new instance keeps the same unknownFields unless they are replaced.
   */
  public fun copy(
    event_name: String? = this.event_name,
    primary_email_hash: String? = this.primary_email_hash,
    license_subscription_id: String? = this.license_subscription_id,
    container_id: String? = this.container_id,
    brand: Brand? = this.brand,
    experimentalGroup: ExperimentalGroup? = this.experimentalGroup,
    uuid: String? = this.uuid,
    unknownFields: ByteString = this.unknownFields,
  ): InvolvedIn = InvolvedIn(event_name, primary_email_hash, license_subscription_id, container_id,
      brand, experimentalGroup, uuid, unknownFields)

  /**
   * Fields are public and mutable, and each setter returns this builder so calls can be chained
   * before build().
   */
  public class Builder : Message.Builder<InvolvedIn, Builder>() {
    @JvmField
    public var event_name: String? = null

    @JvmField
    public var primary_email_hash: String? = null

    @Deprecated(
      message = "license_subscription_id is deprecated",
    )
    @JvmField
    public var license_subscription_id: String? = null

    @JvmField
    public var container_id: String? = null

    @JvmField
    public var brand: InvolvedIn.Brand? = null

    @JvmField
    public var experimentalGroup: InvolvedIn.ExperimentalGroup? = null

    @JvmField
    public var uuid: String? = null

    public fun event_name(event_name: String?): Builder = apply {
      this.event_name = event_name
    }

    public fun primary_email_hash(primary_email_hash: String?): Builder = apply {
      this.primary_email_hash = primary_email_hash
    }

    @Deprecated(
      message = "license_subscription_id is deprecated",
    )
    public fun license_subscription_id(license_subscription_id: String?): Builder = apply {
      this.license_subscription_id = license_subscription_id
    }

    public fun container_id(container_id: String?): Builder = apply {
      this.container_id = container_id
    }

    public fun brand(brand: InvolvedIn.Brand?): Builder = apply {
      this.brand = brand
    }

    public fun experimentalGroup(experimentalGroup: InvolvedIn.ExperimentalGroup?): Builder = apply {
      this.experimentalGroup = experimentalGroup
    }

    public fun uuid(uuid: String?): Builder = apply {
      this.uuid = uuid
    }

    // Reads the builder's fields at the moment of the call. buildUnknownFields gathers any unknown
    // bytes added, including those copied in by newBuilder.
    public override fun build(): InvolvedIn = InvolvedIn(
      event_name = event_name,
      primary_email_hash = primary_email_hash,
      license_subscription_id = license_subscription_id,
      container_id = container_id,
      brand = brand,
      experimentalGroup = experimentalGroup,
      uuid = uuid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited encoding lets this message be nested inside another message as a field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<InvolvedIn> = object : ProtoAdapter<InvolvedIn>(
      FieldEncoding.LENGTH_DELIMITED, 
      InvolvedIn::class, 
      "type.googleapis.com/com.avast.cdxp.InvolvedIn",
      Syntax.PROTO_2, 
      null
    ) {
      // The size must equal the byte count encode writes. Null fields add nothing, and the unknown
      // bytes count at their raw length.
      public override fun encodedSize(value: InvolvedIn): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.primary_email_hash)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.license_subscription_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.container_id)
        size += Brand.ADAPTER.encodedSizeWithTag(5, value.brand)
        size += ExperimentalGroup.ADAPTER.encodedSizeWithTag(6, value.experimentalGroup)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.uuid)
        return size
      }

      // Present fields are written in tag order 1 to 7, with nulls skipped. The preserved unknown
      // bytes follow last, so a decoded-then-encoded message keeps them.
      public override fun encode(writer: ProtoWriter, value: InvolvedIn) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.primary_email_hash)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.license_subscription_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.container_id)
        Brand.ADAPTER.encodeWithTag(writer, 5, value.brand)
        ExperimentalGroup.ADAPTER.encodeWithTag(writer, 6, value.experimentalGroup)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uuid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): InvolvedIn {
        var event_name: String? = null
        var primary_email_hash: String? = null
        var license_subscription_id: String? = null
        var container_id: String? = null
        var brand: InvolvedIn.Brand? = null
        var experimentalGroup: InvolvedIn.ExperimentalGroup? = null
        var uuid: String? = null
        // forEachTag calls the lambda once per tag read and returns the unknown fields gathered
        // along the way. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> primary_email_hash = ProtoAdapter.STRING.decode(reader)
            3 -> license_subscription_id = ProtoAdapter.STRING.decode(reader)
            4 -> container_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no constant, such as 9 under tag 5, is stored as an unknown
            // varint field instead of failing the whole decode, and brand stays null.
            5 -> try {
              brand = Brand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same fallback for tag 6: an unmatched group number is kept as unknown field 6, and
            // experimentalGroup stays null.
            6 -> try {
              experimentalGroup = ExperimentalGroup.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Tags other than 1 to 7 go to readUnknownField, which saves them into the unknown
            // bytes returned by forEachTag.
            7 -> uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InvolvedIn(
          event_name = event_name,
          primary_email_hash = primary_email_hash,
          license_subscription_id = license_subscription_id,
          container_id = container_id,
          brand = brand,
          experimentalGroup = experimentalGroup,
          uuid = uuid,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. No known field is marked redacted, so all seven values stay
      // in the result.
      public override fun redact(value: InvolvedIn): InvolvedIn = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value of 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
