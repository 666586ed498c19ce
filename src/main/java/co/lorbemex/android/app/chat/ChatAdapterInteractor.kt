package co.lorbemex.android.app.chat

/**
 * What a chat message view holder asks of its adapter.
 */
interface ChatAdapterInteractor {
    val itemClickListener: ChatAdapter.ChatItemClickListener?

    /**
     * Boxed Boolean: the type permits null, so unbox with care.
     */
    val isSelectionEnabled: Boolean?
}
