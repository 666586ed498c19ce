/*
 * Builds post data for the edit flow as one extraParams field. Its URL-encoded value carries the
 * callback, the edit flags and the site account id, so an id of 42 ends the field with
 * siteAccountId%3D42.
 */
package com.weldera.memberapp.ui.txm

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class YodleeEditWebViewActivity : YodleeTokenWebViewActivity() {
    @Throws(UnsupportedEncodingException::class)
    override fun getExtraPostData(memSiteAccountId: String): String {
        return "&extraParams=" + URLEncoder.encode(
            CALLBACK
                    + "&isOLB=true"
                    + "&flow=edit"
                    + "&siteAccountId=$memSiteAccountId", UTF8
        )
    }
}
