/*
 * Turns a Volley JSON response from a bidding request into a bidding Resp message and hands it to
 * an ICommonRequestListener. The constructor stores a tag, a size model and the callback.
 * onResponse copies the top-level fields, walks each seat bid and each bid inside it, builds the
 * message, and reports either success or the exception message as failure. Missing string fields
 * become empty strings, and a missing height or width falls back to the model's image size.
 */
package unnamed;

import android.os.Build;

import com.android.volley.Response;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.gdtcore.bidding.pb.GDTS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 竞价请求返回的监听，将返回的JSON解析成 GDTS2SBiddingBean.Resp
 */
public final class BidResponseListener implements Response.Listener {

    public final String requestTag;
    public final SizeConstants bidModel;
    public final ICommonRequestListener callback;

    public BidResponseListener(String tag, SizeConstants model, ICommonRequestListener listener) {
        requestTag = tag;
        bidModel = model;
        callback = listener;
    }

    @Override
    public final void onResponse(Object o) {
        // The listener is raw, so the object is cast here; a non-JSONObject throws outside the try
        // block and reaches neither onSuccess nor onFail.
        JSONObject response = (JSONObject) o;
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        String responseStr = response.toString();
        StringFog.decrypt("");
        StringFog.decrypt("");
        try {
            // optString with an empty default means absent top-level fields give empty strings
            // rather than an error.
            GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder()
                    .setId(response.optString(StringFog.decrypt(""), ""))
                    .setBidid(response.optString(StringFog.decrypt(""), ""))
                    .setCur(response.optString(StringFog.decrypt(""), ""))
                    .setToken(response.optString(StringFog.decrypt(""), ""))
                    .setNbr(response.optString(StringFog.decrypt(""), ""));
            JSONArray seatBid = response.optJSONArray(StringFog.decrypt(""));
            // A missing or empty seat-bid array still builds a valid Resp with no seat bids and is
            // reported as success.
            if (seatBid != null && seatBid.length() > 0) {
                for (int i = 0; i < seatBid.length(); i++) {
                    JSONObject seatBidObj = seatBid.optJSONObject(i);
                    // Entries that are not JSON objects are skipped rather than failing the whole
                    // response.
                    if (seatBidObj == null) {
                        continue;
                    }
                    GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                            .setSeat(seatBidObj.optString(StringFog.decrypt(""), ""));
                    JSONArray bid = seatBidObj.optJSONArray(StringFog.decrypt(""));
                    if (bid != null && bid.length() > 0) {
                        for (int j = 0; j < bid.length(); j++) {
                            JSONObject jsonObject = bid.optJSONObject(j);
                            if (jsonObject == null) {
                                continue;
                            }
                            // Double.parseDouble throws on a price that is not numeric, and the
                            // catch below then fails the whole response, not just this bid. Java
                            // evaluates the optInt default arguments eagerly, so
                            // bidModel.imageSize is read for every bid. For example, a bid with no
                            // height in the JSON takes imageSize.height.
                            GDTS2SBiddingBean.Bid bidBean = GDTS2SBiddingBean.Bid.newBuilder()
                                    .setPrice(Double.parseDouble(jsonObject.optString(StringFog.decrypt(""), StringFog.decrypt(""))))
                                    .setLurl(jsonObject.optString(StringFog.decrypt(""), ""))
                                    .setNurl(jsonObject.optString(StringFog.decrypt(""), ""))
                                    .setId(jsonObject.optString(StringFog.decrypt(""), ""))
                                    .setImpid(jsonObject.optString(StringFog.decrypt(""), ""))
                                    .setCid(jsonObject.optString(StringFog.decrypt(""), ""))
                                    .setCrid(jsonObject.optString(StringFog.decrypt(""), ""))
                                    .setBundle(jsonObject.optString(StringFog.decrypt(""), ""))
                                    .setH(jsonObject.optInt(StringFog.decrypt(""), bidModel.imageSize.height))
                                    .setW(jsonObject.optInt(StringFog.decrypt(""), bidModel.imageSize.width))
                                    .build();
                            seatBidBuilder.addBid(bidBean);
                        }
                    }
                    // A seat bid is added even when it holds no valid bids.
                    builder.addSeatbid(seatBidBuilder.build());
                }
            }
            GDTS2SBiddingBean.Resp biddingBean = builder.build();
            // onSuccess runs inside the try, so an exception thrown by the callback itself is
            // caught, and onFail is then called as well.
            callback.onSuccess(biddingBean);
        } catch (Exception exception) {
            // getMessage() can be null for some exceptions, so the failure text may be null.
            callback.onFail(exception.getMessage());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
