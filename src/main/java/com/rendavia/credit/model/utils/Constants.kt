/*
 * Credit score bounds: one shared minimum and two separate maximums.
 */
package com.rendavia.credit.model.utils

class Constants {
    companion object {
        const val SCORE_LOWER_BOUND = 300
        const val TU_SCORE_UPPER_BOUND = 900
        const val EFX_SCORE_UPPER_BOUND = 850
    }
}
