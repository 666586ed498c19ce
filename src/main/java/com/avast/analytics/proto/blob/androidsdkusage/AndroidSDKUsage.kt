/*
 * Defines a proto2 message, built on the Wire library, that records usage data for one package:
 * two optional strings, a time range held as two int64 values, and three nested usage
 * sub-messages. Instances are immutable. Mutable assembly goes through Builder, and newBuilder
 * turns an instance back into a Builder. The companion ADAPTER turns instances into wire bytes and
 * back, and encodedSize and encode must visit the same fields with the same tags so that the
 * computed length matches what is written. Fields with tags the adapter does not know are kept as
 * raw bytes, so decoding and then re-encoding carries them through unchanged.
 */
package com.avast.analytics.proto.blob.androidsdkusage

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every field is nullable and defaults to null, and null means the field is absent on the wire.
 * The tags 1 to 7 declared here must match the numbers that ADAPTER writes and reads.
 */
class AndroidSDKUsage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val app_sdk_api_key: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val time_from: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val time_to: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.androidsdkusage.AVSDKUsage#ADAPTER"
    )
    @JvmField
    val av_sdk: AVSDKUsage? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.androidsdkusage.AUISDKUsage#ADAPTER"
    )
    @JvmField
    val ui_sdk: AUISDKUsage? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.androidsdkusage.AHNSSDKUsage#ADAPTER"
    )
    @JvmField
    val hns_sdk: AHNSSDKUsage? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AndroidSDKUsage, AndroidSDKUsage.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every known field and the unknown-field bytes, so calling build() on the result gives
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.package_name = package_name
        builder.app_sdk_api_key = app_sdk_api_key
        builder.time_from = time_from
        builder.time_to = time_to
        builder.av_sdk = av_sdk
        builder.ui_sdk = ui_sdk
        builder.hns_sdk = hns_sdk
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality. Two messages with the same known fields but different
     * unknown bytes are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidSDKUsage) return false
        if (unknownFields != other.unknownFields) return false
        if (package_name != other.package_name) return false
        if (app_sdk_api_key != other.app_sdk_api_key) return false
        if (time_from != other.time_from) return false
        if (time_to != other.time_to) return false
        if (av_sdk != other.av_sdk) return false
        if (ui_sdk != other.ui_sdk) return false
        if (hns_sdk != other.hns_sdk) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, and 0 there means not yet computed. If
     * the folded result happens to be 0, it is recomputed on every call. Each field folds in as
     * result * 37 + fieldHash, with null contributing 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (app_sdk_api_key?.hashCode() ?: 0)
            result = result * 37 + (time_from?.hashCode() ?: 0)
            result = result * 37 + (time_to?.hashCode() ?: 0)
            result = result * 37 + (av_sdk?.hashCode() ?: 0)
            result = result * 37 + (ui_sdk?.hashCode() ?: 0)
            result = result * 37 + (hns_sdk?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with every field null prints as AndroidSDKUsage{}.
     * String fields pass through sanitize before they are joined, while the nested messages use
     * their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (app_sdk_api_key != null) result += """app_sdk_api_key=${sanitize(app_sdk_api_key)}"""
        if (time_from != null) result += """time_from=$time_from"""
        if (time_to != null) result += """time_to=$time_to"""
        if (av_sdk != null) result += """av_sdk=$av_sdk"""
        if (ui_sdk != null) result += """ui_sdk=$ui_sdk"""
        if (hns_sdk != null) result += """hns_sdk=$hns_sdk"""
        return result.joinToString(prefix = "AndroidSDKUsage{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(time_to = 5L) changes only time_to.
     * Passing null explicitly clears a field.
     */
    fun copy(
        package_name: String? = this.package_name,
        app_sdk_api_key: String? = this.app_sdk_api_key,
        time_from: Long? = this.time_from,
        time_to: Long? = this.time_to,
        av_sdk: AVSDKUsage? = this.av_sdk,
        ui_sdk: AUISDKUsage? = this.ui_sdk,
        hns_sdk: AHNSSDKUsage? = this.hns_sdk,
        unknownFields: ByteString = this.unknownFields
    ): AndroidSDKUsage = AndroidSDKUsage(
        package_name, app_sdk_api_key, time_from, time_to, av_sdk, ui_sdk, hns_sdk, unknownFields
    )

    /**
     * A mutable counterpart of the message whose fields all start as null. Each setter returns the
     * same builder, so calls can be chained before build().
     */
    class Builder : Message.Builder<AndroidSDKUsage, Builder>() {
        @JvmField
        var package_name: String? = null

        @JvmField
        var app_sdk_api_key: String? = null

        @JvmField
        var time_from: Long? = null

        @JvmField
        var time_to: Long? = null

        @JvmField
        var av_sdk: AVSDKUsage? = null

        @JvmField
        var ui_sdk: AUISDKUsage? = null

        @JvmField
        var hns_sdk: AHNSSDKUsage? = null

        fun package_name(package_name: String?) = apply { this.package_name = package_name }

        fun app_sdk_api_key(app_sdk_api_key: String?) =
            apply { this.app_sdk_api_key = app_sdk_api_key }

        fun time_from(time_from: Long?) = apply { this.time_from = time_from }

        fun time_to(time_to: Long?) = apply { this.time_to = time_to }

        fun av_sdk(av_sdk: AVSDKUsage?) = apply { this.av_sdk = av_sdk }

        fun ui_sdk(ui_sdk: AUISDKUsage?) = apply { this.ui_sdk = ui_sdk }

        fun hns_sdk(hns_sdk: AHNSSDKUsage?) = apply { this.hns_sdk = hns_sdk }

        // buildUnknownFields() supplies the bytes collected through addUnknownFields, such as
        // those that newBuilder copies in.
        override fun build(): AndroidSDKUsage = AndroidSDKUsage(
                package_name = package_name,
                app_sdk_api_key = app_sdk_api_key,
                time_from = time_from,
                time_to = time_to,
                av_sdk = av_sdk,
                ui_sdk = ui_sdk,
                hns_sdk = hns_sdk,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is embedded in another message.
         * The type URL and PROTO_2 identify the message, and the source file is null.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AndroidSDKUsage> = object :
                ProtoAdapter<AndroidSDKUsage>(
                    FieldEncoding.LENGTH_DELIMITED,
                    AndroidSDKUsage::class,
                    "type.googleapis.com/com.avast.android.sdk.proto.AndroidSDKUsage",
                    Syntax.PROTO_2,
                    null
                ) {
                // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. The
                // total is the tagged size of each present field plus the length of the stored
                // unknown bytes.
                override fun encodedSize(value: AndroidSDKUsage): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_sdk_api_key)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time_from)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.time_to)
                    size += AVSDKUsage.ADAPTER.encodedSizeWithTag(5, value.av_sdk)
                    size += AUISDKUsage.ADAPTER.encodedSizeWithTag(6, value.ui_sdk)
                    size += AHNSSDKUsage.ADAPTER.encodedSizeWithTag(7, value.hns_sdk)
                    return size
                }

                // encodeWithTag skips null values. Known fields are written in ascending tag
                // order, and the raw unknown bytes are appended after them.
                override fun encode(writer: ProtoWriter, value: AndroidSDKUsage) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_sdk_api_key)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time_from)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time_to)
                    AVSDKUsage.ADAPTER.encodeWithTag(writer, 5, value.av_sdk)
                    AUISDKUsage.ADAPTER.encodeWithTag(writer, 6, value.ui_sdk)
                    AHNSSDKUsage.ADAPTER.encodeWithTag(writer, 7, value.hns_sdk)
                    writer.writeBytes(value.unknownFields)
                }

                // Each field starts as null and stays null unless its tag appears. If a tag
                // appears more than once, the later value replaces the earlier one.
                override fun decode(reader: ProtoReader): AndroidSDKUsage {
                    var package_name: String? = null
                    var app_sdk_api_key: String? = null
                    var time_from: Long? = null
                    var time_to: Long? = null
                    var av_sdk: AVSDKUsage? = null
                    var ui_sdk: AUISDKUsage? = null
                    var hns_sdk: AHNSSDKUsage? = null
                    // The token from beginMessage must be handed to endMessageAndGetUnknownFields,
                    // which closes this message's bounds and returns the unknown bytes buffered in
                    // between.
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 when this message's bytes are used up. Any tag
                        // outside 1 to 7 goes to readUnknownField, which buffers it so that encode
                        // writes it out again.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> package_name = ProtoAdapter.STRING.decode(reader)
                            2 -> app_sdk_api_key = ProtoAdapter.STRING.decode(reader)
                            3 -> time_from = ProtoAdapter.INT64.decode(reader)
                            4 -> time_to = ProtoAdapter.INT64.decode(reader)
                            5 -> av_sdk = AVSDKUsage.ADAPTER.decode(reader)
                            6 -> ui_sdk = AUISDKUsage.ADAPTER.decode(reader)
                            7 -> hns_sdk = AHNSSDKUsage.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The buffered unknown bytes become the new message's unknownFields, so a
                    // decode followed by an encode keeps tags the adapter does not know.
                    return AndroidSDKUsage(
                        package_name = package_name,
                        app_sdk_api_key = app_sdk_api_key,
                        time_from = time_from,
                        time_to = time_to,
                        av_sdk = av_sdk,
                        ui_sdk = ui_sdk,
                        hns_sdk = hns_sdk,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redacts each non-null nested message through its own adapter and drops all
                // unknown bytes. The two string fields and both time fields are copied unchanged.
                override fun redact(value: AndroidSDKUsage): AndroidSDKUsage = value.copy(
                        av_sdk = value.av_sdk?.let { AVSDKUsage.ADAPTER.redact(it) },
                        ui_sdk = value.ui_sdk?.let { AUISDKUsage.ADAPTER.redact(it) },
                        hns_sdk = value.hns_sdk?.let { AHNSSDKUsage.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY
                )
            }

        /**
         * Fixes the Java serialization version of the message at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
