package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;

/** The app's server's idea of the user's current city (by the request's address), as JSON. */
public final class CityDataSource {

    private static final CityDataSource INSTANCE = new CityDataSource();

    private CityDataSource() {
    }

    public static CityDataSource getInstance() {
        return INSTANCE;
    }

    public void fetch(IResponse<JSONObject> callback) {
        NetRequest.build(NetRequest.url(StringDecoder.decode(""))).execute(callback);
    }
}
