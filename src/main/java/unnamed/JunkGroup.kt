package unnamed

import android.graphics.drawable.Drawable

data class JunkGroup(val id: Int, val type: Int, val groupName: String, var isExpand: Boolean, var fileSize: String, var isGroup: Boolean = false, var isCheck: Boolean = true, val fileName: String = "", var path: String = "", var appIcon: Drawable? = null)
