/*
 * Shows a list of strings as RecyclerView rows, with each string split into a time part and a ji
 * part placed in two text views. setData supplies the list and rebinds every row, setTime supplies
 * the reference instant, and setOnClickListener supplies a callback for row taps. The framework's
 * generic onCreateViewHolder and onBindViewHolder hand off to typed versions that inflate
 * item_time_luck2 and fill a TimeLuckViewHolder. Binding highlights the row whose time part
 * matches the formatted reference time and colours the ji part by its value.
 */
package com.obraren.calendar;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.StringResolver;

@Keep
public class TimeLuckAdapter2 extends RecyclerView.Adapter {

    /**
     * May stay null; the row click handler checks for null before calling it.
     */
    private OnItemClickListener mOnClickListener;
    /**
     * Boxed value that binding unboxes, so setTime must be called with a non-null value before any
     * row is bound.
     */
    public Long mTime;//时间
    private List<String> mtimeLuckList = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so binding never indexes into it.
        if (mtimeLuckList != null && mtimeLuckList.size() > 0) {
            int size = mtimeLuckList.size();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return size;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates TimeLuckViewHolder, and the
        // argument's static type selects the typed overload rather than calling this method again.
        onBindViewHolder((TimeLuckViewHolder) viewHolder, i);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TimeLuckViewHolder timeLuckViewHolder = onCreateViewHolder_2(viewGroup, i);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return timeLuckViewHolder;
    }

    public void setData(List<String> timeLuckList) {
        // Stores the caller's list itself, not a copy; later changes the caller makes to it are
        // shown only after another notify call.
        this.mtimeLuckList = timeLuckList;
        notifyDataSetChanged();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    public void setTime(Long time) {
        this.mTime = time;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }





            /**
             * The position i is fixed at bind time and is the value the click callback reports.
             */
            public void onBindViewHolder(@NonNull TimeLuckViewHolder viewHolder, final int i) {
                String current = mtimeLuckList.get(i);
                // String.split treats the separator as a regular expression; each entry must split
                // into at least two parts, or index 1 throws ArrayIndexOutOfBoundsException.
                viewHolder.timeText.setText(current.split(StringResolver.getDateName(""))[0]);
                viewHolder.jiText.setText(current.split(StringResolver.getDateName(""))[1]);

                // Throws NullPointerException when mTime was never set, because new Date needs a
                // primitive long.
                Date date = new Date(mTime);
                String format = new DateFormatter(date).format();

                // Both branches set text colour and background, because a recycled holder would
                // otherwise keep the highlight from the row it showed before.
                if (format.equals(current.split(StringResolver.getDateName(""))[0])) {
                    viewHolder.timeText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_333333));
                    viewHolder.container.setBackground(AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.corner_4_fff7eb));
                } else {
                    viewHolder.timeText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_666666));
                    viewHolder.container.setBackground(AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_white));
                }

                // The ji part gets the red colour when it equals the getDateName result and the
                // green colour in every other case.
                if (StringResolver.getDateName("").equals(current.split(StringResolver.getDateName(""))[1])) {
                    viewHolder.jiText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_fa684f));

                } else {

                    viewHolder.jiText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_5ab732));
                }

                // The lambda captures i, so the reported position stays correct only because
                // setData rebinds every row after the list changes.
                viewHolder.container.setOnClickListener(v -> {
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(i);
                    }
                    // Reports the click to the analytics tracking helper whether or not a listener
                    // is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                });
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }




            @NonNull
            public TimeLuckViewHolder onCreateViewHolder_2(@NonNull ViewGroup viewGroup, int i) {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time_luck2, viewGroup, false);

                TimeLuckViewHolder timeLuckViewHolder = new TimeLuckViewHolder(view);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return timeLuckViewHolder;
            }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Inner, non-static class, so every holder keeps a reference to its adapter.
     */
    public class TimeLuckViewHolder extends RecyclerView.ViewHolder {
        public TextView jiText;
        public TextView timeText;
        public LinearLayout container;

        /**
         * Looks up the three views once per holder; if the layout lacks one of these ids, that
         * field stays null and binding fails on it.
         */
        public TimeLuckViewHolder(@NonNull View itemView) {
            super(itemView);
            jiText = itemView.findViewById(R.id.tv_ji);
            timeText = itemView.findViewById(R.id.time);
            container = itemView.findViewById(R.id.layout_container);
        }

        /**
         * Returns the holder's field unchanged.
         */
        public static LinearLayout getContainer(TimeLuckViewHolder viewHolder) {
            LinearLayout layout = viewHolder.container;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return layout;
        }

        public static TextView getTimeText(TimeLuckViewHolder viewHolder) {
            TextView view = viewHolder.timeText;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return view;
        }

        public static TextView getJiText(TimeLuckViewHolder viewHolder) {
            TextView view = viewHolder.jiText;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return view;
        }
    }

}
