/*
 * Holds one immutable proto2 record of alert notification settings: ten optional fields plus the
 * raw bytes of any tags it does not map. The companion ADAPTER converts it to and from wire bytes.
 * encode writes tags 1 to 10 in order and then appends the unknown bytes, while decode gathers
 * fields into locals and builds one instance at the end. Builder and copy are two routes to a
 * changed instance, and newBuilder seeds a Builder from the current values so that build returns
 * an equal message. equals and hashCode cover the ten fields and the unknown bytes.
 */
package com.avast.analytics.payload.smb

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
 * Every field is nullable with a null default, so an absent tag and an unset field look the same;
 * unknownFields keeps bytes of unmapped tags so they survive a decode and re-encode.
 */
class AlertSettingStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
  )
  @JvmField
  val event_type: EventType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val company_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_account_msp: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val notify_hub: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val notify_email: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val notify_summary_email: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val alert_category: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val alert_name: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val severity: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.payload.smb.Action#ADAPTER"
  )
  @JvmField
  val action: Action? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlertSettingStatistics, AlertSettingStatistics.Builder>(ADAPTER, unknownFields) {
  // Copying unknownFields into the builder keeps unmapped tags through a newBuilder, build round
  // trip, so the result equals this message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_type = event_type
    builder.company_id = company_id
    builder.is_account_msp = is_account_msp
    builder.notify_hub = notify_hub
    builder.notify_email = notify_email
    builder.notify_summary_email = notify_summary_email
    builder.alert_category = alert_category
    builder.alert_name = alert_name
    builder.severity = severity
    builder.action = action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared first, so two messages with the same ten fields but different
  // unmapped tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlertSettingStatistics) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (company_id != other.company_id) return false
    if (is_account_msp != other.is_account_msp) return false
    if (notify_hub != other.notify_hub) return false
    if (notify_email != other.notify_email) return false
    if (notify_summary_email != other.notify_summary_email) return false
    if (alert_category != other.alert_category) return false
    if (alert_name != other.alert_name) return false
    if (severity != other.severity) return false
    if (action != other.action) return false
    return true
  }

  // The hash is cached in super.hashCode, where 0 means not yet computed, so a message whose hash
  // really is 0 is recomputed on each call with the same result. Each field folds in as result
  // times 37 plus its hash, with null counting as 0. For example, an unknown-bytes hash of 1
  // followed by a null event_type gives 37.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (company_id?.hashCode() ?: 0)
      result = result * 37 + (is_account_msp?.hashCode() ?: 0)
      result = result * 37 + (notify_hub?.hashCode() ?: 0)
      result = result * 37 + (notify_email?.hashCode() ?: 0)
      result = result * 37 + (notify_summary_email?.hashCode() ?: 0)
      result = result * 37 + (alert_category?.hashCode() ?: 0)
      result = result * 37 + (alert_name?.hashCode() ?: 0)
      result = result * 37 + (severity?.hashCode() ?: 0)
      result = result * 37 + (action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null fields are left out and strings pass through sanitize. A message with only action set
  // prints as AlertSettingStatistics{action=ADDED}, and an empty one prints as
  // AlertSettingStatistics{}. Unknown bytes are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_type != null) result += """event_type=$event_type"""
    if (company_id != null) result += """company_id=${sanitize(company_id)}"""
    if (is_account_msp != null) result += """is_account_msp=$is_account_msp"""
    if (notify_hub != null) result += """notify_hub=$notify_hub"""
    if (notify_email != null) result += """notify_email=$notify_email"""
    if (notify_summary_email != null) result += """notify_summary_email=$notify_summary_email"""
    if (alert_category != null) result += """alert_category=${sanitize(alert_category)}"""
    if (alert_name != null) result += """alert_name=${sanitize(alert_name)}"""
    if (severity != null) result += """severity=${sanitize(severity)}"""
    if (action != null) result += """action=$action"""
    return result.joinToString(prefix = "AlertSettingStatistics{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named fields change; passing null
  // explicitly clears a field, and redact relies on this to drop unknown bytes.
  fun copy(
    event_type: EventType? = this.event_type,
    company_id: String? = this.company_id,
    is_account_msp: Boolean? = this.is_account_msp,
    notify_hub: Boolean? = this.notify_hub,
    notify_email: Boolean? = this.notify_email,
    notify_summary_email: Boolean? = this.notify_summary_email,
    alert_category: String? = this.alert_category,
    alert_name: String? = this.alert_name,
    severity: String? = this.severity,
    action: Action? = this.action,
    unknownFields: ByteString = this.unknownFields
  ): AlertSettingStatistics = AlertSettingStatistics(event_type, company_id, is_account_msp,
      notify_hub, notify_email, notify_summary_email, alert_category, alert_name, severity, action,
      unknownFields)

  // Mutable counterpart of the message. Fields are public and each setter returns this so that
  // calls can be chained, and nothing is checked until build.
  class Builder : Message.Builder<AlertSettingStatistics, Builder>() {
    @JvmField
    var event_type: EventType? = null

    @JvmField
    var company_id: String? = null

    @JvmField
    var is_account_msp: Boolean? = null

    @JvmField
    var notify_hub: Boolean? = null

    @JvmField
    var notify_email: Boolean? = null

    @JvmField
    var notify_summary_email: Boolean? = null

    @JvmField
    var alert_category: String? = null

    @JvmField
    var alert_name: String? = null

    @JvmField
    var severity: String? = null

    @JvmField
    var action: Action? = null

    fun event_type(event_type: EventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun company_id(company_id: String?): Builder {
      this.company_id = company_id
      return this
    }

    fun is_account_msp(is_account_msp: Boolean?): Builder {
      this.is_account_msp = is_account_msp
      return this
    }

    fun notify_hub(notify_hub: Boolean?): Builder {
      this.notify_hub = notify_hub
      return this
    }

    fun notify_email(notify_email: Boolean?): Builder {
      this.notify_email = notify_email
      return this
    }

    fun notify_summary_email(notify_summary_email: Boolean?): Builder {
      this.notify_summary_email = notify_summary_email
      return this
    }

    fun alert_category(alert_category: String?): Builder {
      this.alert_category = alert_category
      return this
    }

    fun alert_name(alert_name: String?): Builder {
      this.alert_name = alert_name
      return this
    }

    fun severity(severity: String?): Builder {
      this.severity = severity
      return this
    }

    fun action(action: Action?): Builder {
      this.action = action
      return this
    }

    // buildUnknownFields supplies whatever bytes were added through addUnknownFields, for example
    // by newBuilder, so a fresh Builder yields empty unknown bytes.
    override fun build(): AlertSettingStatistics = AlertSettingStatistics(
      event_type = event_type,
      company_id = company_id,
      is_account_msp = is_account_msp,
      notify_hub = notify_hub,
      notify_email = notify_email,
      notify_summary_email = notify_summary_email,
      alert_category = alert_category,
      alert_name = alert_name,
      severity = severity,
      action = action,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Neither the constructor nor decode applies this default; event_type stays null when the tag
     * is absent, so callers that want ALERT_SETTING must substitute it themselves.
     */
    @JvmField
    val DEFAULT_EVENT_TYPE: EventType = EventType.ALERT_SETTING

    /**
     * LENGTH_DELIMITED lets the message be nested as a field of other messages; the type URL names
     * it when packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AlertSettingStatistics> = object :
        ProtoAdapter<AlertSettingStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlertSettingStatistics::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.AlertSettingStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes encode writes exactly. Null fields contribute 0, and unknown bytes
      // count at their raw size, so a new field has to be added both here and in encode.
      override fun encodedSize(value: AlertSettingStatistics): Int = EventType.ADAPTER.encodedSizeWithTag(1, value.event_type) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id) +
          ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_account_msp) +
          ProtoAdapter.BOOL.encodedSizeWithTag(4, value.notify_hub) +
          ProtoAdapter.BOOL.encodedSizeWithTag(5, value.notify_email) +
          ProtoAdapter.BOOL.encodedSizeWithTag(6, value.notify_summary_email) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.alert_category) +
          ProtoAdapter.STRING.encodedSizeWithTag(8, value.alert_name) +
          ProtoAdapter.STRING.encodedSizeWithTag(9, value.severity) +
          Action.ADAPTER.encodedSizeWithTag(10, value.action) +
          value.unknownFields.size

      // Fields are written in tag order and null ones are skipped. The unknown bytes go last, so
      // re-encoding a decoded message keeps unmapped tags, though possibly in a different
      // position.
      override fun encode(writer: ProtoWriter, value: AlertSettingStatistics) {
        EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_account_msp)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.notify_hub)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.notify_email)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.notify_summary_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.alert_category)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.alert_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.severity)
        Action.ADAPTER.encodeWithTag(writer, 10, value.action)
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag calls the block once per tag on the wire and returns the collected unknown
      // bytes. If a tag appears twice, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): AlertSettingStatistics {
        var event_type: EventType? = null
        var company_id: String? = null
        var is_account_msp: Boolean? = null
        var notify_hub: Boolean? = null
        var notify_email: Boolean? = null
        var notify_summary_email: Boolean? = null
        var alert_category: String? = null
        var alert_name: String? = null
        var severity: String? = null
        var action: Action? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant, for example 99 on tag 1, leaves event_type
            // null and stores 99 as an unknown varint on tag 1 so that it is written back on
            // encode.
            1 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> company_id = ProtoAdapter.STRING.decode(reader)
            3 -> is_account_msp = ProtoAdapter.BOOL.decode(reader)
            4 -> notify_hub = ProtoAdapter.BOOL.decode(reader)
            5 -> notify_email = ProtoAdapter.BOOL.decode(reader)
            6 -> notify_summary_email = ProtoAdapter.BOOL.decode(reader)
            7 -> alert_category = ProtoAdapter.STRING.decode(reader)
            8 -> alert_name = ProtoAdapter.STRING.decode(reader)
            9 -> severity = ProtoAdapter.STRING.decode(reader)
            // Same handling as tag 1: an Action number outside 1 to 3 leaves action null and is
            // kept as an unknown varint on tag 10.
            10 -> try {
              action = Action.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Built only after all tags are read, so the message is never seen half filled.
        return AlertSettingStatistics(
          event_type = event_type,
          company_id = company_id,
          is_account_msp = is_account_msp,
          notify_hub = notify_hub,
          notify_email = notify_email,
          notify_summary_email = notify_summary_email,
          alert_category = alert_category,
          alert_name = alert_name,
          severity = severity,
          action = action,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; none of the ten fields is marked redacted, so all of
      // them stay visible in the result.
      override fun redact(value: AlertSettingStatistics): AlertSettingStatistics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so that serialized forms stay compatible as long as the field layout does.
     */
    private const val serialVersionUID: Long = 0L
  }
}
