package com.quavafen.web.handle.ecpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EcpmAdResponse;

@RunWith(RobolectricTestRunner.class)
public class EcpmAdResponseTest {

    /** Not logged in (the account stand-in): the server time is taken but nothing is signed. */
    @Test
    public void withoutAccountNothingIsSigned() {
        EcpmAdActivity activity = Robolectric.buildActivity(EcpmAdActivity.class).setup().get();
        new EcpmAdResponse(activity).onSuccess(1234L);
        assertEquals(1234L, EcpmAdActivity.getRequest(activity).getTimestamp());
        assertNull(EcpmAdActivity.getResult(activity).getSignE());
        assertNull(activity.signE);
    }

    /** The server time could not be had: the result says so (code 1). */
    @Test
    public void failureIsReported() {
        EcpmAdActivity activity = Robolectric.buildActivity(EcpmAdActivity.class).setup().get();
        new EcpmAdResponse(activity).onFailure("500", "server error");
        assertEquals(1, EcpmAdActivity.getResult(activity).getCode());
    }
}
