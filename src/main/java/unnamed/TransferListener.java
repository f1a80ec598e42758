package unnamed;

/** Listener that a DataSource2 is given through addTransferListener. */
public interface TransferListener {
}
