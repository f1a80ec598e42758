// Stand-in for the xm ark SDK's "account logged out" screen: remembers that this process logged out and says so.
package com.xm.ark.adcore.logout;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LogoutHintActivity extends Activity {
    private static volatile boolean loggedOut;

    public static void markLoggedOut() {
        loggedOut = true;
    }

    public static boolean isLoggedOut() {
        return loggedOut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(loggedOut ? "logged out" : "");
        setContentView(text);
    }
}
