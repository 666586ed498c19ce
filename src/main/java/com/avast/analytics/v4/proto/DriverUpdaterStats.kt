/*
 * Holds one immutable protobuf message (proto2) that records the outcome of a driver update
 * operation, with a mutable Builder and a companion ADAPTER that sizes, writes, reads and redacts
 * it. Values come in through the constructor, Builder.build() or ADAPTER.decode(), and
 * newBuilder() or copy() turn an instance back into editable state. Writing is two passes:
 * encodedSize() must report exactly the bytes that encode() then emits, because the sum is used as
 * the length prefix. Bytes under tags this class does not know are kept in unknownFields, take
 * part in equals and hashCode, and are written back out after the known fields.
 */
package com.avast.analytics.v4.proto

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
 * All scalar and nested fields are nullable, and null means "not present on the wire". The two
 * lists default to empty rather than null. Any bytes the reader could not map to a field pass
 * through unknownFields unchanged, so re-encoding a decoded message keeps them.
 */
class DriverUpdaterStats(
    operation_type: DriverUpdaterOperation? = null,
    trigger_type: DriverUpdaterTriggerType? = null,
    duration: Int? = null,
    error: Int? = null,
    error_msg: String? = null,
    computer_info: ComputerInfo? = null,
    devices: List<DeviceInfo> = emptyList(),
    reboot_required: Boolean? = null,
    install_verification: Boolean? = null,
    verification_msg: String? = null,
    crash_reports: List<KernelCrashReport> = emptyList(),
    verification_duration: Int? = null,
    operation_guid: String? = null,
    installed_driver_type: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DriverUpdaterStats, DriverUpdaterStats.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DriverUpdaterOperation#ADAPTER"
    )
    val operation_type: DriverUpdaterOperation? = operation_type

    /**
     * The field is declared second even though its tag is 10. encode() writes it right after tag
     * 1, so the wire order follows declaration order rather than tag order. Protobuf readers
     * accept fields in any order, so this does not break decoding.
     */
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.DriverUpdaterTriggerType#ADAPTER"
    )
    val trigger_type: DriverUpdaterTriggerType? = trigger_type

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val duration: Int? = duration

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val error: Int? = error

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val error_msg: String? = error_msg

    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.ComputerInfo#ADAPTER"
    )
    val computer_info: ComputerInfo? = computer_info

    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.DeviceInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The stored list is the result of immutableCopyOf, not the caller's argument itself, and
     * "devices" is the name that call uses when it reports a problem. An empty list is the absent
     * state for this repeated field.
     */
    val devices: List<DeviceInfo> = immutableCopyOf("devices", devices)

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val reboot_required: Boolean? = reboot_required

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val install_verification: Boolean? = install_verification

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val verification_msg: String? = verification_msg

    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.KernelCrashReport#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Like devices, the stored list comes from immutableCopyOf, so a message built from a list the
     * caller keeps editing holds the value returned by that call.
     */
    val crash_reports: List<KernelCrashReport> = immutableCopyOf("crash_reports", crash_reports)

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val verification_duration: Int? = verification_duration

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val operation_guid: String? = operation_guid

    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val installed_driver_type: Int? = installed_driver_type

    /**
     * Copies every known field and the preserved unknown bytes into a fresh Builder. Calling
     * build() on it without changes yields a message equal to this one. The lists are handed over
     * as the same list instances this message holds.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.operation_type = operation_type
        builder.trigger_type = trigger_type
        builder.duration = duration
        builder.error = error
        builder.error_msg = error_msg
        builder.computer_info = computer_info
        builder.devices = devices
        builder.reboot_required = reboot_required
        builder.install_verification = install_verification
        builder.verification_msg = verification_msg
        builder.crash_reports = crash_reports
        builder.verification_duration = verification_duration
        builder.operation_guid = operation_guid
        builder.installed_driver_type = installed_driver_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared before any known field. Two messages whose known fields all
     * match are still unequal if they carry different unrecognised bytes, for example one decoded
     * from a newer sender.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DriverUpdaterStats) return false
        if (unknownFields != other.unknownFields) return false
        return operation_type == other.operation_type
            && trigger_type == other.trigger_type
            && duration == other.duration
            && error == other.error
            && error_msg == other.error_msg
            && computer_info == other.computer_info
            && devices == other.devices
            && reboot_required == other.reboot_required
            && install_verification == other.install_verification
            && verification_msg == other.verification_msg
            && crash_reports == other.crash_reports
            && verification_duration == other.verification_duration
            && operation_guid == other.operation_guid
            && installed_driver_type == other.installed_driver_type
    }

    /**
     * The hash is cached in the inherited hashCode slot, where 0 means "not yet computed". A
     * message whose hash really works out to 0 is recomputed on every call, which gives the same
     * result, only slower. Each step is result * 37 + fieldHash, with null fields adding 0. For
     * example, if everything after duration is null or empty, each later step only multiplies by
     * 37. Int overflow wraps silently, which is acceptable for a hash.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (operation_type?.hashCode() ?: 0)
            result = result * 37 + (trigger_type?.hashCode() ?: 0)
            result = result * 37 + (duration?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + (error_msg?.hashCode() ?: 0)
            result = result * 37 + (computer_info?.hashCode() ?: 0)
            result = result * 37 + devices.hashCode()
            result = result * 37 + (reboot_required?.hashCode() ?: 0)
            result = result * 37 + (install_verification?.hashCode() ?: 0)
            result = result * 37 + (verification_msg?.hashCode() ?: 0)
            result = result * 37 + crash_reports.hashCode()
            result = result * 37 + (verification_duration?.hashCode() ?: 0)
            result = result * 37 + (operation_guid?.hashCode() ?: 0)
            result = result * 37 + (installed_driver_type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are set, and empty lists are skipped. A message with only
     * duration = 5 and error = 0 prints as DriverUpdaterStats{duration=5, error=0}. String fields
     * go through sanitize before they are placed in the text.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (operation_type != null) result += """operation_type=$operation_type"""
        if (trigger_type != null) result += """trigger_type=$trigger_type"""
        if (duration != null) result += """duration=$duration"""
        if (error != null) result += """error=$error"""
        if (error_msg != null) result += """error_msg=${sanitize(error_msg)}"""
        if (computer_info != null) result += """computer_info=$computer_info"""
        if (devices.isNotEmpty()) result += """devices=$devices"""
        if (reboot_required != null) result += """reboot_required=$reboot_required"""
        if (install_verification != null) result +=
                """install_verification=$install_verification"""
        if (verification_msg != null) result += """verification_msg=${sanitize(verification_msg)}"""
        if (crash_reports.isNotEmpty()) result += """crash_reports=$crash_reports"""
        if (verification_duration != null) result +=
                """verification_duration=$verification_duration"""
        if (operation_guid != null) result += """operation_guid=${sanitize(operation_guid)}"""
        if (installed_driver_type != null) result +=
                """installed_driver_type=$installed_driver_type"""
        return result.joinToString(prefix = "DriverUpdaterStats{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(error = 7) changes only error. The
     * result is built through the constructor, so the lists pass through immutableCopyOf again,
     * and unknownFields is carried over unless it is replaced.
     */
    public fun copy(
        operation_type: DriverUpdaterOperation? = this.operation_type,
        trigger_type: DriverUpdaterTriggerType? = this.trigger_type,
        duration: Int? = this.duration,
        error: Int? = this.error,
        error_msg: String? = this.error_msg,
        computer_info: ComputerInfo? = this.computer_info,
        devices: List<DeviceInfo> = this.devices,
        reboot_required: Boolean? = this.reboot_required,
        install_verification: Boolean? = this.install_verification,
        verification_msg: String? = this.verification_msg,
        crash_reports: List<KernelCrashReport> = this.crash_reports,
        verification_duration: Int? = this.verification_duration,
        operation_guid: String? = this.operation_guid,
        installed_driver_type: Int? = this.installed_driver_type,
        unknownFields: ByteString = this.unknownFields
    ): DriverUpdaterStats = DriverUpdaterStats(operation_type, trigger_type, duration, error,
            error_msg, computer_info, devices, reboot_required, install_verification,
            verification_msg, crash_reports, verification_duration, operation_guid,
            installed_driver_type, unknownFields)

    class Builder : Message.Builder<DriverUpdaterStats, Builder>() {
        @JvmField
        public var operation_type: DriverUpdaterOperation? = null

        @JvmField
        public var trigger_type: DriverUpdaterTriggerType? = null

        @JvmField
        public var duration: Int? = null

        @JvmField
        public var error: Int? = null

        @JvmField
        public var error_msg: String? = null

        @JvmField
        public var computer_info: ComputerInfo? = null

        @JvmField
        public var devices: List<DeviceInfo> = emptyList()

        @JvmField
        public var reboot_required: Boolean? = null

        @JvmField
        public var install_verification: Boolean? = null

        @JvmField
        public var verification_msg: String? = null

        @JvmField
        public var crash_reports: List<KernelCrashReport> = emptyList()

        @JvmField
        public var verification_duration: Int? = null

        @JvmField
        public var operation_guid: String? = null

        @JvmField
        public var installed_driver_type: Int? = null

        // Each setter stores its value and returns the same Builder, so calls can be chained.
        // Passing null clears a field that was set earlier.
        public fun operation_type(operation_type: DriverUpdaterOperation?): Builder {
            this.operation_type = operation_type
            return this
        }

        public fun trigger_type(trigger_type: DriverUpdaterTriggerType?): Builder {
            this.trigger_type = trigger_type
            return this
        }

        public fun duration(duration: Int?): Builder {
            this.duration = duration
            return this
        }

        public fun error(error: Int?): Builder {
            this.error = error
            return this
        }

        public fun error_msg(error_msg: String?): Builder {
            this.error_msg = error_msg
            return this
        }

        public fun computer_info(computer_info: ComputerInfo?): Builder {
            this.computer_info = computer_info
            return this
        }

        public fun devices(devices: List<DeviceInfo>): Builder {
            // Rejects a list that contains null elements at the moment it is set, before it
            // reaches build(). Writing builder.devices directly does not run this check.
            checkElementsNotNull(devices)
            this.devices = devices
            return this
        }

        public fun reboot_required(reboot_required: Boolean?): Builder {
            this.reboot_required = reboot_required
            return this
        }

        public fun install_verification(install_verification: Boolean?): Builder {
            this.install_verification = install_verification
            return this
        }

        public fun verification_msg(verification_msg: String?): Builder {
            this.verification_msg = verification_msg
            return this
        }

        public fun crash_reports(crash_reports: List<KernelCrashReport>): Builder {
            // Same element check as devices(), applied to the crash report list before it is
            // stored.
            checkElementsNotNull(crash_reports)
            this.crash_reports = crash_reports
            return this
        }

        public fun verification_duration(verification_duration: Int?): Builder {
            this.verification_duration = verification_duration
            return this
        }

        public fun operation_guid(operation_guid: String?): Builder {
            this.operation_guid = operation_guid
            return this
        }

        public fun installed_driver_type(installed_driver_type: Int?): Builder {
            this.installed_driver_type = installed_driver_type
            return this
        }

        // Passes the staged values to the constructor, so the lists are processed by
        // immutableCopyOf there. buildUnknownFields() supplies the unrecognised bytes gathered
        // through addUnknownFields(), including those copied in by newBuilder().
        public override fun build(): DriverUpdaterStats = DriverUpdaterStats(
            operation_type = operation_type,
            trigger_type = trigger_type,
            duration = duration,
            error = error,
            error_msg = error_msg,
            computer_info = computer_info,
            devices = devices,
            reboot_required = reboot_required,
            install_verification = install_verification,
            verification_msg = verification_msg,
            crash_reports = crash_reports,
            verification_duration = verification_duration,
            operation_guid = operation_guid,
            installed_driver_type = installed_driver_type,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * Single shared codec for this message type. It is declared length-delimited because an
         * embedded message is written as a length prefix plus its bytes. The string is the type
         * URL used for Any packing, the syntax is proto2, and no schema source path is given.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DriverUpdaterStats> = object :
                ProtoAdapter<DriverUpdaterStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            DriverUpdaterStats::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DriverUpdaterStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // Sums the tagged size of every field. encodedSizeWithTag returns 0 for a null value
            // or an empty list, so absent fields cost nothing. For example, duration = 5 under tag
            // 2 costs 2 bytes: one key byte plus a one-byte varint. A negative INT32 such as error
            // = -1 takes a 10-byte varint. The raw unknown bytes are counted as they are.
            public override fun encodedSize(value: DriverUpdaterStats): Int {
                var size = value.unknownFields.size + 
                        DriverUpdaterOperation.ADAPTER.encodedSizeWithTag(1, value.operation_type) +
                        DriverUpdaterTriggerType.ADAPTER.encodedSizeWithTag(10, value.trigger_type)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.duration)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.error)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_msg)
                size += ComputerInfo.ADAPTER.encodedSizeWithTag(5, value.computer_info)
                size += DeviceInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.devices)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.reboot_required)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.install_verification)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.verification_msg)
                size += KernelCrashReport.ADAPTER.asRepeated().encodedSizeWithTag(11,
                        value.crash_reports)
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.verification_duration)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.operation_guid)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.installed_driver_type)
                return size
            }

            // Writes the fields in the same order and with the same adapters that encodedSize()
            // measured. Any change here must be mirrored there, or the length prefix of an
            // enclosing message will not match. The preserved unknown bytes go last, copied
            // verbatim.
            public override fun encode(writer: ProtoWriter, value: DriverUpdaterStats) {
                DriverUpdaterOperation.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
                DriverUpdaterTriggerType.ADAPTER.encodeWithTag(writer, 10, value.trigger_type)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.error)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_msg)
                ComputerInfo.ADAPTER.encodeWithTag(writer, 5, value.computer_info)
                DeviceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.devices)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.reboot_required)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.install_verification)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.verification_msg)
                KernelCrashReport.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.crash_reports)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.verification_duration)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.operation_guid)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.installed_driver_type)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as absent and fills it in as tags arrive, in whatever order the
            // input has them. If a scalar tag appears twice, the later value wins. Repeated tags 6
            // and 11 append one element per occurrence, keeping input order. forEachTag returns
            // the bytes collected for unrecognised fields, which become unknownFields.
            public override fun decode(reader: ProtoReader): DriverUpdaterStats {
                var operation_type: DriverUpdaterOperation? = null
                var trigger_type: DriverUpdaterTriggerType? = null
                var duration: Int? = null
                var error: Int? = null
                var error_msg: String? = null
                var computer_info: ComputerInfo? = null
                val devices = mutableListOf<DeviceInfo>()
                var reboot_required: Boolean? = null
                var install_verification: Boolean? = null
                var verification_msg: String? = null
                val crash_reports = mutableListOf<KernelCrashReport>()
                var verification_duration: Int? = null
                var operation_guid: String? = null
                var installed_driver_type: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that DriverUpdaterOperation does not define throws
                        // EnumConstantNotFoundException. The catch leaves operation_type as it was
                        // and records the raw number as a varint unknown field under tag 1, so
                        // re-encoding reproduces it instead of dropping it.
                        1 -> try {
                            operation_type = DriverUpdaterOperation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same handling as tag 1. An unrecognised trigger number leaves
                        // trigger_type unchanged and is kept as a varint unknown field under tag
                        // 10.
                        10 -> try {
                            trigger_type = DriverUpdaterTriggerType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> duration = ProtoAdapter.INT32.decode(reader)
                        3 -> error = ProtoAdapter.INT32.decode(reader)
                        4 -> error_msg = ProtoAdapter.STRING.decode(reader)
                        5 -> computer_info = ComputerInfo.ADAPTER.decode(reader)
                        // Each occurrence of tag 6 decodes one nested DeviceInfo and appends it.
                        // Three tag-6 entries produce a list of three devices.
                        6 -> devices.add(DeviceInfo.ADAPTER.decode(reader))
                        7 -> reboot_required = ProtoAdapter.BOOL.decode(reader)
                        8 -> install_verification = ProtoAdapter.BOOL.decode(reader)
                        9 -> verification_msg = ProtoAdapter.STRING.decode(reader)
                        11 -> crash_reports.add(KernelCrashReport.ADAPTER.decode(reader))
                        12 -> verification_duration = ProtoAdapter.INT32.decode(reader)
                        13 -> operation_guid = ProtoAdapter.STRING.decode(reader)
                        14 -> installed_driver_type = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DriverUpdaterStats(
                    operation_type = operation_type,
                    trigger_type = trigger_type,
                    duration = duration,
                    error = error,
                    error_msg = error_msg,
                    computer_info = computer_info,
                    devices = devices,
                    reboot_required = reboot_required,
                    install_verification = install_verification,
                    verification_msg = verification_msg,
                    crash_reports = crash_reports,
                    verification_duration = verification_duration,
                    operation_guid = operation_guid,
                    installed_driver_type = installed_driver_type,
                    unknownFields = unknownFields
                )
            }

            // Builds a copy in which the nested ComputerInfo and every element of both lists are
            // passed through their own adapters' redact(). Scalar and string fields are copied
            // unchanged, and unknownFields is replaced by empty bytes, because their contents
            // cannot be inspected. A null computer_info stays null because of the ?.let.
            public override fun redact(value: DriverUpdaterStats): DriverUpdaterStats = value.copy(
                operation_type = value.operation_type,
                trigger_type = value.trigger_type,
                duration = value.duration,
                error = value.error,
                error_msg = value.error_msg,
                computer_info = value.computer_info?.let(ComputerInfo.ADAPTER::redact),
                devices = value.devices.redactElements(DeviceInfo.ADAPTER),
                reboot_required = value.reboot_required,
                install_verification = value.install_verification,
                verification_msg = value.verification_msg,
                crash_reports = value.crash_reports.redactElements(KernelCrashReport.ADAPTER),
                verification_duration = value.verification_duration,
                operation_guid = value.operation_guid,
                installed_driver_type = value.installed_driver_type,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization version number for this class, kept constant at zero.
         */
        private const val serialVersionUID: Long = 0L
    }
}
