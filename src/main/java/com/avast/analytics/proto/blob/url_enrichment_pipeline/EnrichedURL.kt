/*
 * Holds one URL analysis record as an immutable protobuf (proto2) message, with an optional
 * analysis id and up to ten optional nested results, one per analysis box. Each field is tagged
 * for the Wire runtime. The companion ADAPTER turns instances into bytes and back: encodedSize and
 * encode walk tags 1 to 11 in order, and decode rebuilds an instance from whatever tags arrive.
 * Builder and copy are the two ways to derive a changed instance, and both carry the unknown-field
 * bytes along. Tags this schema does not know are kept as raw bytes in unknownFields, so decoding
 * and then re-encoding does not lose them.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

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
 * Every field is nullable and defaults to null, so a bare EnrichedURL() is valid and encodes to
 * zero bytes. The tag numbers in the WireField annotations are the wire contract: changing one
 * breaks compatibility with data already written. Each adapter string names a Class#ADAPTER field
 * that the Wire runtime resolves by reflection, so renaming a nested type without updating its
 * string breaks reflective use of this message.
 */
class EnrichedURL(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val analysis_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.ClientRequest#ADAPTER"
    )
    @JvmField
    val client_request: ClientRequest? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlCleansetBoxAnalysis#ADAPTER"
    )
    @JvmField
    val url_cleanset_box_analysis: UrlCleansetBoxAnalysis? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlClassificationBoxAnalysis#ADAPTER"
    )
    @JvmField
    val url_classification_box_analysis: UrlClassificationBoxAnalysis? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.DirtyhydraBoxAnalysis#ADAPTER"
    )
    @JvmField
    val dirty_hydra_analysis: DirtyhydraBoxAnalysis? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.UrlStructureBoxAnalysis#ADAPTER"
    )
    @JvmField
    val url_structure_box_analysis: UrlStructureBoxAnalysis? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.DetectionAssistantBoxAnalysis#ADAPTER"
    )
    @JvmField
    val detection_assistant_box_analysis: DetectionAssistantBoxAnalysis? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.MotifBoxAnalysis#ADAPTER"
    )
    @JvmField
    val motif_box_analysis: MotifBoxAnalysis? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.VwBoxAnalysis#ADAPTER"
    )
    @JvmField
    val vw_box_analysis: VwBoxAnalysis? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.PhishingDetectiveBoxAnalysis#ADAPTER"
    )
    @JvmField
    val phishing_detective_box_analysis: PhishingDetectiveBoxAnalysis? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.VirustotalBoxAnalysis#ADAPTER"
    )
    @JvmField
    val virustotal_box_analysis: VirustotalBoxAnalysis? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EnrichedURL, EnrichedURL.Builder>(ADAPTER, unknownFields) {
    // Starts a Builder from this instance's current values, including the retained unknown-field
    // bytes, so calling build() with no changes produces an instance equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.analysis_id = analysis_id
        builder.client_request = client_request
        builder.url_cleanset_box_analysis = url_cleanset_box_analysis
        builder.url_classification_box_analysis = url_classification_box_analysis
        builder.dirty_hydra_analysis = dirty_hydra_analysis
        builder.url_structure_box_analysis = url_structure_box_analysis
        builder.detection_assistant_box_analysis = detection_assistant_box_analysis
        builder.motif_box_analysis = motif_box_analysis
        builder.vw_box_analysis = vw_box_analysis
        builder.phishing_detective_box_analysis = phishing_detective_box_analysis
        builder.virustotal_box_analysis = virustotal_box_analysis
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Each parameter defaults to the current value, so only the named arguments change. Passing
    // null explicitly clears a field, for example copy(vw_box_analysis = null) drops that result
    // and keeps the rest. Unlike newBuilder, this path never touches a mutable object.
    fun copy(
        analysis_id: String? = this.analysis_id,
        client_request: ClientRequest? = this.client_request,
        url_cleanset_box_analysis: UrlCleansetBoxAnalysis? = this.url_cleanset_box_analysis,
        url_classification_box_analysis: UrlClassificationBoxAnalysis? =
            this.url_classification_box_analysis,
        dirty_hydra_analysis: DirtyhydraBoxAnalysis? = this.dirty_hydra_analysis,
        url_structure_box_analysis: UrlStructureBoxAnalysis? = this.url_structure_box_analysis,
        detection_assistant_box_analysis: DetectionAssistantBoxAnalysis? =
            this.detection_assistant_box_analysis,
        motif_box_analysis: MotifBoxAnalysis? = this.motif_box_analysis,
        vw_box_analysis: VwBoxAnalysis? = this.vw_box_analysis,
        phishing_detective_box_analysis: PhishingDetectiveBoxAnalysis? =
            this.phishing_detective_box_analysis,
        virustotal_box_analysis: VirustotalBoxAnalysis? = this.virustotal_box_analysis,
        unknownFields: ByteString = this.unknownFields
    ): EnrichedURL =
        EnrichedURL(
            analysis_id, client_request, url_cleanset_box_analysis,
            url_classification_box_analysis, dirty_hydra_analysis, url_structure_box_analysis,
            detection_assistant_box_analysis, motif_box_analysis, vw_box_analysis,
            phishing_detective_box_analysis, virustotal_box_analysis, unknownFields
        )

    // Compares the unknown-field bytes first, then every declared field in tag order. Two messages
    // that differ only in an unrecognized tag are therefore unequal. Nested messages are compared
    // through their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnrichedURL) return false
        if (unknownFields != other.unknownFields) return false
        if (analysis_id != other.analysis_id) return false
        if (client_request != other.client_request) return false
        if (url_cleanset_box_analysis != other.url_cleanset_box_analysis) return false
        if (url_classification_box_analysis != other.url_classification_box_analysis) return false
        if (dirty_hydra_analysis != other.dirty_hydra_analysis) return false
        if (url_structure_box_analysis != other.url_structure_box_analysis) return false
        if (detection_assistant_box_analysis != other.detection_assistant_box_analysis) return false
        if (motif_box_analysis != other.motif_box_analysis) return false
        if (vw_box_analysis != other.vw_box_analysis) return false
        if (phishing_detective_box_analysis != other.phishing_detective_box_analysis) return false
        if (virustotal_box_analysis != other.virustotal_box_analysis) return false
        return true
    }

    // Caches the result in the inherited hashCode field and uses 0 to mean "not yet computed". If
    // the combined hash ever comes out as exactly 0, it is recomputed on every call, which is
    // still correct, just not cached.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0 through Kotlin's nullable hashCode. For example, if all
            // eleven fields are null, the result is just the unknown-field hash times 37 eleven
            // times, wrapping on Int overflow.
            result = result * 37 + analysis_id.hashCode()
            result = result * 37 + client_request.hashCode()
            result = result * 37 + url_cleanset_box_analysis.hashCode()
            result = result * 37 + url_classification_box_analysis.hashCode()
            result = result * 37 + dirty_hydra_analysis.hashCode()
            result = result * 37 + url_structure_box_analysis.hashCode()
            result = result * 37 + detection_assistant_box_analysis.hashCode()
            result = result * 37 + motif_box_analysis.hashCode()
            result = result * 37 + vw_box_analysis.hashCode()
            result = result * 37 + phishing_detective_box_analysis.hashCode()
            result = result * 37 + virustotal_box_analysis.hashCode()
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order. A fully empty message prints as EnrichedURL{},
    // and one with only an id prints as EnrichedURL{analysis_id=...}. Unknown fields are never
    // shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the plain string goes through Wire's sanitize; nested messages are inserted through
        // their own toString.
        if (analysis_id != null) result += """analysis_id=${sanitize(analysis_id)}"""
        if (client_request != null) result += """client_request=$client_request"""
        if (url_cleanset_box_analysis != null)
            result += """url_cleanset_box_analysis=$url_cleanset_box_analysis"""
        if (url_classification_box_analysis != null)
            result += """url_classification_box_analysis=$url_classification_box_analysis"""
        if (dirty_hydra_analysis != null)
            result += """dirty_hydra_analysis=$dirty_hydra_analysis"""
        if (url_structure_box_analysis != null)
            result += """url_structure_box_analysis=$url_structure_box_analysis"""
        if (detection_assistant_box_analysis != null)
            result += """detection_assistant_box_analysis=$detection_assistant_box_analysis"""
        if (motif_box_analysis != null) result += """motif_box_analysis=$motif_box_analysis"""
        if (vw_box_analysis != null) result += """vw_box_analysis=$vw_box_analysis"""
        if (phishing_detective_box_analysis != null)
            result += """phishing_detective_box_analysis=$phishing_detective_box_analysis"""
        if (virustotal_box_analysis != null)
            result += """virustotal_box_analysis=$virustotal_box_analysis"""
        return result.joinToString(prefix = "EnrichedURL{", separator = ", ", postfix = "}")
    }

    // Mutable counterpart used by newBuilder and by Java callers. Fields are public through
    // JvmField so they can be assigned directly, and each setter below assigns one field and
    // returns this so calls can be chained. Nothing is checked until build().
    class Builder : Message.Builder<EnrichedURL, Builder>() {
        @JvmField
        var analysis_id: String? = null

        @JvmField
        var client_request: ClientRequest? = null

        @JvmField
        var url_cleanset_box_analysis: UrlCleansetBoxAnalysis? = null

        @JvmField
        var url_classification_box_analysis: UrlClassificationBoxAnalysis? = null

        @JvmField
        var dirty_hydra_analysis: DirtyhydraBoxAnalysis? = null

        @JvmField
        var url_structure_box_analysis: UrlStructureBoxAnalysis? = null

        @JvmField
        var detection_assistant_box_analysis: DetectionAssistantBoxAnalysis? = null

        @JvmField
        var motif_box_analysis: MotifBoxAnalysis? = null

        @JvmField
        var vw_box_analysis: VwBoxAnalysis? = null

        @JvmField
        var phishing_detective_box_analysis: PhishingDetectiveBoxAnalysis? = null

        @JvmField
        var virustotal_box_analysis: VirustotalBoxAnalysis? = null

        /**
         * Accepts null, which clears a value carried over from newBuilder.
         */
        fun analysis_id(analysis_id: String?): Builder {
            this.analysis_id = analysis_id
            return this
        }

        fun client_request(client_request: ClientRequest?): Builder {
            this.client_request = client_request
            return this
        }

        fun url_cleanset_box_analysis(url_cleanset_box_analysis: UrlCleansetBoxAnalysis?): Builder {
            this.url_cleanset_box_analysis = url_cleanset_box_analysis
            return this
        }

        fun url_classification_box_analysis(
            url_classification_box_analysis: UrlClassificationBoxAnalysis?
        ): Builder {
            this.url_classification_box_analysis = url_classification_box_analysis
            return this
        }

        fun dirty_hydra_analysis(dirty_hydra_analysis: DirtyhydraBoxAnalysis?): Builder {
            this.dirty_hydra_analysis = dirty_hydra_analysis
            return this
        }

        fun url_structure_box_analysis(url_structure_box_analysis: UrlStructureBoxAnalysis?): Builder {
            this.url_structure_box_analysis = url_structure_box_analysis
            return this
        }

        fun detection_assistant_box_analysis(
            detection_assistant_box_analysis: DetectionAssistantBoxAnalysis?
        ): Builder {
            this.detection_assistant_box_analysis = detection_assistant_box_analysis
            return this
        }

        fun motif_box_analysis(motif_box_analysis: MotifBoxAnalysis?): Builder {
            this.motif_box_analysis = motif_box_analysis
            return this
        }

        fun vw_box_analysis(vw_box_analysis: VwBoxAnalysis?): Builder {
            this.vw_box_analysis = vw_box_analysis
            return this
        }

        fun phishing_detective_box_analysis(phishing_detective_box_analysis: PhishingDetectiveBoxAnalysis?): Builder {
            this.phishing_detective_box_analysis = phishing_detective_box_analysis
            return this
        }

        fun virustotal_box_analysis(virustotal_box_analysis: VirustotalBoxAnalysis?): Builder {
            this.virustotal_box_analysis = virustotal_box_analysis
            return this
        }

        /**
         * Builds a new immutable instance from the current field values. buildUnknownFields()
         * attaches the bytes collected through addUnknownFields, so unknown data copied in by
         * newBuilder survives. The builder stays usable afterwards and can build more instances.
         */
        override fun build(): EnrichedURL =
            EnrichedURL(
                analysis_id, client_request, url_cleanset_box_analysis,
                url_classification_box_analysis, dirty_hydra_analysis, url_structure_box_analysis,
                detection_assistant_box_analysis, motif_box_analysis, vw_box_analysis,
                phishing_detective_box_analysis, virustotal_box_analysis, buildUnknownFields()
            )
    }

    companion object {
        /**
         * Fixes the Java serialization version of this class at 0.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Shared, stateless codec for this message; the annotation strings on the fields point to
         * it. LENGTH_DELIMITED is the wire type used whenever an EnrichedURL is embedded in
         * another message. The type URL is the name this message is known by when packed into
         * google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EnrichedURL> = object : ProtoAdapter<EnrichedURL>(
            FieldEncoding.LENGTH_DELIMITED,
            EnrichedURL::class,
            "type.googleapis.com/EnrichedURL",
            Syntax.PROTO_2, null
        ) {
            // Must agree byte for byte with encode, because a parent message writes this value as
            // a length prefix followed by the body. For a null field, encodedSizeWithTag adds 0.
            // As a worked number, analysis_id = "abc" adds 5: one key byte (tag 1, wire type 2),
            // one length byte, and three payload bytes.
            override fun encodedSize(value: EnrichedURL): Int {
                // Unknown-field bytes are re-emitted verbatim, so their size counts as is.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.analysis_id)
                size += ClientRequest.ADAPTER.encodedSizeWithTag(2, value.client_request)
                size += UrlCleansetBoxAnalysis.ADAPTER.encodedSizeWithTag(
                    3,
                    value.url_cleanset_box_analysis
                )
                size += UrlClassificationBoxAnalysis.ADAPTER.encodedSizeWithTag(
                    4,
                    value.url_classification_box_analysis
                )
                size += DirtyhydraBoxAnalysis.ADAPTER.encodedSizeWithTag(5, value.dirty_hydra_analysis)
                size += UrlStructureBoxAnalysis.ADAPTER.encodedSizeWithTag(
                    6,
                    value.url_structure_box_analysis
                )
                size += DetectionAssistantBoxAnalysis.ADAPTER.encodedSizeWithTag(
                    7,
                    value.detection_assistant_box_analysis
                )
                size += MotifBoxAnalysis.ADAPTER.encodedSizeWithTag(8, value.motif_box_analysis)
                size += VwBoxAnalysis.ADAPTER.encodedSizeWithTag(9, value.vw_box_analysis)
                size += PhishingDetectiveBoxAnalysis.ADAPTER.encodedSizeWithTag(
                    10,
                    value.phishing_detective_box_analysis
                )
                size += VirustotalBoxAnalysis.ADAPTER.encodedSizeWithTag(
                    11,
                    value.virustotal_box_analysis
                )
                return size
            }

            // Writes fields in ascending tag order and skips any that are null. If a field is
            // added here, the matching line must also be added to encodedSize, or the length
            // prefix a parent writes will be wrong.
            override fun encode(writer: ProtoWriter, value: EnrichedURL) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.analysis_id)
                ClientRequest.ADAPTER.encodeWithTag(writer, 2, value.client_request)
                UrlCleansetBoxAnalysis.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.url_cleanset_box_analysis
                )
                UrlClassificationBoxAnalysis.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.url_classification_box_analysis
                )
                DirtyhydraBoxAnalysis.ADAPTER.encodeWithTag(writer, 5, value.dirty_hydra_analysis)
                UrlStructureBoxAnalysis.ADAPTER.encodeWithTag(
                    writer,
                    6,
                    value.url_structure_box_analysis
                )
                DetectionAssistantBoxAnalysis.ADAPTER.encodeWithTag(
                    writer,
                    7,
                    value.detection_assistant_box_analysis
                )
                MotifBoxAnalysis.ADAPTER.encodeWithTag(writer, 8, value.motif_box_analysis)
                VwBoxAnalysis.ADAPTER.encodeWithTag(writer, 9, value.vw_box_analysis)
                PhishingDetectiveBoxAnalysis.ADAPTER.encodeWithTag(
                    writer,
                    10,
                    value.phishing_detective_box_analysis
                )
                VirustotalBoxAnalysis.ADAPTER.encodeWithTag(writer, 11, value.virustotal_box_analysis)
                // Unknown fields are appended after all known ones. A message read with unknown
                // tags interleaved therefore re-encodes with them moved to the end, which is still
                // valid protobuf and still decodes equal.
                writer.writeBytes(value.unknownFields)
            }

            // Fields start as null, and a tag that never appears stays null. If the same tag
            // appears more than once, the later value replaces the earlier one, because each
            // branch simply reassigns; nested messages are not merged.
            override fun decode(reader: ProtoReader): EnrichedURL {
                var analysis_id: String? = null
                var client_request: ClientRequest? = null
                var url_cleanset_box_analysis: UrlCleansetBoxAnalysis? = null
                var url_classification_box_analysis: UrlClassificationBoxAnalysis? = null
                var dirty_hydra_analysis: DirtyhydraBoxAnalysis? = null
                var url_structure_box_analysis: UrlStructureBoxAnalysis? = null
                var detection_assistant_box_analysis: DetectionAssistantBoxAnalysis? = null
                var motif_box_analysis: MotifBoxAnalysis? = null
                var vw_box_analysis: VwBoxAnalysis? = null
                var phishing_detective_box_analysis: PhishingDetectiveBoxAnalysis? = null
                var virustotal_box_analysis: VirustotalBoxAnalysis? = null
                // forEachTag reads tags until the end of this message's bytes and returns whatever
                // readUnknownField buffered as a ByteString. A nested tag 2 to 11 is handed to
                // that type's adapter, which consumes exactly its own length-delimited bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> analysis_id = ProtoAdapter.STRING.decode(reader)
                        2 -> client_request = ClientRequest.ADAPTER.decode(reader)
                        3 -> url_cleanset_box_analysis = UrlCleansetBoxAnalysis.ADAPTER.decode(reader)
                        4 -> url_classification_box_analysis = UrlClassificationBoxAnalysis.ADAPTER.decode(reader)
                        5 -> dirty_hydra_analysis = DirtyhydraBoxAnalysis.ADAPTER.decode(reader)
                        6 -> url_structure_box_analysis = UrlStructureBoxAnalysis.ADAPTER.decode(reader)
                        7 -> detection_assistant_box_analysis = DetectionAssistantBoxAnalysis.ADAPTER.decode(reader)
                        8 -> motif_box_analysis = MotifBoxAnalysis.ADAPTER.decode(reader)
                        9 -> vw_box_analysis = VwBoxAnalysis.ADAPTER.decode(reader)
                        10 -> phishing_detective_box_analysis = PhishingDetectiveBoxAnalysis.ADAPTER.decode(reader)
                        11 -> virustotal_box_analysis = VirustotalBoxAnalysis.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Assembled in constructor order, which must match the declaration order of the
                // class parameters.
                return EnrichedURL(
                    analysis_id, client_request, url_cleanset_box_analysis,
                    url_classification_box_analysis, dirty_hydra_analysis, url_structure_box_analysis,
                    detection_assistant_box_analysis, motif_box_analysis, vw_box_analysis,
                    phishing_detective_box_analysis, virustotal_box_analysis, unknownFields
                )
            }

            // Produces a copy safe to log by redacting each nested result through its own adapter
            // and dropping all unknown-field bytes, since their contents cannot be inspected.
            // analysis_id is not passed, so copy keeps it unchanged. Null nested fields stay null
            // because of the safe-call let.
            override fun redact(value: EnrichedURL): EnrichedURL =
                value.copy(
                    client_request = value.client_request?.let(ClientRequest.ADAPTER::redact),
                    url_cleanset_box_analysis = value.url_cleanset_box_analysis?.let(
                        UrlCleansetBoxAnalysis.ADAPTER::redact
                    ),
                    url_classification_box_analysis =
                        value.url_classification_box_analysis?.let(
                            UrlClassificationBoxAnalysis.ADAPTER::redact
                        ),
                    dirty_hydra_analysis = value.dirty_hydra_analysis?.let(
                        DirtyhydraBoxAnalysis.ADAPTER::redact
                    ),
                    url_structure_box_analysis = value.url_structure_box_analysis?.let(
                        UrlStructureBoxAnalysis.ADAPTER::redact
                    ),
                    detection_assistant_box_analysis =
                        value.detection_assistant_box_analysis?.let(
                            DetectionAssistantBoxAnalysis.ADAPTER::redact
                        ),
                    motif_box_analysis = value.motif_box_analysis?.let(
                        MotifBoxAnalysis.ADAPTER::redact
                    ),
                    vw_box_analysis = value.vw_box_analysis?.let(VwBoxAnalysis.ADAPTER::redact),
                    phishing_detective_box_analysis =
                        value.phishing_detective_box_analysis?.let(
                            PhishingDetectiveBoxAnalysis.ADAPTER::redact
                        ),
                    virustotal_box_analysis = value.virustotal_box_analysis?.let(
                        VirustotalBoxAnalysis.ADAPTER::redact
                    ),
                    unknownFields = ByteString.EMPTY
                )
        }
    }
}
