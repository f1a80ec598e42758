/*
 * Exercises the weather voice broadcast fragment against served JSON. serve() builds six forecast
 * days from the DAY template, adds a real-time block with AQI, and serves the voice-pack list. The
 * helpers write numbered clip files that Robolectric's MediaPlayer shadow plays as CLIP_MS-long
 * clips, or serve a zip of clips for download. Each test attaches the fragment, either directly or
 * through the main screen, and waits until audio and plan data are ready. It then checks bound
 * texts, the clip paths queued in the model's plan list, and the playback state.
 * PlaybackController is stopped after every test.
 */
package com.obraren.weathervoice;

import android.content.Context;
import static com.deserte.deem.AppRunner.await;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoicePlanModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.PlaybackController;
import unnamed.SeekBarChangeListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The weather voice broadcast page (WeatherVoiceFragment7) with the server's weather and voice packs: its texts, the
 * current weather's and the 15-day summary's broadcasts (clips played by the MediaPlayer device), the volume and the
 * voice packs (free ones play, paid ones stay paid).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherVoiceFragment7Test {
    /**
     * The arguments are, in order: day of month (zero-padded to two digits), weather type, day
     * description, night description, min and max. Min and max use %d, so negatives such as -6 go
     * into the JSON as bare numbers.
     */
    private static final String DAY = "{\"date\":\"2026-12-%02d\",\"dayWeatherType\":\"%s\",\"dayWeatherCustomDesc\":\"%s\","
            + "\"nightWeatherCustomDesc\":\"%s\",\"temperature\":{\"min\":%d,\"max\":%d}}";
    /**
     * The length the shadow reports for every clip. A plan of n clips takes about n × 400 ms of
     * looper time to play out.
     */
    private static final long CLIP_MS = 400;

    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        // The later checks depend on these six days. The highest max is 16 and the lowest min is
        // −6. The widest max−min gap is 15 (1 to 16). Two days have rain or snow: light rain and
        // snow.
        String days = String.join(",",
                String.format(DAY, 15, "CLOUDY", "Cloudy", "Cloudy", 2, 9),
                String.format(DAY, 16, "LIGHT_RAIN", "Light rain", "Overcast", 5, 12),
                String.format(DAY, 17, "CLEAR_DAY", "Sunny", "Sunny", 1, 16),
                String.format(DAY, 18, "CLEAR_DAY", "Sunny", "Sunny", -3, 8),
                String.format(DAY, 19, "SNOW", "Snow", "Snow", -6, 0),
                String.format(DAY, 20, "CLOUDY", "Cloudy", "Cloudy", -2, 4));
        // The real-time block supplies the description, the temperature 7 and the wind strings
        // that the page joins. The AQI of 42 turns up as a clip in the plan.
        data.answer("weather/page", "{\"code\":200,\"msg\":\"\",\"data\":{"
                + "\"realTimeWeather\":{\"weatherType\":\"LIGHT_RAIN\",\"weatherCustomDesc\":\"Light rain\",\"temperature\":7,"
                + "\"humidity\":80,\"windDirection\":\"NE wind\",\"windLevel\":\"3\"},"
                + "\"forecast15DayWeathers\":{\"forecast15DayWeathers\":[" + days + "]},"
                + "\"airQuality\":{\"aqi\":42}}}");
        // the voice packs (the shop's path is hidden, so the server answers it from .json); videos on the server
        data.answer("", "{\"code\":200,\"msg\":\"\",\"data\":{\"videoList\":["
                + "{\"outerCommodityId\":\"free1\",\"outerCommodityDesc\":\"Morning voice\",\"isPayForUse\":false,"
                + "\"downloadUrl\":\"" + data.baseUrl() + "video/free1.mp4\"},"
                + "{\"outerCommodityId\":\"paid1\",\"outerCommodityDesc\":\"Star voice\",\"isPayForUse\":true,"
                + "\"downloadUrl\":\"" + data.baseUrl() + "video/paid1.mp4\"}]}}");
        // The setter is static, so a pack chosen in one test would otherwise carry over into the
        // next.
        VoicePlanModel.setCommodityId("");
    }

    @After
    public void stop() {
        // The controller is called statically and outlives the fragment, so a broadcast still
        // playing is stopped here before the next test.
        PlaybackController.stop();
    }

    /** Puts a voice pack's numbered clips (0..40) in its folder, each CLIP_MS long on the device. */
    private void clips(String pack) throws Exception {
        // Clip files are named by bare number inside this folder. Plan entries are formed as the
        // base path followed directly by the number, for example base + "7".
        File clipDir = new File(VoicePlanModel.resolveBase(pack));
        clipDir.mkdirs();
        for (int i = 0; i <= 40; i++) {
            File clip = new File(clipDir, String.valueOf(i));
            // A single byte is enough as content. The media info registered below, not the bytes,
            // gives the shadow its duration.
            Files.write(clip.toPath(), new byte[]{1});
            // Registering a MediaInfo for the path lets the shadow prepare the file. The first
            // value is the duration (CLIP_MS) and the second is the preparation delay (0).
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()),
                    new ShadowMediaPlayer.MediaInfo((int) CLIP_MS, 0));
        }
    }

    /** Serves a voice pack archive (clips 0..3) at path (the stand-in server answers path with path.json). */
    private void servePack(String path) throws Exception {
        // Builds the archive in memory with entries named 0 to 3, each holding one byte.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (int i = 0; i <= 3; i++) {
                zip.putNextEntry(new java.util.zip.ZipEntry(String.valueOf(i)));
                zip.write(new byte[]{1});
                zip.closeEntry();
            }
        }
        // Writing the bytes under the path with .json appended makes the rule answer a request for
        // that path with the zip.
        File file = new File(data.folder(), path + ".json");
        // Creates the subfolder that the path includes, such as voice, before writing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes.toByteArray());
    }


    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Attaches the fragment under the tag "voice". It then waits for audioReady and for posted
     * plan data, because every caller reads both.
     */
    private WeatherVoiceFragment7 open() throws Exception {
        WeatherVoiceFragment7 fragment = new WeatherVoiceFragment7();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "voice").commitNow();
        AppRunner.idle(100);
        await(() -> fragment.audioReady && fragment.voicePlanModel.planData.getValue() != null);
        return fragment;
    }

    @Test
    public void fromTheMainScreensVoiceTabThePageShowsTheWeatherAndBroadcasts() throws Exception {
        // The default pack's clips must exist before the page loads, or the broadcast would find
        // nothing to play.
        clips("");
        // the main screen's tabs (a hidden path, so .json): the voice broadcast tab (446) first
        data.answer("", "{\"code\":200,\"msg\":\"\",\"data\":[{\"id\":446,\"title\":\"Voice\"},{\"id\":441,\"title\":\"Weather\"}]}");
        android.app.Activity main = new AppRunner().launch(new android.content.Intent(AppRunner.app(),
                com.quavafen.template.module.main.MainActivity.class));
        // A one-element array lets the lambda record the found fragment, because a lambda cannot
        // assign a local variable.
        WeatherVoiceFragment7[] page = new WeatherVoiceFragment7[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                // Only a fragment whose audio is ready counts, so the wait ends when the page can
                // play.
                if (f instanceof WeatherVoiceFragment7 && ((WeatherVoiceFragment7) f).audioReady) page[0] = (WeatherVoiceFragment7) f;
            }
            return page[0] != null;
        });
        assertTrue(AppRunner.texts(main).contains("Light rain/Overcast 5~12\u00b0\uff0cSunny 1~16\u00b0"));
        View root = page[0].binding.getRoot();
        root.findViewById(R.id.btn_voice).performClick();
        assertTrue(PlaybackController.isPlaying());
        // base + "7" is the clip for the current temperature of 7.
        assertTrue(page[0].voicePlanModel.planList.contains(VoicePlanModel.resolveBase("") + "7"));
        await(() -> !page[0].isPlaying());
        // Once playback has ended, the model's lastCompleted flag must be set.
        assertTrue(page[0].voicePlanModel.lastCompleted);
    }

    @Test
    public void currentWeatherBroadcastShowsTheTextsAndPlaysTheClipsInOrder() throws Exception {
        clips("");
        WeatherVoiceFragment7 fragment = open();
        View root = fragment.binding.getRoot();

        // the now and forecast texts, built from the server's weather
        assertEquals("Light rain\n7", text(root, R.id.desc_temp_text));
        assertEquals("Light rain", text(root, R.id.summary_text));
        assertEquals("NE wind  3", text(root, R.id.wind_value_text));
        assertTrue(text(root, R.id.temperature_text).endsWith("7"));
        assertTrue(text(root, R.id.forecast_text), text(root, R.id.forecast_text).contains("Light rain/Overcast 5~12°"));
        assertTrue(text(root, R.id.forecast_text).contains("Sunny 1~16°"));

        // The click starts the broadcast. Fifty milliseconds of looper time is given before
        // checking that both the fragment and the controller report playing.
        root.findViewById(R.id.btn_voice).performClick();
        AppRunner.idle(50);
        assertTrue(fragment.isPlaying());
        assertTrue(PlaybackController.isPlaying());
        // the clips of the current weather: its parts (time .. finish) in order, the numbers as clips of the pack
        List<String> plan = new ArrayList<>(fragment.voicePlanModel.planList);
        String base = VoicePlanModel.resolveBase("");
        assertTrue(plan.contains(base + "7"));   // the temperature now
        assertTrue(plan.indexOf(base + "7") < plan.indexOf(base + "42")); // then the air (AQI 42)
        // layout_three is hidden when the broadcast starts and is expected to reappear once its
        // part plays.
        assertEquals(View.GONE, root.findViewById(R.id.layout_three).getVisibility());

        // the cards come back as their parts are played; then the 15-day summary follows
        await(() -> root.findViewById(R.id.layout_three).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.layout_zero).getVisibility()); // slid away, replaced
        // pairs holds the animation entries of the parts being played. The wait ends once the
        // model's first entry is TIME_TITLE.
        await(() -> fragment.voicePlanModel.pairs.size() > 0
                && fragment.voicePlanModel.pairs.get(0).getAnim() == com.obraren.weather.viewmodel.bean.AnimType.TIME_TITLE);
        assertEquals(com.obraren.weather.viewmodel.bean.AnimType.TIME_TITLE, fragment.voicePlanModel.pairs.get(0).getAnim());
        // With every clip lasting CLIP_MS, this wait covers the rest of the plan.
        await(() -> !PlaybackController.isPlaying() && !fragment.isPlaying());
        assertFalse(fragment.isPlaying());
        assertTrue(fragment.voicePlanModel.lastCompleted);
    }

    @Test
    public void fifteenDaySummaryFillsItsCardAndPlaysItsBroadcast() throws Exception {
        clips("");
        WeatherVoiceFragment7 fragment = open();
        View root = fragment.binding.getRoot();

        // the card: rain or snow on 2 of the coming days, warming, cooling and the widest gap
        WPageDataBean.Weather15Summary summary = fragment.voicePlanModel.pageData.getValue().weather15Summary;
        assertEquals(2, summary.days.size());
        assertEquals("2", text(root, R.id.days_count_view));
        assertEquals("Light rain", text(root, R.id.two_day0_text));
        assertEquals("2026-12-16", text(root, R.id.two_day0_date));
        assertEquals("Snow", text(root, R.id.two_day1_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.extra_group1).getVisibility());
        // With two such days, the extra group is shown and the day group is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.day_group).getVisibility());
        assertEquals("16°", text(root, R.id.today_degree_view));     // the highest: 16° on the 17th
        assertEquals("2026-12-17", text(root, R.id.today_date_label_view));
        assertEquals("-6°", text(root, R.id.tomorrow_degree_view));  // the lowest: -6° on the 19th
        assertEquals("2026-12-19", text(root, R.id.tomorrow_date_view));
        assertEquals("15°", text(root, R.id.after_degree_view));      // the widest gap: 15° on the 17th

        // hasCache is set before showVoiceView is called directly. That static method is given the
        // fragment and is expected to start playback at once.
        fragment.hasCache = true;
        WeatherVoiceFragment7.showVoiceView(fragment);
        assertTrue(PlaybackController.isPlaying());
        List<String> plan = new ArrayList<>(fragment.voicePlanModel.planList);
        String base = VoicePlanModel.resolveBase("");
        // Checks for the clip of the count of 2 rain-or-snow days.
        assertTrue(plan.contains(base + "2"));  // 2 days with rain or snow
        assertTrue(plan.contains(base + "16")); // the highest temperature
        assertTrue(plan.contains(base + "6"));  // the lowest (minus 6)
        assertTrue(plan.contains(base + "12")); // its month
        // The summary broadcast queues seven animation entries.
        assertEquals(7, fragment.voicePlanModel.pairs.size());
        await(() -> root.findViewById(R.id.rain_view).getVisibility() == View.VISIBLE);
        // First waits for the clips to stop. A further second of looper time then lets the
        // fragment finish its own end-of-broadcast handling before its state is read.
        await(() -> !PlaybackController.isPlaying());
        AppRunner.idle(1000);
        assertFalse(fragment.isPlaying());
        assertEquals(View.VISIBLE, root.findViewById(R.id.humidity_view).getVisibility());
    }

    @Test
    public void inTheAfternoonTheDaySummaryIsTomorrowsWeather() throws Exception {
        // The default time zone is JVM-wide, so it is saved here and restored in finally to keep
        // later tests unaffected.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The offset floorMod(14 − utcHour + 12, 24) − 12 lies in −12..+11 and makes the local
        // hour 14. At 3 UTC it gives floorMod(23, 24) − 12 = 11, and 3 + 11 = 14. At 20 UTC it
        // gives floorMod(6, 24) − 12 = −6, and 20 − 6 = 14.
        int utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(
                java.time.ZoneOffset.ofHours(Math.floorMod(14 - utcHour + 12, 24) - 12))); // 14 o'clock here
        try {
            WeatherVoiceFragment7 fragment = open();
            String summary = text(fragment.binding.getRoot(), R.id.day_summary_text);
            // The summary is expected to start with the light-rain description of the second
            // served day.
            assertTrue(summary, summary.startsWith("Light rain"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void volumeBarSetsTheMusicVolume() throws Exception {
        WeatherVoiceFragment7 fragment = open();
        AudioManager audio = (AudioManager) fragment.requireContext().getSystemService(Context.AUDIO_SERVICE);
        // The bar's maximum equals the music stream's maximum volume, so each step of progress is
        // one volume step.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), fragment.binding.seekBarVolume.getMax());
        fragment.binding.seekBarVolume.setProgress(3);
        // Calls the stop-tracking callback directly, as the end of a real drag would, to make the
        // listener apply the bar's progress to the stream.
        new SeekBarChangeListener(fragment).onStopTrackingTouch(fragment.binding.seekBarVolume);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aFreeVoicePackPlaysAndAPaidOneStaysPaid() throws Exception {
        clips("free1");
        WeatherVoiceFragment7 fragment = open();
        View root = fragment.binding.getRoot();
        // Opens the pack chooser, which must list both served packs in the order they were served.
        root.findViewById(R.id.tv_switch_voice).performClick();
        com.obraren.weathervoice.view.VoicePlanView plans = fragment.binding.voicePlanView;
        assertEquals(View.VISIBLE, plans.getVisibility());
        assertEquals(2, plans.getChildCount());
        assertEquals("Morning voice", ((TextView) plans.getChildAt(0)).getText().toString());

        // paid: not for a user who is not a member
        plans.getChildAt(1).performClick();
        // Choosing a paid pack leaves the commodity id at the value reset in serve(), creates no
        // player and starts no playback.
        assertEquals("", VoicePlanModel.getCommodityId());
        assertNull(fragment.player);
        assertFalse(PlaybackController.isPlaying());

        // free: chosen, its video plays on the device and the broadcast with it
        Uri video = Uri.parse(data.baseUrl() + "video/free1.mp4");
        // The video's URL must be registered with the MediaPlayer shadow, here as 60 seconds long,
        // before the click, because the shadow only prepares sources it has info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fragment.requireContext(), video),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        plans.getChildAt(0).performClick();
        assertEquals("free1", VoicePlanModel.getCommodityId());
        assertTrue(fragment.player != null);
        await(() -> PlaybackController.isPlaying());
        assertEquals(View.VISIBLE, root.findViewById(R.id.player_view).getVisibility());
        // Entry 1 of the plan lies under the chosen pack's folder, which shows the broadcast
        // switched to that pack.
        assertTrue(fragment.voicePlanModel.planList.get(1).startsWith(VoicePlanModel.resolveBase("free1")));
    }

    @Test
    public void missingClipsAreDownloadedFromTheServerButAPaidPackIsNot() throws Exception {
        // Serves both archives, each a zip of clips 0 to 3.
        servePack("voice/free.zip");
        servePack("voice/paid.zip");
        // The free entry's commodity id equals the id set in serve(), so it is the entry matched
        // when the default pack is fetched.
        data.answer("", "{\"code\":200,\"msg\":\"\",\"data\":{\"audioList\":["
                + "{\"outerCommodityId\":\"paid1\",\"isPayForUse\":true,\"downloadUrl\":\"voice/paid.zip\"},"
                + "{\"outerCommodityId\":\"\",\"isPayForUse\":false,\"downloadUrl\":\"voice/free.zip\"}]}}");
        WeatherVoiceFragment7 fragment = open();
        VoicePlanModel model = fragment.voicePlanModel;
        // No clip files were written in this test, so the plan starts disabled.
        assertFalse(model.isVoicePlanEnabled());

        // the play button finds no clips: the broadcast ends at once and the default (free) pack is fetched
        fragment.binding.btnVoice.performClick();
        // The click starts the download of the free archive. The wait ends when the model reports
        // the pack usable, and clip 3 from the archive must then be on disk.
        await(model::isVoicePlanEnabled);
        assertTrue(new File(VoicePlanModel.resolveBase(""), "3").isFile());
        await(() -> !fragment.isPlaying());
        assertFalse(fragment.isPlaying());

        // a paid pack is not fetched for a user who is not a member
        model.downloadFiles("paid1");
        // Idles the looper, sleeps so background threads can run, and idles again to deliver their
        // results. A download that did happen would then show up in the check below.
        AppRunner.idle(500);
        Thread.sleep(300);
        AppRunner.idle(500);
        assertFalse(new File(VoicePlanModel.resolveBase("paid1")).exists());
    }
}
