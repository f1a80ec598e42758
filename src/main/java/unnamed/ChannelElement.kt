package unnamed

/** Supertype of ChannelScope. */
interface ChannelElement
