package unnamed

/** Channel side of a ScanProgressSource. */
interface ScanChannel
