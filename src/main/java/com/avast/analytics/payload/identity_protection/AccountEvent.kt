/*
 * Holds one account event as a read-only proto2 message with four optional fields: an event type,
 * a 64-bit timestamp, an account id string and a brand. It also keeps the bytes of any fields it
 * does not recognise. The companion ADAPTER converts instances to and from wire bytes: encodedSize
 * and encode walk tags 1 to 4 in order and then append the unknown bytes, and decode rebuilds the
 * fields from a ProtoReader. Because the properties cannot be reassigned, newBuilder with Builder,
 * or copy, is how changed instances are made. equals, hashCode and toString all cover the same
 * four fields.
 */
package com.avast.analytics.payload.identity_protection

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
 * A null field means the value is absent on the wire, and each of the four may be null
 * independently.
 */
class AccountEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.identity_protection.EventType#ADAPTER"
  )
  @JvmField
  public val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val event_timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val account_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.payload.identity_protection.Brand#ADAPTER"
  )
  @JvmField
  public val brand: Brand? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AccountEvent, AccountEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries every field and the unknown bytes into a fresh Builder, so building it again with no
   * changes gives an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.event_timestamp = event_timestamp
    builder.account_id = account_id
    builder.brand = brand
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccountEvent) return false
    // Unknown bytes take part in equality, so two events with identical fields but different
    // unrecognised data compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (event_timestamp != other.event_timestamp) return false
    if (account_id != other.account_id) return false
    if (brand != other.brand) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works out
    // to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, or 0 for a null field. For example,
      // with every field null and unknown-bytes hash h, the result is h·37⁴ = h·1874161, wrapping
      // on Int overflow.
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (event_timestamp?.hashCode() ?: 0)
      result = result * 37 + (account_id?.hashCode() ?: 0)
      result = result * 37 + (brand?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
    // Null fields are left out of the text, and account_id, the only string, passes through
    // sanitize before being embedded. With only brand set the output is AccountEvent{brand=…}.
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    if (brand != null) result += """brand=$brand"""
    return result.joinToString(prefix = "AccountEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name just the fields to change; the
   * unknown bytes carry over unless overridden.
   */
  public fun copy(
    event_type: EventType? = this.event_type,
    event_timestamp: Long? = this.event_timestamp,
    account_id: String? = this.account_id,
    brand: Brand? = this.brand,
    unknownFields: ByteString = this.unknownFields
  ): AccountEvent = AccountEvent(event_type, event_timestamp, account_id, brand, unknownFields)

  public class Builder : Message.Builder<AccountEvent, Builder>() {
    @JvmField
    public var event_type: EventType? = null

    @JvmField
    public var event_timestamp: Long? = null

    @JvmField
    public var account_id: String? = null

    @JvmField
    public var brand: Brand? = null

    public fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    public fun event_timestamp(event_timestamp: Long?): Builder {
      this.event_timestamp = event_timestamp
      return this
    }

    public fun account_id(account_id: String?): Builder {
      this.account_id = account_id
      return this
    }

    public fun brand(brand: Brand?): Builder {
      this.brand = brand
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, for example the bytes copied
    // in by newBuilder.
    public override fun build(): AccountEvent = AccountEvent(
      event_type = event_type,
      event_timestamp = event_timestamp,
      account_id = account_id,
      brand = brand,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AccountEvent> = object : ProtoAdapter<AccountEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccountEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.AccountEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag contributes 0 for a null field, so absent fields cost nothing; this sum
      // has to match exactly what encode writes.
      public override fun encodedSize(value: AccountEvent): Int {
        var size = value.unknownFields.size
        size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.event_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_id)
        size += Brand.ADAPTER.encodedSizeWithTag(4, value.brand)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: AccountEvent) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.event_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
        Brand.ADAPTER.encodeWithTag(writer, 4, value.brand)
        // Unknown bytes go after the known fields, so a message that is decoded and then
        // re-encoded keeps data from fields this type does not define.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AccountEvent {
        var event_type: EventType? = null
        var event_timestamp: Long? = null
        var account_id: String? = null
        var brand: Brand? = null
        // forEachTag runs the lambda once per tag and returns the bytes saved by addUnknownField
        // or readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant does not fail the whole decode. It is
              // kept as an unknown varint under the same tag, so it survives re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> account_id = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              brand = Brand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AccountEvent(
          event_type = event_type,
          event_timestamp = event_timestamp,
          account_id = account_id,
          brand = brand,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; every declared field, account_id included, is returned
      // unchanged.
      public override fun redact(value: AccountEvent): AccountEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
