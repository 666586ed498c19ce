/*
 * Builds the data the privacy advisor screen needs as a cold Flow that emits one Either each time
 * it is collected. It emits Left with an error message if fetching the access token throws or
 * returns a blank token. Otherwise it emits Right with the token, the current language, a new
 * trace id, the given country code and the logged-in member's plan name, which may be null.
 */
package com.weldera.memberapp.ui.privacyadvisor

import androidx.lifecycle.ViewModel
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.i18n.Language
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.data.getAccessToken
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrivacyAdvisorViewModel @Inject constructor(
 val memberManager: MemberManager
) : ViewModel() {
    fun idppmRequestDataForPrivacyAdvisor(countryCode: String): Flow<Either<String, IDPPMRequestData>> =
        flow {
            // Only the token fetch is inside runCatching; the emits run afterwards in
            // onFailure/onSuccess, so an exception thrown downstream of an emit is not turned into
            // a Left.
            runCatching {
                getAccessToken()
            }.onFailure {
                AvastLog.app.e(it, "PrivacyAdvisorViewModel: Error fetching Norton Access Token")
                emit(Either.Left("Error fetching Norton Access Token: ${it.message}"))
            }.onSuccess { accessToken ->
                if (accessToken.isBlank()) {
                    AvastLog.app.e("PrivacyAdvisorViewModel: Access token is blank")
                    emit(Either.Left("Access token is blank"))
                } else {
                    emit(
                        Either.Right(
                            IDPPMRequestData(
                                accessToken = accessToken,
                                languageCode = Language.code,
                                traceId = UUID.randomUUID().toString(),
                                countryCode = countryCode,
                                plan = memberManager.loggedInMember.plan?.name,
                                ppeFlow = "privacyadvisor",
                            )
                        )
                    )
                }
            }
        }
}
