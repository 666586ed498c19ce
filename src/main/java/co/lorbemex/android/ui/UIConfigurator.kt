/*
 * Registers, during configuration, a UI entry point that turns a JSON styles string into the chat
 * style model shared across modules. configure hands EntryPointFactory an anonymous UjetUI
 * implementation registered under the UjetUI class. That implementation's buildChatStylesFromJson
 * parses the string into UjetStyles and reads only its chat section. It copies that section field
 * by field into ChatStyles and its nested style types, filling many visibility flags with true
 * where absent and leaving most other missing values null. The anonymous object holds no fields,
 * so every call parses its input afresh and no state carries over between calls.
 */
package co.lorbemex.android.ui

import androidx.annotation.Keep

import co.lorbemex.android.modulemanager.Configurable
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.ui.UjetUI

import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.modulemanager.common.ui.domain.AgentMessageStyle
import co.lorbemex.android.modulemanager.common.ui.domain.BackButtonStyle
import co.lorbemex.android.modulemanager.common.ui.domain.BorderStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ButtonStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ChatActionsMenuStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ChatHeaderStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ChatInputBarStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ChatInputFieldStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ChatStyles
import co.lorbemex.android.modulemanager.common.ui.domain.ConsumerMessageStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ContentCardStyle
import co.lorbemex.android.modulemanager.common.ui.domain.DividerStyle
import co.lorbemex.android.modulemanager.common.ui.domain.EndButtonStyle
import co.lorbemex.android.modulemanager.common.ui.domain.FontStyle
import co.lorbemex.android.modulemanager.common.ui.domain.FormCardStyle
import co.lorbemex.android.modulemanager.common.ui.domain.IconStyle
import co.lorbemex.android.modulemanager.common.ui.domain.ImageStyle
import co.lorbemex.android.modulemanager.common.ui.domain.PostSessionStyle
import co.lorbemex.android.modulemanager.common.ui.domain.SendButtonStyle
import co.lorbemex.android.modulemanager.common.ui.domain.SystemMessageStyle
import co.lorbemex.android.modulemanager.common.ui.domain.TextStyle
import co.lorbemex.android.modulemanager.common.ui.domain.TimeStampStyle
import co.lorbemex.android.ui.domain.UjetStyles

