/*
 * Holds a protobuf message of fourteen optional on/off flags, with Wire's encoding, decoding,
 * equality and builder support around it. Each flag is a nullable Boolean, where null means "not
 * set". Bytes for tags outside 1 to 14 are kept in unknownFields, so data from a newer schema can
 * be read and written back unchanged. The companion ADAPTER turns instances into protobuf bytes
 * and back, and Builder offers a mutable path that ends in build(). All copies, builders and
 * decoded values pass through the same primary constructor, so the field list must match in each
 * of those places.
 */
package com.avast.analytics.proto.blob.burger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Immutable message; each constructor parameter maps to the proto2 field number in its WireField
 * tag, and the BOOL adapter reads and writes it as a varint of 0 or 1. Adding a field means
 * extending newBuilder, equals, hashCode, toString, copy, Builder, encodedSize, encode and decode
 * together, or the new field will be dropped or ignored by some of them.
 */
class AppPermissions(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val usage_access: Boolean? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val accessibility: Boolean? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val modify_system_settings: Boolean? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val draw_over_apps: Boolean? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val device_admin: Boolean? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val install_package: Boolean? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val calendar: Boolean? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val camera: Boolean? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val contacts: Boolean? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val location: Boolean? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val microphone: Boolean? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val phone: Boolean? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val storage: Boolean? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val notifications: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppPermissions, AppPermissions.Builder>(ADAPTER, unknownFields) {

    // Moves every field and the unknown bytes into a fresh Builder, so calling build() on it
    // without changes gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.usage_access = usage_access
        builder.accessibility = accessibility
        builder.modify_system_settings = modify_system_settings
        builder.draw_over_apps = draw_over_apps
        builder.device_admin = device_admin
        builder.install_package = install_package
        builder.calendar = calendar
        builder.camera = camera
        builder.contacts = contacts
        builder.location = location
        builder.microphone = microphone
        builder.phone = phone
        builder.storage = storage
        builder.notifications = notifications
        // Without this step, unknown tags kept by decode would be lost on a round trip through the
        // builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Identity is checked first as a shortcut; otherwise all fourteen flags and the raw unknown
    // bytes must match.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppPermissions) return false
        // Unknown bytes are compared as well, so two messages with identical flags but different
        // unrecognised tags are unequal. A null flag is not equal to false.
        return unknownFields == other.unknownFields &&
                usage_access == other.usage_access &&
                accessibility == other.accessibility &&
                modify_system_settings == other.modify_system_settings &&
                draw_over_apps == other.draw_over_apps &&
                device_admin == other.device_admin &&
                install_package == other.install_package &&
                calendar == other.calendar &&
                camera == other.camera &&
                contacts == other.contacts &&
                location == other.location &&
                microphone == other.microphone &&
                phone == other.phone &&
                storage == other.storage &&
                notifications == other.notifications
    }

    // The result is cached in the inherited hashCode field, where 0 means "not computed yet". If
    // the real hash comes out as 0, it is recomputed on every call, but it stays correct.
    override fun hashCode(): Int {
        var result = hashCode
        // Each step multiplies by 37 before adding the next field, so the field's position
        // matters: true in usage_access and true in notifications give different hashes. A null
        // field adds 0 but still takes part in the multiply.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (usage_access?.hashCode() ?: 0)
            result = result * 37 + (accessibility?.hashCode() ?: 0)
            result = result * 37 + (modify_system_settings?.hashCode() ?: 0)
            result = result * 37 + (draw_over_apps?.hashCode() ?: 0)
            result = result * 37 + (device_admin?.hashCode() ?: 0)
            result = result * 37 + (install_package?.hashCode() ?: 0)
            result = result * 37 + (calendar?.hashCode() ?: 0)
            result = result * 37 + (camera?.hashCode() ?: 0)
            result = result * 37 + (contacts?.hashCode() ?: 0)
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + (microphone?.hashCode() ?: 0)
            result = result * 37 + (phone?.hashCode() ?: 0)
            result = result * 37 + (storage?.hashCode() ?: 0)
            result = result * 37 + (notifications?.hashCode() ?: 0)
            // Storing the hash is harmless only because the message is immutable; a mutable field
            // here would leave the cached value out of date.
            hashCode = result
        }
        return result
    }

    // Lists only the flags that are set, in tag order. For example, usage_access = true and camera
    // = false with the rest null gives "AppPermissions{usage_access=true, camera=false}". Unknown
    // bytes are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (usage_access != null) {
            result += """usage_access=$usage_access"""
        }
        if (accessibility != null) {
            result += """accessibility=$accessibility"""
        }
        if (modify_system_settings != null) {
            result += """modify_system_settings=$modify_system_settings"""
        }
        if (draw_over_apps != null) {
            result += """draw_over_apps=$draw_over_apps"""
        }
        if (device_admin != null) {
            result += """device_admin=$device_admin"""
        }
        if (install_package != null) {
            result += """install_package=$install_package"""
        }
        if (calendar != null) {
            result += """calendar=$calendar"""
        }
        if (camera != null) {
            result += """camera=$camera"""
        }
        if (contacts != null) {
            result += """contacts=$contacts"""
        }
        if (location != null) {
            result += """location=$location"""
        }
        if (microphone != null) {
            result += """microphone=$microphone"""
        }
        if (phone != null) {
            result += """phone=$phone"""
        }
        if (storage != null) {
            result += """storage=$storage"""
        }
        if (notifications != null) {
            result += """notifications=$notifications"""
        }
        // With every flag null the list is empty, and the result is just "AppPermissions{}".
        return result.joinToString(prefix = "AppPermissions{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name only the fields they want to
    // change. Passing null clears a flag. redact uses this with only unknownFields replaced.
    fun copy(
        usage_access: Boolean? = this.usage_access,
        accessibility: Boolean? = this.accessibility,
        modify_system_settings: Boolean? = this.modify_system_settings,
        draw_over_apps: Boolean? = this.draw_over_apps,
        device_admin: Boolean? = this.device_admin,
        install_package: Boolean? = this.install_package,
        calendar: Boolean? = this.calendar,
        camera: Boolean? = this.camera,
        contacts: Boolean? = this.contacts,
        location: Boolean? = this.location,
        microphone: Boolean? = this.microphone,
        phone: Boolean? = this.phone,
        storage: Boolean? = this.storage,
        notifications: Boolean? = this.notifications,
        unknownFields: ByteString = this.unknownFields
    ): AppPermissions = AppPermissions(usage_access, accessibility, modify_system_settings, draw_over_apps, device_admin, install_package, calendar, camera, contacts, location, microphone, phone, storage, notifications, unknownFields)

    // Mutable builder whose fields start as null, so a fresh Builder().build() has no flags set
    // and encodes to zero bytes.
    class Builder : Message.Builder<AppPermissions, Builder>() {
        // Each public field can be set directly from Java, or through the same-named chaining
        // method below; both give the same result.
        @JvmField
        var usage_access: Boolean? = null

        @JvmField
        var accessibility: Boolean? = null

        @JvmField
        var modify_system_settings: Boolean? = null

        @JvmField
        var draw_over_apps: Boolean? = null

        @JvmField
        var device_admin: Boolean? = null

        @JvmField
        var install_package: Boolean? = null

        @JvmField
        var calendar: Boolean? = null

        @JvmField
        var camera: Boolean? = null

        @JvmField
        var contacts: Boolean? = null

        @JvmField
        var location: Boolean? = null

        @JvmField
        var microphone: Boolean? = null

        @JvmField
        var phone: Boolean? = null

        @JvmField
        var storage: Boolean? = null

        @JvmField
        var notifications: Boolean? = null

        // The setters all follow the same pattern: store the value, which may be null to unset the
        // flag, and return this for chaining, as in Builder().camera(true).phone(false).build().
        fun usage_access(usage_access: Boolean?): Builder {
            this.usage_access = usage_access
            return this
        }

        fun accessibility(accessibility: Boolean?): Builder {
            this.accessibility = accessibility
            return this
        }

        fun modify_system_settings(modify_system_settings: Boolean?): Builder {
            this.modify_system_settings = modify_system_settings
            return this
        }

        fun draw_over_apps(draw_over_apps: Boolean?): Builder {
            this.draw_over_apps = draw_over_apps
            return this
        }

        fun device_admin(device_admin: Boolean?): Builder {
            this.device_admin = device_admin
            return this
        }

        fun install_package(install_package: Boolean?): Builder {
            this.install_package = install_package
            return this
        }

        fun calendar(calendar: Boolean?): Builder {
            this.calendar = calendar
            return this
        }

        fun camera(camera: Boolean?): Builder {
            this.camera = camera
            return this
        }

        fun contacts(contacts: Boolean?): Builder {
            this.contacts = contacts
            return this
        }

        fun location(location: Boolean?): Builder {
            this.location = location
            return this
        }

        fun microphone(microphone: Boolean?): Builder {
            this.microphone = microphone
            return this
        }

        fun phone(phone: Boolean?): Builder {
            this.phone = phone
            return this
        }

        fun storage(storage: Boolean?): Builder {
            this.storage = storage
            return this
        }

        fun notifications(notifications: Boolean?): Builder {
            this.notifications = notifications
            return this
        }

        // Builds a new immutable message from the current field values. buildUnknownFields()
        // collects any bytes added through addUnknownFields, such as those copied in by
        // newBuilder.
        override fun build(): AppPermissions = AppPermissions(
                usage_access = usage_access,
                accessibility = accessibility,
                modify_system_settings = modify_system_settings,
                draw_over_apps = draw_over_apps,
                device_admin = device_admin,
                install_package = install_package,
                calendar = calendar,
                camera = camera,
                contacts = contacts,
                location = location,
                microphone = microphone,
                phone = phone,
                storage = storage,
                notifications = notifications,
                unknownFields = buildUnknownFields()
        )
    }

    // The adapter lives here so the primary constructor can pass ADAPTER to the Message
    // superclass.
    companion object {
        /**
         * The constructor arguments give LENGTH_DELIMITED framing when this message is nested
         * inside another, the type URL for this message, and proto2 rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AppPermissions> = object : ProtoAdapter<AppPermissions>(
                FieldEncoding.LENGTH_DELIMITED,
                AppPermissions::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.burger.AppPermissions",
                Syntax.PROTO_2,
                null
        ) {
            // Adds the size of each set field to the size of the unknown bytes. Null fields add 0.
            // Each set flag takes 2 bytes: a 1-byte key, because the largest key, (14 shl 3) or 0
            // = 112, is under 128, plus a 1-byte varint 0 or 1. So usage_access = true and camera
            // = false with no unknown bytes gives 4. Keep this sum in step with encode, because
            // the writer relies on the two agreeing.
            override fun encodedSize(`value`: AppPermissions): Int = value.unknownFields.size +
                    ProtoAdapter.BOOL.encodedSizeWithTag(1, value.usage_access) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(2, value.accessibility) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.modify_system_settings) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.draw_over_apps) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(5, value.device_admin) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(6, value.install_package) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(7, value.calendar) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(8, value.camera) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(9, value.contacts) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(10, value.location) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(11, value.microphone) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(12, value.phone) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(13, value.storage) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(14, value.notifications)

            // Writes the set flags in ascending tag order and skips null ones, then appends the
            // stored unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: AppPermissions) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.usage_access)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.accessibility)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.modify_system_settings)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.draw_over_apps)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.device_admin)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.install_package)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.calendar)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.camera)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.contacts)
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.location)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.microphone)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.phone)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.storage)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.notifications)
                // Unknown bytes always go last. After a round trip, unrecognised tags that arrived
                // between known fields come after all of them, but their bytes are unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every flag as null, so a tag that never appears in the input stays unset
            // rather than turning into false.
            override fun decode(reader: ProtoReader): AppPermissions {
                var usage_access: Boolean? = null
                var accessibility: Boolean? = null
                var modify_system_settings: Boolean? = null
                var draw_over_apps: Boolean? = null
                var device_admin: Boolean? = null
                var install_package: Boolean? = null
                var calendar: Boolean? = null
                var camera: Boolean? = null
                var contacts: Boolean? = null
                var location: Boolean? = null
                var microphone: Boolean? = null
                var phone: Boolean? = null
                var storage: Boolean? = null
                var notifications: Boolean? = null
                // forEachTag reads field keys until the end of this message and returns the bytes
                // that readUnknownField kept, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the same tag appears more than once, each new value overwrites the
                        // last, so the final one wins.
                        1 -> usage_access = ProtoAdapter.BOOL.decode(reader)
                        2 -> accessibility = ProtoAdapter.BOOL.decode(reader)
                        3 -> modify_system_settings = ProtoAdapter.BOOL.decode(reader)
                        4 -> draw_over_apps = ProtoAdapter.BOOL.decode(reader)
                        5 -> device_admin = ProtoAdapter.BOOL.decode(reader)
                        6 -> install_package = ProtoAdapter.BOOL.decode(reader)
                        7 -> calendar = ProtoAdapter.BOOL.decode(reader)
                        8 -> camera = ProtoAdapter.BOOL.decode(reader)
                        9 -> contacts = ProtoAdapter.BOOL.decode(reader)
                        10 -> location = ProtoAdapter.BOOL.decode(reader)
                        11 -> microphone = ProtoAdapter.BOOL.decode(reader)
                        12 -> phone = ProtoAdapter.BOOL.decode(reader)
                        13 -> storage = ProtoAdapter.BOOL.decode(reader)
                        14 -> notifications = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message only after the whole input is read, so every flag and the
                // unknown bytes are in place before the constructor runs.
                return AppPermissions(
                    usage_access = usage_access,
                    accessibility = accessibility,
                    modify_system_settings = modify_system_settings,
                    draw_over_apps = draw_over_apps,
                    device_admin = device_admin,
                    install_package = install_package,
                    calendar = calendar,
                    camera = camera,
                    contacts = contacts,
                    location = location,
                    microphone = microphone,
                    phone = phone,
                    storage = storage,
                    notifications = notifications,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes. All fourteen flags are kept as they are, because copy
            // leaves every other field at its current value.
            override fun redact(`value`: AppPermissions): AppPermissions = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Sets the Java serialization version of the class to 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
