package com.ovcoco.cpu.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Target of a route of the tools (no code of its own in this app): a screen that opens. */
public class CpuMainActivity extends AppCompatActivity {
}
