/*
 * Carries one daily record of how many devices a company has with a named service active or
 * suspended, plus a created value, as an immutable proto2 message built on Wire. Each field is
 * nullable, and a null field is left out of the encoded bytes entirely. The Builder is the mutable
 * way to assemble an instance, and newBuilder or copy derive new instances from an existing one.
 * The companion ADAPTER turns instances into wire bytes and back using tags 1 to 6. Tags it does
 * not recognise are kept as unknown-field bytes, so a decode followed by an encode keeps data from
 * newer schemas.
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
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field defaults to null, so a message with nothing set is valid and encodes to just its
 * unknown-field bytes, which are empty by default.
 */
class CompanyDeviceServicesDailyStatistics(
  event_type: EventType? = null,
  company_id: String? = null,
  service_name: String? = null,
  devices_with_active_service: Long? = null,
  devices_with_suspended_service: Long? = null,
  created: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CompanyDeviceServicesDailyStatistics, CompanyDeviceServicesDailyStatistics.Builder>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
    )
    @JvmField
    val event_type: EventType? = event_type

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val company_id: String? = company_id

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val service_name: String? = service_name

    /**
     * UINT64 values are held in a signed Long, so counts above Long.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val devices_with_active_service: Long? = devices_with_active_service

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val devices_with_suspended_service: Long? = devices_with_suspended_service

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val created: Long? = created

    /**
     * Copies every field and the unknown fields, so calling build() right away yields a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.company_id = company_id
        builder.service_name = service_name
        builder.devices_with_active_service = devices_with_active_service
        builder.devices_with_suspended_service = devices_with_suspended_service
        builder.created = created
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown fields take part in the comparison, so two messages with the same known fields
     * but different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CompanyDeviceServicesDailyStatistics) return false
        if (unknownFields != other.unknownFields) return false
        if (event_type != other.event_type) return false
        if (company_id != other.company_id) return false
        if (service_name != other.service_name) return false
        if (devices_with_active_service != other.devices_with_active_service) return false
        if (devices_with_suspended_service != other.devices_with_suspended_service) return false
        if (created != other.created) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * hash that really is 0 is therefore recomputed on each call, which gives the same answer
     * because the fields never change.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (company_id?.hashCode() ?: 0)
            result = result * 37 + (service_name?.hashCode() ?: 0)
            result = result * 37 + (devices_with_active_service?.hashCode() ?: 0)
            result = result * 37 + (devices_with_suspended_service?.hashCode() ?: 0)
            result = result * 37 + (created?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are skipped and strings go through sanitize. A message with only created = 5
     * prints as CompanyDeviceServicesDailyStatistics{created=5}, and one with nothing set prints
     * as CompanyDeviceServicesDailyStatistics{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_type != null) result += """event_type=$event_type"""
        if (company_id != null) result += """company_id=${sanitize(company_id)}"""
        if (service_name != null) result += """service_name=${sanitize(service_name)}"""
        if (devices_with_active_service != null) result += """devices_with_active_service=$devices_with_active_service"""
        if (devices_with_suspended_service != null) result += """devices_with_suspended_service=$devices_with_suspended_service"""
        if (created != null) result += """created=$created"""
        return result.joinToString(prefix = "CompanyDeviceServicesDailyStatistics{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to this instance's value, so copy(created = 7) changes only created
     * and leaves this instance untouched.
     */
    fun copy(
        event_type: EventType? = this.event_type,
        company_id: String? = this.company_id,
        service_name: String? = this.service_name,
        devices_with_active_service: Long? = this.devices_with_active_service,
        devices_with_suspended_service: Long? = this.devices_with_suspended_service,
        created: Long? = this.created,
        unknownFields: ByteString = this.unknownFields,
    ): CompanyDeviceServicesDailyStatistics = CompanyDeviceServicesDailyStatistics(event_type,
        company_id, service_name, devices_with_active_service, devices_with_suspended_service, created, unknownFields)

    /**
     * Each setter stores its value and returns the same Builder, so calls can be chained. No field
     * is required, so build() never fails because a field is missing.
     */
    class Builder :
        Message.Builder<CompanyDeviceServicesDailyStatistics, Builder>() {
        @JvmField
        var event_type: EventType? = null

        @JvmField
        var company_id: String? = null

        @JvmField
        var service_name: String? = null

        @JvmField
        var devices_with_active_service: Long? = null

        @JvmField
        var devices_with_suspended_service: Long? = null

        @JvmField
        var created: Long? = null

        fun event_type(event_type: EventType?): Builder {
            this.event_type = event_type
            return this
        }

        fun company_id(company_id: String?): Builder {
            this.company_id = company_id
            return this
        }

        fun service_name(service_name: String?): Builder {
            this.service_name = service_name
            return this
        }

        fun devices_with_active_service(devices_with_active_service: Long?): Builder {
            this.devices_with_active_service = devices_with_active_service
            return this
        }

        fun devices_with_suspended_service(devices_with_suspended_service: Long?): Builder {
            this.devices_with_suspended_service = devices_with_suspended_service
            return this
        }

        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        // buildUnknownFields() collects whatever addUnknownFields received, for example the bytes
        // carried over by newBuilder.
        override fun build(): CompanyDeviceServicesDailyStatistics = CompanyDeviceServicesDailyStatistics(
      event_type = event_type,
      company_id = company_id,
      service_name = service_name,
      devices_with_active_service = devices_with_active_service,
      devices_with_suspended_service = devices_with_suspended_service,
      created = created,
      unknownFields = buildUnknownFields()
  )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is how this message is framed when it is nested in another message. The
         * type URL identifies it inside an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CompanyDeviceServicesDailyStatistics> =
            object : ProtoAdapter<CompanyDeviceServicesDailyStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompanyDeviceServicesDailyStatistics::class, 
      "type.googleapis.com/com.avast.analytics.payload.smb.CompanyDeviceServicesDailyStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
                // Adds the unknown-field bytes to the size of each tagged field, and a null field
                // adds 0. For example, created = 300 alone adds 1 tag byte plus 2 varint bytes,
                // since 300 exceeds 127, for a total of 3.
                override fun encodedSize(value: CompanyDeviceServicesDailyStatistics): Int {
                    var size = value.unknownFields.size
                    size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.service_name)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.devices_with_active_service)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.devices_with_suspended_service)
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.created)
                    return size
                }

                // Fields are written in tag order and the unknown-field bytes are appended raw at
                // the end. The bytes written must add up to what encodedSize reports, because that
                // size is used as the length prefix when the message is nested.
                override fun encode(writer: ProtoWriter, value: CompanyDeviceServicesDailyStatistics) {
                    EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.service_name)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.devices_with_active_service)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.devices_with_suspended_service)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.created)
                    writer.writeBytes(value.unknownFields)
                }

                // Each field starts as null and stays null if its tag never appears. If a tag
                // appears more than once, the later value overwrites the earlier one.
                override fun decode(reader: ProtoReader): CompanyDeviceServicesDailyStatistics {
                    var event_type: EventType? = null
                    var company_id: String? = null
                    var service_name: String? = null
                    var devices_with_active_service: Long? = null
                    var devices_with_suspended_service: Long? = null
                    var created: Long? = null
                    // forEachTag runs the block once for each tag in the input and returns the
                    // bytes gathered by readUnknownField and addUnknownField. Unrecognised tags
                    // are preserved this way rather than dropped.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An enum number that EventType does not define is stored back as an
                            // unknown VARINT under tag 1. event_type stays null, but re-encoding
                            // still emits the original number.
                            1 -> try {
                                event_type = EventType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> company_id = ProtoAdapter.STRING.decode(reader)
                            3 -> service_name = ProtoAdapter.STRING.decode(reader)
                            4 -> devices_with_active_service = ProtoAdapter.UINT64.decode(reader)
                            5 -> devices_with_suspended_service = ProtoAdapter.UINT64.decode(reader)
                            6 -> created = ProtoAdapter.UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CompanyDeviceServicesDailyStatistics(
            event_type = event_type,
            company_id = company_id,
            service_name = service_name,
            devices_with_active_service = devices_with_active_service,
            devices_with_suspended_service = devices_with_suspended_service,
            created = created,
            unknownFields = unknownFields
          )
                }

                // Only the unknown fields are cleared. No field here is marked redacted, so
                // company_id, service_name and every count pass through unchanged.
                override fun redact(value: CompanyDeviceServicesDailyStatistics): CompanyDeviceServicesDailyStatistics = value.copy(
      unknownFields = ByteString.EMPTY
    )
            }

        /**
         * A fixed serial version lets serialized instances be read back as long as the class stays
         * compatible.
         */
        private const val serialVersionUID: Long = 0L
    }
}
