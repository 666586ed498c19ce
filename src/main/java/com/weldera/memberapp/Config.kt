/*
 * Compile-time string constants shared by the app: a legacy application id and the login,
 * account-management and cloud-connect server addresses.
 */
package com.weldera.memberapp

object Config {
    const val WELDERA_LEGACY_APP_ID = "com.weldera.memberapp"
    const val NSL_HOST = "https://login.pritario.com"
    const val MANAGE_ACCOUNT_URL = "https://sitedirector.pritario.com/932743328?env=prod&ssdcat=264&partnerid&puid"
    const val CLOUD_CONNECT_ENV = "https://cloudconnect2.pritario.com/cloudconnect/home"
}
