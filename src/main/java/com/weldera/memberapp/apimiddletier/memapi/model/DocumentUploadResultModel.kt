/*
 * Holds a message and its message_type decoded from JSON by kotlinx.serialization.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DocumentUploadResultModel {
  @SerialName("message")
  var message: String? = null
    private set

  /**
   * Missing JSON keys leave either property null, and outside code can read but not assign them.
   */
  @SerialName("message_type")
  var messageType: String? = null
    private set
}
