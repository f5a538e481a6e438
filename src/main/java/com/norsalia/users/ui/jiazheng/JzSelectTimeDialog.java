/*
 * Bottom sheet for picking a service time: a horizontal row of days above a four-column grid of
 * that day's time slots, fetched from the server each time a day is chosen. The constructor binds
 * the views, docks the window full-width at the bottom, shows the days with selectPos preselected
 * and loads that day's slots. Tapping a slot closes the sheet and hands both the slot and its day
 * to the listener.
 */
package com.norsalia.users.ui.jiazheng;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.adapters.Jiazheng.JzSelectTimeBottomAdapter;
import com.norsalia.users.adapters.Jiazheng.JzSelectTimeTopAdapter;
import com.norsalia.users.beans.jiazheng.JzSelectTimeBottomBean;
import com.norsalia.users.beans.jiazheng.JzSelectTimeTopBean;
import com.norsalia.users.net.ApiRequest;
import com.norsalia.users.tools.JsonHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Full service time picker: the days on top, the chosen day's slots from the backend below; a free
 * slot goes to the listener and closes the sheet.
 */
public class JzSelectTimeDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in the constructor and null before that call.
     */
    RecyclerView dayRv;
    RecyclerView timeRv;

    private OnTimeSelectedListener listener;

    public JzSelectTimeDialog(Context context, List<JzSelectTimeTopBean.TimeMao> days, int selectPos, OnTimeSelectedListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        setContentView(R.layout.dialog_jz_select_time);
        ButterKnife.bind(this);
        // Window attributes are changed after setContentView so that the sheet spans the full
        // width and sits at the bottom of the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        dayRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        final JzSelectTimeTopAdapter dayAdapter = new JzSelectTimeTopAdapter(context, days, selectPos);
        dayAdapter.setOnClassifyClickListener(new JzSelectTimeTopAdapter.OnClassifyClickListener() {
            @Override
            public void onItemClick(JzSelectTimeTopBean.TimeMao day, int position) {
                // Redraws the day row so the new selection shows, then requests that day's slots;
                // the grid keeps the previous day's slots until the response arrives.
                dayAdapter.notifyDataSetChanged();
                loadSlots(day);
            }
        });
        dayRv.setAdapter(dayAdapter);
        timeRv.setLayoutManager(new GridLayoutManager(context, 4));
        // Loads the preselected day; selectPos must be a valid index into days, or get throws.
        loadSlots(days.get(selectPos));
    }

    private void loadSlots(final JzSelectTimeTopBean.TimeMao day) {
        HashMap<String, String> map = new HashMap<>();
        // The request sends only the chosen day's date string, under the key date.
        map.put("date", day.getDateTime());
        new ApiRequest(getContext()) {
            @Override
            public void success(String s) {
                JzSelectTimeBottomBean bean = new JzSelectTimeBottomBean();
                // Fills the bean from the response JSON, then builds a new grid adapter over every
                // slot, from 0 to the list size, and swaps it in, so each response replaces the
                // whole grid.
                JsonHelper.JSON(bean, s);
                List<JzSelectTimeBottomBean.Result.TimeList> slots = bean.getResult().getList();
                JzSelectTimeBottomAdapter adapter = new JzSelectTimeBottomAdapter(getContext(), slots, 0, slots.size());
                adapter.setOnItemClickListener(new JzSelectTimeBottomAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(JzSelectTimeBottomBean.Result.TimeList timeList, int position) {
                        // Dismisses before notifying; the day passed along is the one whose
                        // request produced this grid, captured when loadSlots was called.
                        dismiss();
                        listener.onSelected(timeList, day);
                    }
                });
                timeRv.setAdapter(adapter);
            }
        }.post("queryHmServiceTime", map);
    }

    /**
     * Receives the tapped slot together with the day whose slots were showing.
     */
    public interface OnTimeSelectedListener {
        void onSelected(JzSelectTimeBottomBean.Result.TimeList time, JzSelectTimeTopBean.TimeMao day);
    }
}
