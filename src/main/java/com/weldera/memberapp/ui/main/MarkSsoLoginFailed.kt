/*
 * Pushes false into the SSO login subject, which a BehaviorSubject keeps as the latest value for
 * later subscribers.
 */
package com.weldera.memberapp.ui.main

import io.reactivex.rxjava3.subjects.BehaviorSubject

internal suspend fun markSsoLoginFailed(ssoLogin: BehaviorSubject<Boolean>) {
            ssoLogin.onNext(false)
        }
