/*
 * Holds one record of on/off app settings plus a single integer timeout, as an immutable protobuf
 * (proto2) message built on the Wire runtime. Each setting is a nullable field, so null means "not
 * present on the wire" and stays distinct from an explicit false or 0. Values reach an instance in
 * one of three ways: through the constructor or `copy`, through the mutable `Builder` and its
 * `build`, or through `ADAPTER.decode` reading bytes. `ADAPTER` also turns an instance back into
 * bytes, with `encodedSize` and `encode` walking the same tags 1 to 17 in the same order. Tags the
 * decoder does not know are kept as raw bytes in `unknownFields` and written out again, so data
 * added by newer senders survives a decode/encode round trip.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor property carries a `WireField` tag and adapter name that must match the numbers
 * used by hand in `ADAPTER`; renumbering one without the other makes reflection-based tooling and
 * the hand-written codec disagree. Every property defaults to null, so `AppSettings()` is a valid
 * empty message. `unknownFields` defaults to an empty byte string and is passed to the `Message`
 * base class together with `ADAPTER`.
 */
class AppSettings(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val pin: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val pattern: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val recovery_email: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val fingerprint: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val applocking_timeout: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val update_wifi_only: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val system_blocks_notification: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val scheduled_scan: Boolean? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val app_install_shield: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val web_shield_lite: Boolean? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val web_shield_accessibility: Boolean? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val file_shield: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val internal_storage_scan: Boolean? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val low_reputation_apps: Boolean? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val pup_detection: Boolean? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val darkmode: Boolean? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ignoring_battery_optimization: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppSettings, AppSettings.Builder>(ADAPTER, unknownFields) {
    // Returns a fresh, independent builder seeded with every field of this instance, so changing
    // the builder never affects this message. Calling `build()` on it without any change yields a
    // message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pin = pin
        builder.pattern = pattern
        builder.recovery_email = recovery_email
        builder.fingerprint = fingerprint
        builder.applocking_timeout = applocking_timeout
        builder.update_wifi_only = update_wifi_only
        builder.system_blocks_notification = system_blocks_notification
        builder.scheduled_scan = scheduled_scan
        builder.app_install_shield = app_install_shield
        builder.web_shield_lite = web_shield_lite
        builder.web_shield_accessibility = web_shield_accessibility
        builder.file_shield = file_shield
        builder.internal_storage_scan = internal_storage_scan
        builder.low_reputation_apps = low_reputation_apps
        builder.pup_detection = pup_detection
        builder.darkmode = darkmode
        builder.ignoring_battery_optimization = ignoring_battery_optimization
        // Unknown bytes are carried into the builder too; without this step a rebuild would
        // silently drop fields from newer schema versions that were kept during decoding.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when all seventeen known fields and the retained unknown bytes
    // match. Because the fields are nullable, an unset field (null) is not equal to one set to
    // false or 0.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppSettings) return false
        // Compared first, so two messages with identical known values but different unrecognised
        // bytes are still unequal.
        if (unknownFields != other.unknownFields) return false
        if (pin != other.pin) return false
        if (pattern != other.pattern) return false
        if (recovery_email != other.recovery_email) return false
        if (fingerprint != other.fingerprint) return false
        if (applocking_timeout != other.applocking_timeout) return false
        if (update_wifi_only != other.update_wifi_only) return false
        if (system_blocks_notification != other.system_blocks_notification) return false
        if (scheduled_scan != other.scheduled_scan) return false
        if (app_install_shield != other.app_install_shield) return false
        if (web_shield_lite != other.web_shield_lite) return false
        if (web_shield_accessibility != other.web_shield_accessibility) return false
        if (file_shield != other.file_shield) return false
        if (internal_storage_scan != other.internal_storage_scan) return false
        if (low_reputation_apps != other.low_reputation_apps) return false
        if (pup_detection != other.pup_detection) return false
        if (darkmode != other.darkmode) return false
        if (ignoring_battery_optimization != other.ignoring_battery_optimization) return false
        return true
    }

    // Builds the hash from the unknown bytes and then folds in each field in declaration order:
    // multiply by 37, then add that field's hash or 0 for null. Field order therefore matters;
    // `pin=true` and `pattern=true` land at different powers of 37 and usually hash differently.
    // Int multiplication simply wraps on overflow, which is harmless for a hash.
    override fun hashCode(): Int {
        // `hashCode` here is the cached value kept by the `Message` base class; 0 means "not yet
        // computed". The instance is immutable, so the value can be stored once. If the computed
        // hash happens to be 0 itself, it is recomputed on every call, with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Uses `Boolean.hashCode()`, which is 1231 for true and 1237 for false, while null
            // adds 0; so true, false and unset each contribute differently.
            result = result * 37 + (pin?.hashCode() ?: 0)
            result = result * 37 + (pattern?.hashCode() ?: 0)
            result = result * 37 + (recovery_email?.hashCode() ?: 0)
            result = result * 37 + (fingerprint?.hashCode() ?: 0)
            result = result * 37 + (applocking_timeout?.hashCode() ?: 0)
            result = result * 37 + (update_wifi_only?.hashCode() ?: 0)
            result = result * 37 + (system_blocks_notification?.hashCode() ?: 0)
            result = result * 37 + (scheduled_scan?.hashCode() ?: 0)
            result = result * 37 + (app_install_shield?.hashCode() ?: 0)
            result = result * 37 + (web_shield_lite?.hashCode() ?: 0)
            result = result * 37 + (web_shield_accessibility?.hashCode() ?: 0)
            result = result * 37 + (file_shield?.hashCode() ?: 0)
            result = result * 37 + (internal_storage_scan?.hashCode() ?: 0)
            result = result * 37 + (low_reputation_apps?.hashCode() ?: 0)
            result = result * 37 + (pup_detection?.hashCode() ?: 0)
            result = result * 37 + (darkmode?.hashCode() ?: 0)
            result = result * 37 + (ignoring_battery_optimization?.hashCode() ?: 0)
            // Storing the result lets later calls skip the full fold; this works only because
            // every property is a `val`.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, in tag order, so unset fields do not clutter the output.
    // For example, a message with only `pin=true` and `applocking_timeout=30` prints as
    // `AppSettings{pin=true, applocking_timeout=30}`, and a message with nothing set prints as
    // `AppSettings{}`. Unknown bytes are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (pin != null) result += """pin=$pin"""
        if (pattern != null) result += """pattern=$pattern"""
        if (recovery_email != null) result += """recovery_email=$recovery_email"""
        if (fingerprint != null) result += """fingerprint=$fingerprint"""
        if (applocking_timeout != null) result += """applocking_timeout=$applocking_timeout"""
        if (update_wifi_only != null) result += """update_wifi_only=$update_wifi_only"""
        // Split over two lines only for width; it behaves like the other single-line checks.
        if (system_blocks_notification != null) result +=
                """system_blocks_notification=$system_blocks_notification"""
        if (scheduled_scan != null) result += """scheduled_scan=$scheduled_scan"""
        if (app_install_shield != null) result += """app_install_shield=$app_install_shield"""
        if (web_shield_lite != null) result += """web_shield_lite=$web_shield_lite"""
        if (web_shield_accessibility != null) result += """web_shield_accessibility=$web_shield_accessibility"""
        if (file_shield != null) result += """file_shield=$file_shield"""
        if (internal_storage_scan != null) result += """internal_storage_scan=$internal_storage_scan"""
        if (low_reputation_apps != null) result += """low_reputation_apps=$low_reputation_apps"""
        if (pup_detection != null) result += """pup_detection=$pup_detection"""
        if (darkmode != null) result += """darkmode=$darkmode"""
        if (ignoring_battery_optimization != null) result +=
                """ignoring_battery_optimization=$ignoring_battery_optimization"""
        // With an empty list, `joinToString` still adds the prefix and postfix, which gives the
        // `AppSettings{}` case above.
        return result.joinToString(prefix = "AppSettings{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this instance's current value, so callers name only what changes,
    // e.g. `copy(darkmode = true)`. Passing null explicitly clears a field back to unset. The
    // unknown bytes are copied along unless overridden; `ADAPTER.redact` relies on exactly that
    // parameter.
    fun copy(
        pin: Boolean? = this.pin,
        pattern: Boolean? = this.pattern,
        recovery_email: Boolean? = this.recovery_email,
        fingerprint: Boolean? = this.fingerprint,
        applocking_timeout: Int? = this.applocking_timeout,
        update_wifi_only: Boolean? = this.update_wifi_only,
        system_blocks_notification: Boolean? = this.system_blocks_notification,
        scheduled_scan: Boolean? = this.scheduled_scan,
        app_install_shield: Boolean? = this.app_install_shield,
        web_shield_lite: Boolean? = this.web_shield_lite,
        web_shield_accessibility: Boolean? = this.web_shield_accessibility,
        file_shield: Boolean? = this.file_shield,
        internal_storage_scan: Boolean? = this.internal_storage_scan,
        low_reputation_apps: Boolean? = this.low_reputation_apps,
        pup_detection: Boolean? = this.pup_detection,
        darkmode: Boolean? = this.darkmode,
        ignoring_battery_optimization: Boolean? = this.ignoring_battery_optimization,
        unknownFields: ByteString = this.unknownFields
    ): AppSettings = AppSettings(pin, pattern, recovery_email, fingerprint, applocking_timeout,
            update_wifi_only, system_blocks_notification, scheduled_scan, app_install_shield,
            web_shield_lite, web_shield_accessibility, file_shield, internal_storage_scan,
            low_reputation_apps, pup_detection, darkmode, ignoring_battery_optimization, unknownFields)

    // Mutable counterpart used by `newBuilder()` and by Java callers. The fields are public
    // through `@JvmField` and also have chainable setters; nothing is checked until `build()`, and
    // every field may stay null. Unknown bytes are collected by the `Message.Builder` base class
    // through `addUnknownFields`.
    class Builder : Message.Builder<AppSettings, Builder>() {
        @JvmField
        var pin: Boolean? = null

        @JvmField
        var pattern: Boolean? = null

        @JvmField
        var recovery_email: Boolean? = null

        @JvmField
        var fingerprint: Boolean? = null

        // The only integer setting; it is written as protobuf INT32, so any `Int` fits, including
        // negative values.
        @JvmField
        var applocking_timeout: Int? = null

        @JvmField
        var update_wifi_only: Boolean? = null

        @JvmField
        var system_blocks_notification: Boolean? = null

        @JvmField
        var scheduled_scan: Boolean? = null

        @JvmField
        var app_install_shield: Boolean? = null

        @JvmField
        var web_shield_lite: Boolean? = null

        @JvmField
        var web_shield_accessibility: Boolean? = null

        @JvmField
        var file_shield: Boolean? = null

        @JvmField
        var internal_storage_scan: Boolean? = null

        @JvmField
        var low_reputation_apps: Boolean? = null

        @JvmField
        var pup_detection: Boolean? = null

        @JvmField
        var darkmode: Boolean? = null

        @JvmField
        var ignoring_battery_optimization: Boolean? = null

        // Each setter stores its argument, null included, and returns the same builder through
        // `apply`, so calls can be chained, e.g. `Builder().pin(true).darkmode(false).build()`.
        fun pin(pin: Boolean?): Builder = apply {
            this.pin = pin
        }

        fun pattern(pattern: Boolean?): Builder = apply {
            this.pattern = pattern
        }

        fun recovery_email(recovery_email: Boolean?): Builder = apply {
            this.recovery_email = recovery_email
        }

        fun fingerprint(fingerprint: Boolean?): Builder = apply {
            this.fingerprint = fingerprint
        }

        fun applocking_timeout(applocking_timeout: Int?): Builder = apply {
            this.applocking_timeout = applocking_timeout
        }

        fun update_wifi_only(update_wifi_only: Boolean?): Builder = apply {
            this.update_wifi_only = update_wifi_only
        }

        fun system_blocks_notification(system_blocks_notification: Boolean?): Builder = apply {
            this.system_blocks_notification = system_blocks_notification
        }

        fun scheduled_scan(scheduled_scan: Boolean?): Builder = apply {
            this.scheduled_scan = scheduled_scan
        }

        fun app_install_shield(app_install_shield: Boolean?): Builder = apply {
            this.app_install_shield = app_install_shield
        }

        fun web_shield_lite(web_shield_lite: Boolean?): Builder = apply {
            this.web_shield_lite = web_shield_lite
        }

        fun web_shield_accessibility(web_shield_accessibility: Boolean?): Builder = apply {
            this.web_shield_accessibility = web_shield_accessibility
        }

        fun file_shield(file_shield: Boolean?): Builder = apply {
            this.file_shield = file_shield
        }

        fun internal_storage_scan(internal_storage_scan: Boolean?): Builder = apply {
            this.internal_storage_scan = internal_storage_scan
        }

        fun low_reputation_apps(low_reputation_apps: Boolean?): Builder = apply {
            this.low_reputation_apps = low_reputation_apps
        }

        fun pup_detection(pup_detection: Boolean?): Builder = apply {
            this.pup_detection = pup_detection
        }

        fun darkmode(darkmode: Boolean?): Builder = apply {
            this.darkmode = darkmode
        }

        // Same pattern as the other setters; only wrapped for line length.
        fun ignoring_battery_optimization(ignoring_battery_optimization: Boolean?): Builder =
                apply {
            this.ignoring_battery_optimization = ignoring_battery_optimization
        }

        // Takes a snapshot of the builder's current values into a new immutable message. The
        // builder stays usable afterwards, so later changes do not affect messages already built.
        // `buildUnknownFields()` returns whatever was added through `addUnknownFields`, for
        // example by `newBuilder()`.
        override fun build(): AppSettings = AppSettings(
            pin = pin,
            pattern = pattern,
            recovery_email = recovery_email,
            fingerprint = fingerprint,
            applocking_timeout = applocking_timeout,
            update_wifi_only = update_wifi_only,
            system_blocks_notification = system_blocks_notification,
            scheduled_scan = scheduled_scan,
            app_install_shield = app_install_shield,
            web_shield_lite = web_shield_lite,
            web_shield_accessibility = web_shield_accessibility,
            file_shield = file_shield,
            internal_storage_scan = internal_storage_scan,
            low_reputation_apps = low_reputation_apps,
            pup_detection = pup_detection,
            darkmode = darkmode,
            ignoring_battery_optimization = ignoring_battery_optimization,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The single codec for this message. It is LENGTH_DELIMITED, meaning it is framed with a
         * byte length when nested inside another message. The type URL is the name used when the
         * message is packed into a `google.protobuf.Any`. Proto2 syntax means any non-null value
         * is written, even false or 0.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AppSettings> = object : ProtoAdapter<AppSettings>(
            FieldEncoding.LENGTH_DELIMITED,
            AppSettings::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.burger.AppSettings",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with `encode`, because writers use it to prefix nested
            // messages with their length. Wire's `encodedSizeWithTag` returns 0 for a null value,
            // so unset fields cost nothing. Worked sizes: `pin=true` is a one-byte key (tag 1,
            // varint wire type) plus one value byte, 2 bytes; `darkmode` at tag 16 has key 16·8 =
            // 128, which needs two varint bytes, so it costs 3 bytes; `applocking_timeout=30`
            // costs 2 bytes, while any negative timeout is sign-extended to a 10-byte varint plus
            // its key, 11 bytes.
            override fun encodedSize(`value`: AppSettings): Int {
                // Unknown bytes are counted as-is because `encode` writes them verbatim at the
                // end.
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.pin)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.pattern)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.recovery_email)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.fingerprint)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.applocking_timeout)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.update_wifi_only)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
                        value.system_blocks_notification)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.scheduled_scan)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.app_install_shield)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.web_shield_lite)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.web_shield_accessibility)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.file_shield)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.internal_storage_scan)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.low_reputation_apps)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.pup_detection)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.darkmode)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(17,
                        value.ignoring_battery_optimization)
                return size
            }

            // Writes the fields in ascending tag order; null fields are skipped by
            // `encodeWithTag`, so an all-null message with no unknown bytes encodes to zero bytes.
            // The order and tags here must match `encodedSize` and `decode`.
            override fun encode(writer: ProtoWriter, `value`: AppSettings) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.pin)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.pattern)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.recovery_email)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.fingerprint)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.applocking_timeout)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.update_wifi_only)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.system_blocks_notification)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.scheduled_scan)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.app_install_shield)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.web_shield_lite)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.web_shield_accessibility)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.file_shield)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.internal_storage_scan)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.low_reputation_apps)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.pup_detection)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.darkmode)
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.ignoring_battery_optimization)
                // Re-emits the retained unknown fields after the known ones so that data from
                // newer schemas passes through unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null and fills in only the tags that actually appear, so
            // absent fields decode as unset rather than as false or 0. If a tag repeats, the later
            // assignment overwrites the earlier one, so the last value on the wire wins. Decoding
            // does not depend on the order of tags in the input.
            override fun decode(reader: ProtoReader): AppSettings {
                var pin: Boolean? = null
                var pattern: Boolean? = null
                var recovery_email: Boolean? = null
                var fingerprint: Boolean? = null
                var applocking_timeout: Int? = null
                var update_wifi_only: Boolean? = null
                var system_blocks_notification: Boolean? = null
                var scheduled_scan: Boolean? = null
                var app_install_shield: Boolean? = null
                var web_shield_lite: Boolean? = null
                var web_shield_accessibility: Boolean? = null
                var file_shield: Boolean? = null
                var internal_storage_scan: Boolean? = null
                var low_reputation_apps: Boolean? = null
                var pup_detection: Boolean? = null
                var darkmode: Boolean? = null
                var ignoring_battery_optimization: Boolean? = null
                // `forEachTag` loops until the end of this message's bytes and returns, as a byte
                // string, every field handed to `readUnknownField`; that result becomes the new
                // instance's `unknownFields`.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch must use the same adapter as the field's `WireField`
                        // annotation and as `encode`; reading a tag with the wrong adapter would
                        // misparse the stream.
                        1 -> pin = ProtoAdapter.BOOL.decode(reader)
                        2 -> pattern = ProtoAdapter.BOOL.decode(reader)
                        3 -> recovery_email = ProtoAdapter.BOOL.decode(reader)
                        4 -> fingerprint = ProtoAdapter.BOOL.decode(reader)
                        // Tag 5 is the one integer field and is read as a signed 32-bit varint,
                        // matching `INT32` in `encode`.
                        5 -> applocking_timeout = ProtoAdapter.INT32.decode(reader)
                        6 -> update_wifi_only = ProtoAdapter.BOOL.decode(reader)
                        7 -> system_blocks_notification = ProtoAdapter.BOOL.decode(reader)
                        8 -> scheduled_scan = ProtoAdapter.BOOL.decode(reader)
                        9 -> app_install_shield = ProtoAdapter.BOOL.decode(reader)
                        10 -> web_shield_lite = ProtoAdapter.BOOL.decode(reader)
                        11 -> web_shield_accessibility = ProtoAdapter.BOOL.decode(reader)
                        12 -> file_shield = ProtoAdapter.BOOL.decode(reader)
                        13 -> internal_storage_scan = ProtoAdapter.BOOL.decode(reader)
                        14 -> low_reputation_apps = ProtoAdapter.BOOL.decode(reader)
                        15 -> pup_detection = ProtoAdapter.BOOL.decode(reader)
                        16 -> darkmode = ProtoAdapter.BOOL.decode(reader)
                        17 -> ignoring_battery_optimization = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Built through the constructor once all tags are read, because the message is
                // immutable and cannot be filled in place.
                return AppSettings(
                    pin = pin,
                    pattern = pattern,
                    recovery_email = recovery_email,
                    fingerprint = fingerprint,
                    applocking_timeout = applocking_timeout,
                    update_wifi_only = update_wifi_only,
                    system_blocks_notification = system_blocks_notification,
                    scheduled_scan = scheduled_scan,
                    app_install_shield = app_install_shield,
                    web_shield_lite = web_shield_lite,
                    web_shield_accessibility = web_shield_accessibility,
                    file_shield = file_shield,
                    internal_storage_scan = internal_storage_scan,
                    low_reputation_apps = low_reputation_apps,
                    pup_detection = pup_detection,
                    darkmode = darkmode,
                    ignoring_battery_optimization = ignoring_battery_optimization,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps every known field value, since none is marked for redaction, and
            // drops only the unknown bytes. The result equals the input exactly when the input had
            // no unknown fields.
            override fun redact(`value`: AppSettings): AppSettings = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed identifier for Java serialization of `Message` instances; changing it makes
         * previously serialized instances unreadable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
