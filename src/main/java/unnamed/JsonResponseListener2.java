/*
 * Volley response listener used through its single static instance; each response is cast to
 * JSONObject, so any other payload type throws ClassCastException, and a console line may be
 * printed depending on WeatherTextHelper.timestampAfterTouch.
 */
package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener2 implements Response.Listener {
  public static final JsonResponseListener2 instance = new JsonResponseListener2();

  @Override
  public final void onResponse(Object response) {
    JSONObject object = (JSONObject) response;
    if (67108864L > WeatherTextHelper.timestampAfterTouch("", "")) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }
}
