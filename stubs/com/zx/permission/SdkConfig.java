// Stand-in for the zx permission SDK's configuration: the chain of holders whose last one keeps the SDK's permission status.
package com.zx.permission;

public final class SdkConfig {
    private SdkConfig() {
    }

    public static final class Holder {
        public Holder holder;
        public int status;

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
