/*
 * Defines an immutable proto2 message with seventeen optional fields, plus a buffer of
 * unrecognized bytes, and the Wire runtime pieces that move it to and from the wire format. A
 * message can be made through the constructor, copy, the Builder or ADAPTER.decode, and it is
 * written through ADAPTER.encode, with encodedSize reporting how many bytes that will take.
 * newBuilder and build undo each other: copying every field and the unknown bytes out and back
 * yields an equal message. The hash code is computed on first use and cached on the base Message.
 */
package com.avast.analytics.proto.blob.wififinder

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
 * Each constructor parameter maps to one tag from 1 to 17, and the WireField adapter string names
 * the scalar codec for that tag, so changing a type here also means changing the matching adapter
 * in encodedSize, encode and decode below. A null means the field is absent, and nothing is
 * written for it. unknownFields holds the raw bytes of tags this class does not know, so a decode
 * followed by an encode keeps them.
 */
class ReportingRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val guid: ByteString? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val hardwareId: ByteString? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hotspotId: String? = null,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val reportType: Int? = null,
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val latitude: Double? = null,
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val longitude: Double? = null,
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val newPassword: String? = null,
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val title: String? = null,
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val userEmail: String? = null,
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val userLanguage: String? = null,
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val userCountry: String? = null,
    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val root: Boolean? = null,
    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val foursquareId: String? = null,
    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val fsqreCategoryId: String? = null,
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val locationPrecision: Int? = null,
    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val address: String? = null,
    @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val featureName: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportingRequest, ReportingRequest.Builder>(ADAPTER, unknownFields) {
    // Copies all seventeen fields and the unknown-field bytes into a fresh Builder, so calling
    // build() on the untouched builder returns a message equal to this one. Without
    // addUnknownFields, unknown tags would be lost on every rebuild.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.guid = guid
        builder.hardwareId = hardwareId
        builder.hotspotId = hotspotId
        builder.reportType = reportType
        builder.latitude = latitude
        builder.longitude = longitude
        builder.newPassword = newPassword
        builder.title = title
        builder.userEmail = userEmail
        builder.userLanguage = userLanguage
        builder.userCountry = userCountry
        builder.root = root
        builder.foursquareId = foursquareId
        builder.fsqreCategoryId = fsqreCategoryId
        builder.locationPrecision = locationPrecision
        builder.address = address
        builder.featureName = featureName
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when the unknown bytes match and every field matches. A null
    // field differs from one holding any value, including an empty string or zero.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportingRequest) return false
        return unknownFields == other.unknownFields
                && guid == other.guid
                && hardwareId == other.hardwareId
                && hotspotId == other.hotspotId
                && reportType == other.reportType
                && latitude == other.latitude
                && longitude == other.longitude
                && newPassword == other.newPassword
                && title == other.title
                && userEmail == other.userEmail
                && userLanguage == other.userLanguage
                && userCountry == other.userCountry
                && root == other.root
                && foursquareId == other.foursquareId
                && fsqreCategoryId == other.fsqreCategoryId
                && locationPrecision == other.locationPrecision
                && address == other.address
                && featureName == other.featureName
    }

    // Treats 0 in the cached super.hashCode as "not yet computed", so the fold below runs once per
    // instance. If the folded value itself comes out as 0, it is recomputed on every call; the
    // result is still right, it just is not cached.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0 and Int overflow wrapping silently. For example, if unknownFields
            // hashes to 1 and guid to 5, the value after this line is 1 * 37 + 5 = 42. Reordering
            // these lines changes every hash but not equality.
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (hardwareId?.hashCode() ?: 0)
            result = result * 37 + (hotspotId?.hashCode() ?: 0)
            result = result * 37 + (reportType?.hashCode() ?: 0)
            result = result * 37 + (latitude?.hashCode() ?: 0)
            result = result * 37 + (longitude?.hashCode() ?: 0)
            result = result * 37 + (newPassword?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (userEmail?.hashCode() ?: 0)
            result = result * 37 + (userLanguage?.hashCode() ?: 0)
            result = result * 37 + (userCountry?.hashCode() ?: 0)
            result = result * 37 + (root?.hashCode() ?: 0)
            result = result * 37 + (foursquareId?.hashCode() ?: 0)
            result = result * 37 + (fsqreCategoryId?.hashCode() ?: 0)
            result = result * 37 + (locationPrecision?.hashCode() ?: 0)
            result = result * 37 + (address?.hashCode() ?: 0)
            result = result * 37 + (featureName?.hashCode() ?: 0)
            // Caching is sound because none of the fields can change after construction.
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order. A message with just reportType = 2 and root = true
    // prints ReportingRequest{reportType=2, root=true}. String fields pass through sanitize, while
    // bytes, numbers and booleans use their own toString. Unknown fields never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (guid != null) result += """guid=$guid"""
        if (hardwareId != null) result += """hardwareId=$hardwareId"""
        if (hotspotId != null) result += """hotspotId=${sanitize(hotspotId)}"""
        if (reportType != null) result += """reportType=$reportType"""
        if (latitude != null) result += """latitude=$latitude"""
        if (longitude != null) result += """longitude=$longitude"""
        if (newPassword != null) result += """newPassword=${sanitize(newPassword)}"""
        if (title != null) result += """title=${sanitize(title)}"""
        if (userEmail != null) result += """userEmail=${sanitize(userEmail)}"""
        if (userLanguage != null) result += """userLanguage=${sanitize(userLanguage)}"""
        if (userCountry != null) result += """userCountry=${sanitize(userCountry)}"""
        if (root != null) result += """root=$root"""
        if (foursquareId != null) result += """foursquareId=${sanitize(foursquareId)}"""
        if (fsqreCategoryId != null) result += """fsqreCategoryId=${sanitize(fsqreCategoryId)}"""
        if (locationPrecision != null) result += """locationPrecision=$locationPrecision"""
        if (address != null) result += """address=${sanitize(address)}"""
        if (featureName != null) result += """featureName=${sanitize(featureName)}"""
        // The prefix and postfix are added even when the list is empty, so a message with every
        // field null prints ReportingRequest{}.
        return result.joinToString(
            prefix = "ReportingRequest{",
            separator = ", ",
            postfix = "}"
        )
    }

    // Calls the same constructor, with each parameter defaulting to the current value. So
    // copy(title = null) changes only that field and keeps the unknown bytes unless unknownFields
    // is passed as well.
    fun copy(
        guid: ByteString? = this.guid,
        hardwareId: ByteString? = this.hardwareId,
        hotspotId: String? = this.hotspotId,
        reportType: Int? = this.reportType,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        newPassword: String? = this.newPassword,
        title: String? = this.title,
        userEmail: String? = this.userEmail,
        userLanguage: String? = this.userLanguage,
        userCountry: String? = this.userCountry,
        root: Boolean? = this.root,
        foursquareId: String? = this.foursquareId,
        fsqreCategoryId: String? = this.fsqreCategoryId,
        locationPrecision: Int? = this.locationPrecision,
        address: String? = this.address,
        featureName: String? = this.featureName,
        unknownFields: ByteString = this.unknownFields
    ): ReportingRequest = ReportingRequest(guid, hardwareId, hotspotId, reportType, latitude,
            longitude, newPassword, title, userEmail, userLanguage, userCountry, root, foursquareId,
            fsqreCategoryId, locationPrecision, address, featureName, unknownFields)

    // Mutable counterpart for assembling a message field by field; each setter stores its
    // argument, null included, and returns the same builder for chaining. Nothing is checked,
    // since every field is optional. The builder can be reused after build, because build reads
    // the fields without clearing them.
    class Builder : Message.Builder<ReportingRequest, Builder>() {
        // Public JVM field; writing it directly has the same effect as calling guid(...) below.
        @JvmField
        var guid: ByteString? = null

        @JvmField
        var hardwareId: ByteString? = null

        @JvmField
        var hotspotId: String? = null

        @JvmField
        var reportType: Int? = null

        @JvmField
        var latitude: Double? = null

        @JvmField
        var longitude: Double? = null

        @JvmField
        var newPassword: String? = null

        @JvmField
        var title: String? = null

        @JvmField
        var userEmail: String? = null

        @JvmField
        var userLanguage: String? = null

        @JvmField
        var userCountry: String? = null

        @JvmField
        var root: Boolean? = null

        @JvmField
        var foursquareId: String? = null

        @JvmField
        var fsqreCategoryId: String? = null

        @JvmField
        var locationPrecision: Int? = null

        @JvmField
        var address: String? = null

        @JvmField
        var featureName: String? = null

        // Passing null clears a value set earlier, so the field is left out when the message is
        // encoded.
        fun guid(guid: ByteString?): Builder {
            this.guid = guid
            return this
        }

        fun hardwareId(hardwareId: ByteString?): Builder {
            this.hardwareId = hardwareId
            return this
        }

        fun hotspotId(hotspotId: String?): Builder {
            this.hotspotId = hotspotId
            return this
        }

        fun reportType(reportType: Int?): Builder {
            this.reportType = reportType
            return this
        }

        fun latitude(latitude: Double?): Builder {
            this.latitude = latitude
            return this
        }

        fun longitude(longitude: Double?): Builder {
            this.longitude = longitude
            return this
        }

        fun newPassword(newPassword: String?): Builder {
            this.newPassword = newPassword
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun userEmail(userEmail: String?): Builder {
            this.userEmail = userEmail
            return this
        }

        fun userLanguage(userLanguage: String?): Builder {
            this.userLanguage = userLanguage
            return this
        }

        fun userCountry(userCountry: String?): Builder {
            this.userCountry = userCountry
            return this
        }

        fun root(root: Boolean?): Builder {
            this.root = root
            return this
        }

        fun foursquareId(foursquareId: String?): Builder {
            this.foursquareId = foursquareId
            return this
        }

        fun fsqreCategoryId(fsqreCategoryId: String?): Builder {
            this.fsqreCategoryId = fsqreCategoryId
            return this
        }

        fun locationPrecision(locationPrecision: Int?): Builder {
            this.locationPrecision = locationPrecision
            return this
        }

        fun address(address: String?): Builder {
            this.address = address
            return this
        }

        fun featureName(featureName: String?): Builder {
            this.featureName = featureName
            return this
        }

        // Copies the current field values into an immutable message. buildUnknownFields returns
        // the bytes gathered through addUnknownFields, such as those copied in by newBuilder.
        override fun build(): ReportingRequest = ReportingRequest(
            guid = guid,
            hardwareId = hardwareId,
            hotspotId = hotspotId,
            reportType = reportType,
            latitude = latitude,
            longitude = longitude,
            newPassword = newPassword,
            title = title,
            userEmail = userEmail,
            userLanguage = userLanguage,
            userCountry = userCountry,
            root = root,
            foursquareId = foursquareId,
            fsqreCategoryId = fsqreCategoryId,
            locationPrecision = locationPrecision,
            address = address,
            featureName = featureName,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the one shared adapter that the constructor passes to Message, so every instance
    // encodes and decodes through the same object.
    companion object {
        /**
         * Declared as a proto2, length-delimited message with its type URL. The overrides below
         * must agree on tag numbers and codecs, or bytes written by encode would not read back
         * through decode.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ReportingRequest> = object : ProtoAdapter<ReportingRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ReportingRequest::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.ReportingRequest",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the tagged size of each field, where a null field adds 0, plus the raw length
            // of the unknown bytes. For example, reportType = 1 alone costs one key byte plus one
            // varint byte, 2 in total, and latitude alone costs one key byte plus eight fixed
            // bytes, 9 in total. The sum must equal exactly what encode writes.
            override fun encodedSize(value: ReportingRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hardwareId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hotspotId)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.reportType)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.newPassword)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.title)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.userEmail)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.userLanguage)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.userCountry)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.root)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.foursquareId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.fsqreCategoryId)
                size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.locationPrecision)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.address)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.featureName)
                return size
            }

            // Writes fields in ascending tag order, skipping nulls, then appends the preserved
            // unknown bytes unchanged. Those unknown tags therefore end up after all known ones,
            // even if they came earlier in the input.
            override fun encode(writer: ProtoWriter, value: ReportingRequest) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hardwareId)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hotspotId)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.reportType)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.newPassword)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.userEmail)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.userLanguage)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.userCountry)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.root)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.foursquareId)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.fsqreCategoryId)
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.locationPrecision)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.address)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.featureName)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so any tag missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): ReportingRequest {
                var guid: ByteString? = null
                var hardwareId: ByteString? = null
                var hotspotId: String? = null
                var reportType: Int? = null
                var latitude: Double? = null
                var longitude: Double? = null
                var newPassword: String? = null
                var title: String? = null
                var userEmail: String? = null
                var userLanguage: String? = null
                var userCountry: String? = null
                var root: Boolean? = null
                var foursquareId: String? = null
                var fsqreCategoryId: String? = null
                var locationPrecision: Int? = null
                var address: String? = null
                var featureName: String? = null
                // forEachTag reads tags until the message ends and returns the bytes stored by
                // readUnknownField. A tag seen twice is assigned twice, so the last occurrence
                // wins. Tags outside 1 to 17 take the else branch and are kept rather than
                // dropped, which is what lets encode write them back out.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // BYTES yields the field's content as a ByteString, and STRING decodes the
                        // same kind of length-delimited payload as UTF-8 text.
                        1 -> guid = ProtoAdapter.BYTES.decode(reader)
                        2 -> hardwareId = ProtoAdapter.BYTES.decode(reader)
                        3 -> hotspotId = ProtoAdapter.STRING.decode(reader)
                        4 -> reportType = ProtoAdapter.INT32.decode(reader)
                        5 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
                        6 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
                        7 -> newPassword = ProtoAdapter.STRING.decode(reader)
                        8 -> title = ProtoAdapter.STRING.decode(reader)
                        9 -> userEmail = ProtoAdapter.STRING.decode(reader)
                        10 -> userLanguage = ProtoAdapter.STRING.decode(reader)
                        11 -> userCountry = ProtoAdapter.STRING.decode(reader)
                        12 -> root = ProtoAdapter.BOOL.decode(reader)
                        13 -> foursquareId = ProtoAdapter.STRING.decode(reader)
                        14 -> fsqreCategoryId = ProtoAdapter.STRING.decode(reader)
                        15 -> locationPrecision = ProtoAdapter.INT32.decode(reader)
                        16 -> address = ProtoAdapter.STRING.decode(reader)
                        17 -> featureName = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result through the constructor, so a decoded message is immutable and
                // its hash is computed only when first asked for.
                return ReportingRequest(
                    guid = guid,
                    hardwareId = hardwareId,
                    hotspotId = hotspotId,
                    reportType = reportType,
                    latitude = latitude,
                    longitude = longitude,
                    newPassword = newPassword,
                    title = title,
                    userEmail = userEmail,
                    userLanguage = userLanguage,
                    userCountry = userCountry,
                    root = root,
                    foursquareId = foursquareId,
                    fsqreCategoryId = fsqreCategoryId,
                    locationPrecision = locationPrecision,
                    address = address,
                    featureName = featureName,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked as redacted, so redaction keeps all seventeen values and
            // clears only the unknown bytes.
            override fun redact(value: ReportingRequest): ReportingRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier used when the message class is serialized through Java
         * serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
