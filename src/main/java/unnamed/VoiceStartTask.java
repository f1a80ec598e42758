/*
 * Stateless Runnable that reads the voice fragment's preference constant and reports to AdReporter
 * with the value 1 when run.
 */
package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment3;

public final class VoiceStartTask implements Runnable {

    /**
     * One shared instance suffices because the task keeps no state.
     */
    public static final VoiceStartTask INSTANCE = new VoiceStartTask();

    @Override
    public final void run() {
        int preference = WeatherVoiceFragment3.PREFERENCE;
        AdReporter.report(StringResolver.fileList(""), 1);
        if(67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");

    }


}
