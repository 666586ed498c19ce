package co.lorbemex.android.app.call.regionCode

class Country(countryCode: String,
              val regionCode: String,
              val name: String) {
    val dialCode: String = "+$countryCode"

    // Maps each letter of the region code to its regional indicator symbol, forming the flag emoji
    val flag: String
        get() {
            // Needs at least two upper-case ASCII letters. For "US", 'U' (0x55) gives 0x55 - 0x41
            // + 0x1F1E6 = 0x1F1FA.
            val firstLetter = Character.codePointAt(regionCode, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(regionCode, 1) - 0x41 + 0x1F1E6
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }
    var note: String? = null

    val flagAndName: String
        get() = "$flag $name"
}
