package com.lanretro.nlt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of an action, with its result code and detail code
 */
@Parcelize
data class CCActionResult(val action: String, val resultCode: Int, val detailCode: String) :
    Parcelable {
    /**
     * Values for resultCode, numbered 0 to 11 without gaps. The field is a plain Int, so nothing
     * here rejects other numbers. Renumbering an existing code changes what a parceled result
     * means, because resultCode is read back only as that integer. detailCode is a separate String
     * and is not limited by these values.
     */
    companion object {
        /**
         * The operation is successful
         */
        const val RESULT_SUCCESS = 0

        /**
         * The operation does not finish due to some unknown error on webapp
         */
        const val RESULT_TERMINATED_BY_WEBAPP = 1

        /**
         * The operation does not finish due to web page error
         */
        const val RESULT_TERMINATED_BY_WEB_ERROR = 2

        /**
         * The operation does not finish due to SSL error
         */
        const val RESULT_TERMINATED_BY_SSL_ERROR = 3

        /**
         * The operation is terminated by user from UI
         */
        const val RESULT_TERMINATED_BY_USER = 4

        /**
         * The operation is terminated by a webapp timeout
         */
        const val RESULT_TERMINATED_BY_WEBAPP_TIMEOUT = 5

        /**
         * The server API returns error
         */
        const val RESULT_SERVER_ERROR = 6

        /**
         * Processing the job failed
         */
        const val RESULT_PROCESS_JOB_FAIL = 7

        /**
         * The operation was launched as a loud action
         */
        const val RESULT_LAUNCH_LOUD = 8

        /**
         * Issue caused by Internet Related Error
         */
        const val RESULT_NETWORK_ISSUE = 9

        /**
         * Issue caused by Invalid Parameter
         */
        const val RESULT_INVALID_PARAM = 10

        /**
         * Found conflicted flow
         */
        const val RESULT_CONFLICTED_CC_FLOW = 11
    }
}
