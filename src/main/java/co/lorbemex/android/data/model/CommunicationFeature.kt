package co.lorbemex.android.data.model

/**
 * wireValue must equal the feature string exactly, because hasQuarara matches names with ==.
 */
enum class CommunicationFeature(val wireValue: String) {
    QUARARA("quarara");

    companion object
}
