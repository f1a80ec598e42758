/*
 * Holds integer identifiers for the app's compiled XML resources, which callers pass to Android
 * resource lookups instead of parsing files by name; like the raw-resource holder, it exposes only
 * static constants and blocks instantiation.
 */
package cn.dallanor.widget;

public final class R$xml {
  /**
   * Every ID here carries type byte 0x13 under package 0x7f, so none of them can equal an ID in
   * the raw holder, whose type byte is 0x0f; the low 16 bits give each entry its index.
   */
  public static final int add_weather_widget_info_4x1 = 0x7f130000;

  public static final int bd_file_paths = 0x7f130001;

  public static final int file_paths = 0x7f130002;

  public static final int filepath = 0x7f130003;

  public static final int gdt_file_path = 0x7f130004;

  public static final int ksad_file_paths = 0x7f130005;

  public static final int sceneadsdk_path = 0x7f130009;

  /**
   * The standalone_badge variants are distinct resources with their own IDs, so each one must be
   * referenced by its own constant.
   */
  public static final int standalone_badge = 0x7f13000b;

  public static final int standalone_badge_gravity_bottom_end = 0x7f13000c;

  public static final int standalone_badge_gravity_bottom_start = 0x7f13000d;

  public static final int standalone_badge_gravity_top_start = 0x7f13000e;

  public static final int standalone_badge_offset = 0x7f13000f;

  public static final int util_code_provider_paths = 0x7f130010;

  public static final int wallpaper = 0x7f130011;

  public static final int widget_calendar_terms2x3 = 0x7f130012;

  public static final int widget_make_money_online2x2 = 0x7f130013;

  public static final int widget_weather1x1 = 0x7f130014;

  public static final int widget_weather2x2 = 0x7f130015;

  public static final int widget_weather4x2 = 0x7f130016;

  public static final int widget_weather4x3 = 0x7f130017;

  public static final int widget_weather_pin2x2 = 0x7f130018;

  public static final int widget_weather_pin4x2 = 0x7f130019;

  public static final int widget_weather_pin4x2_timer = 0x7f13001a;

  public static final int widget_weather_pin_multi4x2 = 0x7f13001b;

  public static final int widget_weather_solar_terms4x3 = 0x7f13001c;

  /**
   * The private constructor stops the constant holder from being instantiated.
   */
  private R$xml() {}
}
