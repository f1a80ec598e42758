// Stand-in for the xm ark SDK's signed server request: fails like NetRequest (no SDK server here).
package com.xm.ark.base.net;

public class SecurityNetRequest extends NetRequest {
    public final String positionId;

    SecurityNetRequest(NetRequest.Builder builder, String positionId) {
        super(builder);
        this.positionId = positionId;
    }

    public static NetRequest.Builder requestBuilder(String positionId) {
        return new NetRequest.Builder() {
            @Override
            public NetRequest build() {
                return new SecurityNetRequest(this, positionId);
            }
        };
    }
}
