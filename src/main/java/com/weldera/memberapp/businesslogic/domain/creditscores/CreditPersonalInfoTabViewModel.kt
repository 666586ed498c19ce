/*
 * Groups names, an optional birth date, address string pairs and a last-updated date.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

class CreditPersonalInfoTabViewModel (
    val names: List<String>,
    val lastUpdatedDate: String,
    val dateOfBirth: String?,
    val addresses: List<Pair<String, String>>)
