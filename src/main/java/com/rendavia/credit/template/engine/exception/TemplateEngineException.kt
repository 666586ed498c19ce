/*
 * Exception carrying a TemplateErrorCode; its message defaults to that code's own message.
 */
package com.rendavia.credit.template.engine.exception

class TemplateEngineException(
    val errorCode: TemplateErrorCode,
    message: String = errorCode.message,
    cause: Throwable? = null,
) : Exception(message, cause)
