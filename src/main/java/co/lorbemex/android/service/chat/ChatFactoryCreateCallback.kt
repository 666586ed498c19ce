package co.lorbemex.android.service.chat

import co.lorbemex.android.service.common.CustomDataCallback

/**
 * Creates the chat for menuId once the host app's signed custom data has come (or timed out):
 * the data goes into the chat's custom data as its signed text.
 */
internal class ChatFactoryCreateCallback(
    private val chatFactory: ChatFactory,
    private val menuId: Int,
    private val callback: ChatFactory.Callback
) : CustomDataCallback {
    override fun onCustomData(data: String?) {
        chatFactory.getLanguageCode(menuId, data, callback)
    }
}
