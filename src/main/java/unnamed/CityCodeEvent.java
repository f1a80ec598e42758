package unnamed;

/** The city shown by the weather pager changed (EventBus). */
public final class CityCodeEvent {
    public final String cityCode;

    public CityCodeEvent(String cityCode) {
        this.cityCode = cityCode;
    }
}
