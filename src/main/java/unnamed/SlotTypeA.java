package unnamed;

/** First slot type of a SlotPairHolder. */
public class SlotTypeA {
}
