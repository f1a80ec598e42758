/*
 * Runnable that, when run, asks the shared AdSceneLauncher to load an ad for the held MainActivity
 * under a decoded scene key, with both flags false.
 */
package unnamed;

import com.quavafen.template.module.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityLauncher implements Runnable {
	@Override
	public final void run() {
		final MainActivity p0 = activity;
		final int defaultTab = MainActivity.DEFAULT_TAB;
		// Throws before any ad request is made if the activity reference is null.
		Intrinsics.checkNotNullParameter(p0, StringDecoder.decode(""));
		AdSceneLauncher.INSTANCE.loadAd(p0, StringDecoder.decode(""), false, false);
	}
	
	public MainActivityLauncher(final MainActivity p0) {
		super();
		this.activity = p0;
	}
	
	public final MainActivity activity;
}
