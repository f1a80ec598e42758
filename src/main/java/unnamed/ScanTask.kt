/*
 * Abstract BaseScanner subtype that adds no members, so its subclasses inherit BaseScanner's
 * contract unchanged.
 */
package unnamed

abstract class ScanTask : BaseScanner() {


}
