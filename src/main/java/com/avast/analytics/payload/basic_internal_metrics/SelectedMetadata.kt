/*
 * Defines an immutable proto2 message carrying detection names, optional nested detection details,
 * several optional string attributes and signing certificates, with unrecognized wire data kept as
 * unknownFields. Callers build instances through the constructor, copy() or the mutable Builder
 * (obtained fresh or via newBuilder), and build() turns the builder back into a message. The
 * companion ADAPTER is the single path to and from the binary form: encodedSize and encode walk
 * the fields in tag order, and decode rebuilds an instance from a ProtoReader. The hash is cached
 * in the inherited hashCode field after the first computation.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Field tags run 1, 2, then 4 through 10; nothing maps tag 3, so a tag 3 found while decoding is
 * kept among the unknown fields rather than dropped.
 */
class SelectedMetadata(
    detection_names: List<String> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.basic_internal_metrics.DetectionDetails#ADAPTER"
    ) @JvmField
    val detection_details: DetectionDetails? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    ) @JvmField
    val sdk_key: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    ) @JvmField
    val file_path: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    ) @JvmField
    val package_name: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    ) @JvmField
    val package_installer_package_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    ) @JvmField
    val app_language: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    ) @JvmField
    val app_guid: String? = null,
    signing_certificate: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SelectedMetadata, SelectedMetadata.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    ) @JvmField
    /**
     * Repeated fields are declared in the body so the constructor parameter passes through
     * immutableCopyOf instead of being stored as given; an empty list is the absent value, never
     * null.
     */
    val detection_names: List<String> = immutableCopyOf("detection_names", detection_names)

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    ) @JvmField
    /**
     * Same handling as detection_names; each certificate string is a separate repeated entry under
     * tag 10.
     */
    val signing_certificate: List<String> = immutableCopyOf("signing_certificate", signing_certificate)

    /**
     * The builder receives the message's current lists and values directly, and the unknown fields
     * are re-added, so build() on an untouched builder yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.detection_names = detection_names
        builder.detection_details = detection_details
        builder.sdk_key = sdk_key
        builder.file_path = file_path
        builder.package_name = package_name
        builder.package_installer_package_name = package_installer_package_name
        builder.app_language = app_language
        builder.app_guid = app_guid
        builder.signing_certificate = signing_certificate
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields takes part in equality, so two messages whose known fields match but which
     * were decoded from bytes carrying different unrecognized tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectedMetadata) return false
        if (unknownFields != other.unknownFields) return false
        if (detection_names != other.detection_names) return false
        if (detection_details != other.detection_details) return false
        if (sdk_key != other.sdk_key) return false
        if (file_path != other.file_path) return false
        if (package_name != other.package_name) return false
        if (package_installer_package_name != other.package_installer_package_name) return false
        if (app_language != other.app_language) return false
        if (app_guid != other.app_guid) return false
        if (signing_certificate != other.signing_certificate) return false
        return true
    }

    /**
     * A stored value of 0 means not yet computed; if the combined hash happens to be 0 it is
     * recomputed on every call, which gives the same result each time.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null optional fields
            // adding 0, so the order of these lines defines the hash value.
            result = unknownFields.hashCode()
            result = result * 37 + detection_names.hashCode()
            result = result * 37 + (detection_details?.hashCode() ?: 0)
            result = result * 37 + (sdk_key?.hashCode() ?: 0)
            result = result * 37 + (file_path?.hashCode() ?: 0)
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (package_installer_package_name?.hashCode() ?: 0)
            result = result * 37 + (app_language?.hashCode() ?: 0)
            result = result * 37 + (app_guid?.hashCode() ?: 0)
            result = result * 37 + signing_certificate.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only set fields are listed: null optionals and empty lists are skipped, string values go
     * through sanitize, and nested details use their own toString; a message with nothing set
     * prints as SelectedMetadata{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (detection_names.isNotEmpty()) result += """detection_names=${sanitize(detection_names)}"""
        if (detection_details != null) result += """detection_details=$detection_details"""
        if (sdk_key != null) result += """sdk_key=${sanitize(sdk_key)}"""
        if (file_path != null) result += """file_path=${sanitize(file_path)}"""
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (package_installer_package_name != null) result += """package_installer_package_name=${sanitize(package_installer_package_name)}"""
        if (app_language != null) result += """app_language=${sanitize(app_language)}"""
        if (app_guid != null) result += """app_guid=${sanitize(app_guid)}"""
        if (signing_certificate.isNotEmpty()) result += """signing_certificate=${sanitize(signing_certificate)}"""
        return result.joinToString(prefix = "SelectedMetadata{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, including unknownFields, so copy(sdk_key =
     * null) clears only that one field.
     */
    fun copy(
        detection_names: List<String> = this.detection_names,
        detection_details: DetectionDetails? = this.detection_details,
        sdk_key: String? = this.sdk_key,
        file_path: String? = this.file_path,
        package_name: String? = this.package_name,
        package_installer_package_name: String? = this.package_installer_package_name,
        app_language: String? = this.app_language,
        app_guid: String? = this.app_guid,
        signing_certificate: List<String> = this.signing_certificate,
        unknownFields: ByteString = this.unknownFields
    ): SelectedMetadata = SelectedMetadata(detection_names, detection_details, sdk_key, file_path, package_name,
            package_installer_package_name, app_language, app_guid, signing_certificate, unknownFields)

    /**
     * Mutable counterpart of the message; setters return the same builder for chaining and do no
     * validation except the element checks on the two list setters.
     */
    class Builder : Message.Builder<SelectedMetadata, Builder>() {
        @JvmField
        var detection_names: List<String> = emptyList()

        @JvmField
        var detection_details: DetectionDetails? = null

        @JvmField
        var sdk_key: String? = null

        @JvmField
        var file_path: String? = null

        @JvmField
        var package_name: String? = null

        @JvmField
        var package_installer_package_name: String? = null

        @JvmField
        var app_language: String? = null

        @JvmField
        var app_guid: String? = null

        @JvmField
        var signing_certificate: List<String> = emptyList()

        // checkElementsNotNull rejects a list containing null elements, which Kotlin's types
        // cannot rule out for lists passed in from Java.
        fun detection_names(detection_names: List<String>): Builder {
            checkElementsNotNull(detection_names)
            this.detection_names = detection_names
            return this
        }

        fun detection_details(detection_details: DetectionDetails?): Builder {
            this.detection_details = detection_details
            return this
        }

        fun sdk_key(sdk_key: String?): Builder {
            this.sdk_key = sdk_key
            return this
        }

        fun file_path(file_path: String?): Builder {
            this.file_path = file_path
            return this
        }

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun package_installer_package_name(package_installer_package_name: String?): Builder {
            this.package_installer_package_name = package_installer_package_name
            return this
        }

        fun app_language(app_language: String?): Builder {
            this.app_language = app_language
            return this
        }

        fun app_guid(app_guid: String?): Builder {
            this.app_guid = app_guid
            return this
        }

        fun signing_certificate(signing_certificate: List<String>): Builder {
            checkElementsNotNull(signing_certificate)
            this.signing_certificate = signing_certificate
            return this
        }

        // buildUnknownFields collects whatever was passed to addUnknownFields, which lets
        // newBuilder().build() carry unrecognized data through.
        override fun build(): SelectedMetadata = SelectedMetadata(detection_names, detection_details, sdk_key,
                file_path, package_name, package_installer_package_name, app_language, app_guid, signing_certificate,
                buildUnknownFields())
    }

    companion object {
        /**
         * The type URL and PROTO_2 syntax identify this message; LENGTH_DELIMITED is how a
         * SelectedMetadata is framed when nested inside another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SelectedMetadata> = object : ProtoAdapter<SelectedMetadata>(
            FieldEncoding.LENGTH_DELIMITED, 
            SelectedMetadata::class, 
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.SelectedMetadata", 
            PROTO_2, 
            null
        ) {
            // Must account for exactly the bytes encode writes; null optional fields and empty
            // lists contribute nothing, and each list element is counted with its own tag and
            // length prefix.
            override fun encodedSize(value: SelectedMetadata): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.detection_names)
                size += DetectionDetails.ADAPTER.encodedSizeWithTag(2, value.detection_details)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdk_key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.file_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.package_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.package_installer_package_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.app_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.app_guid)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.signing_certificate)
                return size
            }

            // Writes known fields in ascending tag order and appends the raw unknown-field bytes
            // last, so decoding the output reproduces the same unknown fields.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SelectedMetadata) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.detection_names)
                DetectionDetails.ADAPTER.encodeWithTag(writer, 2, value.detection_details)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_key)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.file_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.package_installer_package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.app_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.app_guid)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.signing_certificate)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tag by tag until nextTag returns -1; repeated tags append to their list, while
            // a scalar or nested tag seen twice keeps only the later value, e.g. two tag 4 entries
            // leave sdk_key as the second string.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SelectedMetadata {
                var detection_names = mutableListOf<String>()
                var detection_details: DetectionDetails? = null
                var sdk_key: String? = null
                var file_path: String? = null
                var package_name: String? = null
                var package_installer_package_name: String? = null
                var app_language: String? = null
                var app_guid: String? = null
                var signing_certificate = mutableListOf<String>()
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // once the loop ends, which bounds this message inside the enclosing data.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> detection_names.add(ProtoAdapter.STRING.decode(reader))
                        2 -> detection_details = DetectionDetails.ADAPTER.decode(reader)
                        4 -> sdk_key = ProtoAdapter.STRING.decode(reader)
                        5 -> file_path = ProtoAdapter.STRING.decode(reader)
                        6 -> package_name = ProtoAdapter.STRING.decode(reader)
                        7 -> package_installer_package_name = ProtoAdapter.STRING.decode(reader)
                        8 -> app_language = ProtoAdapter.STRING.decode(reader)
                        9 -> app_guid = ProtoAdapter.STRING.decode(reader)
                        10 -> signing_certificate.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above go to the constructor, whose immutableCopyOf turns
                // them into the stored list fields.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SelectedMetadata(detection_names, detection_details, sdk_key, file_path, package_name,
                        package_installer_package_name, app_language, app_guid, signing_certificate, unknownFields)
            }

            // Redaction keeps every string and list field as is, redacts only the nested details
            // through their adapter, and drops unknownFields so unrecognized data cannot pass
            // through.
            override fun redact(value: SelectedMetadata): SelectedMetadata = value.copy(
                detection_details = value.detection_details?.let(DetectionDetails.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version of 0 for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
