/*
 * Open subclass of BaseAdViewHolder that adds no members of its own.
 */
package unnamed

open class AdViewHolder : BaseAdViewHolder()
