package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** The ad-position config request answered: the gate opens. */
public final class SuccessCallback implements Response.Listener<JSONObject> {

    public final LoadGate gate;

    public SuccessCallback(LoadGate gate) {
        this.gate = gate;
    }

    @Override
    public void onResponse(JSONObject response) {
        gate.finish(true);
    }
}
