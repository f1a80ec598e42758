// Stand-in for the Kuaishou ad SDK's (obfuscated) commercial event: a builder of action, price ratio and take rate, plus a timing log.
package com.kwad.sdk.commercial;

import android.util.Log;

public class a_2 {
    public String actionType;
    public double priceRatio;
    public String takeRateId;
    public String currencyType;

    public static a_2 zA() {
        return new a_2();
    }

    public static void a(String tag, String time) {
        Log.d(tag, time == null ? "null" : time);
    }

    public a_2 ck(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public a_2 i(double priceRatio) {
        this.priceRatio = priceRatio;
        return this;
    }

    public a_2 L(String takeRateId, String currencyType) {
        this.takeRateId = takeRateId;
        this.currencyType = currencyType;
        return this;
    }
}
