/*
 * Wraps an article reply: the status block under key "response" and the articles, both null when
 * absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ArticleResponse(
    @SerializedName("response")
    val baseResponse: ArticleBaseResponse? = null,
    @SerializedName("articles")
    val articles: ArrayList<ArticleApiModel>? = null
)
