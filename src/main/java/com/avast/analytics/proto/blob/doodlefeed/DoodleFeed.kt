/*
 * Defines a proto2 analytics message that carries six optional nested messages, two optional raw
 * byte fields and three repeated integer lists, plus its builder and wire adapter. Bytes come in
 * through ADAPTER.decode, which collects each tag into locals and then calls the constructor.
 * Going out, encodedSize and encode walk the same fields in the same tag order. The constructor
 * freezes the lists, so an instance cannot change after it is built, and its hash is computed once
 * and then cached. newBuilder and Builder.build convert between the immutable message and a
 * mutable builder without losing any fields, including unknown ones.
 */
package com.avast.analytics.proto.blob.doodlefeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import java.io.IOException
import okio.ByteString

/**
 * Field tags run 1–6 and then 10–14. Input that carries any other tag, for example 7, is not
 * dropped: decode stores it in unknownFields and encode writes it back out.
 */
class DoodleFeed(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.doodlefeed.Hardware#ADAPTER"
    )
    @JvmField
    val hardware: Hardware? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.doodlefeed.System#ADAPTER"
    )
    @JvmField
    val system: System? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.doodlefeed.Locale#ADAPTER"
    )
    @JvmField
    val locale: Locale? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.doodlefeed.Settings#ADAPTER"
    )
    @JvmField
    val settings: Settings? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.doodlefeed.Stats#ADAPTER"
    )
    @JvmField
    val stats: Stats? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.doodlefeed.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val visited_domains: ByteString? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val desktop_apps: ByteString? = null,
    domains: List<Int> = emptyList(),
    apps: List<Int> = emptyList(),
    apps_v2: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DoodleFeed, DoodleFeed.Builder>(ADAPTER, unknownFields) {
    // Each element goes on the wire with its own key and varint. For domains [1, 300], tag 12
    // costs one key byte per element, so the field takes (1+1)+(1+2)=5 bytes. A negative value
    // such as -1 takes 10 bytes plus its key.
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    // The constructor argument is copied into an immutable list, so later changes to the caller's
    // list do not show up in this message.
    @JvmField
    val domains: List<Int> = immutableCopyOf("domains", domains)

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val apps: List<Int> = immutableCopyOf("apps", apps)

    // UINT32 values are held in a signed Int. A wire value above Int.MAX_VALUE therefore reads
    // back as negative: 4294967295 becomes -1, and it encodes back to the same wire value.
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val apps_v2: List<Int> = immutableCopyOf("apps_v2", apps_v2)

    // Every field and the unknown bytes are copied, so calling build() on an unchanged builder
    // gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hardware = hardware
        builder.system = system
        builder.locale = locale
        builder.settings = settings
        builder.stats = stats
        builder.license = license
        builder.visited_domains = visited_domains
        builder.desktop_apps = desktop_apps
        builder.domains = domains
        builder.apps = apps
        builder.apps_v2 = apps_v2
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields are part of equality. Two messages with the same known fields but different
    // extra tags from decoding are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DoodleFeed) return false
        if (unknownFields != other.unknownFields) return false
        return hardware == other.hardware &&
                system == other.system &&
                locale == other.locale &&
                settings == other.settings &&
                stats == other.stats &&
                license == other.license &&
                visited_domains == other.visited_domains &&
                desktop_apps == other.desktop_apps &&
                domains == other.domains &&
                apps == other.apps &&
                apps_v2 == other.apps_v2
    }

    // hashCode is the cached slot in Message, where 0 means "not yet computed". It combines the
    // fields with a multiplier of 37, treating null fields as 0. If the result itself happens to
    // be 0, it is recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (hardware?.hashCode() ?: 0)
            result = result * 37 + (system?.hashCode() ?: 0)
            result = result * 37 + (locale?.hashCode() ?: 0)
            result = result * 37 + (settings?.hashCode() ?: 0)
            result = result * 37 + (stats?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (visited_domains?.hashCode() ?: 0)
            result = result * 37 + (desktop_apps?.hashCode() ?: 0)
            result = result * 37 + domains.hashCode()
            result = result * 37 + apps.hashCode()
            result = result * 37 + apps_v2.hashCode()
            hashCode = result
        }
        return result
    }

    // Null fields and empty lists are left out, so a default instance prints as "DoodleFeed{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (hardware != null) result += """hardware=$hardware"""
        if (system != null) result += """system=$system"""
        if (locale != null) result += """locale=$locale"""
        if (settings != null) result += """settings=$settings"""
        if (stats != null) result += """stats=$stats"""
        if (license != null) result += """license=$license"""
        if (visited_domains != null) result += """visited_domains=$visited_domains"""
        if (desktop_apps != null) result += """desktop_apps=$desktop_apps"""
        if (domains.isNotEmpty()) result += """domains=$domains"""
        if (apps.isNotEmpty()) result += """apps=$apps"""
        if (apps_v2.isNotEmpty()) result += """apps_v2=$apps_v2"""
        return result.joinToString(prefix = "DoodleFeed{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value. Lists passed in go through the constructor
    // again, so they are copied and frozen there.
    fun copy(
        hardware: Hardware? = this.hardware,
        system: System? = this.system,
        locale: Locale? = this.locale,
        settings: Settings? = this.settings,
        stats: Stats? = this.stats,
        license: License? = this.license,
        visited_domains: ByteString? = this.visited_domains,
        desktop_apps: ByteString? = this.desktop_apps,
        domains: List<Int> = this.domains,
        apps: List<Int> = this.apps,
        apps_v2: List<Int> = this.apps_v2,
        unknownFields: ByteString = this.unknownFields
    ): DoodleFeed = DoodleFeed(hardware, system, locale, settings, stats, license, visited_domains,
        desktop_apps, domains, apps, apps_v2, unknownFields)

    // The fields can also be assigned directly. That path skips the null-element check that the
    // list setter methods perform.
    class Builder : Message.Builder<DoodleFeed, Builder>() {
        @JvmField
        var hardware: Hardware? = null

        @JvmField
        var system: System? = null

        @JvmField
        var locale: Locale? = null

        @JvmField
        var settings: Settings? = null

        @JvmField
        var stats: Stats? = null

        @JvmField
        var license: License? = null

        @JvmField
        var visited_domains: ByteString? = null

        @JvmField
        var desktop_apps: ByteString? = null

        @JvmField
        var domains: List<Int> = emptyList()

        @JvmField
        var apps: List<Int> = emptyList()

        @JvmField
        var apps_v2: List<Int> = emptyList()

        fun hardware(hardware: Hardware?): Builder {
            this.hardware = hardware
            return this
        }

        fun system(system: System?): Builder {
            this.system = system
            return this
        }

        fun locale(locale: Locale?): Builder {
            this.locale = locale
            return this
        }

        fun settings(settings: Settings?): Builder {
            this.settings = settings
            return this
        }

        fun stats(stats: Stats?): Builder {
            this.stats = stats
            return this
        }

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun visited_domains(visited_domains: ByteString?): Builder {
            this.visited_domains = visited_domains
            return this
        }

        fun desktop_apps(desktop_apps: ByteString?): Builder {
            this.desktop_apps = desktop_apps
            return this
        }

        fun domains(domains: List<Int>): Builder {
            // Throws if the list holds a null element. A null can only arrive from Java callers,
            // because a Kotlin List<Int> cannot contain one.
            checkElementsNotNull(domains)
            this.domains = domains
            return this
        }

        fun apps(apps: List<Int>): Builder {
            checkElementsNotNull(apps)
            this.apps = apps
            return this
        }

        fun apps_v2(apps_v2: List<Int>): Builder {
            checkElementsNotNull(apps_v2)
            this.apps_v2 = apps_v2
            return this
        }

        // The lists are handed over as they are, and the constructor copies them. Changing the
        // builder after build() does not affect the message already built.
        override fun build(): DoodleFeed = DoodleFeed(
            hardware = hardware,
            system = system,
            locale = locale,
            settings = settings,
            stats = stats,
            license = license,
            visited_domains = visited_domains,
            desktop_apps = desktop_apps,
            domains = domains,
            apps = apps,
            apps_v2 = apps_v2,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * A shared, stateless adapter that encodes this message as a length-delimited proto2 value
         * under the given type URL. Nested fields use the ADAPTER of each nested type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DoodleFeed> = object : ProtoAdapter<DoodleFeed>(
            FieldEncoding.LENGTH_DELIMITED,
            DoodleFeed::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.DoodleFeed",
            Syntax.PROTO_2,
            null
        ) {
            // The total must match the number of bytes encode writes, because enclosing messages
            // use it as the length prefix. Null fields add 0. For example, a 3-byte
            // visited_domains adds a 1-byte key, a 1-byte length and 3 data bytes, 5 in total.
            override fun encodedSize(value: DoodleFeed): Int {
                var size = value.unknownFields.size
                size += Hardware.ADAPTER.encodedSizeWithTag(1, value.hardware)
                size += System.ADAPTER.encodedSizeWithTag(2, value.system)
                size += Locale.ADAPTER.encodedSizeWithTag(3, value.locale)
                size += Settings.ADAPTER.encodedSizeWithTag(4, value.settings)
                size += Stats.ADAPTER.encodedSizeWithTag(5, value.stats)
                size += License.ADAPTER.encodedSizeWithTag(6, value.license)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.visited_domains)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(11, value.desktop_apps)
                // asRepeated writes each element as its own tagged entry, not as one packed block,
                // so an empty list adds 0 bytes.
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(12, value.domains)
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(13, value.apps)
                size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(14, value.apps_v2)
                return size
            }

            // Known fields are written in ascending tag order and the saved unknown bytes are
            // written last. After a round trip, unknown fields therefore sit after all known ones,
            // whatever their original position.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: DoodleFeed) {
                Hardware.ADAPTER.encodeWithTag(writer, 1, value.hardware)
                System.ADAPTER.encodeWithTag(writer, 2, value.system)
                Locale.ADAPTER.encodeWithTag(writer, 3, value.locale)
                Settings.ADAPTER.encodeWithTag(writer, 4, value.settings)
                Stats.ADAPTER.encodeWithTag(writer, 5, value.stats)
                License.ADAPTER.encodeWithTag(writer, 6, value.license)
                ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.visited_domains)
                ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.desktop_apps)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 12, value.domains)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 13, value.apps)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 14, value.apps_v2)
                // Skipping this write would silently drop every field that decode could not
                // recognise.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): DoodleFeed {
                var hardware: Hardware? = null
                var system: System? = null
                var locale: Locale? = null
                var settings: Settings? = null
                var stats: Stats? = null
                var license: License? = null
                var visited_domains: ByteString? = null
                var desktop_apps: ByteString? = null
                // The repeated fields start out as mutable lists that grow as matching tags
                // appear. The constructor freezes them at the end.
                val domains = mutableListOf<Int>()
                val apps = mutableListOf<Int>()
                val apps_v2 = mutableListOf<Int>()
                // The token marks the start of this message. It must be passed to
                // endMessageAndGetUnknownFields at the end, which also gives back the unknown
                // bytes collected in between.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the end of this message is reached, and that ends
                    // the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a singular field appears more than once, each later value replaces
                        // the earlier one, so the last value in the input is kept.
                        1 -> hardware = Hardware.ADAPTER.decode(reader)
                        2 -> system = System.ADAPTER.decode(reader)
                        3 -> locale = Locale.ADAPTER.decode(reader)
                        4 -> settings = Settings.ADAPTER.decode(reader)
                        5 -> stats = Stats.ADAPTER.decode(reader)
                        6 -> license = License.ADAPTER.decode(reader)
                        10 -> visited_domains = ProtoAdapter.BYTES.decode(reader)
                        11 -> desktop_apps = ProtoAdapter.BYTES.decode(reader)
                        // Each matching tag adds one element, in input order. Duplicates are kept.
                        12 -> domains += ProtoAdapter.INT32.decode(reader)
                        13 -> apps += ProtoAdapter.INT32.decode(reader)
                        14 -> apps_v2 += ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor copies the mutable local lists into immutable ones.
                return DoodleFeed(
                    hardware = hardware,
                    system = system,
                    locale = locale,
                    settings = settings,
                    stats = stats,
                    license = license,
                    visited_domains = visited_domains,
                    desktop_apps = desktop_apps,
                    domains = domains,
                    apps = apps,
                    apps_v2 = apps_v2,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Nested messages are redacted through their own adapters, and unknown fields are
            // cleared. The byte fields and integer lists are copied over unchanged.
            override fun redact(value: DoodleFeed): DoodleFeed = value.copy(
                hardware = value.hardware?.let(Hardware.ADAPTER::redact),
                system = value.system?.let(System.ADAPTER::redact),
                locale = value.locale?.let(Locale.ADAPTER::redact),
                settings = value.settings?.let(Settings.ADAPTER::redact),
                stats = value.stats?.let(Stats.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed value for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
