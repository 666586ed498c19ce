/*
 * Holds an account's age as whole years plus months, serializable.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountAge(val years: Int, val months: Int)
