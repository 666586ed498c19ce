package co.lorbemex.android.app.chat

/**
 * A piece of a chat message that is shown as a link: an e-mail address or a web URL. type holds
 * the Type's code (TextViewUtil tells an e-mail address by code 2).
 */
class LinkableElement private constructor(val type: Int, val text: String) {

    enum class Type(val value: Int) { URL(1), EMAIL(2) }

    class Builder(init: Builder.() -> Unit) {
        var type: Type = Type.URL
        var content: String = ""

        init {
            init()
        }

        fun build() = LinkableElement(type.value, content)
    }
}
