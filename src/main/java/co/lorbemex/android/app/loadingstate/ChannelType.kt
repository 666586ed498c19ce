package co.lorbemex.android.app.loadingstate

/**
 * The channel a screen opens or shows; its name travels in fragment arguments and preferences.
 */
enum class ChannelType {
    ChannelNone,
    ChannelChat,
    ChannelCall,
    ChannelInstantCall,
    ChannelScheduleCall,
    ChannelPstnCall,
    ChannelVoiceMail,
    ChannelEmail,
    ChannelExternalDeflectionLinks,
    ChannelRedirectionMessage,
    ChannelRedirectionPhoneCall,
    ChannelRedirectionVoiceMail,
    ChannelRedirectionWebsite,
}
