/*
 * Abstract base joining ErrorHandler behaviour with the EventChannel contract, adding no members
 * of its own.
 */
package unnamed

abstract class BaseAdChannel : ErrorHandler(), EventChannel
