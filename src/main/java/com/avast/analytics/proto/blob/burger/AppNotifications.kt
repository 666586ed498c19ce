/*
 * Holds twenty-two optional on/off flags and two optional `DataUsageWarnState` and
 * `PermanentState` values as one proto2 message, and converts it to and from the protocol buffers
 * binary format through the Wire library. A message can be created in four ways: the constructor,
 * `Builder.build`, `copy`, or `ADAPTER.decode`. Every one of these ends in the same primary
 * constructor, and the resulting fields are read-only `val`s. `ADAPTER.encodedSize` and
 * `ADAPTER.encode` visit the fields in tag order, 1 through 24, and then append the raw bytes kept
 * in `unknownFields`. Because of that, tags this code does not know survive a decode followed by a
 * re-encode. A null field means the tag is absent on the wire, and `equals`, `hashCode` and
 * `toString` all treat null as a state distinct from false.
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
 * Each constructor parameter is one optional field. The tag in its `WireField` annotation must
 * match the number used for that field in `ADAPTER`'s `encodedSize`, `encode` and `decode`, or the
 * annotation and the hand-written adapter will disagree about the wire layout. The `unknownFields`
 * parameter defaults to an empty `ByteString` and holds undecoded tags. `ADAPTER` is handed to the
 * `Message` superclass, so encoding done through the base class uses the same adapter as the
 * companion object.
 */
