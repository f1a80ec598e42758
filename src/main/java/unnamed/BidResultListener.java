/*
 * Turns a bidding response into the CSJ protobuf Resp. It copies the request id, price and ad
 * markup into a new builder and passes the built message to the wrapped listener's onSuccess.
 */
package unnamed;

import com.android.volley.Response;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingCustomBean;

/** The CSJ bid request answered: its bid (price and ad markup) goes to the caller (BiddingNetController). */
public final class BidResultListener implements Response.Listener {

    public final ICommonRequestListener<CSJS2SBiddingBean.Resp> listener;

    public BidResultListener(ICommonRequestListener<CSJS2SBiddingBean.Resp> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast without a check, so a response of any other type throws
        // ClassCastException before the listener hears anything.
        CSJS2SBiddingCustomBean.BidResponse bid = (CSJS2SBiddingCustomBean.BidResponse) response;
        listener.onSuccess(CSJS2SBiddingBean.Resp.newBuilder().setRequestId(bid.getRequestId())
                .setPrice(bid.getPrice()).setAdm(bid.getAdm()).build());
    }
}
