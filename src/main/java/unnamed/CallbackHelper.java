package unnamed;

import com.android.volley.Response;
import com.xm.ark.adcore.ad.data.pb.AdAutoStrategyProto;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.proto.ProtobufNetRequest;

/** Sends the ad auto-strategy request (product and channel of the ad module) to the server of the app's base URL. */
public final class CallbackHelper extends BaseNetController {

    public final AdConfigHolder config;

    public CallbackHelper(AdConfigHolder config) {
        super(AdConfigHolder.getBaseUrl());
        this.config = config;
    }

    /** The answer (an AdAutoStrategyResponse) goes to success, a failure to fail, both on the main looper. */
    public void request(Response.Listener success, Response.ErrorListener fail) {
        AdAutoStrategyProto.AdAutoStrategyRequest body = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder()
                .setPrdId(AdConfigHolder.getSuffix()).setChannel(config.getType()).build();
        ProtobufNetRequest.requestBuilder(mContext, AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .RequestProtobuf(body).Url(getNewUrl(StringResolver.fileList(""))).Method(1)
                .Success(success).Fail(fail).build().request();
    }
}
