/*
 * Holds one report about a blocked web address: the address, an alert identifier, a detection name
 * and a user action from a three-value enum, each an optional proto2 field under tags 1 to 4.
 * Instances are immutable, so changes go through copy() or newBuilder(), whose chained setters
 * feed build(). The companion ADAPTER converts to and from protobuf bytes. It keeps unrecognized
 * tags as raw unknownFields so they survive a decode and re-encode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class WebshieldBlockToaster(
    /**
     * blocked URL
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val blocked_url: String? = null,
    /**
     * alert ID
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val alertid: String? = null,
    /**
     * name of the detection threat (malware)
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_name: String? = null,
    /**
     * type of user action
     */
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.WebshieldBlockToaster${'$'}BlockReportUserActionType#ADAPTER"
    )
    @JvmField
    val user_action: BlockReportUserActionType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WebshieldBlockToaster, WebshieldBlockToaster.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries every field and the retained unknown bytes into a fresh Builder, so
     * newBuilder().build() equals this message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.blocked_url = blocked_url
        builder.alertid = alertid
        builder.detection_name = detection_name
        builder.user_action = user_action
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so a decoded message carrying an extra tag differs from
     * one built with the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebshieldBlockToaster) return false
        if (unknownFields != other.unknownFields) return false
        if (blocked_url != other.blocked_url) return false
        if (alertid != other.alertid) return false
        if (detection_name != other.detection_name) return false
        if (user_action != other.user_action) return false
        return true
    }

    /**
     * Computed once and kept in the inherited hashCode field, where zero means not yet computed;
     * each step multiplies by 37 and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (blocked_url?.hashCode() ?: 0)
            result = result * 37 + (alertid?.hashCode() ?: 0)
            result = result * 37 + (detection_name?.hashCode() ?: 0)
            result = result * 37 + (user_action?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only set fields appear, in tag order, and unknownFields never do; with only user_action =
     * USER_CONTINUES set the result is WebshieldBlockToaster{user_action=USER_CONTINUES}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (blocked_url != null) result += """blocked_url=${sanitize(blocked_url)}"""
        if (alertid != null) result += """alertid=${sanitize(alertid)}"""
        if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
        if (user_action != null) result += """user_action=$user_action"""
        return result.joinToString(prefix = "WebshieldBlockToaster{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(alertid = null) clears one field and
     * keeps the rest.
     */
    fun copy(
        blocked_url: String? = this.blocked_url,
        alertid: String? = this.alertid,
        detection_name: String? = this.detection_name,
        user_action: BlockReportUserActionType? = this.user_action,
        unknownFields: ByteString = this.unknownFields
    ): WebshieldBlockToaster = WebshieldBlockToaster(blocked_url, alertid, detection_name, user_action, unknownFields)

    /**
     * Fields start null and no setter checks its input, so any mix of set and unset fields builds.
     */
    class Builder : Message.Builder<WebshieldBlockToaster, Builder>() {
        @JvmField
        var blocked_url: String? = null

        @JvmField
        var alertid: String? = null

        @JvmField
        var detection_name: String? = null

        @JvmField
        var user_action: BlockReportUserActionType? = null

        /**
         * blocked URL
         */
        fun blocked_url(blocked_url: String?) = apply {
            this.blocked_url = blocked_url
        }

        /**
         * alert ID
         */
        fun alertid(alertid: String?) = apply {
            this.alertid = alertid
        }

        /**
         * name of the detection threat (malware)
         */
        fun detection_name(detection_name: String?) = apply {
            this.detection_name = detection_name
        }

        /**
         * type of user action
         */
        fun user_action(user_action: BlockReportUserActionType?) = apply {
            this.user_action = user_action
        }

        override fun build() = WebshieldBlockToaster(blocked_url, alertid, detection_name, user_action, buildUnknownFields())
    }

    /**
     * Each constant carries the number written on the wire for tag 4; encode and decode use that
     * number, not the ordinal.
     */
    enum class BlockReportUserActionType(
        override val value: Int
    ) : WireEnum {
        FP_REPORT(0),
        USER_CONTINUES(1),
        EXCEPTION_CREATED(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BlockReportUserActionType> = object : EnumAdapter<BlockReportUserActionType>(
                BlockReportUserActionType::class,
                Syntax.PROTO_2,
                FP_REPORT
            ) {
                override fun fromValue(value: Int) = BlockReportUserActionType.fromValue(value)
            }

            /**
             * Maps a wire number back to its constant, for example 2 to EXCEPTION_CREATED; any
             * other number returns null instead of throwing.
             */
            @JvmStatic
            fun fromValue(value: Int): BlockReportUserActionType? = when (value) {
                0 -> FP_REPORT
                1 -> USER_CONTINUES
                2 -> EXCEPTION_CREATED
                else -> null
            }
        }
    }

    companion object {
        /**
         * Length-delimited so the message can sit inside another; encodedSize and encode must add
         * up the same fields, because the size is used as the length prefix.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<WebshieldBlockToaster> = object : ProtoAdapter<WebshieldBlockToaster>(
            FieldEncoding.LENGTH_DELIMITED, 
            WebshieldBlockToaster::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.WebshieldBlockToaster",
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: WebshieldBlockToaster): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.blocked_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alertid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detection_name)
                size += BlockReportUserActionType.ADAPTER.encodedSizeWithTag(4, value.user_action)
                return size
            }

            // Writes tags 1 to 4 in ascending order, then appends the retained unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: WebshieldBlockToaster) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.blocked_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alertid)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detection_name)
                BlockReportUserActionType.ADAPTER.encodeWithTag(writer, 4, value.user_action)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends; a repeated tag overwrites the earlier value, and
            // tags other than 1 to 4 are collected by readUnknownField into the bytes forEachTag
            // returns.
            override fun decode(reader: ProtoReader): WebshieldBlockToaster {
                var blocked_url: String? = null
                var alertid: String? = null
                var detection_name: String? = null
                var user_action: BlockReportUserActionType? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> blocked_url = ProtoAdapter.STRING.decode(reader)
                        2 -> alertid = ProtoAdapter.STRING.decode(reader)
                        3 -> detection_name = ProtoAdapter.STRING.decode(reader)
                        // A number with no constant, say 7, makes the enum adapter throw;
                        // user_action keeps its earlier value and 7 is stored as a varint unknown
                        // field under tag 4, so re-encoding writes it back.
                        4 -> try {
                            user_action = BlockReportUserActionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WebshieldBlockToaster(
                    blocked_url = blocked_url,
                    alertid = alertid,
                    detection_name = detection_name,
                    user_action = user_action,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so redacting only strips unknownFields and leaves
            // URL, alert ID, detection name and action intact.
            override fun redact(value: WebshieldBlockToaster): WebshieldBlockToaster = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
