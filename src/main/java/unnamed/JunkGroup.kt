/*
 * Plain data record whose defaults mark an entry as checked, not a group, with an empty file name
 * and path and no icon.
 */
package unnamed

import android.graphics.drawable.Drawable

data class JunkGroup(val id: Int, @JvmField val type: Int, val groupName: String, var isExpand: Boolean, var fileSize: String, @JvmField var isGroup: Boolean = false, @JvmField var isCheck: Boolean = true, val fileName: String = "", var path: String = "", var appIcon: Drawable? = null)
