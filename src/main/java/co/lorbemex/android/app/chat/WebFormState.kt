package co.lorbemex.android.app.chat

/**
 * How the chat's web form last ended loading; the chat screen reads it when the form closes.
 */
enum class WebFormState {
    SUCCESS,
    ERROR;

    companion object {
        @JvmStatic
        var currentState: WebFormState? = null
    }
}
