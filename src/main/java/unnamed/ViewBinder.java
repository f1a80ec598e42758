package unnamed;

import android.content.Context;
import android.view.View;

/**
 * @desc   : 某一个范型数据转换Item View的策略类
 */
public interface ViewBinder<Data> {

    /**
     * 创建Item View
     */
    View createView(final Context context);

    /**
     * 绑定当前view和当前状态
     */
    void bind(final Context context, final int position, final Data data);
}
