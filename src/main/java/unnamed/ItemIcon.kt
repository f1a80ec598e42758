package unnamed

import android.graphics.drawable.Drawable

/** The app that owns a scanned folder: its label and icon. */
data class ItemIcon(val label: String, val drawable: Drawable?)
