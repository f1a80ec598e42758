// Stand-in for the Tongdun device-fingerprint SDK: its init options (the app only passes them on).
package cn.tongdun.android.shell;

public class TDOption {
}
