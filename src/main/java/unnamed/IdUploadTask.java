/*
 * Reports device-identifier statistics to the system identifier content provider, then clears the
 * counters kept as static fields in DeviceIdInfo. The counters are taken in groups of four, and
 * DeviceIdInfo.resolveId turns each group into one value. The three values are stored under the
 * keys oaid, vaid and aaid in a single ContentValues row. That row is bulk-inserted through the
 * content resolver of the provider client's context.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;

import java.util.Objects;

public class IdUploadTask implements Runnable {
	public final DeviceIdInfo deviceIds;
	public IdUploadTask(DeviceIdInfo deviceInfo) {
		this.deviceIds = deviceInfo;
	}

	@Override
	public void run() {
		// The sum tests whether anything was counted since the last report; when it is zero or
		// less nothing is sent and no counter is reset.
		if (DeviceIdInfo.imei + DeviceIdInfo.meid + DeviceIdInfo.imsi + DeviceIdInfo.serial + DeviceIdInfo.androidId
				+ DeviceIdInfo.oaidToken + DeviceIdInfo.vaidToken + DeviceIdInfo.serial + DeviceIdInfo.aaidKey
				+ DeviceIdInfo.aaidToken + DeviceIdInfo.vaidKey + DeviceIdInfo.oaidKey > 0) {
			ContentValues values = new ContentValues();
			values.put("oaid", DeviceIdInfo.resolveId(deviceIds, DeviceIdInfo.imei, DeviceIdInfo.meid, DeviceIdInfo.imsi,
					DeviceIdInfo.oaidValue));
			values.put("vaid", DeviceIdInfo.resolveId(deviceIds, DeviceIdInfo.androidId, DeviceIdInfo.oaidToken,
					DeviceIdInfo.vaidToken, DeviceIdInfo.serial));
			values.put("aaid", DeviceIdInfo.resolveId(deviceIds, DeviceIdInfo.aaidKey, DeviceIdInfo.aaidToken,
					DeviceIdInfo.vaidKey, DeviceIdInfo.oaidKey));
			ContentValues[] valueSet = new ContentValues[1];
			valueSet[0] = values;
			IdentifierClient client = DeviceIdInfo.provider;
			// Throws NullPointerException when no provider client has been set, before any insert
			// is tried.
			Objects.requireNonNull(client);
			// the collected values are reported to the system id provider
			Uri uri = Uri.parse(new StringBuilder().append("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_")
					.append("vivo").toString());
			if (uri != null) {
				try {
					client.context.getContentResolver().bulkInsert(uri, valueSet);
				} catch (Exception e) {
				}
			}
			// The counters are cleared even when the insert threw, so a failed report is not sent
			// again with the same counts.
			DeviceIdInfo.serial = 0;
			DeviceIdInfo.oaidValue = 0;
			DeviceIdInfo.imei = 0;
			DeviceIdInfo.androidId = 0;
			DeviceIdInfo.meid = 0;
			DeviceIdInfo.oaidToken = 0;
			DeviceIdInfo.imsi = 0;
			DeviceIdInfo.oaidKey = 0;
			DeviceIdInfo.vaidToken = 0;
			DeviceIdInfo.vaidKey = 0;
			DeviceIdInfo.aaidKey = 0;
			DeviceIdInfo.aaidToken = 0;
		}
	}
}
