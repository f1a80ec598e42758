/*
 * Hosts the month calendar fragment, taken from its ARouter route, in a bare AppCompatActivity and
 * drives it through day jumps, the almanac row, the zodiac dialog and the date picker. Before each
 * test, ServedData answers the two server paths, solar terms and zodiac fortune, with fixed JSON.
 * open sets starJson before the fragment is attached, so the views are built with that list.
 * Served text arrives asynchronously and is read through await, while local views are read after
 * idling the looper.
 */
package com.obraren.calendar;

import android.view.View;
import static com.deserte.deem.AppRunner.await;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;
import com.deserte.deem.ServedData;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.obraren.weather.R;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The month calendar tab (route /calendar/CalendarFragment) for a chosen day, with server data for terms and fortune. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarFragmentTest {
    /**
     * This is a JUnit rule, so each test gets its own served data, which serve fills before open
     * runs.
     */
    @Rule
    public ServedData data = new ServedData();

    @Before
    public void serve() throws Exception {
        // Of the three terms, only the first is checked, and its desc is what tv_solarTerms1 must
        // show.
        data.answer("calendar/solarTerms", "{\"code\":200,\"msg\":\"\",\"data\":["
                + "{\"desc\":\"Winter solstice\",\"dayStr\":\"2026-12-21\",\"daysRemaining\":5,\"link\":\"\"},"
                + "{\"desc\":\"Minor cold\",\"dayStr\":\"2027-01-05\",\"daysRemaining\":20,\"link\":\"\"},"
                + "{\"desc\":\"Major cold\",\"dayStr\":\"2027-01-20\",\"daysRemaining\":35,\"link\":\"\"}]}");
        // The star ratings are sent as strings, and general_txt is the line the fortune card
        // shows.
        data.answer("calendar/zodiacFortune", "{\"code\":200,\"msg\":\"\",\"data\":{\"day\":{"
                + "\"general_txt\":\"A calm day for plans.\",\"summary_star\":\"4\",\"money_star\":\"3\","
                + "\"love_star\":\"5\",\"work_star\":\"2\"}}}");
    }


    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The twelve signs in the dialog's order (Capricorn first, Sagittarius last). */
    static final String STARS;

    static {
        // Order matters because the dialog's sign views map to positions in this array, so Pisces,
        // clicked in the dialog test, must be index 2.
        String[] names = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
                "Libra", "Scorpio", "Sagittarius"};
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            // A comma is added only once the builder holds more than the opening bracket.
            // Capricorn therefore gets none, and every later entry is prefixed with one. The icon
            // is the lower-cased name, for example capricorn.
            json.append(json.length() > 1 ? "," : "").append("{\"icon\":\"").append(name.toLowerCase())
                    .append("\",\"name\":\"").append(name).append("\",\"time\":\"\"}");
        }
        STARS = json.append("]").toString();
    }

    private CalendarFragment open() {
        // The route returns the fragment instance itself instead of starting an activity, which is
        // why it is cast and attached by hand.
        CalendarFragment fragment = (CalendarFragment) ARouter.getInstance().build("/calendar/CalendarFragment").navigation();
        // the list of the twelve signs is a hidden string in the app; the test supplies it as data
        fragment.starJson = STARS;
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches synchronously, so rootView and the other views exist when open
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "calendar").commitNow();
        AppRunner.idle(100);
        return fragment;
    }

    @Test
    public void chosenDayShowsLunarDateAlmanacTermsHolidaysAndFortune() throws Exception {
        CalendarFragment fragment = open();
        View root = fragment.rootView;

        // The month is passed as 10, and the currentDate check below shows it means October, not a
        // zero-based month.
        fragment.calendarView.jumpDate(2025, 10, 1);
        AppRunner.idle(100);

        // The expected ganzhi day and the yi and ji lists come from the same lunar library the
        // screen uses, so only the mapping and the space-joining are under test.
        Lunar lunar = Solar.fromYmd(2025, 10, 1).getLunar();
        assertEquals("\u516b\u6708\u521d\u5341", text(root, R.id.tv_lunardate)); // 八月初十
        assertEquals(lunar.getDayInGanZhi(), text(root, R.id.text_nongli_day));
        assertEquals("\u4e09", text(root, R.id.text_weeek_day)); // a Wednesday
        assertEquals(String.join(" ", lunar.getDayYi()), text(root, R.id.tv_yi));
        assertEquals(String.join(" ", lunar.getDayJi()), text(root, R.id.tv_ji));
        assertEquals(new LocalDate(2025, 10, 1).toDate(), fragment.currentDate);

        // solar terms and fortune come from the server
        await(() -> text(root, R.id.tv_solarTerms1).length() > 0 && text(root, R.id.tv_general_txt).length() > 0);
        assertEquals("Winter solstice", text(root, R.id.tv_solarTerms1));
        assertEquals("A calm day for plans.", text(root, R.id.tv_general_txt));
        // Before any sign is chosen, the card names Capricorn, the first entry of STARS.
        assertEquals("Capricorn", text(root, R.id.tv_star));

        // the holidays count-down starts with the nearest festival of the lunar library
        assertTrue(text(root, R.id.tv_day1).length() > 0);
        // The first holiday label must equal the first holiday HolidayViewModel computes, so the
        // expected value moves with the run date.
        assertEquals(new com.obraren.calendar.viewmodel.HolidayViewModel().getHolidays().get(0).getName(),
                text(root, R.id.tv_day1));
        AppRunner.save(fragment.requireActivity(), "CalendarFragment-2025-10-01");
    }

    @Test
    public void almanacRowOpensTheDetailOfTheChosenDay() {
        CalendarFragment fragment = open();
        fragment.calendarView.jumpDate(2025, 10, 6);
        fragment.rootView.findViewById(R.id.ll_yiji).performClick();
        AppRunner.idle(100);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(CalendarDetailActivity.class.getName(), next.getComponent().getClassName());
        CalendarDetailActivity detail = (CalendarDetailActivity) new AppRunner().launch(next);
        // mDate arrives as the start of the day last jumped to, not today.
        assertEquals(new LocalDate(2025, 10, 6).toDate(), detail.mDate);
        assertTrue(AppRunner.texts(detail).contains("\u516b\u6708\u5341\u4e94"));
    }

    @Test
    public void zodiacDialogOpensAndASignClosesIt() throws Exception {
        CalendarFragment fragment = open();
        View root = fragment.rootView;
        root.findViewById(R.id.tv_setStar).performClick();
        assertEquals(View.VISIBLE, fragment.dialogLayout.getVisibility());
        root.findViewById(R.id.ll_shuangyu).performClick();
        assertEquals(View.GONE, fragment.dialogLayout.getVisibility());
        // Index 2 is Pisces' place in STARS, and the label updates later, hence the await.
        assertEquals(2, fragment.selectedIndex);
        await(() -> "Pisces".equals(text(root, R.id.tv_star)));
        assertEquals("Pisces", text(root, R.id.tv_star));

        root.findViewById(R.id.tv_setStar).performClick();
        // iv_close hides the layout without any sign being chosen.
        root.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, fragment.dialogLayout.getVisibility());
    }

    @Test
    public void titleOpensPickerWhoseConfirmMovesTheCalendar() throws Exception {
        CalendarFragment fragment = open();
        fragment.titleText.performClick();
        assertTrue(fragment.timePicker.isShowing());
        View picker = fragment.timePicker.getContentView();
        // (the lunar tab's handler parses a hidden colour string, "" here: it is left untried)
        picker.findViewById(R.id.tv_solor).performClick();
        // With the solar tab active, setDate below takes the Gregorian 2024-02-10.
        assertTrue(!fragment.timePicker.isLunarCalendar());
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.set(2024, java.util.Calendar.FEBRUARY, 10);
        fragment.timePicker.setDate(day);
        // Confirm hides the popup and moves the calendar, and the idle lets the fragment redraw
        // the lunar label.
        picker.findViewById(R.id.tv_confirm).performClick();
        AppRunner.idle(100);
        assertTrue(!fragment.timePicker.isShowing());
        assertEquals("\u6b63\u6708\u521d\u4e00", text(fragment.rootView, R.id.tv_lunardate)); // Spring Festival 2024
    }

    @Test
    public void lunarYearWheelLeavesALeapMonthTheNewYearLacks() {
        CalendarFragment fragment = open();
        fragment.titleText.performClick();
        fragment.timePicker.setLunarCalendar(true);
        // A negative month selects the library's leap month, and getSolar turns it into the
        // Gregorian day the wheels start from.
        Solar leap = Lunar.fromYmd(2020, -4, 1).getSolar(); // 2020 闰四月初一
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one.
        day.set(leap.getYear(), leap.getMonth() - 1, leap.getDay(), 23, 45); // late evening: in a zone west of GMT+8 (UTC here) it is the next day there
        fragment.timePicker.setDate(day);
        // the user turns the year wheel to 2021, which has no leap fourth month
        android.widget.NumberPicker years = (android.widget.NumberPicker) ((android.view.ViewGroup) fragment.timePicker
                .getContentView().findViewById(R.id.timepicker)).getChildAt(0);
        // NumberPicker.setValue does not notify listeners, so the private setValueInternal is
        // called with notify set to true, and the wheel's change handler runs as it would for a
        // user's turn.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(years, "setValueInternal",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 2021),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // 2021 has no leap fourth month, so the picker must fall back to the plain fourth month's
        // first day, compared as yyyy-MM-dd.
        assertEquals(Lunar.fromYmd(2021, 4, 1).getSolar().toYmd(), new LocalDate(fragment.timePicker.getDate()).toString());
    }
}
