package unnamed;

import java.util.Calendar;

/** Today's date for the weather pages: "12月16日 周三", and the day of the week alone. */
public final class DateLabel {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateLabel() {
    }

    public static String createLabel() {
        Calendar now = Calendar.getInstance();
        return (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日 " + getWeekLabel();
    }

    public static String getWeekLabel() {
        return WEEK[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
