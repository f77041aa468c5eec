/*
 * Bottom-sheet birthday picker; a TimeWheelMain bound to the inflated layout supplies the wheels,
 * age, birthday string, result string and star sign, and the getters just forward to it. The
 * constructor seeds the wheels from a "year-month-day" string, and showDateDialog attaches the
 * caller's confirm listener and shows the sheet. Cancel dismisses, but confirm does not, so the
 * listener given to showDateDialog must close the dialog if that is wanted.
 */
package com.live.play.haoqiu.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.StringUtils;
import com.live.play.haoqiu.widget.pickerview.TimeWheelMain;

@SuppressLint("InflateParams")
public class DatePickDialog extends Dialog {
    private View mViewGroup = null;
    private BaseActivity context;
    private TextView cancelTv;
    private TextView sureTv;
    private TextView age;
    private TextView constellation;
    private TimeWheelMain timeWheelMain;

    public DatePickDialog(BaseActivity context, String birthday) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        mViewGroup = LayoutInflater.from(context).inflate(R.layout.pop_select_birthday, null);
        cancelTv = (TextView) mViewGroup.findViewById(R.id.cancel_tv);
        sureTv = (TextView) mViewGroup.findViewById(R.id.sure_tv);
        age = (TextView) mViewGroup.findViewById(R.id.age);
        constellation = (TextView) mViewGroup.findViewById(R.id.constellation);
        cancelTv.setOnClickListener(dismissClickListener);
        setCanceledOnTouchOutside(true);

        timeWheelMain = new TimeWheelMain(mViewGroup, context);
        // The constellation label is handed over so TimeWheelMain can write to it.
        timeWheelMain.setConstellation(constellation);

        // These give 1990-01-01 for a blank or unparseable birthday; the month here is one-based
        // and is converted below.
        int year = 1990;
        int month = 1;
        int day = 1;
        if (!StringUtils.isBlank(birthday)) {
            try {
                // Year is assigned only after all three parts parse, so a partial failure keeps
                // 1990. Example: "1995-07-20" gives (1995, 6, 20). With "1995-07", month parses as
                // 7, then indexing part 2 throws, month and day reset to 1, and the picker gets
                // (1990, 0, 1).
                String[] birthdayArr = birthday.split("-");
                int parsedYear = Integer.parseInt(birthdayArr[0]);
                month = Integer.parseInt(birthdayArr[1]);
                day = Integer.parseInt(birthdayArr[2]);
                year = parsedYear;
            } catch (Exception e) {
                CommTool.getErrorStack(e, -1);
                month = 1;
                day = 1;
            }
            // TimeWheelMain takes a zero-based month, hence month - 1.
            timeWheelMain.initDateTimePicker(year, month - 1, day);
        } else {
            timeWheelMain.initDateTimePicker(1990, 0, 1);
        }
    }

    private View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public int getAge() {
        return timeWheelMain.getAge();
    }

    //获取生日
    public String getBirthday() {
        return timeWheelMain.getBirthday();
    }

    //获取设置的时间
    public String getResult() {
        return timeWheelMain.getResultString();
    }


    public int getStarSign() {
        return timeWheelMain.getStarInt();
    }

    //初始化
    public void initDateTimePicker(int y, int m, int d) {
        timeWheelMain.initDateTimePicker(y, m, d);
    }

    public void resetSureTv(String str) {
        sureTv.setText(str);
    }

    /**
     * Each call replaces any earlier confirm listener; the content view is set on the window here,
     * not in the constructor.
     */
    public void showDateDialog(View.OnClickListener listener) {
        sureTv.setOnClickListener(listener);
        Window window = getWindow();
        window.setContentView(mViewGroup);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        show();
    }


}
