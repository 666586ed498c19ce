package com.pritario.licensing.iap

/** Whether an account is signed in: none, signed in with a valid session, or expired. */
enum class LoginState { NONE, USER, EXPIRED }