@Keep
class UIConfigurator : Configurable {
    /**
     * configurationsMap is never read, so the map's contents have no effect on what gets
     * registered; the only effect of configure is the registerEntryPoint call. Each call to
     * configure builds a new anonymous UjetUI object and passes it to EntryPointFactory under the
     * same class key.
     */
    override fun configure(configurationsMap: Map<String, Any?>) {
        // The UjetUI class object is the key and the object expression is the implementation. The
        // object captures nothing from configure, so its behavior is the same regardless of the
        // map or of when configure ran.
        EntryPointFactory.registerEntryPoint(UjetUI::class.java, object : UjetUI {
            // Returns null in three cases: stylesJson is null, the parse result is null, or that
            // result's chat section is null. Otherwise it returns a ChatStyles in which every
            // nested style object is constructed, even for sections the JSON leaves out. Example:
            // a string whose chat section holds only a header with textContent yields a header
            // carrying that text. The header's FontStyle and DividerStyle have all fields null.
            // The BackButtonStyle has visible true and image null, and the other sections are
            // filled the same way.
            override fun buildChatStylesFromJson(stylesJson: String?): ChatStyles? {
                // Maps the parsed UI styles onto the shared module style types
                stylesJson?.run {
                    // This block runs only for a non-null stylesJson, and its return exits the
                    // whole method, so the trailing return null is reached only for a null string.
                    // A new Uson instance is created on every call. Inside the run lambda the
                    // receiver is the parsed UjetStyles, so the unqualified chat below is that
                    // object's property. Nothing here catches exceptions, so anything thrown by
                    // fromJson propagates to the caller of buildChatStylesFromJson.
                    return Uson().fromJson(stylesJson, UjetStyles::class.java)?.run {
                        // With the chat section as receiver, names such as header, timeStamps,
                        // userInputBar and formCard resolve to its nullable properties, which is
                        // why every path uses safe calls. A null chat makes this expression null,
                        // and the method returns null without consulting anything else on the
                        // parsed object. The source section chatActionsMenu feeds the ChatStyles
                        // parameter named chatActionsMenuStyle.
                        chat?.run {
                            // Only visibility flags receive a fallback here. visible becomes true
                            // when the JSON omits it, or omits its enclosing section, for these
                            // items: the back button, the end-chat button, the agent and consumer
                            // bubble icons, the escalate icon, the send button, and the camera,
                            // photo-library and quarara icons. The chatActionsMenuIcon IconStyle
                            // is built without a visible argument, so it takes whatever default
                            // IconStyle declares. The escalate and chat-action IconStyles pass no
                            // position. The content and form card ImageStyle carries only the
                            // image height. Every other absent value passes through as null.
                            ChatStyles(
                                backButton = BackButtonStyle(
                                    visible = backButton?.visible ?: true,
                                    image = backButton?.image
                                ),
                                header = ChatHeaderStyle(
                                    textContent = header?.textContent,
                                    font = FontStyle(
                                        colorReference = header?.font?.colorReference,
                                        style = header?.font?.style,
                                        family = header?.font?.family,
                                        size = header?.font?.size
                                    ),
                                    messageTrayVisible = header?.messageTrayVisible,
                                    agentIconVisible = header?.agentIconVisible,
                                    divider = DividerStyle(
                                        color = header?.divider?.color,
                                        width = header?.divider?.width
                                    )
                                ),
                                endChatButton = EndButtonStyle(
                                    visible = endChatButton?.visible ?: true,
                                    font = FontStyle(
                                        colorReference = endChatButton?.font?.colorReference,
                                        style = endChatButton?.font?.style,
                                        family = endChatButton?.font?.family,
                                        size = endChatButton?.font?.size
                                    )
                                ),
                                systemMessages = SystemMessageStyle(
                                    backgroundColor = systemMessages?.backgroundColor,
                                    cornerRadius = systemMessages?.cornerRadius,
                                    border = BorderStyle(
                                        color = systemMessages?.border?.color,
                                        width = systemMessages?.border?.width
                                    ),
                                    font = FontStyle(
                                        colorReference = systemMessages?.font?.colorReference,
                                        style = systemMessages?.font?.style,
                                        family = systemMessages?.font?.family,
                                        size = systemMessages?.font?.size
                                    ),
                                    buttonStyle = ButtonStyle(
                                        backgroundColor = systemMessages?.buttonStyle?.backgroundColor,
                                        cornerRadius = systemMessages?.buttonStyle?.cornerRadius,
                                        border = BorderStyle(
                                            color = systemMessages?.buttonStyle?.border?.color,
                                            width = systemMessages?.buttonStyle?.border?.width
                                        ),
                                        font = FontStyle(
                                            colorReference = systemMessages?.buttonStyle?.font?.colorReference,
                                            style = systemMessages?.buttonStyle?.font?.style,
                                            family = systemMessages?.buttonStyle?.font?.family,
                                            size = systemMessages?.buttonStyle?.font?.size
                                        )
                                    )
                                ),
                                timeStamps = TimeStampStyle(
                                    font = FontStyle(
                                        colorReference = timeStamps?.font?.colorReference,
                                        style = timeStamps?.font?.style,
                                        family = timeStamps?.font?.family,
                                        size = timeStamps?.font?.size
                                    )
                                ),
                                agentMessageBubbles = AgentMessageStyle(
                                    backgroundColor = agentMessageBubbles?.backgroundColor,
                                    cornerRadius = agentMessageBubbles?.cornerRadius,
                                    border = BorderStyle(
                                        color = agentMessageBubbles?.border?.color,
                                        width = agentMessageBubbles?.border?.width
                                    ),
                                    font = FontStyle(
                                        colorReference = agentMessageBubbles?.font?.colorReference,
                                        style = agentMessageBubbles?.font?.style,
                                        family = agentMessageBubbles?.font?.family,
                                        size = agentMessageBubbles?.font?.size
                                    ),
                                    icon = IconStyle(
                                        visible = agentMessageBubbles?.icon?.visible ?: true,
                                        icon = agentMessageBubbles?.icon?.icon,
                                        size = agentMessageBubbles?.icon?.size,
                                        position = agentMessageBubbles?.icon?.position
                                    )
                                ),
                                consumerMessageBubbles = ConsumerMessageStyle(
                                    backgroundColor = consumerMessageBubbles?.backgroundColor,
                                    cornerRadius = consumerMessageBubbles?.cornerRadius,
                                    border = BorderStyle(
                                        color = consumerMessageBubbles?.border?.color,
                                        width = consumerMessageBubbles?.border?.width
                                    ),
                                    font = FontStyle(
                                        colorReference = consumerMessageBubbles?.font?.colorReference,
                                        style = consumerMessageBubbles?.font?.style,
                                        family = consumerMessageBubbles?.font?.family,
                                        size = consumerMessageBubbles?.font?.size
                                    ),
                                    icon = IconStyle(
                                        visible = consumerMessageBubbles?.icon?.visible ?: true,
                                        icon = consumerMessageBubbles?.icon?.icon,
                                        size = consumerMessageBubbles?.icon?.size,
                                        position = consumerMessageBubbles?.icon?.position
                                    )
                                ),
                                userInputBar = ChatInputBarStyle(
                                    backgroundColor = userInputBar?.backgroundColor,
                                    inputField = ChatInputFieldStyle(
                                        cornerRadius = userInputBar?.inputField?.cornerRadius,
                                        cursorColor = userInputBar?.inputField?.cursorColor,
                                        placeholderText = userInputBar?.inputField?.placeholderText,
                                        font = FontStyle(
                                            colorReference = userInputBar?.inputField?.font?.colorReference,
                                            style = userInputBar?.inputField?.font?.style,
                                            family = userInputBar?.inputField?.font?.family,
                                            size = userInputBar?.inputField?.font?.size
                                        ),
                                        border = BorderStyle(
                                            color = userInputBar?.inputField?.border?.color,
                                            width = userInputBar?.inputField?.border?.width
                                        ),
                                    ),
                                    topBorder = BorderStyle(
                                        color = userInputBar?.topBorder?.color,
                                        width = userInputBar?.topBorder?.width
                                    ),
                                    escalateIcon = IconStyle(
                                        visible = userInputBar?.escalateIcon?.visible ?: true,
                                        icon = userInputBar?.escalateIcon?.icon,
                                        size = userInputBar?.escalateIcon?.size
                                    ),
                                    chatActionsMenuIcon = IconStyle(
                                        icon = userInputBar?.chatActionsMenuIcon?.icon,
                                        size = userInputBar?.chatActionsMenuIcon?.size
                                    ),
                                    sendButton = SendButtonStyle(
                                        visible = userInputBar?.sendButton?.visible ?: true,
                                        image = userInputBar?.sendButton?.image,
                                        textColor = userInputBar?.sendButton?.textColor
                                    )
                                ),
                                chatActionsMenuStyle = ChatActionsMenuStyle(
                                    cameraIcon = IconStyle(
                                        visible = chatActionsMenu?.cameraIcon?.visible ?: true,
                                        icon = chatActionsMenu?.cameraIcon?.icon,
                                        size = chatActionsMenu?.cameraIcon?.size
                                    ),
                                    selectPhotoFromLibraryIcon = IconStyle(
                                        visible = chatActionsMenu?.selectPhotoFromLibraryIcon?.visible
                                            ?: true,
                                        icon = chatActionsMenu?.selectPhotoFromLibraryIcon?.icon,
                                        size = chatActionsMenu?.selectPhotoFromLibraryIcon?.size
                                    ),
                                    quararaIcon = IconStyle(
                                        visible = chatActionsMenu?.quararaIcon?.visible ?: true,
                                        icon = chatActionsMenu?.quararaIcon?.icon,
                                        size = chatActionsMenu?.quararaIcon?.size
                                    )
                                ),
                                contentCard = ContentCardStyle(
                                    backgroundColor = contentCard?.backgroundColor,
                                    cornerRadius = contentCard?.cornerRadius,
                                    font = FontStyle(
                                        colorReference = contentCard?.font?.colorReference,
                                        style = contentCard?.font?.style,
                                        family = contentCard?.font?.family,
                                        size = contentCard?.font?.size
                                    ),
                                    border = BorderStyle(
                                        color = contentCard?.border?.color,
                                        width = contentCard?.border?.width
                                    ),
                                    title = TextStyle(
                                        font = FontStyle(
                                            colorReference = contentCard?.title?.font?.colorReference,
                                            style = contentCard?.title?.font?.style,
                                            family = contentCard?.title?.font?.family,
                                            size = contentCard?.title?.font?.size
                                        )
                                    ),
                                    subtitle = TextStyle(
                                        font = FontStyle(
                                            colorReference = contentCard?.subtitle?.font?.colorReference,
                                            style = contentCard?.subtitle?.font?.style,
                                            family = contentCard?.subtitle?.font?.family,
                                            size = contentCard?.subtitle?.font?.size
                                        )
                                    ),
                                    body = TextStyle(
                                        font = FontStyle(
                                            colorReference = contentCard?.body?.font?.colorReference,
                                            style = contentCard?.body?.font?.style,
                                            family = contentCard?.body?.font?.family,
                                            size = contentCard?.body?.font?.size
                                        )
                                    ),
                                    image = ImageStyle(contentCard?.image?.height),
                                    primaryButton = ButtonStyle(
                                        backgroundColor = contentCard?.primaryButton?.backgroundColor,
                                        cornerRadius = contentCard?.primaryButton?.cornerRadius,
                                        border = BorderStyle(
                                            color = contentCard?.primaryButton?.border?.color,
                                            width = contentCard?.primaryButton?.border?.width
                                        ),
                                        font = FontStyle(
                                            colorReference = contentCard?.primaryButton?.font?.colorReference,
                                            style = contentCard?.primaryButton?.font?.style,
                                            family = contentCard?.primaryButton?.font?.family,
                                            size = contentCard?.primaryButton?.font?.size
                                        )
                                    ),
                                    secondaryButton = ButtonStyle(
                                        backgroundColor = contentCard?.secondaryButton?.backgroundColor,
                                        cornerRadius = contentCard?.secondaryButton?.cornerRadius,
                                        border = BorderStyle(
                                            color = contentCard?.secondaryButton?.border?.color,
                                            width = contentCard?.secondaryButton?.border?.width
                                        ),
                                        font = FontStyle(
                                            colorReference = contentCard?.secondaryButton?.font?.colorReference,
                                            style = contentCard?.secondaryButton?.font?.style,
                                            family = contentCard?.secondaryButton?.font?.family,
                                            size = contentCard?.secondaryButton?.font?.size
                                        )
                                    )
                                ),
                                formCard = FormCardStyle(
                                    backgroundColor = formCard?.backgroundColor,
                                    cornerRadius = formCard?.cornerRadius,
                                    font = FontStyle(
                                        colorReference = formCard?.font?.colorReference,
                                        style = formCard?.font?.style,
                                        family = formCard?.font?.family,
                                        size = formCard?.font?.size
                                    ),
                                    border = BorderStyle(
                                        color = formCard?.border?.color,
                                        width = formCard?.border?.width
                                    ),
                                    title = TextStyle(
                                        font = FontStyle(
                                            colorReference = formCard?.title?.font?.colorReference,
                                            style = formCard?.title?.font?.style,
                                            family = formCard?.title?.font?.family,
                                            size = formCard?.title?.font?.size
                                        )
                                    ),
                                    subtitle = TextStyle(
                                        font = FontStyle(
                                            colorReference = formCard?.subtitle?.font?.colorReference,
                                            style = formCard?.subtitle?.font?.style,
                                            family = formCard?.subtitle?.font?.family,
                                            size = formCard?.subtitle?.font?.size
                                        )
                                    ),
                                    image = ImageStyle(formCard?.image?.height)
                                ),
                                postSession = PostSessionStyle(
                                    backgroundColor = postSession?.backgroundColor,
                                    border = BorderStyle(
                                        color = postSession?.border?.color,
                                        width = postSession?.border?.width
                                    )
                                )
                            )
                        }
                    }
                }
                // Reached only when stylesJson is null, because the block above always returns
                // once it runs. Callers therefore receive null both for a missing string and for
                // parsed input lacking a chat section. The return value alone does not distinguish
                // these cases.
                return null
            }
        })
    }
}
