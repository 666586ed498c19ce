/*
 * Each constant tags log lines with its display name, and each helper builds an outcome string
 * that goes through remoteLog. For example, LOGIN.success() logs "Event: Login, outcome: success".
 */
package com.weldera.memberapp.utility

enum class LOG(private val logName: String) {
    APP_CONFIG("AppConfig"),
    LOGIN("Login"),
    IDV("IDV"),
    SSO_LOGIN("SSOLogin"),
    RE_AUTH("ReAuth"),
    RESET_PIN("ResetPin");

    fun log(outcome: String) {
        remoteLog(this.logName, "outcome", outcome)
    }

    fun success() = log("success")
    fun successWithAuthType(authType: String) = log(String.format("success, AuthType: %s", authType))
    fun failure(message: String) = log(message)
    fun failureMissingField(fieldName: String) = log(String.format("failed, %s missing in response", fieldName))
}
