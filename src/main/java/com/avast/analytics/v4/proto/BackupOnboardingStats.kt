/*
 * Holds one backup onboarding analytics record as an immutable protobuf message whose fields are
 * all optional, and converts it to and from the proto2 wire format through Wire. Callers either
 * construct it directly, derive changed instances with copy, or call newBuilder, set fields on the
 * mutable Builder and call build, which carries over any unknown fields. The companion ADAPTER
 * does the byte work. encodedSize and encode write fields in ascending tag order followed by the
 * preserved unknown bytes, and decode reads tags in any order back into a new instance. The nested
 * BackupLaunchSource enum maps wire numbers 0 to 5 to constants and has its own adapter.
 */
package com.avast.analytics.v4.proto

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
import okio.ByteString

/**
 * Each field defaults to null, which means absent: a null field is not written when encoding and
 * is left null when decoding. No field uses tag 3, so a tag 3 met while decoding ends up in
 * unknownFields together with any other unrecognized tag.
 */
class BackupOnboardingStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val onboarding_success: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val is_fresh_psn: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val using_default_settings: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.BackupUsageStats#ADAPTER"
    )
    val usage: BackupUsageStats? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val launch_source_id: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val result: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val error_description: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val event_duration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupOnboardingStats, BackupOnboardingStats.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field plus the unknown bytes, so calling build() on an untouched builder yields
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.onboarding_success = onboarding_success
        builder.is_fresh_psn = is_fresh_psn
        builder.using_default_settings = using_default_settings
        builder.usage = usage
        builder.launch_source_id = launch_source_id
        builder.result = result
        builder.error_description = error_description
        builder.event_duration = event_duration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared before the declared fields, so two messages with identical known
     * fields but different unknown bytes are not equal. A null field matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackupOnboardingStats) return false
        if (unknownFields != other.unknownFields) return false
        if (onboarding_success != other.onboarding_success) return false
        if (is_fresh_psn != other.is_fresh_psn) return false
        if (using_default_settings != other.using_default_settings) return false
        if (usage != other.usage) return false
        if (launch_source_id != other.launch_source_id) return false
        if (result != other.result) return false
        if (error_description != other.error_description) return false
        if (event_duration != other.event_duration) return false
        return true
    }
    /**
     * The result is cached in the inherited hashCode property, where 0 means not yet computed, so
     * a message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the field's hash, or 0 for null. The unknown-field hash therefore ends up multiplied by
     * 37 eight times, and Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (onboarding_success?.hashCode() ?: 0)
            result = result * 37 + (is_fresh_psn?.hashCode() ?: 0)
            result = result * 37 + (using_default_settings?.hashCode() ?: 0)
            result = result * 37 + (usage?.hashCode() ?: 0)
            result = result * 37 + (launch_source_id?.hashCode() ?: 0)
            // The local variable named result shadows the property, so this.result is required to
            // read the field.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (error_description?.hashCode() ?: 0)
            result = result * 37 + (event_duration?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }
    /**
     * Only non-null fields are listed, and unknown bytes are not shown; for example,
     * onboarding_success=true and result=3 give "BackupOnboardingStats{onboarding_success=true,
     * result=3}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (onboarding_success != null) result += """onboarding_success=$onboarding_success"""
        if (is_fresh_psn != null) result += """is_fresh_psn=$is_fresh_psn"""
        if (using_default_settings != null) result += """using_default_settings=$using_default_settings"""
        if (usage != null) result += """usage=$usage"""
        if (launch_source_id != null) result += """launch_source_id=$launch_source_id"""
        // this.result again reads the property, because the local list is also named result.
        if (this.result != null) result += """result=${this.result}"""
        // This is the only field passed through sanitize before being appended.
        if (error_description != null) result += """error_description=${sanitize(error_description)}"""
        if (event_duration != null) result += """event_duration=$event_duration"""
        return result.joinToString(prefix = "BackupOnboardingStats{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(result = 2) changes only result and
     * keeps the unknown bytes; redact relies on this to replace just two values.
     */
    fun copy(
        onboarding_success: Boolean? = this.onboarding_success,
        is_fresh_psn: Boolean? = this.is_fresh_psn,
        using_default_settings: Boolean? = this.using_default_settings,
        usage: BackupUsageStats? = this.usage,
        launch_source_id: Int? = this.launch_source_id,
        result: Int? = this.result,
        error_description: String? = this.error_description,
        event_duration: Long? = this.event_duration,
        unknownFields: ByteString = this.unknownFields
    ): BackupOnboardingStats = BackupOnboardingStats(onboarding_success, is_fresh_psn, using_default_settings,
        usage, launch_source_id, result, error_description, event_duration, unknownFields)

    class Builder : Message.Builder<BackupOnboardingStats, Builder>() {
        @JvmField
        var onboarding_success: Boolean? = null

        @JvmField
        var is_fresh_psn: Boolean? = null

        @JvmField
        var using_default_settings: Boolean? = null

        @JvmField
        var usage: BackupUsageStats? = null

        @JvmField
        var launch_source_id: Int? = null

        @JvmField
        var result: Int? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var event_duration: Long? = null

        // The setters accept null, which clears the field so that build leaves it absent.
        fun onboarding_success(onboarding_success: Boolean?) = apply {
            this.onboarding_success = onboarding_success
        }

        fun is_fresh_psn(is_fresh_psn: Boolean?) = apply {
            this.is_fresh_psn = is_fresh_psn
        }

        fun using_default_settings(using_default_settings: Boolean?) = apply {
            this.using_default_settings = using_default_settings
        }

        fun usage(usage: BackupUsageStats?) = apply {
            this.usage = usage
        }

        fun launch_source_id(launch_source_id: Int?) = apply {
            this.launch_source_id = launch_source_id
        }

        fun result(result: Int?) = apply {
            this.result = result
        }

        fun error_description(error_description: String?) = apply {
            this.error_description = error_description
        }

        fun event_duration(event_duration: Long?) = apply {
            this.event_duration = event_duration
        }

        // buildUnknownFields returns the bytes collected by addUnknownFields, so unknown data
        // copied in newBuilder survives a builder round trip.
        override fun build() = BackupOnboardingStats(
            onboarding_success = onboarding_success,
            is_fresh_psn = is_fresh_psn,
            using_default_settings = using_default_settings,
            usage = usage,
            launch_source_id = launch_source_id,
            result = result,
            error_description = error_description,
            event_duration = event_duration,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is embedded inside another one;
         * the type URL and PROTO_2 syntax identify the message to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BackupOnboardingStats> = object : ProtoAdapter<BackupOnboardingStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            BackupOnboardingStats::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.BackupOnboardingStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must add up to exactly what encode writes, because Wire uses it for length
            // prefixes; null fields contribute 0. For example, onboarding_success=true alone costs
            // one tag byte plus one value byte, 2 bytes on top of the unknown-field size.
            override fun encodedSize(value: BackupOnboardingStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.onboarding_success)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_fresh_psn)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.using_default_settings)
                size += BackupUsageStats.ADAPTER.encodedSizeWithTag(5, value.usage)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.launch_source_id)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.result)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.error_description)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.event_duration)
                return size
            }

            // Fields are written in ascending tag order, and null ones are skipped. The unknown
            // bytes are appended verbatim at the end, so tags this class does not know round-trip
            // unchanged.
            override fun encode(writer: ProtoWriter, value: BackupOnboardingStats) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.onboarding_success)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_fresh_psn)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.using_default_settings)
                // The nested usage message is written with a length prefix that
                // BackupUsageStats.ADAPTER computes.
                BackupUsageStats.ADAPTER.encodeWithTag(writer, 5, value.usage)
                // UINT32 is carried in a signed Int, so values above Int.MAX_VALUE appear negative
                // in Kotlin.
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.launch_source_id)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.result)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.error_description)
                // UINT64 is carried in a signed Long, so values above Long.MAX_VALUE appear
                // negative in Kotlin.
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.event_duration)
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts as null and is set only if its tag appears. forEachTag loops until
            // the message ends and returns the bytes gathered by readUnknownField, which become
            // the new instance's unknownFields.
            override fun decode(reader: ProtoReader): BackupOnboardingStats {
                var onboarding_success: Boolean? = null
                var is_fresh_psn: Boolean? = null
                var using_default_settings: Boolean? = null
                var usage: BackupUsageStats? = null
                var launch_source_id: Int? = null
                var result: Int? = null
                var error_description: String? = null
                var event_duration: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the same tag occurs more than once, the later value replaces the
                        // earlier one, including for usage.
                        1 -> onboarding_success = ProtoAdapter.BOOL.decode(reader)
                        2 -> is_fresh_psn = ProtoAdapter.BOOL.decode(reader)
                        4 -> using_default_settings = ProtoAdapter.BOOL.decode(reader)
                        5 -> usage = BackupUsageStats.ADAPTER.decode(reader)
                        6 -> launch_source_id = ProtoAdapter.UINT32.decode(reader)
                        7 -> result = ProtoAdapter.UINT32.decode(reader)
                        8 -> error_description = ProtoAdapter.STRING.decode(reader)
                        9 -> event_duration = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BackupOnboardingStats(
                    onboarding_success = onboarding_success,
                    is_fresh_psn = is_fresh_psn,
                    using_default_settings = using_default_settings,
                    usage = usage,
                    launch_source_id = launch_source_id,
                    result = result,
                    error_description = error_description,
                    event_duration = event_duration,
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes and redacts the nested usage message through its own
            // adapter. Every other field is returned unchanged.
            override fun redact(value: BackupOnboardingStats): BackupOnboardingStats = value.copy(
                usage = value.usage?.let(BackupUsageStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Each constant carries its wire number in value. Within this class, launch_source_id is
     * stored as a plain UINT32 rather than as this enum.
     */
    enum class BackupLaunchSource : WireEnum {
        HOME_PAGE(0),

        CONTROL_PANEL(1),

        BACKUP_PAGE(2),

        BACKUP_SETTINGS_PAGE(3),

        ONBOARDING_WIZARD(4),

        CAMPAIGN(5);

        override val value: Int

        constructor(value: Int) {
            this.value = value
        }

        companion object {
            /**
             * HOME_PAGE, the constant whose number is 0, is passed to EnumAdapter as the identity
             * value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<BackupLaunchSource> = object : EnumAdapter<BackupLaunchSource>(
                BackupLaunchSource::class, 
                Syntax.PROTO_2, 
                HOME_PAGE
            ) {
                // Delegates to the static lookup. A number with no constant yields null, which the
                // adapter treats as an unrecognized value instead of mapping it to a constant.
                override fun fromValue(value: Int): BackupLaunchSource? = BackupLaunchSource.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): BackupLaunchSource? = when (value) {
                0 -> HOME_PAGE
                1 -> CONTROL_PANEL
                2 -> BACKUP_PAGE
                3 -> BACKUP_SETTINGS_PAGE
                4 -> ONBOARDING_WIZARD
                5 -> CAMPAIGN
                else -> null
            }
        }
    }
}
