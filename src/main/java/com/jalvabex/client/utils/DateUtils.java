/*
 * Converts between date strings, epoch timestamps and display text. The parsing methods return 0
 * when the input cannot be parsed, and the formatting methods fall back to yyyy-MM-dd HH:mm:ss
 * when given no pattern. getTime builds its output by calling timeStamp2Date several times. Each
 * method that formats or parses creates its own SimpleDateFormat, so calls share no formatter
 * state.
 */
package com.jalvabex.client.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static SimpleDateFormat sdf;
    /**
     * Date -> 毫秒
     */
    public static long getMilliseTime(String ms){
        // Expects year-month-day hour:minute. DateFormat.parse ignores trailing text, so a string
        // with seconds still parses, but one without the time part fails and 0 is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long millisecond = 0;
        try {
            millisecond = sdf.parse(ms).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millisecond;
    }

    /**
     * 秒级时间戳 -> 距今时长的描述
     * @param timestamp 单位为秒的时间戳
     */
    public static String getStandardDate(long timestamp) {

        StringBuffer sb = new StringBuffer();

        // t is elapsed milliseconds. Each unit is derived by integer division before the float
        // division and then rounded up. For 90 minutes ago, t is 5,400,000, giving mi 90, hh
        // ceil(1.5)=2, dd 1 and MM 1, so the chain below reaches the hours branch and returns
        // 2个小时.
        long t = System.currentTimeMillis()-timestamp*1000;

        long ms = (long) Math.ceil(t / 1000);
        long ss = t/60;
        long mi = (long) Math.ceil(ss / 1000f);//fen
        long hh = (long) Math.ceil(ss/60 / 1000f);
        long dd = (long) Math.ceil(t/24/60/60 / 1000f);
        long MM = (long) Math.ceil(t/30/24/60/60 / 1000f);
        long yy = (long) Math.ceil(t/12/30/24/60/60 / 1000f);

        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(timestamp * 1000);
        //2014
        long year = ca.get(Calendar.YEAR);
        //05
        long month = ca.get(Calendar.MONTH) + 1;
        //10
        long day = ca.get(Calendar.DATE);
        //18 24小时制
        long hour = ca.get(Calendar.HOUR_OF_DAY);
        //42
        long minute = ca.get(Calendar.MINUTE);

        // Each level is used only when its rounded-up count exceeds 1. With 60 seconds or less
        // elapsed, mi is at most 1, and a future timestamp gives non-positive counts, so no branch
        // appends and the result is an empty string.
        if ((MM - 1) > 0) {

            if (MM >= 12) {
                // Twelve or more months show the absolute date. The fields come from Calendar
                // without zero padding, so minute 5 prints as 5, not 05.
                sb.append(year +"." + month +"."+day+" "+hour+":"+minute);
            }else{
                sb.append(MM + "个月");
            }


        } else {
            if ((dd - 1) > 0) {
                if (dd >= 30) {
                    dd = 1;
                    sb.append(dd + "个月");
                }else{
                    sb.append(dd + "天");
                }

            } else {
                if ((hh - 1) > 0) {
                    if (hh >= 24) {
                        hh = 1;
                        sb.append(hh + "天");
                    }else{
                        sb.append(hh + "个小时");
                    }
                } else {
                    if ((mi - 1) > 0) {
                        if (mi == 60) {
                            mi = 1;
                            sb.append(mi + "个小时");
                        }else{
                            sb.append(mi + "分钟");
                        }

                    }
                }
            }
        }
        return sb.toString();
    }

    public static String getObjToString(Object val,String str){
        DecimalFormat format=new DecimalFormat(str);
        //用format 方法对对象格式化，然后转换成string 返回
        String fv=format.format(val);
        String kk = "";
        // Only a formatted value containing a dot is regrouped: the integer part gets thousands
        // separators and the fraction is kept, so 1234567.5 with pattern 0.00 gives 1,234,567.50.
        // Without a dot, the method returns an empty string.
        if(fv.contains(".")){
            String[] split = fv.split("\\.");
            DecimalFormat df = new DecimalFormat(",###");
            String format1 = df.format(Double.parseDouble(split[0]));
            kk = format1+"."+split[1];
        }
        return kk;
    }

    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The value goes to new Date as-is, and new Date takes milliseconds, so callers must
        // supply milliseconds.
        return sdf.format(new Date(seconds));
    }

    /**
     * 按给定格式格式化日期，格式为空时使用 yyyy-MM-dd HH:mm:ss
     */
    public static String getDateStr(Date date, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static long date2TimeStamp(String date_str,String format){
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        long timeStamp = 0;
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Any exception, including an unparseable string, is caught and yields 0.
            timeStamp= sdf.parse(date_str).getTime();

        }catch (Exception e){
            e.printStackTrace();
        }
        return timeStamp;
    }

    public static String getTime(long timestamp) {
        //当前时间
        Calendar cur = Calendar.getInstance();
        //当前年
        int curYear = cur.get(Calendar.YEAR);
        //当前月
        int curMonth = cur.get(Calendar.MONTH);
        //当前日
        int curDate = cur.get(Calendar.DATE);
        //根据给定的时间戳来确认指定的时间
        String year = DateUtils.timeStamp2Date(timestamp, "yyyy");
        String month = DateUtils.timeStamp2Date(timestamp, "MM");
        String day = DateUtils.timeStamp2Date(timestamp, "dd");
        if (!TextUtils.isEmpty(year) && Integer.parseInt(year) == curYear){
            // Calendar.MONTH counts from 0 while the MM pattern counts from 1, hence curMonth + 1.
            // The same day shows only HH:mm, the same year shows month and day, and other years
            // show the full date without time.
            if (!TextUtils.isEmpty(month) && Integer.parseInt(month) == curMonth + 1
                    && !TextUtils.isEmpty(day) && Integer.parseInt(day) == curDate){
                return DateUtils.timeStamp2Date(timestamp, "HH:mm");
            }else {
                return DateUtils.timeStamp2Date(timestamp, "MM月dd日 HH:mm");
            }
        }else {
            return DateUtils.timeStamp2Date(timestamp, "yyyy年MM月dd日");
        }
    }

    /**
     * 计算给定时间距今的天数
     */
    public static long calculateTime(String shijian){
        long day=0;
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");
        Date date=new Date();
        try {
            long time=date.getTime()-sdf.parse(shijian).getTime();
            // Whole days come from truncating division, so 47 hours gives 1. Less than a day, a
            // future time or a parse failure all return 0.
            day=time/(24*60*60*1000);
            long hour=(time/(60*60*1000));
            long min=(time/(60*1000));
            if(day>0){
                return day+0;
            }else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

}
