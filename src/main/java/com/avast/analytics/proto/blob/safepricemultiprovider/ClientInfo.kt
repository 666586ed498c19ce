/*
 * Defines an immutable protocol-buffer message on the Wire runtime that carries client details
 * such as language, referer, install time and identifiers, plus nested Browser and Extension
 * messages with their own enums and a UserSettings message handled by its own adapter. Each
 * message class pairs with a mutable Builder: newBuilder copies values in and build copies them
 * out. A companion ProtoAdapter defines the wire format by tag number through encodedSize, encode,
 * decode and redact. Decoding runs through reader.forEachTag, assigns known tags to locals and
 * collects every other tag as unknownFields bytes, which encode appends after the known fields so
 * they survive a round trip. Enum numbers that this code does not know become unknown fields
 * rather than failing the decode.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is optional and defaults to null, and a null field is left out of the encoded
 * output. Tags 6 and 7 have no property here, so any such fields read from the wire end up in
 * unknownFields.
 */
class ClientInfo(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val language: String? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val referer: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val extension_guid: String? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo${'$'}Browser#ADAPTER"
        )
        val browser: Browser? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo${'$'}Extension#ADAPTER"
        )
        val extension: Extension? = null,
        @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val campaign_id: String? = null,
        @field:WireField(
                tag = 9,
                adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.UserSettings#ADAPTER"
        )
        val user_settings: UserSettings? = null,
        @field:WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val transaction_id: String? = null,
        @field:WireField(
                tag = 11,
                adapter = "com.squareup.wire.ProtoAdapter#SINT64"
        )
        val install_time: Long? = null,
        @field:WireField(
                tag = 12,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val source_id: String? = null,
        @field:WireField(
                tag = 13,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val request_id: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientInfo, ClientInfo.Builder>(ADAPTER, unknownFields) {

    // Copies each property and the retained unknown bytes into a fresh Builder, so calling build()
    // on an unchanged builder yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.language = language
        builder.referer = referer
        builder.extension_guid = extension_guid
        builder.browser = browser
        builder.extension = extension
        builder.campaign_id = campaign_id
        builder.user_settings = user_settings
        builder.transaction_id = transaction_id
        builder.install_time = install_time
        builder.source_id = source_id
        builder.request_id = request_id
        // Without this step, unrecognized fields read from the wire would be lost when a message
        // is rebuilt from its builder.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is by value over all eleven fields plus unknownFields. Two messages with the same
    // known fields but different unrecognized bytes are not equal. Nested messages compare through
    // their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (language != other.language) return false
        if (referer != other.referer) return false
        if (extension_guid != other.extension_guid) return false
        if (browser != other.browser) return false
        if (extension != other.extension) return false
        if (campaign_id != other.campaign_id) return false
        if (user_settings != other.user_settings) return false
        if (transaction_id != other.transaction_id) return false
        if (install_time != other.install_time) return false
        if (source_id != other.source_id) return false
        if (request_id != other.request_id) return false
        return true
    }

    // The hash is computed lazily and cached in the inherited hashCode field, with 0 meaning "not
    // yet computed". If the real hash happens to be 0, it is recomputed on every call. Each step
    // multiplies by 37 and adds the field's hash, or 0 for null. With every field null, the result
    // is unknownFields.hashCode() times 37 to the 11th power, in Int arithmetic that wraps on
    // overflow.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (language?.hashCode() ?: 0)
            result = result * 37 + (referer?.hashCode() ?: 0)
            result = result * 37 + (extension_guid?.hashCode() ?: 0)
            result = result * 37 + (browser?.hashCode() ?: 0)
            result = result * 37 + (extension?.hashCode() ?: 0)
            result = result * 37 + (campaign_id?.hashCode() ?: 0)
            result = result * 37 + (user_settings?.hashCode() ?: 0)
            result = result * 37 + (transaction_id?.hashCode() ?: 0)
            result = result * 37 + (install_time?.hashCode() ?: 0)
            result = result * 37 + (source_id?.hashCode() ?: 0)
            result = result * 37 + (request_id?.hashCode() ?: 0)
            // Stores the hash so that later calls skip the recomputation. This relies on the
            // message being immutable.
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order. String values pass through sanitize, while
    // nested messages and install_time print with their own toString. With only language "en" and
    // install_time 5 set, the result is ClientInfo{language=en, install_time=5}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (language != null) result += """language=${sanitize(language)}"""
        if (referer != null) result += """referer=${sanitize(referer)}"""
        if (extension_guid != null) result += """extension_guid=${sanitize(extension_guid)}"""
        if (browser != null) result += """browser=$browser"""
        if (extension != null) result += """extension=$extension"""
        if (campaign_id != null) result += """campaign_id=${sanitize(campaign_id)}"""
        if (user_settings != null) result += """user_settings=$user_settings"""
        if (transaction_id != null) result += """transaction_id=${sanitize(transaction_id)}"""
        if (install_time != null) result += """install_time=$install_time"""
        if (source_id != null) result += """source_id=${sanitize(source_id)}"""
        if (request_id != null) result += """request_id=${sanitize(request_id)}"""
        return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
    }

    // Returns a new instance and never modifies the receiver. Each argument defaults to this
    // message's current value, including unknownFields, so copy(referer = null) clears just that
    // one field.
    fun copy(
            language: String? = this.language,
            referer: String? = this.referer,
            extension_guid: String? = this.extension_guid,
            browser: Browser? = this.browser,
            extension: Extension? = this.extension,
            campaign_id: String? = this.campaign_id,
            user_settings: UserSettings? = this.user_settings,
            transaction_id: String? = this.transaction_id,
            install_time: Long? = this.install_time,
            source_id: String? = this.source_id,
            request_id: String? = this.request_id,
            unknownFields: ByteString = this.unknownFields
    ): ClientInfo = ClientInfo(language, referer, extension_guid, browser, extension, campaign_id, user_settings,
            transaction_id, install_time, source_id, request_id, unknownFields)

    // Mutable builder with public fields for Java callers and chainable setters that return the
    // same builder. Nothing is validated, so build() succeeds with any combination of nulls.
    class Builder : Message.Builder<ClientInfo, Builder>() {
        @JvmField
        var language: String? = null

        @JvmField
        var referer: String? = null

        @JvmField
        var extension_guid: String? = null

        @JvmField
        var browser: Browser? = null

        @JvmField
        var extension: Extension? = null

        @JvmField
        var campaign_id: String? = null

        @JvmField
        var user_settings: UserSettings? = null

        @JvmField
        var transaction_id: String? = null

        // Holds the raw signed value. The adapter writes it with SINT64 (ZigZag) encoding, which
        // keeps small negative numbers short on the wire.
        @JvmField
        var install_time: Long? = null

        @JvmField
        var source_id: String? = null

        @JvmField
        var request_id: String? = null

        // Each setter assigns one field and returns this, so calls can be chained, for example
        // Builder().language("en").referer(null).build().
        fun language(language: String?): Builder {
            this.language = language
            return this
        }

        fun referer(referer: String?): Builder {
            this.referer = referer
            return this
        }

        fun extension_guid(extension_guid: String?): Builder {
            this.extension_guid = extension_guid
            return this
        }

        fun browser(browser: Browser?): Builder {
            this.browser = browser
            return this
        }

        fun extension(extension: Extension?): Builder {
            this.extension = extension
            return this
        }

        fun campaign_id(campaign_id: String?): Builder {
            this.campaign_id = campaign_id
            return this
        }

        fun user_settings(user_settings: UserSettings?): Builder {
            this.user_settings = user_settings
            return this
        }

        fun transaction_id(transaction_id: String?): Builder {
            this.transaction_id = transaction_id
            return this
        }

        fun install_time(install_time: Long?): Builder {
            this.install_time = install_time
            return this
        }

        fun source_id(source_id: String?): Builder {
            this.source_id = source_id
            return this
        }

        fun request_id(request_id: String?): Builder {
            this.request_id = request_id
            return this
        }

        // Creates the immutable message from the current field values. buildUnknownFields packs
        // whatever addUnknownFields collected, for example from newBuilder. The builder can still
        // be used afterward.
        override fun build(): ClientInfo {
            return ClientInfo(
                    language = language,
                    referer = referer,
                    extension_guid = extension_guid,
                    browser = browser,
                    extension = extension,
                    campaign_id = campaign_id,
                    user_settings = user_settings,
                    transaction_id = transaction_id,
                    install_time = install_time,
                    source_id = source_id,
                    request_id = request_id,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    // Nested message describing a browser by enum type, version string and language. It is stored
    // under tag 4 of ClientInfo and has its own adapter and builder.
    class Browser(
            @field:WireField(
                    tag = 1,
                    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo${'$'}Browser${'$'}BrowserType#ADAPTER"
            )
            val type: BrowserType? = null,
            @field:WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            val version: String? = null,
            @field:WireField(
                    tag = 3,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            val language: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Browser, Browser.Builder>(ADAPTER, unknownFields) {

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.type = type
            builder.version = version
            builder.language = language
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Follows the same rule as the outer equals: unknownFields first, then type, version and
         * language.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Browser) return false
            if (unknownFields != other.unknownFields) return false
            if (type != other.type) return false
            if (version != other.version) return false
            if (language != other.language) return false
            return true
        }

        /**
         * Cached the same way as the outer hashCode. The type field contributes its enum hashCode,
         * which is identity-based on the JVM, so this hash can differ between processes and should
         * not be persisted.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + (version?.hashCode() ?: 0)
                result = result * 37 + (language?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Gives, for example, Browser{type=FIREFOX, version=1} when only those two fields are set.
         * Enum constants print by their name.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (type != null) result += """type=$type"""
            if (version != null) result += """version=${sanitize(version)}"""
            if (language != null) result += """language=${sanitize(language)}"""
            return result.joinToString(prefix = "Browser{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new Browser in which any argument not passed keeps this instance's value.
         */
        fun copy(
                type: BrowserType? = this.type,
                version: String? = this.version,
                language: String? = this.language,
                unknownFields: ByteString = this.unknownFields
        ): Browser = Browser(type, version, language, unknownFields)

        /**
         * newBuilder fills this builder from an existing Browser, and build turns it back into an
         * immutable one.
         */
        class Builder : Message.Builder<Browser, Builder>() {
            @JvmField
            var type: BrowserType? = null

            @JvmField
            var version: String? = null

            @JvmField
            var language: String? = null

            fun type(type: BrowserType?): Builder {
                this.type = type
                return this
            }

            fun version(version: String?): Builder {
                this.version = version
                return this
            }

            fun language(language: String?): Builder {
                this.language = language
                return this
            }

            // Unknown bytes collected in the builder are carried into the new instance through
            // buildUnknownFields.
            override fun build(): Browser {
                return Browser(
                        type = type,
                        version = version,
                        language = language,
                        unknownFields = buildUnknownFields()
                )
            }
        }

        /**
         * The numeric value is what goes on the wire; the constant names matter only to Kotlin
         * code and toString. A new constant also needs its number in fromValue, because decoding
         * goes through that mapping.
         */
        enum class BrowserType(
                override val value: Int
        ) : WireEnum {
            CHROME(0),
            FIREFOX(1),
            IE(2),
            OPERA(3),
            SAFARI(4),
            MS_EDGE(5),
            AVAST(6),
            AVG(7),
            CCLEANER(8);

            companion object {
                /**
                 * Encodes and decodes the enum as a varint, with CHROME passed as the identity
                 * value. When fromValue returns null for a number, EnumAdapter throws
                 * EnumConstantNotFoundException, which Browser's decode catches.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<BrowserType> = object : EnumAdapter<BrowserType>(
                        BrowserType::class,
                        Syntax.PROTO_2,
                        CHROME
                ) {
                    // Delegates to the companion mapping, so both paths agree on which numbers are
                    // valid.
                    override fun fromValue(value: Int): BrowserType? = BrowserType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): BrowserType? = when (value) {
                    0 -> CHROME
                    1 -> FIREFOX
                    2 -> IE
                    3 -> OPERA
                    4 -> SAFARI
                    5 -> MS_EDGE
                    6 -> AVAST
                    7 -> AVG
                    8 -> CCLEANER
                    else -> null
                }
            }
        }

        companion object {
            /**
             * Fixes the Java serialization version id for Browser instances.
             */
            private const val serialVersionUID: Long = 0L

            /**
             * Defines Browser's wire form: fields 1 to 3 in tag order, followed by the raw unknown
             * bytes. The type URL identifies the message when it is packed into an Any.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Browser> = object : ProtoAdapter<Browser>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Browser::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo.Browser",
                    Syntax.PROTO_2,
                    null
            ) {
                // This total must equal exactly the bytes that encode writes, because an enclosing
                // message uses it for the length prefix. For example, type FIREFOX and version "1"
                // take 2 bytes for tag 1 (key 8, value 1) plus 3 bytes for tag 2 (key 18, length
                // 1, one character), so 5 in total. Null fields add 0.
                override fun encodedSize(value: Browser): Int {
                    var size = value.unknownFields.size
                    size += BrowserType.ADAPTER.encodedSizeWithTag(1, value.type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.language)
                    return size
                }

                // encodeWithTag writes nothing for a null value, so absent fields take no space.
                // Unknown fields go last, exactly as they were read.
                override fun encode(writer: ProtoWriter, value: Browser) {
                    BrowserType.ADAPTER.encodeWithTag(writer, 1, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.language)
                    writer.writeBytes(value.unknownFields)
                }

                // All fields start as null and are filled as their tags appear. When a tag
                // repeats, the later value replaces the earlier one.
                override fun decode(reader: ProtoReader): Browser {
                    var type: BrowserType? = null
                    var version: String? = null
                    var language: String? = null
                    // forEachTag returns the bytes of every field that was passed to
                    // readUnknownField or addUnknownField.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // An enum number this code does not know, such as 9, is kept as an
                            // unknown varint field under tag 1 instead of failing the whole
                            // decode. type then keeps its previous value, which is null unless an
                            // earlier tag 1 set it. Re-encoding writes the 9 back from
                            // unknownFields.
                            1 -> try {
                                type = BrowserType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> version = ProtoAdapter.STRING.decode(reader)
                            3 -> language = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The result holds only what the input contained, plus the unknown bytes
                    // gathered above.
                    return Browser(
                            type = type,
                            version = version,
                            language = language,
                            unknownFields = unknownFields
                    )
                }

                // Drops only the unknown field bytes. No Browser field is marked as redacted, so
                // type, version and language are kept.
                override fun redact(value: Browser): Browser = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    // Nested message with an extension-type enum and a version string, stored under tag 5 of
    // ClientInfo. It follows the same builder and adapter pattern as Browser.
    class Extension(
            @field:WireField(
                    tag = 1,
                    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo${'$'}Extension${'$'}ExtensionType#ADAPTER"
            )
            val type: ExtensionType? = null,
            @field:WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            val version: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Extension, Extension.Builder>(ADAPTER, unknownFields) {

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.type = type
            builder.version = version
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares unknownFields first, then type and version.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Extension) return false
            if (unknownFields != other.unknownFields) return false
            if (type != other.type) return false
            if (version != other.version) return false
            return true
        }

        /**
         * With both fields null, the hash is unknownFields.hashCode() times 1369 (37 squared). The
         * caching rule and the identity-based enum hash apply here as they do in Browser.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + (version?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Gives, for example, Extension{type=SPAP} when only type is set, or Extension{} when
         * nothing is set.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (type != null) result += """type=$type"""
            if (version != null) result += """version=${sanitize(version)}"""
            return result.joinToString(prefix = "Extension{", separator = ", ", postfix = "}")
        }

        /**
         * Each argument defaults to this instance's value, including the unknown bytes.
         */
        fun copy(type: ExtensionType? = this.type, version: String? = this.version, unknownFields: ByteString =
                this.unknownFields): Extension = Extension(type, version, unknownFields)

        /**
         * Builder with chainable setters. build never fails on null fields.
         */
        class Builder : Message.Builder<Extension, Builder>() {
            @JvmField
            var type: ExtensionType? = null

            @JvmField
            var version: String? = null

            fun type(type: ExtensionType?): Builder {
                this.type = type
                return this
            }

            fun version(version: String?): Builder {
                this.version = version
                return this
            }

            // Unknown bytes added to the builder are carried into the result.
            override fun build(): Extension {
                return Extension(
                        type = type,
                        version = version,
                        unknownFields = buildUnknownFields()
                )
            }
        }

        /**
         * Only 0 and 1 map to constants here; any other number becomes an unknown field when
         * decoded.
         */
        enum class ExtensionType(
                override val value: Int
        ) : WireEnum {
            SP(0),
            SPAP(1);

            companion object {
                /**
                 * Varint adapter with SP as the identity value. An unknown number makes decode
                 * throw EnumConstantNotFoundException, which Extension's decode handles.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<ExtensionType> = object : EnumAdapter<ExtensionType>(
                        ExtensionType::class,
                        Syntax.PROTO_2,
                        SP
                ) {
                    override fun fromValue(value: Int): ExtensionType? = ExtensionType.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): ExtensionType? = when (value) {
                    0 -> SP
                    1 -> SPAP
                    else -> null
                }
            }
        }

        companion object {
            /**
             * Fixes the Java serialization version id for Extension instances.
             */
            private const val serialVersionUID: Long = 0L

            /**
             * Defines Extension's wire form: tag 1, then tag 2, then the unknown bytes.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Extension> = object : ProtoAdapter<Extension>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Extension::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo.Extension",
                    Syntax.PROTO_2,
                    null
            ) {
                // For example, type SP and version "2.0" take 2 bytes (key 8, value 0) plus 5
                // bytes (key 18, length 3, three characters), so 7 in total. SP is written even
                // though its number is 0, because only null is skipped.
                override fun encodedSize(value: Extension): Int {
                    var size = value.unknownFields.size
                    size += ExtensionType.ADAPTER.encodedSizeWithTag(1, value.type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                    return size
                }

                // Writes the known fields in tag order, then the stored unknown bytes unchanged.
                override fun encode(writer: ProtoWriter, value: Extension) {
                    ExtensionType.ADAPTER.encodeWithTag(writer, 1, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                    writer.writeBytes(value.unknownFields)
                }

                // Decodes type and version; every other tag, and any unknown enum number, goes to
                // unknownFields.
                override fun decode(reader: ProtoReader): Extension {
                    var type: ExtensionType? = null
                    var version: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> try {
                                type = ExtensionType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // Records the number that had no constant as a varint under tag 1,
                                // so the value is not lost on re-encoding.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            2 -> version = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Extension(
                            type = type,
                            version = version,
                            unknownFields = unknownFields
                    )
                }

                // Keeps type and version and drops only the unknown fields.
                override fun redact(value: Extension): Extension = value.copy(
                        unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    companion object {
        /**
         * Fixes the Java serialization version id for ClientInfo instances.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Top-level adapter. encode writes tags 1 to 5 and 8 to 13 in ascending order and then the
         * unknown bytes; decode accepts the tags in any order.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                ClientInfo::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo",
                Syntax.PROTO_2,
                null
        ) {
            // Sums each field's tagged size plus unknownFields, and nested messages count their
            // key, length prefix and body. For example, a browser whose encodedSize is 5 adds 7
            // (key byte 34, one length byte, 5 body bytes). An install_time of -1 adds 2 (key byte
            // 88 and one ZigZag byte).
            override fun encodedSize(value: ClientInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.referer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extension_guid)
                size += Browser.ADAPTER.encodedSizeWithTag(4, value.browser)
                size += Extension.ADAPTER.encodedSizeWithTag(5, value.extension)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.campaign_id)
                size += UserSettings.ADAPTER.encodedSizeWithTag(9, value.user_settings)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.transaction_id)
                size += ProtoAdapter.SINT64.encodedSizeWithTag(11, value.install_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.source_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.request_id)
                return size
            }

            // Every field written here must also be counted in encodedSize, or length prefixes
            // computed from that size will be wrong.
            override fun encode(writer: ProtoWriter, value: ClientInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.language)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referer)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extension_guid)
                Browser.ADAPTER.encodeWithTag(writer, 4, value.browser)
                Extension.ADAPTER.encodeWithTag(writer, 5, value.extension)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.campaign_id)
                UserSettings.ADAPTER.encodeWithTag(writer, 9, value.user_settings)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.transaction_id)
                ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.install_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.source_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.request_id)
                // Unknown fields, including any tag 6 or 7 data read earlier, are appended after
                // the known ones.
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts as null, so a field missing from the input stays null in the
            // result. A repeated tag overwrites the earlier value, and this includes nested
            // messages, which are replaced rather than merged.
            override fun decode(reader: ProtoReader): ClientInfo {
                var language: String? = null
                var referer: String? = null
                var extension_guid: String? = null
                var browser: Browser? = null
                var extension: Extension? = null
                var campaign_id: String? = null
                var user_settings: UserSettings? = null
                var transaction_id: String? = null
                var install_time: Long? = null
                var source_id: String? = null
                var request_id: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> language = ProtoAdapter.STRING.decode(reader)
                        2 -> referer = ProtoAdapter.STRING.decode(reader)
                        3 -> extension_guid = ProtoAdapter.STRING.decode(reader)
                        // The nested adapter reads the length-delimited body. An unknown browser
                        // type inside it becomes an unknown field of Browser, not of ClientInfo.
                        4 -> browser = Browser.ADAPTER.decode(reader)
                        5 -> extension = Extension.ADAPTER.decode(reader)
                        8 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                        9 -> user_settings = UserSettings.ADAPTER.decode(reader)
                        10 -> transaction_id = ProtoAdapter.STRING.decode(reader)
                        // SINT64 reverses the ZigZag encoding, so a wire value of 1 decodes to -1
                        // and a wire value of 2 decodes to 1.
                        11 -> install_time = ProtoAdapter.SINT64.decode(reader)
                        12 -> source_id = ProtoAdapter.STRING.decode(reader)
                        13 -> request_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields holds everything forEachTag did not assign, in the order it was
                // read.
                return ClientInfo(
                        language = language,
                        referer = referer,
                        extension_guid = extension_guid,
                        browser = browser,
                        extension = extension,
                        campaign_id = campaign_id,
                        user_settings = user_settings,
                        transaction_id = transaction_id,
                        install_time = install_time,
                        source_id = source_id,
                        request_id = request_id,
                        unknownFields = unknownFields
                )
            }

            // Redacts recursively: each nested message goes through its own adapter's redact, null
            // ones stay null, and this message's unknown bytes are dropped. The plain string and
            // number fields are kept as they are.
            override fun redact(value: ClientInfo): ClientInfo = value.copy(
                    browser = value.browser?.let(Browser.ADAPTER::redact),
                    extension = value.extension?.let(Extension.ADAPTER::redact),
                    user_settings = value.user_settings?.let(UserSettings.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
