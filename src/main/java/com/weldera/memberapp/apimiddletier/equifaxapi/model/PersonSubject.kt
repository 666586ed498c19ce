/*
 * Serializable holder for a person's identity details; every property is nullable and defaults to
 * null, so any may be absent.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class PersonSubject {
	var provider: Provider? = null
	var currentName: PersonName? = null
	var aliases: List<PersonName>? = null
	var currentAddress: InternationalAddress? = null
	var previousAddresses: List<InternationalAddress>? = null
	var dateOfBirth: Long? = null
	/**
	 * The empty constructor leaves all properties null until they are assigned.
	 */
	constructor()
}
