/*
 * Holds one article as read from JSON by Gson: its text, posting and update dates kept as raw
 * strings, and nested lists of images, categories and related articles of this same type.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor; Gson can
 * start from it, so a key missing from the JSON leaves null, 0L or false.
 */
class ArticleApiModel(@SerializedName("title")
                      val title: String? = null,
                      @SerializedName("articleId")
                      val articleId: Long = 0L,
                      @SerializedName("summary")
                      val summary: String? = null,
                      @SerializedName("body")
                      val body: String? = null,
                      @SerializedName("topStory")
                      val topStory: Boolean = false,
                      @SerializedName("url")
                      val url: String? = null,
                      @SerializedName("datePosted")
                      val datePosted: String? = null,
                      @SerializedName("dateUpdated")
                      val dateUpdated: String? = null,
                      @SerializedName("images")
                      val images: ArrayList<ImageApiModel>? = null,
                      @SerializedName("categories")
                      val categories: ArrayList<CategoryApiModel>? = null,
                      @SerializedName("relatedArticles")
                      val relatedArticles: ArrayList<ArticleApiModel>? = null)
