package co.lorbemex.android.app.chat

/**
 * A piece of a chat message that is shown as a link: an e-mail address or a web URL.
 */
class LinkableElement private constructor(val type: Type, val text: String) {

    enum class Type { EMAIL, URL }

    class Builder(init: Builder.() -> Unit) {
        var type: Type = Type.URL
        var content: String = ""

        init {
            init()
        }

        fun build() = LinkableElement(type, content)
    }
}
