/*
 * Defines three proto2 messages for the Wire library: a request holding an optional ClientInfo and
 * a list of software changes, where each change may carry a nested GamingModeRequest. Each message
 * pairs an immutable value class with a mutable Builder and a companion ProtoAdapter. The
 * adapters' encodedSize and encode walk the fields in tag order and append the retained unknown
 * bytes last. Each decode loops over tags into local variables and calls the constructor once at
 * the end. Enum numbers with no matching constant are kept in unknownFields rather than dropped.
 * redact recurses from ChangeRequest through SoftwareChange to GamingModeRequest, clearing unknown
 * bytes at each level.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable top-level message with client_info at tag 1 and software at tag 2; bytes for tags this
 * class does not know are kept by the base Message in unknownFields and written back by the
 * adapter on encode.
 */
class ChangeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.scu_v2.ClientInfo#ADAPTER"
    )
    @JvmField
    val client_info: ClientInfo? = null,
    software: List<SoftwareChange> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChangeRequest, ChangeRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * software is declared in the body rather than in the constructor so the parameter can pass
     * through immutableCopyOf first; REPEATED means each list element is written as its own tag-2
     * record.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.scu_v2.ChangeRequest${'$'}SoftwareChange#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val software: List<SoftwareChange> = immutableCopyOf("software", software)

    /**
     * The software list is handed over as the same reference, but the Builder's software setter
     * replaces the field rather than editing the list, so later builder changes do not reach this
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.client_info = client_info
        builder.software = software
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality includes unknownFields, so two requests with the same client_info and software but
     * different retained unknown bytes are unequal; software uses List equality, so element order
     * matters.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChangeRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (client_info != other.client_info) return false
        if (software != other.software) return false
        return true
    }

    override fun hashCode(): Int {
        // The computed hash is cached in the base Message's hashCode field, and 0 means not yet
        // computed; a message whose hash really is 0 recomputes it on every call and gets the same
        // result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null: with
            // unknownFields hash h, a null client_info and software hash s, the result is (h*37 +
            // 0)*37 + s, and Int overflow wraps silently.
            result = result * 37 + (client_info?.hashCode() ?: 0)
            result = result * 37 + software.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields are printed, so a null client_info and an empty software list are left
        // out and a default instance prints as ChangeRequest{}.
        if (client_info != null) result += """client_info=$client_info"""
        if (software.isNotEmpty()) result += """software=$software"""
        return result.joinToString(prefix = "ChangeRequest{", separator = ", ", postfix = "}")
    }

    /**
     * copy goes through the constructor, so the software list passes through immutableCopyOf again
     * and the new instance starts with no cached hash.
     */
    fun copy(
        client_info: ClientInfo? = this.client_info,
        software: List<SoftwareChange> = this.software,
        unknownFields: ByteString = this.unknownFields
    ): ChangeRequest = ChangeRequest(client_info, software, unknownFields)

    /**
     * Mutable accumulator filled by newBuilder or by callers; unknown bytes come in through the
     * inherited addUnknownFields and come out through buildUnknownFields in build.
     */
    class Builder : Message.Builder<ChangeRequest, Builder>() {
        @JvmField
        var client_info: ClientInfo? = null

        @JvmField
        var software: List<SoftwareChange> = emptyList()

        fun client_info(client_info: ClientInfo?): Builder {
            this.client_info = client_info
            return this
        }

        fun software(software: List<SoftwareChange>): Builder {
            // Rejects a list that contains null elements before storing it; assigning the public
            // software field directly skips this check.
            checkElementsNotNull(software)
            this.software = software
            return this
        }

        // Named arguments map each builder field to its constructor slot, and the unknown bytes
        // added to this builder are packed into one ByteString by buildUnknownFields.
        override fun build(): ChangeRequest = ChangeRequest(
            client_info = client_info,
            software = software,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * One entry of the software list. hash_sha256 is a string, rating is an unsigned 32-bit value
     * held in a Kotlin Int, action and category are enums, and gaming_mode is an optional nested
     * message. Because rating uses UINT32, wire values above Int.MAX_VALUE appear as negative
     * Ints; for example, 4294967295 decodes to -1.
     */
    class SoftwareChange(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val hash_sha256: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val rating: Int? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.payload.scu_v2.ChangeRequest${'$'}SoftwareChange${'$'}ChangeAction#ADAPTER"
        )
        @JvmField
        val action: ChangeAction? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.payload.scu_v2.SoftwareCategory#ADAPTER"
        )
        @JvmField
        val category: SoftwareCategory? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.payload.scu_v2.ChangeRequest${'$'}SoftwareChange${'$'}GamingModeRequest#ADAPTER"
        )
        @JvmField
        val gaming_mode: GamingModeRequest? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SoftwareChange, SoftwareChange.Builder>(ADAPTER, unknownFields) {
        /**
         * Mirrors all five fields and the unknown bytes into a fresh Builder, so calling build()
         * on an untouched builder returns an equal message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.hash_sha256 = hash_sha256
            builder.rating = rating
            builder.action = action
            builder.category = category
            builder.gaming_mode = gaming_mode
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SoftwareChange) return false
            // As in ChangeRequest, retained unknown bytes take part in equality, and each nullable
            // field is compared with ==, so null matches only null.
            if (unknownFields != other.unknownFields) return false
            if (hash_sha256 != other.hash_sha256) return false
            if (rating != other.rating) return false
            if (action != other.action) return false
            if (category != other.category) return false
            if (gaming_mode != other.gaming_mode) return false
            return true
        }

        /**
         * Uses the same cached multiply-by-37 scheme as the outer hashCode, over unknownFields and
         * then the five fields in tag order, so equal messages produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (hash_sha256?.hashCode() ?: 0)
                result = result * 37 + (rating?.hashCode() ?: 0)
                result = result * 37 + (action?.hashCode() ?: 0)
                result = result * 37 + (category?.hashCode() ?: 0)
                result = result * 37 + (gaming_mode?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Strings go through sanitize before they are placed inside the braces, while numbers
            // and enums use their own toString, so an enum shows its constant name, such as
            // TRASHED, rather than its wire number.
            if (hash_sha256 != null) result += """hash_sha256=${sanitize(hash_sha256)}"""
            if (rating != null) result += """rating=$rating"""
            if (action != null) result += """action=$action"""
            if (category != null) result += """category=$category"""
            if (gaming_mode != null) result += """gaming_mode=$gaming_mode"""
            return result.joinToString(prefix = "SoftwareChange{", separator = ", ", postfix = "}")
        }

        fun copy(
            hash_sha256: String? = this.hash_sha256,
            rating: Int? = this.rating,
            action: ChangeAction? = this.action,
            category: SoftwareCategory? = this.category,
            gaming_mode: GamingModeRequest? = this.gaming_mode,
            unknownFields: ByteString = this.unknownFields
        ): SoftwareChange = SoftwareChange(hash_sha256, rating, action, category, gaming_mode, unknownFields)

        /**
         * Enum sent as a varint on tag 3 of SoftwareChange; each constant's wire number is its
         * value, which WireEnum exposes to the adapter for encoding.
         */
        @Suppress("DEPRECATION")
        enum class ChangeAction(
            override val value: Int
        ) : WireEnum {
            // Encoding uses value rather than declaration order, so reordering constants is
            // harmless, but changing a number changes how already-encoded data decodes.
            REMOVED(0),
            TRASHED(1),
            RESTORED(2);

            companion object {
                /**
                 * When fromValue returns null, decoding through this EnumAdapter throws
                 * EnumConstantNotFoundException, which SoftwareChange's decode catches; REMOVED is
                 * passed as the identity constant.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<ChangeAction> = object : EnumAdapter<ChangeAction>(
                    ChangeAction::class,
                    Syntax.PROTO_2,
                    REMOVED
                ) {
                    override fun fromValue(value: Int): ChangeAction? = ChangeAction.fromValue(value)
                }

                /**
                 * Maps wire numbers 0, 1 and 2 to constants and returns null for any other number,
                 * such as 3 or -1, leaving the caller to decide how an unknown number is kept.
                 */
                @JvmStatic
                fun fromValue(value: Int): ChangeAction? = when (value) {
                    0 -> REMOVED
                    1 -> TRASHED
                    2 -> RESTORED
                    else -> null
                }
            }
        }

        /**
         * Optional nested message at tag 5 of SoftwareChange with eight optional fields: two
         * booleans, three strings, two signed 64-bit counters read as Long, and a DetectionSource
         * enum; unrecognised tags are kept in unknownFields as in the other messages.
         */
        class GamingModeRequest(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val is_enabled: Boolean? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
            )
            @JvmField
            val is_deleted: Boolean? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val renamed_name: String? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val run_count: Long? = null,
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val time_spent: Long? = null,
            @field:WireField(
                tag = 6,
                adapter = "com.avast.analytics.payload.scu_v2.ChangeRequest${'$'}SoftwareChange${'$'}GamingModeRequest${'$'}DetectionSource#ADAPTER"
            )
            @JvmField
            val detection_source: DetectionSource? = null,
            @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val executable_name: String? = null,
            @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val detection_version: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<GamingModeRequest, GamingModeRequest.Builder>(ADAPTER, unknownFields) {
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.is_enabled = is_enabled
                builder.is_deleted = is_deleted
                builder.renamed_name = renamed_name
                builder.run_count = run_count
                builder.time_spent = time_spent
                builder.detection_source = detection_source
                builder.executable_name = executable_name
                builder.detection_version = detection_version
                builder.addUnknownFields(unknownFields)
                return builder
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is GamingModeRequest) return false
                if (unknownFields != other.unknownFields) return false
                if (is_enabled != other.is_enabled) return false
                if (is_deleted != other.is_deleted) return false
                if (renamed_name != other.renamed_name) return false
                if (run_count != other.run_count) return false
                if (time_spent != other.time_spent) return false
                if (detection_source != other.detection_source) return false
                if (executable_name != other.executable_name) return false
                if (detection_version != other.detection_version) return false
                return true
            }

            // Folds eight fields into the cached hash after unknownFields; a null field adds 0,
            // while Boolean false hashes to 1237, so is_enabled = null and is_enabled = false give
            // different hashes.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (is_enabled?.hashCode() ?: 0)
                    result = result * 37 + (is_deleted?.hashCode() ?: 0)
                    result = result * 37 + (renamed_name?.hashCode() ?: 0)
                    result = result * 37 + (run_count?.hashCode() ?: 0)
                    result = result * 37 + (time_spent?.hashCode() ?: 0)
                    result = result * 37 + (detection_source?.hashCode() ?: 0)
                    result = result * 37 + (executable_name?.hashCode() ?: 0)
                    result = result * 37 + (detection_version?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (is_enabled != null) result += """is_enabled=$is_enabled"""
                if (is_deleted != null) result += """is_deleted=$is_deleted"""
                // The three string fields are sanitized, and the booleans print as true or false,
                // so is_enabled=false still appears while a null is_enabled is omitted.
                if (renamed_name != null) result += """renamed_name=${sanitize(renamed_name)}"""
                if (run_count != null) result += """run_count=$run_count"""
                if (time_spent != null) result += """time_spent=$time_spent"""
                if (detection_source != null) result += """detection_source=$detection_source"""
                if (executable_name != null) result += """executable_name=${sanitize(executable_name)}"""
                if (detection_version != null) result += """detection_version=${sanitize(detection_version)}"""
                return result.joinToString(prefix = "GamingModeRequest{", separator = ", ", postfix = "}")
            }

            fun copy(
                is_enabled: Boolean? = this.is_enabled,
                is_deleted: Boolean? = this.is_deleted,
                renamed_name: String? = this.renamed_name,
                run_count: Long? = this.run_count,
                time_spent: Long? = this.time_spent,
                detection_source: DetectionSource? = this.detection_source,
                executable_name: String? = this.executable_name,
                detection_version: String? = this.detection_version,
                unknownFields: ByteString = this.unknownFields
            ): GamingModeRequest = GamingModeRequest(is_enabled, is_deleted, renamed_name, run_count, time_spent,
                        detection_source, executable_name, detection_version, unknownFields)

            // Enum for tag 6 with wire numbers 0 to 3; this message's decode turns any other
            // number into a retained unknown field instead of failing.
            @Suppress("DEPRECATION")
            enum class DetectionSource(
                override val value: Int
            ) : WireEnum {
                CLIENT_AUTO_DETECT(0),
                CLIENT_MANUAL_ADD(1),
                SERVER_ENTRY(2),
                ALREADY_PRESENT(3);

                companion object {
                    /**
                     * CLIENT_AUTO_DETECT is passed as the identity constant of this proto2 enum
                     * adapter, and numbers are resolved by delegating to fromValue below.
                     */
                    @JvmField
                    val ADAPTER: ProtoAdapter<DetectionSource> = object : EnumAdapter<DetectionSource>(
                        DetectionSource::class,
                        Syntax.PROTO_2,
                        CLIENT_AUTO_DETECT
                    ) {
                        override fun fromValue(value: Int): DetectionSource? = DetectionSource.fromValue(value)
                    }

                    /**
                     * Returns null for numbers outside 0..3, such as 4, which makes the adapter
                     * throw EnumConstantNotFoundException carrying the raw number.
                     */
                    @JvmStatic
                    fun fromValue(value: Int): DetectionSource? = when (value) {
                        0 -> CLIENT_AUTO_DETECT
                        1 -> CLIENT_MANUAL_ADD
                        2 -> SERVER_ENTRY
                        3 -> ALREADY_PRESENT
                        else -> null
                    }
                }
            }

            // Each setter stores its argument, including null, and returns the same Builder so
            // calls can chain, as in Builder().is_enabled(true).run_count(3).build().
            class Builder : Message.Builder<GamingModeRequest, Builder>() {
                @JvmField
                var is_enabled: Boolean? = null

                @JvmField
                var is_deleted: Boolean? = null

                @JvmField
                var renamed_name: String? = null

                @JvmField
                var run_count: Long? = null

                @JvmField
                var time_spent: Long? = null

                @JvmField
                var detection_source: DetectionSource? = null

                @JvmField
                var executable_name: String? = null

                @JvmField
                var detection_version: String? = null

                fun is_enabled(is_enabled: Boolean?): Builder {
                    this.is_enabled = is_enabled
                    return this
                }

                fun is_deleted(is_deleted: Boolean?): Builder {
                    this.is_deleted = is_deleted
                    return this
                }

                fun renamed_name(renamed_name: String?): Builder {
                    this.renamed_name = renamed_name
                    return this
                }

                fun run_count(run_count: Long?): Builder {
                    this.run_count = run_count
                    return this
                }

                fun time_spent(time_spent: Long?): Builder {
                    this.time_spent = time_spent
                    return this
                }

                fun detection_source(detection_source: DetectionSource?): Builder {
                    this.detection_source = detection_source
                    return this
                }

                fun executable_name(executable_name: String?): Builder {
                    this.executable_name = executable_name
                    return this
                }

                fun detection_version(detection_version: String?): Builder {
                    this.detection_version = detection_version
                    return this
                }

                /**
                 * Fields are passed by position in constructor order, so adding or reordering a
                 * constructor parameter requires matching this call; the unknown bytes are passed
                 * by name.
                 */
                override fun build(): GamingModeRequest = GamingModeRequest(is_enabled, is_deleted, renamed_name,
                            run_count, time_spent, detection_source, executable_name, detection_version,
                            unknownFields = buildUnknownFields())
            }

            companion object {
                /**
                 * Constant version number for Java serialization of this Message subclass.
                 */
                private const val serialVersionUID: Long = 0L

                /**
                 * LENGTH_DELIMITED encoding means that, when nested under SoftwareChange tag 5,
                 * the encoded bytes are preceded by their length; the type URL identifies the
                 * message when it is packed in a google.protobuf.Any.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<GamingModeRequest> = object : ProtoAdapter<GamingModeRequest>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    GamingModeRequest::class, 
                    "type.googleapis.com/com.avast.analytics.payload.scu_v2.ChangeRequest.SoftwareChange.GamingModeRequest", 
                    Syntax.PROTO_2, 
                    null
                ) {
                    // Must equal exactly the number of bytes encode writes: the unknown bytes
                    // plus, for each set field, its tag and value, with null fields adding 0. For
                    // example, with only is_enabled = true, 1 tag byte plus 1 value byte gives 2.
                    override fun encodedSize(value: GamingModeRequest): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_enabled)
                        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_deleted)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.renamed_name)
                        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.run_count)
                        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.time_spent)
                        size += DetectionSource.ADAPTER.encodedSizeWithTag(6, value.detection_source)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.executable_name)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.detection_version)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: GamingModeRequest) {
                        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_enabled)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_deleted)
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.renamed_name)
                        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.run_count)
                        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.time_spent)
                        DetectionSource.ADAPTER.encodeWithTag(writer, 6, value.detection_source)
                        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.executable_name)
                        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.detection_version)
                        // Known fields are written in tag order and the retained unknown bytes
                        // last, so a decoded message with unknown tags re-encodes to the same
                        // fields, though not always in the original byte order.
                        writer.writeBytes(value.unknownFields)
                    }

                    @Suppress("DEPRECATION")
                    override fun decode(reader: ProtoReader): GamingModeRequest {
                        var is_enabled: Boolean? = null
                        var is_deleted: Boolean? = null
                        var renamed_name: String? = null
                        var run_count: Long? = null
                        var time_spent: Long? = null
                        var detection_source: DetectionSource? = null
                        var executable_name: String? = null
                        var detection_version: String? = null
                        // forEachTag reads tags until this message's bytes run out and returns the
                        // unknown bytes it gathered; a repeated singular tag overwrites the
                        // earlier value, so the last one read wins.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> is_enabled = ProtoAdapter.BOOL.decode(reader)
                                2 -> is_deleted = ProtoAdapter.BOOL.decode(reader)
                                3 -> renamed_name = ProtoAdapter.STRING.decode(reader)
                                4 -> run_count = ProtoAdapter.INT64.decode(reader)
                                5 -> time_spent = ProtoAdapter.INT64.decode(reader)
                                6 -> try {
                                    detection_source = DetectionSource.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    // An enum number with no constant, such as 7, is recorded as a
                                    // varint unknown field under tag 6 while detection_source
                                    // stays null, and encode later writes it back from
                                    // unknownFields.
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                                7 -> executable_name = ProtoAdapter.STRING.decode(reader)
                                8 -> detection_version = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The object is built once, after every tag has been read, so its fields
                        // never change after construction, and the unknown bytes from forEachTag
                        // go straight to the constructor.
                        return GamingModeRequest(is_enabled, is_deleted, renamed_name, run_count, time_spent,
                                    detection_source, executable_name, detection_version,
                                    unknownFields)
                    }

                    // No field is marked redacted, so every known field is kept and only
                    // unknownFields is dropped; for example, run_count 5 with an unknown tag 9
                    // redacts to run_count 5 with no extra bytes.
                    override fun redact(value: GamingModeRequest): GamingModeRequest = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }
            }
        }

        /**
         * Builder for SoftwareChange with chaining setters; it performs no validation, so any
         * combination of nulls builds.
         */
        class Builder : Message.Builder<SoftwareChange, Builder>() {
            @JvmField
            var hash_sha256: String? = null

            @JvmField
            var rating: Int? = null

            @JvmField
            var action: ChangeAction? = null

            @JvmField
            var category: SoftwareCategory? = null

            @JvmField
            var gaming_mode: GamingModeRequest? = null

            fun hash_sha256(hash_sha256: String?): Builder {
                this.hash_sha256 = hash_sha256
                return this
            }

            fun rating(rating: Int?): Builder {
                this.rating = rating
                return this
            }

            fun action(action: ChangeAction?): Builder {
                this.action = action
                return this
            }

            fun category(category: SoftwareCategory?): Builder {
                this.category = category
                return this
            }

            fun gaming_mode(gaming_mode: GamingModeRequest?): Builder {
                this.gaming_mode = gaming_mode
                return this
            }

            override fun build(): SoftwareChange = SoftwareChange(hash_sha256, rating, action, category, gaming_mode, buildUnknownFields())
        }

        companion object {
            private const val serialVersionUID: Long = 0L

            /**
             * Used by ChangeRequest through asRepeated, so each list entry is encoded as a
             * separate length-delimited tag-2 record.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SoftwareChange> = object : ProtoAdapter<SoftwareChange>(
                FieldEncoding.LENGTH_DELIMITED, 
                SoftwareChange::class, 
                "type.googleapis.com/com.avast.analytics.payload.scu_v2.ChangeRequest.SoftwareChange", 
                Syntax.PROTO_2, 
                null
            ) {
                override fun encodedSize(value: SoftwareChange): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hash_sha256)
                    // rating is sized as an unsigned varint, so a negative Int such as -1 is
                    // treated as 4294967295 and takes 5 bytes.
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rating)
                    size += ChangeAction.ADAPTER.encodedSizeWithTag(3, value.action)
                    size += SoftwareCategory.ADAPTER.encodedSizeWithTag(4, value.category)
                    size += GamingModeRequest.ADAPTER.encodedSizeWithTag(5, value.gaming_mode)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: SoftwareChange) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hash_sha256)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rating)
                    ChangeAction.ADAPTER.encodeWithTag(writer, 3, value.action)
                    SoftwareCategory.ADAPTER.encodeWithTag(writer, 4, value.category)
                    GamingModeRequest.ADAPTER.encodeWithTag(writer, 5, value.gaming_mode)
                    writer.writeBytes(value.unknownFields)
                }

                @Suppress("DEPRECATION")
                override fun decode(reader: ProtoReader): SoftwareChange {
                    var hash_sha256: String? = null
                    var rating: Int? = null
                    var action: ChangeAction? = null
                    var category: SoftwareCategory? = null
                    var gaming_mode: GamingModeRequest? = null
                    // Runs the same tag loop as GamingModeRequest's decode; tags 3 and 4 are enums
                    // with the same unknown-number fallback, and tag 5 decodes a whole nested
                    // GamingModeRequest from its length-delimited bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> hash_sha256 = ProtoAdapter.STRING.decode(reader)
                            2 -> rating = ProtoAdapter.UINT32.decode(reader)
                            // For an action number of 5, for example, the number goes into
                            // unknownFields under tag 3 with VARINT encoding and action stays
                            // null.
                            3 -> try {
                                action = ChangeAction.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // category follows the same rule through SoftwareCategory.ADAPTER, so
                            // an unrecognised category number also survives a decode and re-encode
                            // round trip.
                            4 -> try {
                                category = SoftwareCategory.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // A second tag 5 in the input replaces the first GamingModeRequest
                            // rather than merging with it.
                            5 -> gaming_mode = GamingModeRequest.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SoftwareChange(hash_sha256, rating, action, category, gaming_mode, unknownFields)
                }

                // Recurses into gaming_mode, when present, through
                // GamingModeRequest.ADAPTER.redact, so unknown bytes are removed at both levels; a
                // null gaming_mode stays null.
                override fun redact(value: SoftwareChange): SoftwareChange = value.copy(
                    gaming_mode = value.gaming_mode?.let(GamingModeRequest.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Entry point for serializing the whole request; the adapters for ClientInfo,
         * SoftwareChange and, through it, GamingModeRequest are reached from here.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ChangeRequest> = object : ProtoAdapter<ChangeRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChangeRequest::class, 
            "type.googleapis.com/com.avast.analytics.payload.scu_v2.ChangeRequest", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: ChangeRequest): Int {
                var size = value.unknownFields.size
                size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client_info)
                // asRepeated adds up the tagged size of every list element, so an empty list adds
                // 0 bytes and two entries add two tagged, length-prefixed records.
                size += SoftwareChange.ADAPTER.asRepeated().encodedSizeWithTag(2, value.software)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ChangeRequest) {
                ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client_info)
                // Entries are written in list order, so decode rebuilds the list in the same
                // order.
                SoftwareChange.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.software)
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ChangeRequest {
                var client_info: ClientInfo? = null
                // The list is mutable only while decoding; the constructor's immutableCopyOf
                // stores it as the message's read-only software field.
                val software = mutableListOf<SoftwareChange>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> client_info = ClientInfo.ADAPTER.decode(reader)
                        // Each tag-2 record is appended, so repeated tags accumulate in input
                        // order rather than replacing each other; when no tag 2 is present the
                        // list stays empty rather than null.
                        2 -> software.add(SoftwareChange.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChangeRequest(client_info, software, unknownFields)
            }

            // Redacts client_info through its own adapter when it is non-null, redacts each
            // software entry with redactElements, and clears this level's unknown bytes, so the
            // ChangeRequest, SoftwareChange and GamingModeRequest levels all lose their unknown
            // fields.
            override fun redact(value: ChangeRequest): ChangeRequest = value.copy(
                client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
                software = value.software.redactElements(SoftwareChange.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
