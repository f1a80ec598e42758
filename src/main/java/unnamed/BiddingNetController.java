/*
 * Sends a server-to-server bidding request as a protobuf and reports the result to a
 * caller-supplied listener. One shared controller is created on first use and carries the base URL
 * from AdConfigHolder. requestBidding builds the request, sends it through ProtobufNetRequest, and
 * routes success and failure to BidResultListener and RequestFailListener, which both wrap the
 * same caller listener.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.proto.ProtobufNetRequest;
import com.xm.ark.base.utils.ProtobufUtils;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.xm.ark.csjcore.bidding.pb.CSJS2SBiddingCustomBean;

public final class BiddingNetController extends BaseNetController {

    /**
     * Reading InstanceHolder.instance triggers the holder class's initialization, so the
     * controller is built once, on the first call, under the JVM's class-init locking.
     */
    public static BiddingNetController getInstance() {
        final BiddingNetController instance = BiddingNetController.InstanceHolder.instance;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    /**
     * AdConfigHolder must already hold the base URL when getInstance is first called, because it
     * is read only here.
     */
    private BiddingNetController() {
        super(AdConfigHolder.getBaseUrl());
    }

    @Override
    public String getFunName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    public final void requestBidding(final String s, final String s2, final String s3, final String s4, final ICommonRequestListener<CSJS2SBiddingBean.Resp> commonListener) {
        // The single ad slot's id joins StringResolver.fileList values, AdConfigHolder's default
        // prefix, s2 and s3 in that order. s becomes the SDK token and s4 the IP, with
        // toNonNullString turning nulls into strings.
        ProtobufNetRequest.requestBuilder(this.mContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()).customResponse().RequestProtobuf(CSJS2SBiddingCustomBean.BidRequest.newBuilder().setRequestId(ProtobufUtils.toNonNullString(IdGenerator.generate())).setAdxName(StringResolver.fileList("")).setIp(ProtobufUtils.toNonNullString(s4)).addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringResolver.fileList("") + AdConfigHolder.getDefaultPrefix() + StringResolver.fileList("") + s2 + StringResolver.fileList("") + s3).build()).setSdkToken(ProtobufUtils.toNonNullString(s)).build()).Url(StringResolver.fileList("")).Method(1).Success(new BidResultListener(commonListener)).Fail(new RequestFailListener(commonListener)).build().request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // Lazily created singleton instance
    public static class InstanceHolder
    {
        public static final BiddingNetController instance = new BiddingNetController();
    }
}
