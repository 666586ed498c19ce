/*
 * Code generation moves through none, generating and generated states, with ERROR carrying a
 * message.
 */
package com.pritario.feature.identity.viewmodel

/**
 * States of getting a code
 */
sealed class GetCodeState {
    data object NONE: GetCodeState()
    data object GENERATING: GetCodeState()
    data object GENERATED: GetCodeState()
    data class ERROR(val message: String): GetCodeState()
}
