/*
 * Holds one lien entry from a credit report for kotlinx.serialization, with the amount kept as a
 * nested LienLienAmount object.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes to null rather than
 * failing.
 */
@Serializable
public data class Lien(
	public val id: String? = null,
	public val filedDate: Instant? = null,
	public val reportedDate: Instant? = null,
	public val courtName: String? = null,
	public val caseDocumentNumber: String? = null,
	public val lienAmount: LienLienAmount? = null,
	public val verifiedDate: Instant? = null,
	public val status: String? = null,
)
