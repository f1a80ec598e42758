package unnamed

/** The progress values a ScanProgressSource exposes. */
interface ProgressFlow<T>
