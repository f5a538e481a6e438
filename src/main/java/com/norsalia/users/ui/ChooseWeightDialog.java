/*
 * Shows a bottom sheet that lists weight choices as rows and reports the tapped row to an
 * OnSelectedListener. The constructor reads the screen metrics and stores the caller's list, then
 * runs init. init inflates and binds the layout, sizes the window to full screen width and a fixed
 * height at the bottom, and attaches an adapter over the list. Each row's click dismisses the
 * dialog first and then passes the row's string to whatever listener is set at click time, so
 * setListener may be called after construction.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseWeightDialog extends Dialog {


    RecyclerView dayList;
    TextView tvTitle;
    /**
     * Filled from the default display in the constructor before init runs, so init can read
     * widthPixels for the window width.
     */
    private DisplayMetrics metrics = new DisplayMetrics();
    private List<String> weights = new ArrayList<>();
    private OnSelectedListener listener;

    public ChooseWeightDialog(Context context , List<String> list) {
        super(context, R.style.ActionSheetDialogStyle);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // The caller's list is kept by reference and given to the adapter, so it has to be
        // assigned before init builds that adapter.
        weights = list;
        init();
    }

    private void init(){
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_time,null,false);
        setContentView(view);
        // Binds through the dialog's own window, so it must follow setContentView; before that the
        // required views could not be found.
        ButterKnife.bind(this);
        tvTitle.setText("重量预估");

        Window dialogWindow = getWindow();
        if (dialogWindow != null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = metrics.widthPixels;
            lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_288);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }

        dayList.setLayoutManager(new LinearLayoutManager(getContext()));
        dayList.setItemAnimator(null);
        CommonAdapter<String> dayListAdapter = new CommonAdapter<String>(getContext(), R.layout.item_day_list, weights) {

            @Override
            public void convert(CommonAdapter.ViewHolder holder, final String weight) {
                TextView textView = holder.getView(R.id.tv);
                textView.setText(weight);

                // Rows whose text contains '暂不回收' are drawn grey and disabled. The else branch
                // restores the enabled state and darker colour, because a reused holder can carry
                // the previous row's settings.
                if(weight.contains("暂不回收") ){
                    textView.setEnabled(false);
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
                }else {
                    textView.setEnabled(true);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_606060));
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // The listener is read at click time; with none set, the tap only closes
                        // the dialog.
                        if (getListener() != null) {
                            getListener().onSelected(weight);
                        }
                    }
                });
            }
        };
        dayList.setAdapter(dayListAdapter);
    }

    public OnSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(String weight);
    }
}
