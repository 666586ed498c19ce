package co.lorbemex.android.data.model

import androidx.annotation.Keep

/**
 * The device a communication was made from, as the server sends it. Nothing reads its fields.
 */
class Device @Keep constructor()
