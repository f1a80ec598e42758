package unnamed;

/** Second slot type of a SlotPairHolder. */
public class SlotTypeB {
}
