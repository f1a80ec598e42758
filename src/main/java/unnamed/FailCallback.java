package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The ad-position config request failed: the gate opens all the same. */
public final class FailCallback implements Response.ErrorListener {

    public final LoadGate gate;

    public FailCallback(LoadGate gate) {
        this.gate = gate;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        gate.finish(false);
    }
}
