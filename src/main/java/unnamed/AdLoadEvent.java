package unnamed;

/** A load event of an ad loader, as the loader callbacks receive it: whether (and with what ecpm) the loader's ecpm was reported. */
public class AdLoadEvent {

    public boolean ecpmReported;
    public double reportedEcpm;
}
