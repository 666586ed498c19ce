/*
 * Exception carrying an API error code, with its message taken from StringDesc.toString().
 */
package com.rendavia.locksfreezes.model.locks

import dev.icerock.moko.resources.desc.StringDesc

class LockApiException(
    val errorCode: String,
    message: StringDesc,
) : Exception(message.toString())
