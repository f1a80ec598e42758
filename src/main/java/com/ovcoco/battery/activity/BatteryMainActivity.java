package com.ovcoco.battery.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Target of a route of the tools (no code of its own in this app): a screen that opens. */
public class BatteryMainActivity extends AppCompatActivity {
}
