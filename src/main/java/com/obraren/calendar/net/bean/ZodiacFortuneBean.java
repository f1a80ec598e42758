/*
 * Holds one zodiac sign's fortune as a plain serializable bean whose single Fortune for the day is
 * reached through getDay. Fortune keeps the general text and four star ratings as strings, each
 * behind a bare getter and setter with no checks. A null, empty or out-of-range value passes
 * through unchanged, so readers must parse and bound the stars themselves.
 */
package com.obraren.calendar.net.bean;

import java.io.Serializable;

/** The fortune server's answer for one zodiac sign: today's fortune. */
public class ZodiacFortuneBean implements Serializable {
    /**
     * This stays null until set, so getDay can return null.
     */
    private Fortune day;

    public Fortune getDay() {
        return day;
    }

    public void setDay(Fortune day) {
        this.day = day;
    }

    /** One day's fortune: a text and the stars ("0" to "5") for the summary, money, love and work. */
    public static class Fortune implements Serializable {
        private String general_txt;
        /**
         * Because the star count is a string, a value like "3" must be parsed before use, and a
         * non-digit value would make Integer.parseInt throw.
         */
        private String summary_star;
        private String money_star;
        private String love_star;
        private String work_star;

        public String getGeneral_txt() {
            return general_txt;
        }

        public void setGeneral_txt(String general_txt) {
            this.general_txt = general_txt;
        }

        public String getSummary_star() {
            return summary_star;
        }

        public void setSummary_star(String summary_star) {
            this.summary_star = summary_star;
        }

        public String getMoney_star() {
            return money_star;
        }

        public void setMoney_star(String money_star) {
            this.money_star = money_star;
        }

        public String getLove_star() {
            return love_star;
        }

        public void setLove_star(String love_star) {
            this.love_star = love_star;
        }

        public String getWork_star() {
            return work_star;
        }

        public void setWork_star(String work_star) {
            this.work_star = work_star;
        }
    }
}
