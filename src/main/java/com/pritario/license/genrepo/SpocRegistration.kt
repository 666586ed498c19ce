package com.pritario.license.genrepo

/**
 * Registration data for SPOC
 * @property entity entity identifier
 * @property channel channel number
 */
data class SpocRegistration(val entity: String, val channel: Int)
