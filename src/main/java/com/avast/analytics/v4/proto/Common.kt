/*
 * Defines a proto2 message with sixteen optional or repeated fields, plus three nested enums, a
 * companion Wire ProtoAdapter and a Builder. Values reach an immutable instance through the
 * constructor, copy, Builder.build or ADAPTER.decode reading from a ProtoReader. ADAPTER.encode
 * writes the fields back in tag order, followed by any retained unknown bytes. encodedSize and
 * encode must list the same fields with the same tags, because Wire writes encodedSize as the
 * length prefix before calling encode whenever this message is length-prefixed. Unknown fields,
 * including unrecognised enum numbers, survive a decode and encode round trip, but redact drops
 * them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter except the list and unknownFields defaults to null, and null means
 * the field is absent on the wire, not set to a zero value. Tag 3 takes its enum from
 * Ipm.LicenseType, which is declared outside this class, while tags 4, 6 and 14 use the nested
 * enums below.
 */
class Common(
  previous_request_id: List<String> = emptyList(),
  element: Int? = null,
  license_type: Ipm.LicenseType? = null,
  licensing_stage: LicensingStage? = null,
  installation_age: Int? = null,
  customer_segment: CustomerSegment? = null,
  remaining_days_to_expiration: Int? = null,
  flow_id: String? = null,
  cohort_id: Int? = null,
  days_from_last_edition_change: Int? = null,
  brand_code: String? = null,
  original_flow_id: String? = null,
  ui_session_id: String? = null,
  simple_license_type: SimpleLicenseType? = null,
  num_smart_scans: Int? = null,
  is_paid_customer_segment: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Common, Common.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated: each string becomes its own tag-1 record on the wire, and an empty list
   * writes nothing. The constructor stores it through Wire's immutableCopyOf, so the instance
   * holds a read-only copy rather than the caller's list.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val previous_request_id: List<String> =
      immutableCopyOf("previous_request_id", previous_request_id)

  /**
   * INT32 fields such as this one are nullable so that an unset field and an explicit 0 stay
   * distinct; a non-null 0 is still encoded.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val element: Int? = element

  /**
   * Wire resolves this adapter by reflection from the string. The escaped dollar sign yields the
   * JVM binary name of the nested type, so renaming or moving Ipm.LicenseType or its ADAPTER
   * breaks the lookup without a compile error.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Ipm${'$'}LicenseType#ADAPTER"
  )
  @JvmField
  val license_type: Ipm.LicenseType? = license_type

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Common${'$'}LicensingStage#ADAPTER"
  )
  @JvmField
  val licensing_stage: LicensingStage? = licensing_stage

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val installation_age: Int? = installation_age

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Common${'$'}CustomerSegment#ADAPTER"
  )
  @JvmField
  val customer_segment: CustomerSegment? = customer_segment

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val remaining_days_to_expiration: Int? = remaining_days_to_expiration

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val flow_id: String? = flow_id

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val cohort_id: Int? = cohort_id

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val days_from_last_edition_change: Int? = days_from_last_edition_change

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val brand_code: String? = brand_code

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val original_flow_id: String? = original_flow_id

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ui_session_id: String? = ui_session_id

  @field:WireField(
    tag = 14,
    adapter = "com.avast.analytics.v4.proto.Common${'$'}SimpleLicenseType#ADAPTER"
  )
  @JvmField
  val simple_license_type: SimpleLicenseType? = simple_license_type

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val num_smart_scans: Int? = num_smart_scans

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_paid_customer_segment: Boolean? = is_paid_customer_segment

  /**
   * Copies every field into a fresh Builder and hands the list reference over as is.
   * addUnknownFields carries the retained bytes, so build() on an unmodified builder yields an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.previous_request_id = previous_request_id
    builder.element = element
    builder.license_type = license_type
    builder.licensing_stage = licensing_stage
    builder.installation_age = installation_age
    builder.customer_segment = customer_segment
    builder.remaining_days_to_expiration = remaining_days_to_expiration
    builder.flow_id = flow_id
    builder.cohort_id = cohort_id
    builder.days_from_last_edition_change = days_from_last_edition_change
    builder.brand_code = brand_code
    builder.original_flow_id = original_flow_id
    builder.ui_session_id = ui_session_id
    builder.simple_license_type = simple_license_type
    builder.num_smart_scans = num_smart_scans
    builder.is_paid_customer_segment = is_paid_customer_segment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality also compares unknownFields. Two messages with identical known fields but different
   * retained bytes, such as an unrecognised enum number kept by decode, are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Common) return false
    if (unknownFields != other.unknownFields) return false
    if (previous_request_id != other.previous_request_id) return false
    if (element != other.element) return false
    if (license_type != other.license_type) return false
    if (licensing_stage != other.licensing_stage) return false
    if (installation_age != other.installation_age) return false
    if (customer_segment != other.customer_segment) return false
    if (remaining_days_to_expiration != other.remaining_days_to_expiration) return false
    if (flow_id != other.flow_id) return false
    if (cohort_id != other.cohort_id) return false
    if (days_from_last_edition_change != other.days_from_last_edition_change) return false
    if (brand_code != other.brand_code) return false
    if (original_flow_id != other.original_flow_id) return false
    if (ui_session_id != other.ui_session_id) return false
    if (simple_license_type != other.simple_license_type) return false
    if (num_smart_scans != other.num_smart_scans) return false
    if (is_paid_customer_segment != other.is_paid_customer_segment) return false
    return true
  }

  /**
   * Caches the hash in the base class's hashCode slot, using 0 as the not-yet-computed marker, so
   * a message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, or 0 for null. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + previous_request_id.hashCode()
      result = result * 37 + (element?.hashCode() ?: 0)
      result = result * 37 + (license_type?.hashCode() ?: 0)
      result = result * 37 + (licensing_stage?.hashCode() ?: 0)
      result = result * 37 + (installation_age?.hashCode() ?: 0)
      result = result * 37 + (customer_segment?.hashCode() ?: 0)
      result = result * 37 + (remaining_days_to_expiration?.hashCode() ?: 0)
      result = result * 37 + (flow_id?.hashCode() ?: 0)
      result = result * 37 + (cohort_id?.hashCode() ?: 0)
      result = result * 37 + (days_from_last_edition_change?.hashCode() ?: 0)
      result = result * 37 + (brand_code?.hashCode() ?: 0)
      result = result * 37 + (original_flow_id?.hashCode() ?: 0)
      result = result * 37 + (ui_session_id?.hashCode() ?: 0)
      result = result * 37 + (simple_license_type?.hashCode() ?: 0)
      result = result * 37 + (num_smart_scans?.hashCode() ?: 0)
      result = result * 37 + (is_paid_customer_segment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only present fields: nulls and an empty list are skipped. For example, Common(element =
   * 2, cohort_id = 5) prints Common{element=2, cohort_id=5}, and a default instance prints
   * Common{}. String values pass through Wire's sanitize so that separator and bracket characters
   * inside them are escaped. unknownFields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (previous_request_id.isNotEmpty()) result +=
        """previous_request_id=${sanitize(previous_request_id)}"""
    if (element != null) result += """element=$element"""
    if (license_type != null) result += """license_type=$license_type"""
    if (licensing_stage != null) result += """licensing_stage=$licensing_stage"""
    if (installation_age != null) result += """installation_age=$installation_age"""
    if (customer_segment != null) result += """customer_segment=$customer_segment"""
    if (remaining_days_to_expiration != null) result +=
        """remaining_days_to_expiration=$remaining_days_to_expiration"""
    if (flow_id != null) result += """flow_id=${sanitize(flow_id)}"""
    if (cohort_id != null) result += """cohort_id=$cohort_id"""
    if (days_from_last_edition_change != null) result +=
        """days_from_last_edition_change=$days_from_last_edition_change"""
    if (brand_code != null) result += """brand_code=${sanitize(brand_code)}"""
    if (original_flow_id != null) result += """original_flow_id=${sanitize(original_flow_id)}"""
    if (ui_session_id != null) result += """ui_session_id=${sanitize(ui_session_id)}"""
    if (simple_license_type != null) result += """simple_license_type=$simple_license_type"""
    if (num_smart_scans != null) result += """num_smart_scans=$num_smart_scans"""
    if (is_paid_customer_segment != null) result +=
        """is_paid_customer_segment=$is_paid_customer_segment"""
    return result.joinToString(prefix = "Common{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance with the named arguments replaced and the rest taken from this one. The
   * list passes through the constructor again, and redact relies on this method to clear only
   * unknownFields.
   */
  fun copy(
    previous_request_id: List<String> = this.previous_request_id,
    element: Int? = this.element,
    license_type: Ipm.LicenseType? = this.license_type,
    licensing_stage: LicensingStage? = this.licensing_stage,
    installation_age: Int? = this.installation_age,
    customer_segment: CustomerSegment? = this.customer_segment,
    remaining_days_to_expiration: Int? = this.remaining_days_to_expiration,
    flow_id: String? = this.flow_id,
    cohort_id: Int? = this.cohort_id,
    days_from_last_edition_change: Int? = this.days_from_last_edition_change,
    brand_code: String? = this.brand_code,
    original_flow_id: String? = this.original_flow_id,
    ui_session_id: String? = this.ui_session_id,
    simple_license_type: SimpleLicenseType? = this.simple_license_type,
    num_smart_scans: Int? = this.num_smart_scans,
    is_paid_customer_segment: Boolean? = this.is_paid_customer_segment,
    unknownFields: ByteString = this.unknownFields
  ): Common = Common(previous_request_id, element, license_type, licensing_stage, installation_age,
      customer_segment, remaining_days_to_expiration, flow_id, cohort_id,
      days_from_last_edition_change, brand_code, original_flow_id, ui_session_id,
      simple_license_type, num_smart_scans, is_paid_customer_segment, unknownFields)

  /**
   * The declared number is the wire value. Numbers 0 to 6 map one to one onto constants, and
   * LICENSED, at 0, is given to the adapter as its identity constant.
   */
  enum class LicensingStage(
    override val `value`: Int
  ) : WireEnum {
    LICENSED(0),
    EXPIRING(1),
    EXPIRED(2),
    TRIAL(3),
    TRIAL_EXPIRING(4),
    TRIAL_EXPIRED(5),
    SOFT_TRIAL_OR_BLACKLISTED(6),
    ;

    companion object {
      /**
       * EnumAdapter reads a varint and converts it through fromValue. When fromValue returns null,
       * it throws EnumConstantNotFoundException, which decode below catches so the raw number is
       * kept.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<LicensingStage> = object : EnumAdapter<LicensingStage>(
          LicensingStage::class, Syntax.PROTO_2, LICENSED) {
        override fun fromValue(value: Int): LicensingStage? = LicensingStage.fromValue(value)
      }

      /**
       * Maps a wire number to a constant, or to null for anything outside 0..6: 3 gives TRIAL and
       * 7 gives null. A new constant needs a branch here too, or decoding its number falls back to
       * an unknown field.
       */
      @JvmStatic
      fun fromValue(value: Int): LicensingStage? = when (value) {
        0 -> LICENSED
        1 -> EXPIRING
        2 -> EXPIRED
        3 -> TRIAL
        4 -> TRIAL_EXPIRING
        5 -> TRIAL_EXPIRED
        6 -> SOFT_TRIAL_OR_BLACKLISTED
        else -> null
      }
    }
  }

  /**
   * Uses the same scheme as LicensingStage, with numbers 0 to 5 and Free at 0 as the identity
   * constant. Names are mixed case, so toString prints them as written, for example
   * simple_license_type=Oem.
   */
  enum class SimpleLicenseType(
    override val `value`: Int
  ) : WireEnum {
    Free(0),
    Trial(1),
    Paid(2),
    Oem(3),
    TrialPreAuth(4),
    Beta(5),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SimpleLicenseType> = object : EnumAdapter<SimpleLicenseType>(
          SimpleLicenseType::class, Syntax.PROTO_2, Free) {
        override fun fromValue(value: Int): SimpleLicenseType? = SimpleLicenseType.fromValue(value)
      }

      /**
       * fromValue(5) gives Beta, while 6 or any negative number gives null.
       */
      @JvmStatic
      fun fromValue(value: Int): SimpleLicenseType? = when (value) {
        0 -> Free
        1 -> Trial
        2 -> Paid
        3 -> Oem
        4 -> TrialPreAuth
        5 -> Beta
        else -> null
      }
    }
  }

  /**
   * Numbers run from 1 to 5 and no constant has 0, so the adapter below receives null instead of
   * an identity constant.
   */
  enum class CustomerSegment(
    override val `value`: Int
  ) : WireEnum {
    PE(1),
    PN(2),
    FF(3),
    FE(4),
    FN(5),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CustomerSegment> = object : EnumAdapter<CustomerSegment>(
          CustomerSegment::class, Syntax.PROTO_2, null) {
        override fun fromValue(value: Int): CustomerSegment? = CustomerSegment.fromValue(value)
      }

      /**
       * Unlike the other two enums, fromValue(0) returns null here, so a 0 read from tag 6 ends up
       * as an unknown field instead of a constant.
       */
      @JvmStatic
      fun fromValue(value: Int): CustomerSegment? = when (value) {
        1 -> PE
        2 -> PN
        3 -> FF
        4 -> FE
        5 -> FN
        else -> null
      }
    }
  }

  companion object {
    /**
     * Reads and writes the whole message as LENGTH_DELIMITED proto2 data. The type URL names the
     * message when it is packed into google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Common> = object : ProtoAdapter<Common>(
      FieldEncoding.LENGTH_DELIMITED, 
      Common::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Common", 
      PROTO_2, 
      null
    ) {
      // Sums the bytes that encode will write: the retained unknown bytes plus each field's tag
      // and value size. Null fields and an empty list contribute 0. A field added to encode must
      // be added here with the same tag and adapter, or length prefixes around this message will
      // not match its bytes.
      override fun encodedSize(value: Common): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.previous_request_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.element)
        size += Ipm.LicenseType.ADAPTER.encodedSizeWithTag(3, value.license_type)
        size += LicensingStage.ADAPTER.encodedSizeWithTag(4, value.licensing_stage)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.installation_age)
        size += CustomerSegment.ADAPTER.encodedSizeWithTag(6, value.customer_segment)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.remaining_days_to_expiration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.flow_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.cohort_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.days_from_last_edition_change)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.brand_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.original_flow_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.ui_session_id)
        size += SimpleLicenseType.ADAPTER.encodedSizeWithTag(14, value.simple_license_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.num_smart_scans)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.is_paid_customer_segment)
        return size
      }

      // Writes known fields in ascending tag order and appends the unknown bytes last.
      // encodeWithTag skips null values, so only present fields are emitted. As a result, a
      // decoded message re-encodes with its unknown records moved after the known ones.
      override fun encode(writer: ProtoWriter, value: Common) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.previous_request_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.element)
        Ipm.LicenseType.ADAPTER.encodeWithTag(writer, 3, value.license_type)
        LicensingStage.ADAPTER.encodeWithTag(writer, 4, value.licensing_stage)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.installation_age)
        CustomerSegment.ADAPTER.encodeWithTag(writer, 6, value.customer_segment)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.remaining_days_to_expiration)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.flow_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.cohort_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.days_from_last_edition_change)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.brand_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.original_flow_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ui_session_id)
        SimpleLicenseType.ADAPTER.encodeWithTag(writer, 14, value.simple_license_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.num_smart_scans)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.is_paid_customer_segment)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null and the list starts empty; fields are filled as tags arrive, in
      // whatever order the input has them. A scalar tag that appears twice keeps its last value,
      // while each tag-1 record appends to the list in input order. Tags without a branch go into
      // the buffer that forEachTag returns.
      override fun decode(reader: ProtoReader): Common {
        val previous_request_id = mutableListOf<String>()
        var element: Int? = null
        var license_type: Ipm.LicenseType? = null
        var licensing_stage: LicensingStage? = null
        var installation_age: Int? = null
        var customer_segment: CustomerSegment? = null
        var remaining_days_to_expiration: Int? = null
        var flow_id: String? = null
        var cohort_id: Int? = null
        var days_from_last_edition_change: Int? = null
        var brand_code: String? = null
        var original_flow_id: String? = null
        var ui_session_id: String? = null
        var simple_license_type: SimpleLicenseType? = null
        var num_smart_scans: Int? = null
        var is_paid_customer_segment: Boolean? = null
        // Enum values this build doesn't know are kept as unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> previous_request_id.add(ProtoAdapter.STRING.decode(reader))
            2 -> element = ProtoAdapter.INT32.decode(reader)
            // The enum adapter has already consumed the varint when it throws, so readUnknownField
            // cannot be used. Instead the number is rebuilt from e.value as a VARINT record under
            // the same tag.
            3 ->try {
              license_type = Ipm.LicenseType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For example, tag 4 carrying 9: fromValue(9) is null, so the adapter throws and
            // licensing_stage stays null. The 9 is recorded under tag 4, and a later encode writes
            // it back unchanged.
            4 ->try {
              licensing_stage = LicensingStage.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> installation_age = ProtoAdapter.INT32.decode(reader)
            // A 0 on tag 6 also takes the catch branch, since CustomerSegment has no constant with
            // that number.
            6 ->try {
              customer_segment = CustomerSegment.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> remaining_days_to_expiration = ProtoAdapter.INT32.decode(reader)
            8 -> flow_id = ProtoAdapter.STRING.decode(reader)
            9 -> cohort_id = ProtoAdapter.INT32.decode(reader)
            10 -> days_from_last_edition_change = ProtoAdapter.INT32.decode(reader)
            11 -> brand_code = ProtoAdapter.STRING.decode(reader)
            12 -> original_flow_id = ProtoAdapter.STRING.decode(reader)
            13 -> ui_session_id = ProtoAdapter.STRING.decode(reader)
            // Tag 14 gets the same recovery: a number above 5 leaves simple_license_type null and
            // is kept in unknownFields.
            14 ->try {
              simple_license_type = SimpleLicenseType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> num_smart_scans = ProtoAdapter.INT32.decode(reader)
            16 -> is_paid_customer_segment = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep sixteen parameters of similar types from being swapped. The mutable
        // list is passed in, and the constructor makes its read-only copy.
        return Common(
          previous_request_id = previous_request_id,
          element = element,
          license_type = license_type,
          licensing_stage = licensing_stage,
          installation_age = installation_age,
          customer_segment = customer_segment,
          remaining_days_to_expiration = remaining_days_to_expiration,
          flow_id = flow_id,
          cohort_id = cohort_id,
          days_from_last_edition_change = days_from_last_edition_change,
          brand_code = brand_code,
          original_flow_id = original_flow_id,
          ui_session_id = ui_session_id,
          simple_license_type = simple_license_type,
          num_smart_scans = num_smart_scans,
          is_paid_customer_segment = is_paid_customer_segment,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field, since none is marked redacted, and discards only the unknown
      // bytes, such as an unrecognised enum number kept by decode.
      override fun redact(value: Common): Common = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * Public fields may be assigned directly or through the chaining setters. build() can run
   * repeatedly, each time producing a new Common from the current values.
   */
  class Builder : Message.Builder<Common, Builder>() {
    @JvmField
    var previous_request_id: List<String> = emptyList()

    @JvmField
    var element: Int? = null

    @JvmField
    var license_type: Ipm.LicenseType? = null

    @JvmField
    var licensing_stage: LicensingStage? = null

    @JvmField
    var installation_age: Int? = null

    @JvmField
    var customer_segment: CustomerSegment? = null

    @JvmField
    var remaining_days_to_expiration: Int? = null

    @JvmField
    var flow_id: String? = null

    @JvmField
    var cohort_id: Int? = null

    @JvmField
    var days_from_last_edition_change: Int? = null

    @JvmField
    var brand_code: String? = null

    @JvmField
    var original_flow_id: String? = null

    @JvmField
    var ui_session_id: String? = null

    @JvmField
    var simple_license_type: SimpleLicenseType? = null

    @JvmField
    var num_smart_scans: Int? = null

    @JvmField
    var is_paid_customer_segment: Boolean? = null

    /**
     * Rejects a list containing null elements, which Java callers can pass despite the Kotlin
     * type. Assigning the field directly skips this check. The list is stored by reference and
     * copied only when build() runs the constructor.
     */
    fun previous_request_id(previous_request_id: List<String>): Builder {
      checkElementsNotNull(previous_request_id)
      this.previous_request_id = previous_request_id
      return this
    }

    /**
     * This setter and the ones below it store the value and return this for chaining; passing null
     * clears the field.
     */
    fun element(element: Int?): Builder {
      this.element = element
      return this
    }

    fun license_type(license_type: Ipm.LicenseType?): Builder {
      this.license_type = license_type
      return this
    }

    fun licensing_stage(licensing_stage: LicensingStage?): Builder {
      this.licensing_stage = licensing_stage
      return this
    }

    fun installation_age(installation_age: Int?): Builder {
      this.installation_age = installation_age
      return this
    }

    fun customer_segment(customer_segment: CustomerSegment?): Builder {
      this.customer_segment = customer_segment
      return this
    }

    fun remaining_days_to_expiration(remaining_days_to_expiration: Int?): Builder {
      this.remaining_days_to_expiration = remaining_days_to_expiration
      return this
    }

    fun flow_id(flow_id: String?): Builder {
      this.flow_id = flow_id
      return this
    }

    fun cohort_id(cohort_id: Int?): Builder {
      this.cohort_id = cohort_id
      return this
    }

    fun days_from_last_edition_change(days_from_last_edition_change: Int?): Builder {
      this.days_from_last_edition_change = days_from_last_edition_change
      return this
    }

    fun brand_code(brand_code: String?): Builder {
      this.brand_code = brand_code
      return this
    }

    fun original_flow_id(original_flow_id: String?): Builder {
      this.original_flow_id = original_flow_id
      return this
    }

    fun ui_session_id(ui_session_id: String?): Builder {
      this.ui_session_id = ui_session_id
      return this
    }

    fun simple_license_type(simple_license_type: SimpleLicenseType?): Builder {
      this.simple_license_type = simple_license_type
      return this
    }

    fun num_smart_scans(num_smart_scans: Int?): Builder {
      this.num_smart_scans = num_smart_scans
      return this
    }

    fun is_paid_customer_segment(is_paid_customer_segment: Boolean?): Builder {
      this.is_paid_customer_segment = is_paid_customer_segment
      return this
    }

    /**
     * Combines the current field values with the unknown bytes gathered by addUnknownFields, such
     * as those copied in by newBuilder, into a new immutable message.
     */
    override fun build(): Common = Common(
      previous_request_id, element, license_type, licensing_stage, installation_age,
      customer_segment, remaining_days_to_expiration, flow_id, cohort_id,
      days_from_last_edition_change, brand_code, original_flow_id, ui_session_id,
      simple_license_type, num_smart_scans, is_paid_customer_segment, buildUnknownFields()
    )
  }
}
