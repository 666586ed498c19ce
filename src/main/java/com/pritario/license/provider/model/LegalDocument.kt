/*
 * Describes one legal document by acceptance kind, ID, type, version and optional location, as a
 * Parcelable value that only Builder or the LegalDocument DSL function can create; equals and
 * hashCode cover all five fields.
 */
package com.pritario.license.provider.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Document metadata
 */
@Parcelize
class LegalDocument private constructor(
    /** Required, Optional or Provided */
    val acceptance: Acceptance = Acceptance.UNKNOWN,
    /** Document ID to identify each document */
    val id: String,
    /** Document type */
    val type: Type = Type.UNKNOWN,
    /** Document version */
    val version: String,
    /** URL endpoint where user can access this document */
    val location: String? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is LegalDocument &&
            acceptance == other.acceptance &&
            id == other.id &&
            type == other.type &&
            version == other.version &&
            location == other.location

    /**
     * Folds the five fields in declaration order with the multiplier 31, and a null location adds
     * 0, so documents that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = acceptance.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LegalDocument(acceptance=$acceptance, id='$id', type=$type, version='$version', location=$location, )"

    @ProductLicenseDsl
    class Builder internal constructor() {
        /**
         * acceptance, id, type and version are lateinit, so build throws
         * UninitializedPropertyAccessException if any is unset; the constructor's UNKNOWN defaults
         * are never reached from here.
         */
        lateinit var acceptance: Acceptance
        lateinit var id: String
        lateinit var type: Type
        lateinit var version: String
        /**
         * Only location may be left unset, and it then stays null.
         */
        var location: String? = null
        internal fun build(): LegalDocument =
            LegalDocument(
                acceptance = acceptance,
                id = id,
                type = type,
                version = version,
                location = location
            )
    }

    /**
     * Legal doc type
     */
    enum class Type { LSA, FCRA, UNKNOWN }

    /**
     * Legal doc acceptance type
     */
    enum class Acceptance { REQUIRED, PROVIDED, OPTIONAL, UNKNOWN }
}
