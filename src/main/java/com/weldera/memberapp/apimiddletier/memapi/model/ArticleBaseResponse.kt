/*
 * Carries an article reply's status: error messages read from the key "error", a numeric code and
 * a success flag.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ArticleBaseResponse(
    @SerializedName("error")
    val errors: ArrayList<String>? = null,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("success")
    val isSuccess: Boolean = false)
