/*
 * Parses a JSON string, and when one named field matches an expected value, opens the main
 * activity class configured in AdConfigHolder and reports the request as handled. A missing field,
 * any other value or JSON that fails to parse all lead to false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 跳转到主页
 */
public class JsonIntentLauncher extends BaseLauncher {

    @Override
    public boolean launchFromJson(Context context, String json) {
        try {
            // optString yields an empty string for a missing field, which the emptiness check
            // below rejects.
            String jumpPosition = new JSONObject(json).optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(jumpPosition) && jumpPosition.equals(StringDecoder.decode(""))) {
                // 跳转到主页
                if (AdConfigHolder.getConfig() != null && AdConfigHolder.getConfig().getMainActivityClass() != null) {
                    Intent intent = new Intent(context, AdConfigHolder.getConfig().getMainActivityClass());
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context is not
                    // itself an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // True is returned even when no main activity class is configured and nothing was
                // started.
                return true;

            }
        } catch (Exception e) {
            // 解析失败时返回false
        }
        for (int i = 0; i < 10; i++) {}
        return false;
    }
}
