/*
 * Implements ScanListener with an empty body, so every callback keeps the interface's default
 * behavior.
 */
package unnamed

class EmptyScanListener : ScanListener
