/*
 * Defines the `Feedback` protobuf message (proto2 syntax) as an immutable value with a mutable
 * `Builder` and a companion `ADAPTER` that sizes, encodes, decodes and redacts it. Data read from
 * the wire flows through `ADAPTER.decode` into local variables and then the constructor. Data
 * written goes out through `encodedSize` and `encode`, which emit fields in tag order followed by
 * any unknown fields kept from decoding. The constructor, `copy` and `Builder.build` all route
 * `permissions` through `immutableCopyOf`, so every instance holds its own copy of that list.
 */
package com.avast.analytics.proto.blob.privacyscore

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each scalar field is nullable so that an absent proto2 field stays distinguishable from a
 * default value. `permissions` is taken as a plain parameter rather than a property so the body
 * can store a copy instead of the caller's list.
 */
class Feedback(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val guid: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.privacyscore.AppId#ADAPTER"
    )
    @JvmField
    val app_identifier: AppId? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.privacyscore.AppId#ADAPTER"
    )
    @JvmField
    val score_app_identifier: AppId? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val installer_package_name: String? = null,
    permissions: List<String> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val library_info: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val feedback_timestamp: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.privacyscore.ComplainReason#ADAPTER"
    )
    @JvmField
    val complain_reason: ComplainReason? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val free_text_feedback: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val metainfo_last_updated: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Feedback, Feedback.Builder>(ADAPTER, unknownFields) {
    // Tag 5 is repeated. The stored list is built by `immutableCopyOf`, so mutating the list
    // passed to the constructor afterwards does not change the message. The string "permissions"
    // is only the name that helper reports in its errors.
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val permissions: List<String> = immutableCopyOf("permissions", permissions)

    // Copies every field, including unknown fields, into a fresh builder so that
    // `newBuilder().build()` reproduces an equal message. The list is assigned rather than copied
    // again; `build` copies it.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.guid = guid
        builder.app_identifier = app_identifier
        builder.score_app_identifier = score_app_identifier
        builder.installer_package_name = installer_package_name
        builder.permissions = permissions
        builder.library_info = library_info
        builder.feedback_timestamp = feedback_timestamp
        builder.complain_reason = complain_reason
        builder.free_text_feedback = free_text_feedback
        builder.metainfo_last_updated = metainfo_last_updated
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields take part in equality. Two messages with identical known fields but different
    // preserved unknown bytes compare as unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Feedback) return false
        if (unknownFields != other.unknownFields) return false
        if (guid != other.guid) return false
        if (app_identifier != other.app_identifier) return false
        if (score_app_identifier != other.score_app_identifier) return false
        if (installer_package_name != other.installer_package_name) return false
        if (permissions != other.permissions) return false
        if (library_info != other.library_info) return false
        if (feedback_timestamp != other.feedback_timestamp) return false
        if (complain_reason != other.complain_reason) return false
        if (free_text_feedback != other.free_text_feedback) return false
        if (metainfo_last_updated != other.metainfo_last_updated) return false
        return true
    }

    // The result is cached in the `hashCode` property inherited from `Message`, where 0 means not
    // yet computed. If the folded value itself comes out as 0, it is recomputed on every call.
    // Each field is folded in with a multiplier of 37, and null fields contribute 0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (app_identifier?.hashCode() ?: 0)
            result = result * 37 + (score_app_identifier?.hashCode() ?: 0)
            result = result * 37 + (installer_package_name?.hashCode() ?: 0)
            result = result * 37 + permissions.hashCode()
            result = result * 37 + (library_info?.hashCode() ?: 0)
            result = result * 37 + (feedback_timestamp?.hashCode() ?: 0)
            result = result * 37 + (complain_reason?.hashCode() ?: 0)
            result = result * 37 + (free_text_feedback?.hashCode() ?: 0)
            result = result * 37 + (metainfo_last_updated?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only fields that are set, and an empty `permissions` list counts as unset. For
    // example, a message with only `feedback_timestamp = 5` prints as
    // `Feedback{feedback_timestamp=5}`. String values pass through `sanitize` before being
    // embedded.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (app_identifier != null) result += """app_identifier=$app_identifier"""
        if (score_app_identifier != null) result += """score_app_identifier=$score_app_identifier"""
        if (installer_package_name != null) result +=
                """installer_package_name=${sanitize(installer_package_name)}"""
        if (permissions.isNotEmpty()) result += """permissions=${sanitize(permissions)}"""
        if (library_info != null) result += """library_info=${sanitize(library_info)}"""
        if (feedback_timestamp != null) result += """feedback_timestamp=$feedback_timestamp"""
        if (complain_reason != null) result += """complain_reason=$complain_reason"""
        if (free_text_feedback != null) result += """free_text_feedback=${sanitize(free_text_feedback)}"""
        if (metainfo_last_updated != null) result += """metainfo_last_updated=$metainfo_last_updated"""
        return result.joinToString(prefix = "Feedback{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps the current value. The result goes through the primary
    // constructor, so the `permissions` list is copied again and the new message never shares a
    // mutable list with the caller.
    fun copy(
        guid: String? = this.guid,
        app_identifier: AppId? = this.app_identifier,
        score_app_identifier: AppId? = this.score_app_identifier,
        installer_package_name: String? = this.installer_package_name,
        permissions: List<String> = this.permissions,
        library_info: String? = this.library_info,
        feedback_timestamp: Long? = this.feedback_timestamp,
        complain_reason: ComplainReason? = this.complain_reason,
        free_text_feedback: String? = this.free_text_feedback,
        metainfo_last_updated: Long? = this.metainfo_last_updated,
        unknownFields: ByteString = this.unknownFields
    ): Feedback = Feedback(guid, app_identifier, score_app_identifier, installer_package_name, permissions,
            library_info, feedback_timestamp, complain_reason, free_text_feedback, metainfo_last_updated,
            unknownFields)

    // Mutable staging area for a `Feedback`. Each setter returns the builder so calls can be
    // chained. The `@JvmField` properties can also be assigned directly, which skips the
    // null-element check in `permissions(...)`.
    class Builder : Message.Builder<Feedback, Builder>() {
        @JvmField
        var guid: String? = null

        @JvmField
        var app_identifier: AppId? = null

        @JvmField
        var score_app_identifier: AppId? = null

        @JvmField
        var installer_package_name: String? = null

        @JvmField
        var permissions: List<String> = emptyList()

        @JvmField
        var library_info: String? = null

        @JvmField
        var feedback_timestamp: Long? = null

        @JvmField
        var complain_reason: ComplainReason? = null

        @JvmField
        var free_text_feedback: String? = null

        @JvmField
        var metainfo_last_updated: Long? = null

        fun guid(guid: String?): Builder {
            this.guid = guid
            return this
        }

        fun app_identifier(app_identifier: AppId?): Builder {
            this.app_identifier = app_identifier
            return this
        }

        fun score_app_identifier(score_app_identifier: AppId?): Builder {
            this.score_app_identifier = score_app_identifier
            return this
        }

        fun installer_package_name(installer_package_name: String?): Builder {
            this.installer_package_name = installer_package_name
            return this
        }

        // `checkElementsNotNull` rejects a list containing a null element before it is stored. The
        // list itself is kept as given until `build` copies it.
        fun permissions(permissions: List<String>): Builder {
            checkElementsNotNull(permissions)
            this.permissions = permissions
            return this
        }

        fun library_info(library_info: String?): Builder {
            this.library_info = library_info
            return this
        }

        fun feedback_timestamp(feedback_timestamp: Long?): Builder {
            this.feedback_timestamp = feedback_timestamp
            return this
        }

        fun complain_reason(complain_reason: ComplainReason?): Builder {
            this.complain_reason = complain_reason
            return this
        }

        fun free_text_feedback(free_text_feedback: String?): Builder {
            this.free_text_feedback = free_text_feedback
            return this
        }

        fun metainfo_last_updated(metainfo_last_updated: Long?): Builder {
            this.metainfo_last_updated = metainfo_last_updated
            return this
        }

        // `buildUnknownFields` gathers the unknown fields added to this builder, such as those
        // copied in by `newBuilder`. The constructor makes the immutable copy of `permissions`.
        override fun build(): Feedback = Feedback(guid, app_identifier, score_app_identifier,
                installer_package_name, permissions, library_info, feedback_timestamp, complain_reason,
                free_text_feedback, metainfo_last_updated, buildUnknownFields())
    }

    companion object {
        /**
         * Messages are length-delimited when nested. The type URL and `PROTO_2` syntax identify
         * this message to the Wire runtime.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Feedback> = object : ProtoAdapter<Feedback>(
            FieldEncoding.LENGTH_DELIMITED, 
            Feedback::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.privacyscore.Feedback", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with `encode`, since callers use it to size buffers and
            // length prefixes. Null fields contribute nothing because `encodedSizeWithTag` skips
            // them. Unknown fields are counted at their raw byte length.
            override fun encodedSize(value: Feedback): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
                size += AppId.ADAPTER.encodedSizeWithTag(2, value.app_identifier)
                size += AppId.ADAPTER.encodedSizeWithTag(3, value.score_app_identifier)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.installer_package_name)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.permissions)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.library_info)
                size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.feedback_timestamp)
                size += ComplainReason.ADAPTER.encodedSizeWithTag(8, value.complain_reason)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.free_text_feedback)
                size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.metainfo_last_updated)
                return size
            }

            // Writes known fields in ascending tag order, skipping nulls, then appends the
            // preserved unknown bytes unchanged. A message decoded with fields this code does not
            // know therefore re-encodes with them intact. Each permission is written as its own
            // tag-5 string record.
            override fun encode(writer: ProtoWriter, value: Feedback) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
                AppId.ADAPTER.encodeWithTag(writer, 2, value.app_identifier)
                AppId.ADAPTER.encodeWithTag(writer, 3, value.score_app_identifier)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.installer_package_name)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.permissions)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.library_info)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.feedback_timestamp)
                ComplainReason.ADAPTER.encodeWithTag(writer, 8, value.complain_reason)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.free_text_feedback)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.metainfo_last_updated)
                writer.writeBytes(value.unknownFields)
            }

            // Fields start as null or empty and are filled as tags arrive. `forEachTag` returns
            // the bytes of every tag that was handed to the unknown-field path.
            override fun decode(reader: ProtoReader): Feedback {
                var guid: String? = null
                var app_identifier: AppId? = null
                var score_app_identifier: AppId? = null
                var installer_package_name: String? = null
                val permissions = mutableListOf<String>()
                var library_info: String? = null
                var feedback_timestamp: Long? = null
                var complain_reason: ComplainReason? = null
                var free_text_feedback: String? = null
                var metainfo_last_updated: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a singular tag appears more than once, the later assignment
                        // overwrites the earlier one, so the last value wins.
                        1 -> guid = ProtoAdapter.STRING.decode(reader)
                        2 -> app_identifier = AppId.ADAPTER.decode(reader)
                        3 -> score_app_identifier = AppId.ADAPTER.decode(reader)
                        4 -> installer_package_name = ProtoAdapter.STRING.decode(reader)
                        // Every tag-5 record appends one element, so the list keeps wire order and
                        // may hold duplicates.
                        5 -> permissions.add(ProtoAdapter.STRING.decode(reader))
                        6 -> library_info = ProtoAdapter.STRING.decode(reader)
                        7 -> feedback_timestamp = ProtoAdapter.INT64.decode(reader)
                        // An enum number with no matching `ComplainReason` constant is not an
                        // error. The raw number is kept as a varint unknown field under tag 8, so
                        // it survives re-encoding, while `complain_reason` keeps whatever value it
                        // had before (null if none).
                        8 -> try {
                            complain_reason = ComplainReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> free_text_feedback = ProtoAdapter.STRING.decode(reader)
                        10 -> metainfo_last_updated = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable `permissions` list is handed to the constructor, which copies it, so
                // the decoder's list is not retained by the message.
                return Feedback(
                    guid = guid,
                    app_identifier = app_identifier,
                    score_app_identifier = score_app_identifier,
                    installer_package_name = installer_package_name,
                    permissions = permissions,
                    library_info = library_info,
                    feedback_timestamp = feedback_timestamp,
                    complain_reason = complain_reason,
                    free_text_feedback = free_text_feedback,
                    metainfo_last_updated = metainfo_last_updated,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with unknown fields dropped and each present `AppId` replaced by that
            // adapter's redacted form. Null identifiers stay null, and every other field,
            // including the free-text and string fields, is carried over unchanged.
            override fun redact(value: Feedback): Feedback = value.copy(
                app_identifier = value.app_identifier?.let(AppId.ADAPTER::redact),
                score_app_identifier = value.score_app_identifier?.let(AppId.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version constant for Java serialization of this class, fixed at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
