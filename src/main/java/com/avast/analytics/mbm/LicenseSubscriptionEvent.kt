/*
 * Holds one license subscription event as an immutable proto2 message of eight optional fields,
 * and converts it to and from the protobuf wire format through the Wire runtime. Instances come
 * from the constructor, from copy, or from the mutable Builder, whose build() takes a snapshot of
 * the fields and any collected unknown fields. The companion ADAPTER computes the encoded size,
 * writes tags 1 to 8 followed by the preserved unknown bytes, reads tags back in any order, and
 * redacts the message. equals and hashCode cover every field and the unknown bytes, while toString
 * lists only the non-null fields.
 */
package com.avast.analytics.mbm

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * License subscription event
 */
class LicenseSubscriptionEvent(
  @field:WireField(
      tag = 1, 
      adapter =  "com.avast.analytics.mbm.MbmEventTypeStep#ADAPTER"
  )
  @JvmField
  val mbm_event_type_step: MbmEventTypeStep? = null,
  @field:WireField(
      tag = 2, 
      adapter =  "com.avast.analytics.mbm.OriginType#ADAPTER"
  )
  @JvmField
  val origin_type: OriginType? = null,
  @field:WireField(
      tag = 3, 
      adapter =  "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val event_timestamp: Long? = null,
  @field:WireField(
      tag = 4, 
      adapter =  "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val instance_partner_id: String? = null,
  @field:WireField(
      tag = 5, 
      adapter =  "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val licensing_subscription_id: String? = null,
  @field:WireField(
      tag = 6, 
      adapter =  "com.avast.analytics.mbm.LicenseSubscriptionState#ADAPTER"
  )
  @JvmField
  val license: LicenseSubscriptionState? = null,
  @field:WireField(
      tag = 7, 
      adapter =  "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val group_id: String? = null,
  @field:WireField(
      tag = 8, 
      adapter =  "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val test_data: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicenseSubscriptionEvent, LicenseSubscriptionEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the unknown bytes into a new Builder, so building it unchanged gives a
   * message equal to this one, and later setter calls never affect this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mbm_event_type_step = mbm_event_type_step
    builder.origin_type = origin_type
    builder.event_timestamp = event_timestamp
    builder.instance_partner_id = instance_partner_id
    builder.licensing_subscription_id = licensing_subscription_id
    builder.license = license
    builder.group_id = group_id
    builder.test_data = test_data
    // Carrying the unknown bytes over keeps data from tags this class does not model, so a decode,
    // modify and encode round trip does not drop them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    // The identity check is a shortcut. After it, the type, the unknown bytes and each field are
    // compared in turn, so two messages that differ only in unknown fields are not equal.
    if (other === this) return true
    if (other !is LicenseSubscriptionEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (mbm_event_type_step != other.mbm_event_type_step) return false
    if (origin_type != other.origin_type) return false
    if (event_timestamp != other.event_timestamp) return false
    if (instance_partner_id != other.instance_partner_id) return false
    if (licensing_subscription_id != other.licensing_subscription_id) return false
    if (license != other.license) return false
    if (group_id != other.group_id) return false
    if (test_data != other.test_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode serves as a cache in which 0 means not yet computed. A message whose real
    // hash is 0 recomputes it on every call, but it still returns the same value each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, and a null field adds 0. For
      // example, a running value of 2 followed by a null field gives 2*37+0 = 74. Overflow wraps
      // around, as Int arithmetic does.
      result = result * 37 + (mbm_event_type_step?.hashCode() ?: 0)
      result = result * 37 + (origin_type?.hashCode() ?: 0)
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (instance_partner_id?.hashCode() ?: 0)
      result = result * 37 + (licensing_subscription_id?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (group_id?.hashCode() ?: 0)
      result = result * 37 + (test_data?.hashCode() ?: 0)
      // Caching is valid because every field is a val, so the hash can never change after
      // construction.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so an empty message prints as LicenseSubscriptionEvent{}.
    // The unknown bytes are never printed.
    val result = mutableListOf<String>()
    if (mbm_event_type_step != null) result += """mbm_event_type_step=$mbm_event_type_step"""
    if (origin_type != null) result += """origin_type=$origin_type"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    // String values pass through Wire's sanitize so that characters inside them are not confused
    // with the separators and braces around them. Enum, number and nested fields print through
    // their own toString.
    if (instance_partner_id != null) result += """instance_partner_id=${sanitize(instance_partner_id)}"""
    if (licensing_subscription_id != null) result +=
        """licensing_subscription_id=${sanitize(licensing_subscription_id)}"""
    if (license != null) result += """license=$license"""
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (test_data != null) result += """test_data=$test_data"""
    return result.joinToString(prefix = "LicenseSubscriptionEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change, and passing null clears a field. The result is a new instance and this one is left
   * untouched.
   */
  fun copy(
    mbm_event_type_step: MbmEventTypeStep? = this.mbm_event_type_step,
    origin_type: OriginType? = this.origin_type,
    event_timestamp: Long? = this.event_timestamp,
    instance_partner_id: String? = this.instance_partner_id,
    licensing_subscription_id: String? = this.licensing_subscription_id,
    license: LicenseSubscriptionState? = this.license,
    group_id: String? = this.group_id,
    test_data: Boolean? = this.test_data,
    unknownFields: ByteString = this.unknownFields
  ): LicenseSubscriptionEvent = LicenseSubscriptionEvent(mbm_event_type_step, origin_type, event_timestamp,
      instance_partner_id, licensing_subscription_id, license, group_id, test_data, unknownFields)

  /**
   * Mutable counterpart of the message, used by newBuilder and by Java-style callers. Each setter
   * stores its argument and returns the same Builder so calls can be chained. No field is
   * required, so build() accepts any mix of nulls.
   */
  class Builder : Message.Builder<LicenseSubscriptionEvent, Builder>() {
    @JvmField
    var mbm_event_type_step: MbmEventTypeStep? = null

    @JvmField
    var origin_type: OriginType? = null

    @JvmField
    var event_timestamp: Long? = null

    @JvmField
    var instance_partner_id: String? = null

    @JvmField
    var licensing_subscription_id: String? = null

    @JvmField
    var license: LicenseSubscriptionState? = null

    @JvmField
    var group_id: String? = null

    @JvmField
    var test_data: Boolean? = null

    // The setters accept null, which clears that field for the next build().
    fun mbm_event_type_step(mbm_event_type_step: MbmEventTypeStep?): Builder {
      this.mbm_event_type_step = mbm_event_type_step
      return this
    }

    fun origin_type(origin_type: OriginType?): Builder {
      this.origin_type = origin_type
      return this
    }

    fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    fun instance_partner_id(instance_partner_id: String?): Builder {
      this.instance_partner_id = instance_partner_id
      return this
    }

    fun licensing_subscription_id(licensing_subscription_id: String?): Builder {
      this.licensing_subscription_id = licensing_subscription_id
      return this
    }

    fun license(license: LicenseSubscriptionState?): Builder {
      this.license = license
      return this
    }

    fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    fun test_data(test_data: Boolean?): Builder {
      this.test_data = test_data
      return this
    }

    // Creates a new message from the current values plus the unknown bytes collected so far. The
    // builder stays usable, so later setter calls followed by build() produce a separate instance.
    override fun build(): LicenseSubscriptionEvent {
      return LicenseSubscriptionEvent(
        mbm_event_type_step = mbm_event_type_step,
        origin_type = origin_type,
        event_timestamp = event_timestamp,
        instance_partner_id = instance_partner_id,
        licensing_subscription_id = licensing_subscription_id,
        license = license,
        group_id = group_id,
        test_data = test_data,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * A single adapter is shared by all instances and handed to the Message superclass. It uses
     * length-delimited encoding so the message can be nested inside others, and the type URL names
     * it when packed into a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LicenseSubscriptionEvent> = object : ProtoAdapter<LicenseSubscriptionEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicenseSubscriptionEvent::class, 
      "type.googleapis.com/com.avast.analytics.mbm.LicenseSubscriptionEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: LicenseSubscriptionEvent): Int {
        // Counting starts from the unknown bytes because encode appends them verbatim, and
        // encodedSizeWithTag adds 0 for a null field. The total must equal what encode writes. For
        // example, event_timestamp = 5 at tag 3 costs one key byte plus one varint byte, which is
        // 2.
        var size = value.unknownFields.size
        size += MbmEventTypeStep.ADAPTER.encodedSizeWithTag(1, value.mbm_event_type_step)
        size += OriginType.ADAPTER.encodedSizeWithTag(2, value.origin_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.event_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.instance_partner_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.licensing_subscription_id)
        size += LicenseSubscriptionState.ADAPTER.encodedSizeWithTag(6, value.license)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.group_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.test_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LicenseSubscriptionEvent) {
        // Non-null fields are written in ascending tag order and unknown fields go last, so a
        // re-encoded message may order its bytes differently from the input while holding the same
        // content.
        MbmEventTypeStep.ADAPTER.encodeWithTag(writer, 1, value.mbm_event_type_step)
        OriginType.ADAPTER.encodeWithTag(writer, 2, value.origin_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.event_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.instance_partner_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.licensing_subscription_id)
        LicenseSubscriptionState.ADAPTER.encodeWithTag(writer, 6, value.license)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.group_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.test_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicenseSubscriptionEvent {
        // Locals start as null, so any tag missing from the input leaves its field null. If a
        // scalar tag repeats, the last value read wins.
        var mbm_event_type_step: MbmEventTypeStep? = null
        var origin_type: OriginType? = null
        var event_timestamp: Long? = null
        var instance_partner_id: String? = null
        var licensing_subscription_id: String? = null
        var license: LicenseSubscriptionState? = null
        var group_id: String? = null
        var test_data: Boolean? = null
        // forEachTag reads to the end of this message and returns the bytes of every field passed
        // to addUnknownField or readUnknownField, and those bytes become the message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant makes the adapter throw. Keeping that
            // number as a varint unknown field lets the decode continue and lets the value survive
            // re-encoding. For example, if 9 has no constant, the field stays null and (1, VARINT,
            // 9) is stored.
            1 -> try {
              mbm_event_type_step = MbmEventTypeStep.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              origin_type = OriginType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            4 -> instance_partner_id = ProtoAdapter.STRING.decode(reader)
            5 -> licensing_subscription_id = ProtoAdapter.STRING.decode(reader)
            6 -> license = LicenseSubscriptionState.ADAPTER.decode(reader)
            7 -> group_id = ProtoAdapter.STRING.decode(reader)
            8 -> test_data = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected unknown bytes are attached here so that encode and newBuilder can carry
        // them forward.
        return LicenseSubscriptionEvent(
          mbm_event_type_step = mbm_event_type_step,
          origin_type = origin_type,
          event_timestamp = event_timestamp,
          instance_partner_id = instance_partner_id,
          licensing_subscription_id = licensing_subscription_id,
          license = license,
          group_id = group_id,
          test_data = test_data,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes, since their contents cannot be inspected, and hands the nested
      // license to its own adapter's redact. All other fields are copied unchanged through copy.
      override fun redact(value: LicenseSubscriptionEvent): LicenseSubscriptionEvent = value.copy(
        license = value.license?.let(LicenseSubscriptionState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
