/*
 * Pushes each calendar value the observer receives into the text views of a CalendarFragment. It
 * casts the emitted object to CalendarBean, then copies that bean's year, month, week, weekday,
 * lunar and ganzhi fields into the matching views. The yi and ji texts come from the fragment's
 * detail view model instead, keyed by the fragment's current date rather than by the emitted bean.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.obraren.calendar.CalendarFragment;
import com.obraren.weather.model.bean.CalendarBean;

/**
 * 监听calendar的更新，更新时负责修改CalendarFragment视图的值
 */
public class CalendarObserver implements Observer {

    /**
     * The views and view model are read from this fragment on every change, so they must be set
     * before the first value arrives.
     */
    public final CalendarFragment fragment;

    public CalendarObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object calendarBean) {
        // The cast throws ClassCastException if the observed source emits anything other than a
        // CalendarBean.
        updateCalendarViews((CalendarBean) calendarBean);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 根据日期对象，修改影响视图的值
     *
     * @param calendarBean 日期对象
     */
    public void updateCalendarViews(CalendarBean calendarBean) {
        // 修改年月信息
        fragment.titleText.setText(calendarBean.getYear() + StringDecoder.decode("") + calendarBean.getMonth() + StringDecoder.decode(""));

        // 修改农历日期
        fragment.lunarDateText.setText(calendarBean.getLunarMonth() + calendarBean.getLunarDay());

        // 修改第几周
        fragment.weekOfYearText.setText(StringDecoder.decode("") + calendarBean.getWeekOfYear() + StringDecoder.decode(""));

        // 修改星期几
        fragment.weekDayText.setText(calendarBean.getDayWeek());

        // 修改农历信息
        fragment.lunarYearText.setText(calendarBean.getLunarYear());

        fragment.lunarMonthText.setText(calendarBean.getMonthInGanZhi());

        fragment.lunarDayText.setText(calendarBean.getDayInGanZhi());

        // 修改宜忌
        fragment.yiText.setText(fragment.detailViewModel.getYi(fragment.currentDate));
        // Like the yi text, this reads fragment.currentDate, so it can disagree with the bean just
        // received if the two dates differ.
        fragment.jiText.setText(fragment.detailViewModel.getJi(fragment.currentDate));
        for (int i = 0; i < 10; i++) {}
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
