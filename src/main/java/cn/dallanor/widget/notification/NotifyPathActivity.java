package cn.dallanor.widget.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quavafen.template.module.launch.LaunchActivity;

/**
 * Where a tap on a widget notification (the rain alert) lands: the app is started through its launcher with the
 * notification's extras, which tell the launcher where it came from.
 */
public class NotifyPathActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = new Intent(this, LaunchActivity.class);
        if (getIntent().getExtras() != null) {
            launch.putExtras(getIntent().getExtras());
        }
        startActivity(launch);
        finish();
    }
}
