package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one breaks decoding existing data.
 */
@Serializable
data class DerogatoryMarksDetails(
    val totalPublicRecords: Int, // Total number of all public records
    val totalCollections: Int, // Total number of collections
    val rating: ScoreFactorRating // Rating of public records and collections
)
