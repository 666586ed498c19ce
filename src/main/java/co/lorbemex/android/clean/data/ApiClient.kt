/*
 * Declares the server calls that the data sources make. Each call passes its parsed result to an
 * ApiCallback typed to the response instead of returning it.
 */
package co.lorbemex.android.clean.data

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.request.SurveyRequest
import co.lorbemex.android.clean.entity.audiblemessages.AudibleMessages
import co.lorbemex.android.clean.entity.audiblemessages.QueueLevelAudibleMessages
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest
import co.lorbemex.android.clean.entity.email.EmailResponse
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.survey.Survey
import co.lorbemex.android.commons.domain.MediaFile

/**
 * The contact-center server's calls that the data sources use.
 */
interface ApiClient {

    fun getAudibleMessages(language: String, callback: ApiCallback<AudibleMessages>)

    fun getCompany(callback: ApiCallback<Company>)

    /**
     * The direct access key may be null; the language is always required.
     */
    fun getMenus(directAccessKey: String?, language: String, callback: ApiCallback<Array<Menu>>)

    fun getQueueAudibleMessages(
        language: String,
        menuId: Int,
        callback: ApiCallback<QueueLevelAudibleMessages>
    )

    /**
     * Identifies the survey by communication type and id, the same pair sendSurveyResponse uses to
     * post the answers.
     */
    fun getSurvey(communicationType: String, commId: Int, callback: ApiCallback<Survey>)

    /**
     * The signed custom data, language and extra data map may each be null.
     */
    fun createInAppIvrCall(
        phoneNumber: String,
        menuId: Int,
        signedCustomData: String?,
        lang: String?,
        data: Map<String, Any?>?,
        callback: ApiCallback<String>
    )

    fun sendDeflectedEvent(deflectedEventRequest: DeflectedEventRequest, callback: ApiCallback<String>)

    /**
     * The log image key is nullable; EmailRepositoryImpl always passes null for it.
     */
    fun sendEmail(
        emailContentFields: HashMap<String, String>,
        mediaFiles: Array<MediaFile>,
        logImageKey: String?,
        callback: ApiCallback<EmailResponse>
    )

    fun sendSurveyResponse(
        communicationType: String,
        commId: Int,
        request: SurveyRequest,
        callback: ApiCallback<String>
    )
}
