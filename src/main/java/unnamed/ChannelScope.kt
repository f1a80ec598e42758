/*
 * Marker interface that adds nothing beyond ChannelElement.
 */
package unnamed

public interface ChannelScope : ChannelElement
