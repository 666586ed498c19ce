/*
 * Defines an immutable proto2 message with three optional strings, one optional boolean and two
 * nested messages, FtuData and UserData, every one of them nullable, and uses Wire's ProtoAdapter
 * to turn it into bytes and back. Instances come from the constructor, from copy, or from Builder,
 * whose build gathers the staged fields plus any unknown fields, while newBuilder goes the other
 * way. The companion ADAPTER is handed to the Message base class and does encoding, decoding and
 * redaction, and equals, hashCode and toString all walk the same six fields plus unknownFields.
 * Adding a field means changing every one of these members together, with the same tag in the
 * annotation, size, encode and decode.
 */
package com.avast.analytics.proto.blob.ccleaner

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * unknownFields holds the raw bytes of tags this class does not recognise, so a decode followed by
 * an encode keeps them.
 */
class Ccpageview(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val documentpath: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val documenttitle: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.ccleaner.FtuData#ADAPTER"
    )
    @JvmField
    val ftu: FtuData? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val isbeta: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.ccleaner.UserData#ADAPTER"
    )
    @JvmField
    val userdata: UserData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val acquisitionsource: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Ccpageview, Ccpageview.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field and the unknown bytes are carried over, so calling build on an untouched builder
     * returns a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.documentpath = documentpath
        builder.documenttitle = documenttitle
        builder.ftu = ftu
        builder.isbeta = isbeta
        builder.userdata = userdata
        builder.acquisitionsource = acquisitionsource
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared too, so two messages with the same known values but different
     * unrecognised bytes are not equal; nested messages compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ccpageview) return false
        if (unknownFields != other.unknownFields) return false
        if (documentpath != other.documentpath) return false
        if (documenttitle != other.documenttitle) return false
        if (ftu != other.ftu) return false
        if (isbeta != other.isbeta) return false
        if (userdata != other.userdata) return false
        if (acquisitionsource != other.acquisitionsource) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cache field inherited from Message, where 0 means not yet computed,
        // so a hash that really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // and Int overflow wraps silently; with only isbeta = true and unknown hash h, the
            // result is h*37^6 + 1231*37^2.
            result = result * 37 + (documentpath?.hashCode() ?: 0)
            result = result * 37 + (documenttitle?.hashCode() ?: 0)
            result = result * 37 + (ftu?.hashCode() ?: 0)
            result = result * 37 + (isbeta?.hashCode() ?: 0)
            result = result * 37 + (userdata?.hashCode() ?: 0)
            result = result * 37 + (acquisitionsource?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, strings pass through sanitize and nested messages use their
     * own toString, so an all-null message prints as Ccpageview{}; unknown fields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (documentpath != null) result += """documentpath=${sanitize(documentpath)}"""
        if (documenttitle != null) result += """documenttitle=${sanitize(documenttitle)}"""
        if (ftu != null) result += """ftu=$ftu"""
        if (isbeta != null) result += """isbeta=$isbeta"""
        if (userdata != null) result += """userdata=$userdata"""
        if (acquisitionsource != null) result += """acquisitionsource=${sanitize(acquisitionsource)}"""
        return result.joinToString(prefix = "Ccpageview{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; nested FtuData and UserData objects are
     * passed on by reference, not duplicated.
     */
    fun copy(
        documentpath: String? = this.documentpath,
        documenttitle: String? = this.documenttitle,
        ftu: FtuData? = this.ftu,
        isbeta: Boolean? = this.isbeta,
        userdata: UserData? = this.userdata,
        acquisitionsource: String? = this.acquisitionsource,
        unknownFields: ByteString = this.unknownFields
    ): Ccpageview = Ccpageview(documentpath, documenttitle, ftu, isbeta, userdata, acquisitionsource, unknownFields)

    /**
     * The staged fields start as null and can be set directly or through the chaining setters,
     * each of which returns this same builder.
     */
    class Builder : Message.Builder<Ccpageview, Builder>() {
        @JvmField
        var documentpath: String? = null

        @JvmField
        var documenttitle: String? = null

        @JvmField
        var ftu: FtuData? = null

        @JvmField
        var isbeta: Boolean? = null

        @JvmField
        var userdata: UserData? = null

        @JvmField
        var acquisitionsource: String? = null

        fun documentpath(documentpath: String?): Builder = apply {
            this.documentpath = documentpath
        }

        fun documenttitle(documenttitle: String?): Builder = apply {
            this.documenttitle = documenttitle
        }

        fun ftu(ftu: FtuData?): Builder = apply {
            this.ftu = ftu
        }

        fun isbeta(isbeta: Boolean?): Builder = apply {
            this.isbeta = isbeta
        }

        fun userdata(userdata: UserData?): Builder = apply {
            this.userdata = userdata
        }

        fun acquisitionsource(acquisitionsource: String?): Builder = apply {
            this.acquisitionsource = acquisitionsource
        }

        // No field is required, so whatever is staged, null included, goes straight into the new
        // message.
        override fun build(): Ccpageview = Ccpageview(
            documentpath,
            documenttitle,
            ftu,
            isbeta,
            userdata,
            acquisitionsource,
            buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED because a message is nested as a byte block inside an outer message;
         * the final null is the identity value for a message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Ccpageview> = object : ProtoAdapter<Ccpageview>(
            FieldEncoding.LENGTH_DELIMITED, 
            Ccpageview::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ccleaner.Ccpageview", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag adds nothing for a null field, so the total counts only present
            // fields plus the raw unknown bytes, and it has to match exactly what encode writes.
            override fun encodedSize(value: Ccpageview): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.documentpath)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.documenttitle)
                size += FtuData.ADAPTER.encodedSizeWithTag(3, value.ftu)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isbeta)
                size += UserData.ADAPTER.encodedSizeWithTag(5, value.userdata)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.acquisitionsource)
                return size
            }

            // Fields are written in tag order with nulls skipped, and the unknown bytes are
            // appended unchanged at the end.
            override fun encode(writer: ProtoWriter, value: Ccpageview) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.documentpath)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.documenttitle)
                FtuData.ADAPTER.encodeWithTag(writer, 3, value.ftu)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isbeta)
                UserData.ADAPTER.encodeWithTag(writer, 5, value.userdata)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.acquisitionsource)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Ccpageview {
                var documentpath: String? = null
                var documenttitle: String? = null
                var ftu: FtuData? = null
                var isbeta: Boolean? = null
                var userdata: UserData? = null
                var acquisitionsource: String? = null
                // forEachTag visits every tag in the input and returns the bytes that
                // readUnknownField gathered; a repeated tag overwrites the earlier value, so the
                // last one wins, and absent tags stay null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> documentpath = ProtoAdapter.STRING.decode(reader)
                        2 -> documenttitle = ProtoAdapter.STRING.decode(reader)
                        3 -> ftu = FtuData.ADAPTER.decode(reader)
                        4 -> isbeta = ProtoAdapter.BOOL.decode(reader)
                        5 -> userdata = UserData.ADAPTER.decode(reader)
                        6 -> acquisitionsource = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Ccpageview(
                    documentpath = documentpath,
                    documenttitle = documenttitle,
                    ftu = ftu,
                    isbeta = isbeta,
                    userdata = userdata,
                    acquisitionsource = acquisitionsource,
                    unknownFields = unknownFields
                )
            }

            // The strings and isbeta are kept as they are, both nested messages are redacted by
            // their own adapters when present, and unknown fields are dropped because their
            // content cannot be checked.
            override fun redact(value: Ccpageview): Ccpageview = value.copy(
                ftu = value.ftu?.let(FtuData.ADAPTER::redact),
                userdata = value.userdata?.let(UserData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
