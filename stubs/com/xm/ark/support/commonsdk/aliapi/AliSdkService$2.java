// Stand-in for the xm ark SDK: the Alipay auth callback of AliSdkService (keeps its service).
package com.xm.ark.support.commonsdk.aliapi;

public class AliSdkService$2 {
    public final AliSdkService this$0;

    public AliSdkService$2(AliSdkService service) {
        this.this$0 = service;
    }
}
