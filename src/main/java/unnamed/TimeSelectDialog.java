/*
 * A bottom-anchored dialog offers two wheel pickers whose option lists are built in the
 * constructor, with the left list chosen by isFullRange. Construction must come first, since
 * onCreate hands leftItems and rightItems to the wheels and shows a tip that also depends on
 * isFullRange. selectedValues starts as the first item of each list and is shared through public
 * fields with the wheel and confirm listeners, which all receive this dialog. Cancel closes the
 * dialog and reports the click to Sensors Data analytics.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;
import com.obraren.weather.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeSelectDialog extends CustomDialog {

    /**
     * 选择时间监听
     */
    public AppContext listener;
    /**
     * 提示语
     */
    public TextView tipView;
    /**
     * 取消
     */
    public TextView cancelView;
    /**
     * 确定
     */
    public TextView confirmView;
    /**
     * 左侧滚轮
     */
    public WheelView leftWheel;
    /**
     * 右侧滚轮
     */
    public WheelView rightWheel;
    /**
     * 是否完整时间
     */
    public boolean isFullRange;
    /**
     * 右侧选项
     */
    public List<String> rightItems;
    /**
     * 左侧选项
     */
    public List<String> leftItems;
    /**
     * 选择时间
     */
    public String[] selectedValues;


    /**
     * Builds six right-side options and seven left-side options in either branch, so both lists
     * are non-empty and index 0 below always exists.
     */
    public TimeSelectDialog(Activity context, boolean isFullRange, AppContext listener) {
        super(context, R.style.customDialog2, R.layout.dialog_time_select);
        this.isFullRange = isFullRange;
        rightItems = new ArrayList<>(Arrays.asList(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve("")));
        if (isFullRange) {
            leftItems = new ArrayList<>(Arrays.asList(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve("")));
        } else {
            leftItems = new ArrayList<>(Arrays.asList(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve("")));
        }
        // Holds exactly two entries in left-then-right order, defaulting to the first option of
        // each wheel until a selection is made.
        selectedValues = new String[]{leftItems.get(0), rightItems.get(0)};
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Gravity is set before the size so the full-width, content-high window sits along the
        // bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.TransparentDialog);  //添加动画
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度充满屏幕
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The modified attributes are written back with setAttributes so the window applies the
        // new width and height.
        window.setAttributes(attr);

        tipView = findViewById(R.id.tv_tip);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        leftWheel = findViewById(R.id.wheelview_left);
        rightWheel = findViewById(R.id.wheelview_right);

        // The tip text follows the same isFullRange flag that chose leftItems in the constructor.
        tipView.setText(isFullRange ? StringResolver.resolve("") : StringResolver.resolve(""));
        leftWheel.setTextSize(18, 22);
        // Colors are opaque ARGB values: light grey for normal rows, dark grey for the selected
        // row; the right wheel below is styled the same way.
        leftWheel.normalTextColor = 0xFFCCCCCC;
        leftWheel.selectedTextColor = 0xFF333333;
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        leftWheel.setOffset(1);
        leftWheel.setTextPadding(14);
        rightWheel.setTextSize(18, 22);
        rightWheel.normalTextColor = 0xFFCCCCCC;
        rightWheel.selectedTextColor = 0xFF333333;
        for (; i < 10; i++) {}
        rightWheel.setOffset(1);
        rightWheel.setTextPadding(14);

        // The wheels keep the lists built in the constructor, so selectedValues defaults match
        // their first rows.
        leftWheel.setItems(leftItems);
        rightWheel.setItems(rightItems);

        // Each listener is given this dialog, which exposes selectedValues and listener as public
        // fields.
        leftWheel.setOnWheelViewListener(new LeftWheelListener(this));
        rightWheel.setOnWheelViewListener(new RightWheelListener(this));

        cancelView.setOnClickListener(v -> onCancelClick(v));
        confirmView.setOnClickListener(new ConfirmClickListener(this));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Dismisses first, then records the click on v with the Sensors Data tracker.
     */
    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Callback for the owner of the dialog; it is passed to the constructor and kept in listener,
     * and receives the chosen values as a String array.
     */
    public interface AppContext {

        void onSelectionChanged(String[] selected);
    }
}