class AppNotifications(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val charging_screen: Boolean? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val power_safe_lowbattery: Boolean? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val power_safe_auto: Boolean? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val promotions: Boolean? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val clipboard: Boolean? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val sensitive_apps: Boolean? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val app_shield: Boolean? = null,
    @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val spam: Boolean? = null,
    @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val scan_complete: Boolean? = null,
    @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val browser_history: Boolean? = null,
    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val task_killer: Boolean? = null,
    @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val safe_clean: Boolean? = null,
    @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val wifi_scan: Boolean? = null,
    @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val wifi_speed: Boolean? = null,
    @field:WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val unknown_network: Boolean? = null,
    @field:WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val data_usage_permanent: Boolean? = null,
    @field:WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val data_usage_limit_reached: Boolean? = null,
    @field:WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val data_usage_day_limit_reached: Boolean? = null,
    @field:WireField(
            tag = 19,
            adapter = "com.avast.analytics.proto.blob.burger.DataUsageWarnState#ADAPTER"
    )
    @JvmField
    val data_usage_warn_state: DataUsageWarnState? = null,
    @field:WireField(
            tag = 20,
            adapter = "com.avast.analytics.proto.blob.burger.PermanentState#ADAPTER"
    )
    @JvmField
    val permanent_state: PermanentState? = null,
    @field:WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val auto_scan_unknown_networks: Boolean? = null,
    @field:WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val sensitive_content_detected: Boolean? = null,
    @field:WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val android_app_notifications: Boolean? = null,
    @field:WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val my_statistics: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppNotifications, AppNotifications.Builder>(ADAPTER, unknownFields) {
    // Copies every field, plus the retained unknown bytes, into a fresh `Builder`, so calling
    // `build()` on an untouched result yields a message equal to this one. Later changes to the
    // builder never reach this instance, because its fields are `val`s.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.charging_screen = charging_screen
        builder.power_safe_lowbattery = power_safe_lowbattery
        builder.power_safe_auto = power_safe_auto
        builder.promotions = promotions
        builder.clipboard = clipboard
        builder.sensitive_apps = sensitive_apps
        builder.app_shield = app_shield
        builder.spam = spam
        builder.scan_complete = scan_complete
        builder.browser_history = browser_history
        builder.task_killer = task_killer
        builder.safe_clean = safe_clean
        builder.wifi_scan = wifi_scan
        builder.wifi_speed = wifi_speed
        builder.unknown_network = unknown_network
        builder.data_usage_permanent = data_usage_permanent
        builder.data_usage_limit_reached = data_usage_limit_reached
        builder.data_usage_day_limit_reached = data_usage_day_limit_reached
        builder.data_usage_warn_state = data_usage_warn_state
        builder.permanent_state = permanent_state
        builder.auto_scan_unknown_networks = auto_scan_unknown_networks
        builder.sensitive_content_detected = sensitive_content_detected
        builder.android_app_notifications = android_app_notifications
        builder.my_statistics = my_statistics
        // Without this call, tags kept from an earlier decode would be dropped when the builder is
        // rebuilt, and re-encoding would silently lose them.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if every one of the 24 fields matches and `unknownFields` holds
    // identical bytes. So a message decoded from input that carried an extra unrecognized tag is
    // not equal to one built with the same known values. Null and false are different values here:
    // `spam = null` does not equal `spam = false`.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppNotifications) return false
        return unknownFields == other.unknownFields
                && charging_screen == other.charging_screen
                && power_safe_lowbattery == other.power_safe_lowbattery
                && power_safe_auto == other.power_safe_auto
                && promotions == other.promotions
                && clipboard == other.clipboard
                && sensitive_apps == other.sensitive_apps
                && app_shield == other.app_shield
                && spam == other.spam
                && scan_complete == other.scan_complete
                && browser_history == other.browser_history
                && task_killer == other.task_killer
                && safe_clean == other.safe_clean
                && wifi_scan == other.wifi_scan
                && wifi_speed == other.wifi_speed
                && unknown_network == other.unknown_network
                && data_usage_permanent == other.data_usage_permanent
                && data_usage_limit_reached == other.data_usage_limit_reached
                && data_usage_day_limit_reached == other.data_usage_day_limit_reached
                && data_usage_warn_state == other.data_usage_warn_state
                && permanent_state == other.permanent_state
                && auto_scan_unknown_networks == other.auto_scan_unknown_networks
                && sensitive_content_detected == other.sensitive_content_detected
                && android_app_notifications == other.android_app_notifications
                && my_statistics == other.my_statistics
    }

    // Caches the result in the `hashCode` field inherited from `Message`, where 0 means not yet
    // computed. The cache stays valid because no field can change after construction. The hash
    // starts from the unknown bytes, then for each field in tag order multiplies by 37 and adds
    // that field's hash. A null field adds 0, while true adds 1231 and false adds 1237 (the JVM
    // `Boolean` hashes), so null and false hash differently. If the combined result happens to be
    // exactly 0, it is recomputed on every call and gives the same answer each time.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (charging_screen?.hashCode() ?: 0)
            result = result * 37 + (power_safe_lowbattery?.hashCode() ?: 0)
            result = result * 37 + (power_safe_auto?.hashCode() ?: 0)
            result = result * 37 + (promotions?.hashCode() ?: 0)
            result = result * 37 + (clipboard?.hashCode() ?: 0)
            result = result * 37 + (sensitive_apps?.hashCode() ?: 0)
            result = result * 37 + (app_shield?.hashCode() ?: 0)
            result = result * 37 + (spam?.hashCode() ?: 0)
            result = result * 37 + (scan_complete?.hashCode() ?: 0)
            result = result * 37 + (browser_history?.hashCode() ?: 0)
            result = result * 37 + (task_killer?.hashCode() ?: 0)
            result = result * 37 + (safe_clean?.hashCode() ?: 0)
            result = result * 37 + (wifi_scan?.hashCode() ?: 0)
            result = result * 37 + (wifi_speed?.hashCode() ?: 0)
            result = result * 37 + (unknown_network?.hashCode() ?: 0)
            result = result * 37 + (data_usage_permanent?.hashCode() ?: 0)
            result = result * 37 + (data_usage_limit_reached?.hashCode() ?: 0)
            result = result * 37 + (data_usage_day_limit_reached?.hashCode() ?: 0)
            result = result * 37 + (data_usage_warn_state?.hashCode() ?: 0)
            result = result * 37 + (permanent_state?.hashCode() ?: 0)
            result = result * 37 + (auto_scan_unknown_networks?.hashCode() ?: 0)
            result = result * 37 + (sensitive_content_detected?.hashCode() ?: 0)
            result = result * 37 + (android_app_notifications?.hashCode() ?: 0)
            result = result * 37 + (my_statistics?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order, as name=value pairs. For example, a message
    // with only `spam = true` and `wifi_scan = false` prints as `AppNotifications{spam=true,
    // wifi_scan=false}`, and a message with every field null prints `AppNotifications{}`. The
    // unknown bytes are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (charging_screen != null) result += """charging_screen=$charging_screen"""
        if (power_safe_lowbattery != null) result +=
                """power_safe_lowbattery=$power_safe_lowbattery"""
        if (power_safe_auto != null) result += """power_safe_auto=$power_safe_auto"""
        if (promotions != null) result += """promotions=$promotions"""
        if (clipboard != null) result += """clipboard=$clipboard"""
        if (sensitive_apps != null) result += """sensitive_apps=$sensitive_apps"""
        if (app_shield != null) result += """app_shield=$app_shield"""
        if (spam != null) result += """spam=$spam"""
        if (scan_complete != null) result += """scan_complete=$scan_complete"""
        if (browser_history != null) result += """browser_history=$browser_history"""
        if (task_killer != null) result += """task_killer=$task_killer"""
        if (safe_clean != null) result += """safe_clean=$safe_clean"""
        if (wifi_scan != null) result += """wifi_scan=$wifi_scan"""
        if (wifi_speed != null) result += """wifi_speed=$wifi_speed"""
        if (unknown_network != null) result += """unknown_network=$unknown_network"""
        if (data_usage_permanent != null) result +=
                """data_usage_permanent=$data_usage_permanent"""
        if (data_usage_limit_reached != null) result +=
                """data_usage_limit_reached=$data_usage_limit_reached"""
        if (data_usage_day_limit_reached != null) result +=
                """data_usage_day_limit_reached=$data_usage_day_limit_reached"""
        if (data_usage_warn_state != null) result +=
                """data_usage_warn_state=$data_usage_warn_state"""
        if (permanent_state != null) result += """permanent_state=$permanent_state"""
        if (auto_scan_unknown_networks != null) result +=
                """auto_scan_unknown_networks=$auto_scan_unknown_networks"""
        if (sensitive_content_detected != null) result +=
                """sensitive_content_detected=$sensitive_content_detected"""
        if (android_app_notifications != null) result +=
                """android_app_notifications=$android_app_notifications"""
        if (my_statistics != null) result += """my_statistics=$my_statistics"""
        return result.joinToString(prefix = "AppNotifications{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to this message's current value, so callers name only the fields
    // they want to change. Passing null explicitly clears a field, which removes that tag from the
    // next encoding. By default the unknown bytes carry over unchanged; `ADAPTER.redact` relies on
    // overriding just that one argument.
    fun copy(
        charging_screen: Boolean? = this.charging_screen,
        power_safe_lowbattery: Boolean? = this.power_safe_lowbattery,
        power_safe_auto: Boolean? = this.power_safe_auto,
        promotions: Boolean? = this.promotions,
        clipboard: Boolean? = this.clipboard,
        sensitive_apps: Boolean? = this.sensitive_apps,
        app_shield: Boolean? = this.app_shield,
        spam: Boolean? = this.spam,
        scan_complete: Boolean? = this.scan_complete,
        browser_history: Boolean? = this.browser_history,
        task_killer: Boolean? = this.task_killer,
        safe_clean: Boolean? = this.safe_clean,
        wifi_scan: Boolean? = this.wifi_scan,
        wifi_speed: Boolean? = this.wifi_speed,
        unknown_network: Boolean? = this.unknown_network,
        data_usage_permanent: Boolean? = this.data_usage_permanent,
        data_usage_limit_reached: Boolean? = this.data_usage_limit_reached,
        data_usage_day_limit_reached: Boolean? = this.data_usage_day_limit_reached,
        data_usage_warn_state: DataUsageWarnState? = this.data_usage_warn_state,
        permanent_state: PermanentState? = this.permanent_state,
        auto_scan_unknown_networks: Boolean? = this.auto_scan_unknown_networks,
        sensitive_content_detected: Boolean? = this.sensitive_content_detected,
        android_app_notifications: Boolean? = this.android_app_notifications,
        my_statistics: Boolean? = this.my_statistics,
        unknownFields: ByteString = this.unknownFields
    ): AppNotifications = AppNotifications(charging_screen, power_safe_lowbattery, power_safe_auto,
        promotions, clipboard, sensitive_apps, app_shield, spam, scan_complete, browser_history,
        task_killer, safe_clean, wifi_scan, wifi_speed, unknown_network, data_usage_permanent,
        data_usage_limit_reached, data_usage_day_limit_reached, data_usage_warn_state,
        permanent_state, auto_scan_unknown_networks, sensitive_content_detected,
        android_app_notifications, my_statistics, unknownFields)

    // A mutable counterpart used to assemble a message field by field. Each field starts as null,
    // meaning absent, and nothing is checked until `build()`. Because proto2 here has no required
    // fields, any combination of set and unset fields builds successfully.
    class Builder : Message.Builder<AppNotifications, Builder>() {
        // Every builder field is a public `var`. Java callers can assign it directly through
        // `@JvmField` or use the chained setter of the same name below, and both routes have the
        // same effect.
        @JvmField
        var charging_screen: Boolean? = null

        @JvmField
        var power_safe_lowbattery: Boolean? = null

        @JvmField
        var power_safe_auto: Boolean? = null

        @JvmField
        var promotions: Boolean? = null

        @JvmField
        var clipboard: Boolean? = null

        @JvmField
        var sensitive_apps: Boolean? = null

        @JvmField
        var app_shield: Boolean? = null

        @JvmField
        var spam: Boolean? = null

        @JvmField
        var scan_complete: Boolean? = null

        @JvmField
        var browser_history: Boolean? = null

        @JvmField
        var task_killer: Boolean? = null

        @JvmField
        var safe_clean: Boolean? = null

        @JvmField
        var wifi_scan: Boolean? = null

        @JvmField
        var wifi_speed: Boolean? = null

        @JvmField
        var unknown_network: Boolean? = null

        @JvmField
        var data_usage_permanent: Boolean? = null

        @JvmField
        var data_usage_limit_reached: Boolean? = null

        @JvmField
        var data_usage_day_limit_reached: Boolean? = null

        // Holds the warn state exactly as the caller set it. Unlike decoding, the builder never
        // turns an unrecognized value into unknown bytes.
        @JvmField
        var data_usage_warn_state: DataUsageWarnState? = null

        @JvmField
        var permanent_state: PermanentState? = null

        @JvmField
        var auto_scan_unknown_networks: Boolean? = null

        @JvmField
        var sensitive_content_detected: Boolean? = null

        @JvmField
        var android_app_notifications: Boolean? = null

        @JvmField
        var my_statistics: Boolean? = null

        // Each setter stores its argument and returns this same builder so calls can be chained.
        // Passing null unsets the field, so `build()` then omits the tag.
        fun charging_screen(charging_screen: Boolean?): Builder {
            this.charging_screen = charging_screen
            return this
        }

        fun power_safe_lowbattery(power_safe_lowbattery: Boolean?): Builder {
            this.power_safe_lowbattery = power_safe_lowbattery
            return this
        }

        fun power_safe_auto(power_safe_auto: Boolean?): Builder {
            this.power_safe_auto = power_safe_auto
            return this
        }

        fun promotions(promotions: Boolean?): Builder {
            this.promotions = promotions
            return this
        }

        fun clipboard(clipboard: Boolean?): Builder {
            this.clipboard = clipboard
            return this
        }

        fun sensitive_apps(sensitive_apps: Boolean?): Builder {
            this.sensitive_apps = sensitive_apps
            return this
        }

        fun app_shield(app_shield: Boolean?): Builder {
            this.app_shield = app_shield
            return this
        }

        fun spam(spam: Boolean?): Builder {
            this.spam = spam
            return this
        }

        fun scan_complete(scan_complete: Boolean?): Builder {
            this.scan_complete = scan_complete
            return this
        }

        fun browser_history(browser_history: Boolean?): Builder {
            this.browser_history = browser_history
            return this
        }

        fun task_killer(task_killer: Boolean?): Builder {
            this.task_killer = task_killer
            return this
        }

        fun safe_clean(safe_clean: Boolean?): Builder {
            this.safe_clean = safe_clean
            return this
        }

        fun wifi_scan(wifi_scan: Boolean?): Builder {
            this.wifi_scan = wifi_scan
            return this
        }

        fun wifi_speed(wifi_speed: Boolean?): Builder {
            this.wifi_speed = wifi_speed
            return this
        }

        fun unknown_network(unknown_network: Boolean?): Builder {
            this.unknown_network = unknown_network
            return this
        }

        fun data_usage_permanent(data_usage_permanent: Boolean?): Builder {
            this.data_usage_permanent = data_usage_permanent
            return this
        }

        fun data_usage_limit_reached(data_usage_limit_reached: Boolean?): Builder {
            this.data_usage_limit_reached = data_usage_limit_reached
            return this
        }

        fun data_usage_day_limit_reached(data_usage_day_limit_reached: Boolean?): Builder {
            this.data_usage_day_limit_reached = data_usage_day_limit_reached
            return this
        }

        // The two setters taking `DataUsageWarnState` and `PermanentState` follow the same pattern
        // as the boolean ones and accept null to clear the value.
        fun data_usage_warn_state(data_usage_warn_state: DataUsageWarnState?): Builder {
            this.data_usage_warn_state = data_usage_warn_state
            return this
        }

        fun permanent_state(permanent_state: PermanentState?): Builder {
            this.permanent_state = permanent_state
            return this
        }

        fun auto_scan_unknown_networks(auto_scan_unknown_networks: Boolean?): Builder {
            this.auto_scan_unknown_networks = auto_scan_unknown_networks
            return this
        }

        fun sensitive_content_detected(sensitive_content_detected: Boolean?): Builder {
            this.sensitive_content_detected = sensitive_content_detected
            return this
        }

        fun android_app_notifications(android_app_notifications: Boolean?): Builder {
            this.android_app_notifications = android_app_notifications
            return this
        }

        fun my_statistics(my_statistics: Boolean?): Builder {
            this.my_statistics = my_statistics
            return this
        }

        // Passes the builder's fields to the primary constructor in tag order.
        // `buildUnknownFields()` supplies whatever unknown bytes were added, for example by
        // `newBuilder`, or an empty `ByteString` if none were added.
        override fun build(): AppNotifications = AppNotifications(charging_screen,
            power_safe_lowbattery, power_safe_auto, promotions, clipboard, sensitive_apps,
            app_shield, spam, scan_complete, browser_history, task_killer, safe_clean,
            wifi_scan, wifi_speed, unknown_network, data_usage_permanent, data_usage_limit_reached,
            data_usage_day_limit_reached, data_usage_warn_state, permanent_state,
            auto_scan_unknown_networks, sensitive_content_detected, android_app_notifications,
            my_statistics, buildUnknownFields())
    }

    companion object {
        /**
         * Does the actual wire conversion for this message type. `LENGTH_DELIMITED` is the
         * encoding a message takes when it is nested inside another message, where its length
         * prefix is the value computed by `encodedSize`. The type URL string identifies this
         * message type by name. `PROTO_2` fits the nullable fields, which track presence rather
         * than falling back to default values.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AppNotifications> = object : ProtoAdapter<AppNotifications>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppNotifications::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.burger.AppNotifications", 
            Syntax.PROTO_2, 
            null
        ) {
            // The sum must count exactly the bytes `encode` writes, because an enclosing message
            // writes this number as the length prefix before the content. For a null value,
            // `encodedSizeWithTag` returns 0. A set boolean costs a tag key plus one value byte.
            // The key for tags 1–15 fits in one byte, but for tags 16–24 `(tag << 3)` reaches 128
            // or more and needs two varint bytes. So `charging_screen = true` plus `my_statistics
            // = false` totals 2 + 3 = 5 bytes, plus the unknown bytes.
            override fun encodedSize(value: AppNotifications): Int =
                    ProtoAdapter.BOOL.encodedSizeWithTag(1, value.charging_screen) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(2, value.power_safe_lowbattery) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.power_safe_auto) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.promotions) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(5, value.clipboard) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(6, value.sensitive_apps) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(7, value.app_shield) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(8, value.spam) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(9, value.scan_complete) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(10, value.browser_history) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(11, value.task_killer) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(12, value.safe_clean) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(13, value.wifi_scan) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(14, value.wifi_speed) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(15, value.unknown_network) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(16, value.data_usage_permanent) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(17, value.data_usage_limit_reached) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(18, value.data_usage_day_limit_reached) +
                    DataUsageWarnState.ADAPTER.encodedSizeWithTag(19, value.data_usage_warn_state) +
                    PermanentState.ADAPTER.encodedSizeWithTag(20, value.permanent_state) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(21, value.auto_scan_unknown_networks) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(22, value.sensitive_content_detected) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(23, value.android_app_notifications) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(24, value.my_statistics) +
                    value.unknownFields.size

            // Writes the known fields in ascending tag order. `encodeWithTag` skips a null value
            // and writes false like any other set value, since presence rather than truthiness
            // decides whether a tag appears. Adding, removing or reordering a line here needs the
            // matching change in `encodedSize`, or a nested message's length prefix would no
            // longer match its content.
            override fun encode(writer: ProtoWriter, value: AppNotifications) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.charging_screen)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.power_safe_lowbattery)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.power_safe_auto)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.promotions)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.clipboard)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sensitive_apps)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.app_shield)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.spam)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.scan_complete)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.browser_history)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.task_killer)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.safe_clean)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.wifi_scan)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.wifi_speed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.unknown_network)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.data_usage_permanent)
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.data_usage_limit_reached)
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.data_usage_day_limit_reached)
                DataUsageWarnState.ADAPTER.encodeWithTag(writer, 19, value.data_usage_warn_state)
                PermanentState.ADAPTER.encodeWithTag(writer, 20, value.permanent_state)
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.auto_scan_unknown_networks)
                ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.sensitive_content_detected)
                ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.android_app_notifications)
                ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.my_statistics)
                // The unknown bytes are written last, after all known tags, so a tag from another
                // field numbering ends up at the end of the output even if it came first in the
                // input.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null, so a tag absent from the input stays absent in the
            // result. An empty input decodes to a message equal to `AppNotifications()`.
            override fun decode(reader: ProtoReader): AppNotifications {
                var charging_screen: Boolean? = null
                var power_safe_lowbattery: Boolean? = null
                var power_safe_auto: Boolean? = null
                var promotions: Boolean? = null
                var clipboard: Boolean? = null
                var sensitive_apps: Boolean? = null
                var app_shield: Boolean? = null
                var spam: Boolean? = null
                var scan_complete: Boolean? = null
                var browser_history: Boolean? = null
                var task_killer: Boolean? = null
                var safe_clean: Boolean? = null
                var wifi_scan: Boolean? = null
                var wifi_speed: Boolean? = null
                var unknown_network: Boolean? = null
                var data_usage_permanent: Boolean? = null
                var data_usage_limit_reached: Boolean? = null
                var data_usage_day_limit_reached: Boolean? = null
                var data_usage_warn_state: DataUsageWarnState? = null
                var permanent_state: PermanentState? = null
                var auto_scan_unknown_networks: Boolean? = null
                var sensitive_content_detected: Boolean? = null
                var android_app_notifications: Boolean? = null
                var my_statistics: Boolean? = null
                // `forEachTag` reads tags until the end of this message, whether that is the end
                // of the input or the end of a nested length. For each tag it runs the `when`
                // below. Tags that fall to the `else` branch are read raw via `readUnknownField`,
                // and the collected unknown bytes come back as the returned `ByteString`.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch overwrites its variable, so if the same tag appears twice,
                        // the later value wins. For example, tag 1 sent as true and then false
                        // decodes to `charging_screen = false`.
                        1 -> charging_screen = ProtoAdapter.BOOL.decode(reader)
                        2 -> power_safe_lowbattery = ProtoAdapter.BOOL.decode(reader)
                        3 -> power_safe_auto = ProtoAdapter.BOOL.decode(reader)
                        4 -> promotions = ProtoAdapter.BOOL.decode(reader)
                        5 -> clipboard = ProtoAdapter.BOOL.decode(reader)
                        6 -> sensitive_apps = ProtoAdapter.BOOL.decode(reader)
                        7 -> app_shield = ProtoAdapter.BOOL.decode(reader)
                        8 -> spam = ProtoAdapter.BOOL.decode(reader)
                        9 -> scan_complete = ProtoAdapter.BOOL.decode(reader)
                        10 -> browser_history = ProtoAdapter.BOOL.decode(reader)
                        11 -> task_killer = ProtoAdapter.BOOL.decode(reader)
                        12 -> safe_clean = ProtoAdapter.BOOL.decode(reader)
                        13 -> wifi_scan = ProtoAdapter.BOOL.decode(reader)
                        14 -> wifi_speed = ProtoAdapter.BOOL.decode(reader)
                        15 -> unknown_network = ProtoAdapter.BOOL.decode(reader)
                        16 -> data_usage_permanent = ProtoAdapter.BOOL.decode(reader)
                        17 -> data_usage_limit_reached = ProtoAdapter.BOOL.decode(reader)
                        18 -> data_usage_day_limit_reached = ProtoAdapter.BOOL.decode(reader)
                        // When the adapter meets a number with no matching constant, it throws
                        // `EnumConstantNotFoundException`. The catch then records the raw number
                        // as an unknown varint under the same tag 19. The field itself stays at
                        // its earlier value, or null, while the number is kept and re-emitted at
                        // the end on re-encode. So a value sent by a newer peer is preserved
                        // rather than lost or failing the decode.
                        19 -> try {
                            data_usage_warn_state = DataUsageWarnState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Handles tag 20 the same way as tag 19. An unrecognized `PermanentState`
                        // number becomes an unknown varint under tag 20 instead of aborting the
                        // whole decode.
                        20 -> try {
                            permanent_state = PermanentState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        21 -> auto_scan_unknown_networks = ProtoAdapter.BOOL.decode(reader)
                        22 -> sensitive_content_detected = ProtoAdapter.BOOL.decode(reader)
                        23 -> android_app_notifications = ProtoAdapter.BOOL.decode(reader)
                        24 -> my_statistics = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result only after every tag has been consumed, so the `unknownFields`
                // passed here includes both raw unknown tags and enum values that no constant
                // matched.
                return AppNotifications(charging_screen, power_safe_lowbattery, power_safe_auto,
                    promotions, clipboard, sensitive_apps, app_shield, spam, scan_complete,
                    browser_history, task_killer, safe_clean, wifi_scan, wifi_speed,
                    unknown_network, data_usage_permanent, data_usage_limit_reached,
                    data_usage_day_limit_reached, data_usage_warn_state, permanent_state,
                    auto_scan_unknown_networks, sensitive_content_detected,
                    android_app_notifications, my_statistics, unknownFields)
            }

            // None of the 24 known fields is changed here. Redaction only discards the unknown
            // bytes, so a redacted message prints, hashes and encodes just like the original minus
            // any unrecognized tags.
            override fun redact(value: AppNotifications): AppNotifications = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version for this class at zero.
         */
        private const val serialVersionUID: Long = 0L
    }
}
