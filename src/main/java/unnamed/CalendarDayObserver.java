/*
 * Fills a calendar card for the day whose epoch milliseconds arrive through a lifecycle observer
 * callback. The views it sets are the Gregorian month, day, weekday and year; the lunar date; the
 * day of year and week number with a star sign; the lunar year with animal and ganzhi; a today
 * marker; and the daily almanac texts. The star sign comes from parsing the view model's JSON list
 * of date ranges and taking the first range that contains the day. Almanac values are gathered
 * into a LunarInfo, and six of them are then written to the card. Any throwable raised along the
 * way is rethrown unchanged without being declared.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.necer.utils.CalendarUtil;
import com.necer.entity.CalendarDate;
import com.nlf.calendar.util.LunarUtil;
import com.obraren.calendar.holder.QingRiCalendarCardHolder;
import com.obraren.calendar.net.bean.StarItemBean;
import com.obraren.calendar.viewmodel.LunarInfo;
import com.obraren.calendar.viewmodel.StarViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.joda.time.LocalDate;

public final class CalendarDayObserver
  implements Observer
{
  /**
   * Supplies both the binding whose views are written and the starViewModel holding the star JSON
   * and the date format used to parse range bounds.
   */
  public final QingRiCalendarCardHolder cardHolder;

  public CalendarDayObserver(QingRiCalendarCardHolder holder)
  {
    this.cardHolder = holder;
  }

  /**
   * The value must be a Long. Any other type fails the cast and is rethrown through sneakyThrow.
   */
  @Override
  public final void onChanged(Object value)
  {
    try
    {
      QingRiCalendarCardHolder holder = this.cardHolder;
      Long millis = (Long) value;
      int flag = QingRiCalendarCardHolder.sFlag;
      Intrinsics.checkNotNullParameter(holder, StringDecryptor.decrypt(""));
      Intrinsics.checkNotNullExpressionValue(millis, StringDecryptor.decrypt(""));
      long time = millis;
      // LocalDate keeps only the calendar day in the default time zone, so every instant within
      // one day renders the same card, and toDate() yields that day's midnight.
      LocalDate date = new LocalDate(time);
      Date selectedDate = date.toDate();
      DateFormatter dateFormatter = new DateFormatter(selectedDate);
      holder.mBinding.tvMonthDay.setText(date.getMonthOfYear() + "" + date.getDayOfMonth() + "");
      holder.mBinding.tvWeekYear.setText(TimeUtils.getChineseWeek(date.toDate()) + " " + date.getYear());
      holder.mBinding.tvLunarDate.setText(StringDecryptor.decrypt("") + dateFormatter.getLunarMonthName() + "" + dateFormatter.getLunarDayName());
      TextView dayInfoView = holder.mBinding.tvDayInfo;
      // The day-of-year and week-of-weekyear text is left open here so that the star name can be
      // appended to it at the setText call further down.
      StringBuilder dayInfo = new StringBuilder()
        .append(StringDecryptor.decrypt(""))
        .append(date.dayOfYear().get())
        .append(StringDecryptor.decrypt(""))
        .append(date.getWeekOfWeekyear())
        .append(StringDecryptor.decrypt(""));
      StarViewModel model = holder.starViewModel;
      Date day = date.toDate();
      Intrinsics.checkNotNullExpressionValue(day, StringDecryptor.decrypt(""));
      Objects.requireNonNull(model);
      Intrinsics.checkNotNullParameter(day, StringDecryptor.decrypt(""));
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(day.getTime());
      // If parseArray returns null, the observer throws a NullPointerException. A list that parses
      // but is empty makes the fallback get(0) throw IndexOutOfBoundsException.
      List stars = JSON.parseArray(model.starJson, StarItemBean.class);
      if (stars == null)
      {
        String message = StringDecryptor.decrypt("");
        NullPointerException error = new NullPointerException(message);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
        }
        throw error;
      }
      ArrayList starList = (ArrayList) stars;
      Iterator iterator = starList.iterator();
      StarItemBean bean;
      // Each entry's time text is split into a start and an end. The current year and the year
      // character are prefixed to each part before parsing, and the loop stops at the first entry
      // whose range contains the day.
      while (true)
      {
        if (!iterator.hasNext())
        {
          // no star sign range contains the day: fall back to the first entry
          bean = (StarItemBean) starList.get(0);
          if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
          }
          break;
        }
        bean = (StarItemBean) iterator.next();
        String range = bean.time;
        Intrinsics.checkNotNullExpressionValue(range, StringDecryptor.decrypt(""));
        String[] delimiters = new String[1];
        delimiters[0] = StringDecryptor.decrypt("");
        // A limit of 0 means the split is unlimited. A range without the delimiter yields a single
        // part, and parts.get(1) then throws.
        List parts = StringsKt.split(range, delimiters, false, 0);
        String start = StringBuilders.build(new StringBuilder()
          .append(calendar.get(Calendar.YEAR)).append('\u5e74'), (String) parts.get(0), "");
        String sameYearEnd = StringBuilders.build(new StringBuilder()
          .append(calendar.get(Calendar.YEAR)).append('\u5e74'), (String) parts.get(1), "");
        // a range that crosses the new year ends in the following year
        String end = StringsKt.contains(start, StringDecryptor.decrypt(""), false)
          ? StringBuilders.build(new StringBuilder()
            .append(calendar.get(Calendar.YEAR) + 1).append('\u5e74'), (String) parts.get(1), "")
          : sameYearEnd;
        // parse can throw the checked ParseException, which is one reason the whole body rethrows
        // through sneakyThrow.
        Date startDate = model.dateFormat.parse(start);
        Date endDate = model.dateFormat.parse(end);
        // Both bounds are inclusive. The day is midnight and a parsed bound with no time also
        // falls at midnight, so a day equal to a range's first or last date still matches.
        if (!(day.compareTo(startDate) >= 0 && day.compareTo(endDate) <= 0)) {
          continue;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
        }
        break;
      }
      String starName = null;
      if (bean != null)
      {
        // A null name leaves starName null, and StringBuilder.append then writes the four
        // characters "null".
        String name = bean.name;
        if (name != null) {
          starName = StringsKt.replace(name, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), false);
        }
      }
      dayInfoView.setText(dayInfo.append(starName).toString());
      CalendarDate calendarDate = CalendarUtil.getCalendarDate(date);
      TextView lunarYearView = holder.mBinding.tvLunarYear;
      String lunarYearStr = calendarDate.lunar.lunarYearStr;
      Intrinsics.checkNotNullExpressionValue(lunarYearStr, StringDecryptor.decrypt(""));
      String animals = calendarDate.lunar.animals;
      Intrinsics.checkNotNullExpressionValue(animals, StringDecryptor.decrypt(""));
      // Every occurrence of the animal is removed from the lunar year string, and the animal is
      // appended once after the remainder. This keeps it from appearing twice.
      lunarYearView.setText(StringsKt.replace(lunarYearStr, animals, "", false) + "" + calendarDate.lunar.animals
        + StringDecryptor.decrypt("")
        + dateFormatter.getLunarYearText()
        + StringDecryptor.decrypt("")
        + dateFormatter.getGanZhiKey() + "");
      // INVISIBLE hides the today tag but keeps its layout space, so the card does not shift
      // between today and other days.
      holder.mBinding.todayTag.setVisibility(TimeUtils.isToday(date.toDate()) ? View.VISIBLE : View.INVISIBLE);
      Date lunarDate = date.toDate();
      DateFormatter lunar = new DateFormatter(lunarDate);
      String wuxing = LunarUtil.NAYIN.get(lunar.getGanZhiKey());
      // In the ZHI and PENGZU lookups, the +1 moves the zero-based index past the tables' first
      // slot.
      StringBuilder chongsha = new StringBuilder()
        .append(LunarUtil.ZHI[lunar.monthIndex + 1])
        .append(StringDecryptor.decrypt(""))
        .append(lunar.getYearGanZhi())
        .append(" ")
        .append(StringDecryptor.decrypt(""))
        .append(LunarUtil.SHA.get(lunar.getDayIndex()));
      String baiji = LunarUtil.PENGZU_GAN[lunar.ganIndex + 1] + " "
        + LunarUtil.PENGZU_ZHI[lunar.monthIndex + 1];
      List<String> yiItems = lunar.getYiList();
      StringBuilder dayYi = new StringBuilder();
      ArrayList<String> yiList = (ArrayList) yiItems;
      // Each yi item is followed by two spaces, including the last. An empty list leaves the text
      // empty.
      if (yiList.size() > 0)
      {
        int last = yiList.size() - 1;
        if (last >= 0)
        {
          int index = 0;
          int next;
          do
          {
            next = index + 1;
            dayYi.append(yiList.get(index));
            dayYi.append("  ");
            index = next;
          } while (next <= last);
        }
      }
      List<String> jiItems = lunar.getJiList();
      StringBuilder dayJi = new StringBuilder();
      ArrayList<String> jiList = (ArrayList) jiItems;
      if (jiList.size() > 0)
      {
        int last = jiList.size() - 1;
        if (last >= 0)
        {
          int index = 0;
          int next;
          do
          {
            next = index + 1;
            dayJi.append(jiList.get(index));
            dayJi.append("  ");
            index = next;
          } while (next <= last);
        }
      }
      List<String> jishenItems = lunar.getJishenList();
      StringBuilder jishen = new StringBuilder();
      ArrayList<String> jishenList = (ArrayList) jishenItems;
      // jishen items are separated by carriage returns, while xiongshen items below use single
      // spaces.
      if (jishenList.size() > 0)
      {
        int last = jishenList.size() - 1;
        if (last >= 0)
        {
          int index = 0;
          int next;
          do
          {
            next = index + 1;
            jishen.append(jishenList.get(index));
            jishen.append("\r");
            index = next;
          } while (next <= last);
        }
      }
      List<String> xiongshenItems = lunar.getXiongshenList();
      StringBuilder xiongshen = new StringBuilder();
      ArrayList<String> xiongshenList = (ArrayList) xiongshenItems;
      if (xiongshenList.size() > 0)
      {
        int last = xiongshenList.size() - 1;
        if (last >= 0)
        {
          int index = 0;
          int next;
          do
          {
            next = index + 1;
            xiongshen.append(xiongshenList.get(index));
            xiongshen.append(" ");
            index = next;
          } while (next <= last);
        }
      }
      // The fetus-god lookup uses row (ganIndex - monthIndex) wrapped into 0..11, at index row*5 +
      // ganIndex. For example, ganIndex 3 and monthIndex 7 give offset -4, row 8 and index 43.
      int ganIndex = lunar.ganIndex;
      int offset = ganIndex - lunar.monthIndex;
      int row = offset < 0 ? offset + 12 : offset;
      String taishen = LunarUtil.POSITION_TAI_DAY[row * 5 + ganIndex];
      String tianShen = lunar.getTianShen();
      // The difference is wrapped into 0..11 and then incremented for the table. For example,
      // monthIndex 2 and dayIndex 5 give -3, then 9, then index 10.
      int zhishenIndex = lunar.monthIndex - lunar.dayIndex;
      if (zhishenIndex < 0) {
        zhishenIndex += 12;
      }
      String[] zhishenNames = LunarUtil.ZHI_XING;
      zhishenIndex++;
      String zhishen = Intrinsics.stringPlus(zhishenNames[zhishenIndex], StringDecryptor.decrypt(""));
      StringBuilder xingxiu = new StringBuilder();
      // The raw year index number is written first, followed by the ZHENG and ANIMAL entries
      // looked up with that same index.
      xingxiu.append(lunar.getYearIndex());
      xingxiu.append(LunarUtil.ZHENG.get(lunar.getYearIndex()));
      xingxiu.append(LunarUtil.ANIMAL.get(lunar.getYearIndex()));
      xingxiu.append(StringDecryptor.decrypt(""));
      lunar.refreshLunarCache();
      lunar.refreshSolarCache();
      String yearPrefix = lunar.getYearPrefix();
      String yearBranch = LunarUtil.ZHI[lunar.branchIndex + 1];
      String yearSuffix = StringDecryptor.decrypt("");
      String lunarYearText = lunar.getLunarYearText();
      String lunarYearTextSuffix = StringDecryptor.decrypt("");
      String ganZhiKey = lunar.getGanZhiKey();
      String ganZhiKeySuffix = StringDecryptor.decrypt("");
      LunarInfo info = new LunarInfo();
      info.setWuxing(wuxing);
      info.setChongsha(chongsha.toString());
      info.setBaiji(baiji);
      info.setDayyi(dayYi.toString());
      info.setDayji(dayJi.toString());
      info.setJishen(jishen.toString());
      info.setXiongshen(xiongshen.toString());
      info.setTaishen(taishen.toString());
      info.setTianShen(tianShen);
      info.setZhishen(zhishen);
      info.setXingxiu(xingxiu.toString());
      // The text has three groups separated by two spaces: prefix, branch and suffix; the lunar
      // year text and its suffix; and the ganzhi key and its suffix.
      info.setLunarYmdStr(yearPrefix + yearBranch + yearSuffix + "  " + lunarYearText + lunarYearTextSuffix + "  " + ganZhiKey + ganZhiKeySuffix);
      // one entry per two-hour period of the day
      ArrayList<String> timeLuck = new ArrayList<>();
      // The hours 0, 2, …, 22 give twelve entries. Each one joins the start and end strings of a
      // formatter built from the same solar date at that hour.
      for (int hour = 0; hour < 23; hour += 2)
      {
        int solarYear = lunar.现在公历年份;
        int solarMonth = lunar.当前的月份;
        int solarDay = lunar.现在公历日期;
        DateFormatter hourFormatter = new DateFormatter(solarYear, solarMonth, solarDay, hour, 0, 0);
        timeLuck.add(Intrinsics.stringPlus(hourFormatter.getTimeStart(), hourFormatter.getTimeEnd()));
      }
      info.setTimeLuck(timeLuck);
      Map<String, String> positions = LunarUtil.POSITION_DESC;
      // The xi, cai and fu tables are indexed by ganIndex + 1, and each code found is turned into
      // its description through POSITION_DESC.
      info.setXishenPosition(positions.get(LunarUtil.POSITION_XI[lunar.ganIndex + 1]));
      info.setCaishenPosition(positions.get(LunarUtil.POSITION_CAI[lunar.ganIndex + 1]));
      info.setFushenPosition(positions.get(LunarUtil.POSITION_FU[lunar.ganIndex + 1]));
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      // Only the yi, ji, chongsha and three god-position fields of the collected LunarInfo are
      // written to the card here.
      holder.mBinding.tvYi.setText(info.getDayyi());
      holder.mBinding.tvJi.setText(info.getDayji());
      holder.mBinding.tvChongsha.setText(info.getChongsha());
      holder.mBinding.tvXishen.setText(info.getXishenPosition());
      holder.mBinding.tvCaishen.setText(info.getCaishenPosition());
      holder.mBinding.tvFushen.setText(info.getFushenPosition());
    }
    catch (Throwable thrown)
    {
      // sneakyThrow always throws. Writing "throw" in front of the call only lets this statement
      // count as a throw for the compiler.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Erasure turns the cast into a cast to Throwable, so the original exception is thrown as is
    // and checked ones are not wrapped.
    throw (T) thrown;
  }
}
