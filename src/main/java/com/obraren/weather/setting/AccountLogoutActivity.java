package com.obraren.weather.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.AppState;
import unnamed.LogoutClickListener;

/** Closing the account: only a logged-in user has one to close; a tap while a request runs is refused. */
public class AccountLogoutActivity extends BaseLoadingActivity {
    /** Whether a request to close the account is running. */
    public boolean isRequesting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_logout);
        boolean loggedIn = AppState.getInstance().isLoggedIn();
        ((TextView) findViewById(R.id.logout_state)).setText(loggedIn ? R.string.logout_logged_in : R.string.logout_not_logged_in);
        findViewById(R.id.logout_button).setEnabled(loggedIn);
        findViewById(R.id.logout_button).setOnClickListener(new LogoutClickListener(this));
    }
}
