package com.pritario.license.provider.model

/**
 * Creates a [AuthPage] using the provided [initializer] block.
 * It takes care of creating the [AuthPage.Builder] and calling the [AuthPage.Builder.build] function.
 */
@Suppress("FunctionName")
public fun AuthPage(initializer: AuthPage.Builder.() -> Unit): AuthPage {
    val builder = AuthPage.Builder()
    // Properties the initializer leaves untouched keep their builder defaults, so AuthPage {} has
    // startSignIn and signUp true and no profile.
    builder.initializer()
    return builder.build()
}

/**
 * Creates a [RequiredProfile] using the provided [initializer] block.
 * It takes care of creating the [RequiredProfile.Builder] and calling the [RequiredProfile.Builder.build] function.
 */
@Suppress("FunctionName")
public fun RequiredProfile(initializer: RequiredProfile.Builder.() -> Unit): RequiredProfile {
    val builder = RequiredProfile.Builder()
    // build() runs only after the initializer returns, so the last assignment to each property
    // wins.
    builder.initializer()
    return builder.build()
}
