/*
 * Holds the state for the AI assistant web view: it reads the page URL from the member config,
 * fetches one token in the background, and receives the SSO token later through
 * onSsoTokenReceived. Every change goes through update on one StateFlow, so the token that arrives
 * second moves the state to Content. A missing URL or a failed fetch gives Error.
 */
package com.weldera.memberapp.ui.widget.aiassistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.ViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AiAssistantViewModel @Inject constructor(memberManager: MemberManager) : ViewModel() {
    data class UiState(
        val viewState : ViewState = ViewState.Initial,
        val url : String? = null,
        val ssoToken : String? = null,
        val nslToken : String? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState : StateFlow<UiState> = _uiState.asStateFlow()

    init {
        val appConfig = memberManager.appConfig_.value
        val url = appConfig?.endPoints?.aiAssistantCSPWebViewUrl
        /**
         * A null config, null endpoints or a blank URL all take the else branch and end in Error,
         * and no token is fetched.
         */
        if(url.isNullOrBlank() == false) {
            _uiState.update {
                it.copy(
                    viewState = ViewState.Initial,
                    url = url
                )
            }
            viewModelScope.launch {
                // runCatching turns any exception from the token call into a failure result, so
                // the coroutine does not crash and the failure branch below handles it.
                val result = runCatching { fetchNortonToken() }

                if(result.isSuccess) {
                    val token = result.getOrNull()
                    // This branch checks only the SSO token, and onSsoTokenReceived checks only
                    // the fetched one, so the later of the two arrivals decides the state. For
                    // example, if SSO arrives first and the fetch then returns a token, this
                    // update moves the state from Initial to Content.
                    _uiState.update {
                        it.copy(
                            viewState = if(it.ssoToken.isNullOrBlank() == false) ViewState.Content else ViewState.Initial,
                            nslToken = token
                        )
                    }
                }

                if(result.isFailure) {
                    _uiState.update {
                        it.copy(viewState = ViewState.Error)
                    }
                }
            }
        } else {
            _uiState.update {
                it.copy(
                    viewState = ViewState.Error
                )
            }

        }
    }

    /**
     * Mirror of the success branch in init: stores the SSO token and reaches Content only if the
     * fetched token is already non-blank; otherwise it stays in Initial.
     */
    fun onSsoTokenReceived(sso : String) {
        _uiState.update {
            it.copy(
                viewState = if(it.nslToken.isNullOrBlank() == false) ViewState.Content else ViewState.Initial,
                ssoToken = sso
            )
        }
    }

    suspend fun fetchNortonToken() : String? {
        return WeldeRaAuthenticator.instance.getNortonToken()
    }
}
