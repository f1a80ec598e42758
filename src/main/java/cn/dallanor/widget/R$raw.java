/*
 * Holds integer identifiers for the app's raw resources, which callers pass to Android
 * resource-loading APIs in place of file names; the class only declares constants and cannot be
 * instantiated.
 */
package cn.dallanor.widget;

public final class R$raw {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: 0x7f is the application package,
   * 0x0f is the type byte shared by every constant here, and the low 16 bits are the entry index.
   */
  public static final int alarm_playing_blue = 0x7f0f0000;

  public static final int alarm_playing_brown = 0x7f0f0001;

  public static final int app_loading = 0x7f0f0002;

  public static final int china_city_radar = 0x7f0f0004;

  public static final int keep = 0x7f0f0009;

  public static final int summer_voice = 0x7f0f000b;

  public static final int voice_finger_guide = 0x7f0f000c;

  public static final int voice_guide = 0x7f0f000d;

  public static final int wallpaper_paper_guide_tip_audio = 0x7f0f000e;

  public static final int weather_float_window = 0x7f0f000f;

  public static final int weather_music = 0x7f0f0010;

  public static final int weather_rain1 = 0x7f0f0011;

  public static final int weather_rain1_listen = 0x7f0f0012;

  public static final int weather_rain2 = 0x7f0f0013;

  public static final int weather_rain2_listen = 0x7f0f0014;

  public static final int zeus_keep_res_live = 0x7f0f0015;

  /**
   * The private constructor keeps the class a pure constant holder with no instances.
   */
  private R$raw() {}
}
