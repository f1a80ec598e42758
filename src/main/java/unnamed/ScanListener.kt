package unnamed

/** Listener of a scan (EmptyScanListener, ScanProgressSource). */
interface ScanListener
