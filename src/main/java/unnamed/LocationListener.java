package unnamed;

import com.obraren.location.bean.LocationModel;

/** Told the outcome of a location request: the place, a retry, or the failure. */
public interface LocationListener {
    void onLocated(LocationModel locationModel);

    void onRetry();

    void onFailure(String cause);
}
