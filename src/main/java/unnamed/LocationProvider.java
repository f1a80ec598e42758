package unnamed;

import com.obraren.location.bean.LocationModel;

/**
 * The device's last known location. This build has no location SDK: the location comes from the setting
 * (system property) {@code app.location} = "latitude,longitude"; without it there is none.
 */
public final class LocationProvider {

    public static final String LOCATION_PROPERTY = "app.location";

    private LocationProvider() {
    }

    /** The location of the setting, or null when it is unset or malformed. */
    public static LocationModel getLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            Double.parseDouble(parts[0].trim());
            Double.parseDouble(parts[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        LocationModel model = new LocationModel();
        model.setLatitude(parts[0].trim());
        model.setLongitude(parts[1].trim());
        model.setTimestamp(System.currentTimeMillis());
        return model;
    }
}
