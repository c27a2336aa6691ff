/*
 * Helpers for input fields and the soft keyboard: emptiness checks, masking and two-decimal
 * formatting of text, numeric input correction, scroll and touch tests, and showing or hiding the
 * keyboard through InputMethodManager. integerShow and moneyShow take the new text with its field,
 * rewrite the field where needed and move the cursor. All methods are static and keep no state.
 */
package com.jalvabex.client.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.DecimalFormat;

public class EditTextUtil {

    /**
     *
     * @param mEditText
     * @return 判定editText为空
     */
    public static boolean CheckNull(EditText mEditText) {

        // Whitespace-only text is not treated as empty.
        if (mEditText == null || mEditText.getText().toString().equals("")) {

            return true;
        }
        return false;
    }

    public static String round(Double fee) {

        // Always two decimals, so 1.5 becomes 1.50; DecimalFormat rounds half-even by default.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");// 构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(fee);// format 返回的是字符串
        return p;
    }

    public static String replaceSubString(String string, int beginIndex,
                                          int endIndex) {

        String result="";
        String a;
        String b;
        StringBuffer c=new StringBuffer();
        try {
            // Characters from beginIndex up to but not including endIndex become asterisks:
            // 13812345678 with 3 and 7 gives 138****5678. Out-of-range indexes or a null string
            // are caught, and when beginIndex is not below endIndex, result stays empty, so the
            // method returns an empty string.
            a = string.substring(0, beginIndex);

            b = string.substring(endIndex, string.length());

            if(beginIndex<endIndex){
                for(int i=beginIndex;i<endIndex;i++){
                    c.append("*");
                }
                result=a+c.toString()+b;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    public static void integerShow(CharSequence s, EditText editText) {
        // Drops a leading zero unless a dot follows, so 05 becomes 5 with the cursor at 1, and
        // then returns before the range check.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(1, s.toString()
                        .trim().length()));
                editText.setSelection(1);
                return;
            }
        }
        String text = s.toString();
        editText.setSelection(s.length());
        // The text must be numeric, otherwise parseDouble throws. Values above
        // 9999999 are clamped.
        if (text != null && !EmptyUtils.isEmpty(text) && Double.parseDouble(text.toString().trim()) > 9999999) {
            editText.setText("9999999");
        }
    }

    /**
     * 当输入框输入为金额时
     */
    public static void moneyShow(CharSequence s, EditText editText, String str) {
        //改变初始数字位数
        if (s.toString().contains(".")) {
            // More than two digits after the dot are cut off, not rounded: 3.14159 becomes 3.14.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // substring(0) is the whole trimmed text, so this matches only input that is a lone dot,
        // which becomes 0. with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(1, s.toString()
                        .trim().length()));
                editText.setSelection(1);
                return;
            }
        }
        String text = s.toString();
        editText.setSelection(text.length());
        // Values over 99999999.99 are replaced by that maximum; text that is not a number makes
        // parseDouble throw.
        if (!EmptyUtils.isEmpty(text) && Double.parseDouble(text.toString().trim()) > 99999999.99) {
            editText.setText("99999999.99");
        }
    }

    /***
     * editText内部滑动冲突解决方案，本质判断除了editText可以上下滑动，父ScrollView也可以上下滑动，让滑动事件不会传递给上级，下面是解决方案代码
     * @param editText
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Worked case: content height 500, visible height 300, difference 200. With scrollY 0, the
        // check 0 < 199 holds, so the result is true. A difference of 0 means there is nothing to
        // scroll, and a negative difference with scrollY 0 also yields false.
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 点击空白位置 隐藏键盘
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds are window-relative and compared strictly with the event's x and y, so a
            // touch exactly on an edge counts as outside. A view that is not an EditText never
            // asks to hide.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !((ev.getX() > left) && (ev.getX() < right)
                    && (ev.getY() > top) && (ev.getY() < bottom));
        }
        return false;
    }

    public static void hideKeyboard(Context context, IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public static void hideKeyboard2(Context mActivity, Window mWindow, View et) {
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (et != null) {
            inputManager.hideSoftInputFromWindow(et.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // toggleSoftInput would show a hidden keyboard, so it is called only when
            // isSoftShowing reports the keyboard as visible.
            if (isSoftShowing(mWindow)) {
                inputManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS,
                        0);
            }
        }
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isSoftShowing(Window window) {

        //获取屏幕的高度
        int screenHeight = window.getDecorView().getHeight();

        //获取当前界面可视部分
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
        int statusBarHeight = screenHeight - rect.bottom;

        boolean softKeyboardHeight = (0 == statusBarHeight) ? false : true;
        return softKeyboardHeight;

    }

    /**
     * 弹出键盘
     */
    public static void showKeyBoard(EditText editView) {
        //得到InputMethodManager的实例
        InputMethodManager manager = (InputMethodManager) editView
                .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editView, 0);
    }
    /**
     * 获取字符串长度 中文2个字符
     * @param s 内容
     * @return 字符串长度
     */
    public static int getWordCount(String s){
        int length = 0;
        for(int i = 0; i < s.length(); i++){
            // The loop runs over char indexes, so a surrogate pair is counted at both halves: the
            // first yields the full code point and the second the low surrogate, each above 255,
            // adding 4 in total. ab中 gives 4.
            int ascii = Character.codePointAt(s, i);
            if(ascii >= 0 && ascii <=255)
                length++;
            else
                length += 2;

        }
        return length;
    }

    /**
     * 打开键盘-new
     */

    public static void openKeyboard2(Context mActivity, EditText et) {
        et.setVisibility(View.VISIBLE);

        //设置可获得焦点
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);

        //请求获得焦点
        et.requestFocus();

        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field is made visible, focusable and focused first because showSoftInput acts on the
        // view that currently has focus.
        inputManager.showSoftInput(et, InputMethodManager.RESULT_SHOWN);
    }
}
