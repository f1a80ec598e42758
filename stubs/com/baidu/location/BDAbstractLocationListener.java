// Stand-in for the Baidu location SDK: hears location results.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
        // Optional hook: this stand-in sends no diagnostics, a listener overrides it only to receive them.
    }
}
