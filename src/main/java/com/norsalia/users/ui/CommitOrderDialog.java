/*
 * Shows a full-width bottom panel summarising a submitted pickup order (place, formatted distance,
 * detailed address and time), with two buttons that report back through OnReturnMessageListener.
 * The constructor captures the display metrics and passes all four strings straight into init,
 * which fills the views once. Later changes to the caller's values therefore do not reach the
 * dialog. Each button calls its listener method first and dismisses afterwards; with no listener
 * set, a tap only dismisses.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.users.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @Description com.norsalia.users.ui - 提交订单后的弹窗
 */

public class CommitOrderDialog extends Dialog {

    TextView pickTimeTv;
    TextView pickPlaceTv;
    TextView distanceTv;
    Button changeBtn;
    Button finishBtn;
    TextView detailAddressTv;
    private DisplayMetrics metrics = new DisplayMetrics();
    private String format = "%d/50";
    private OnReturnMessageListener listener;


    public CommitOrderDialog(Context context , String pickPlace ,String distance , String detailAddress , String pickTime ) {
        super(context, R.style.SpecDialog);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        init(pickPlace ,distance ,detailAddress,pickTime);
    }

    private void init(String pickPlace, String distance , String detailAddress , String pickTime) {
        View view = getLayoutInflater().inflate(R.layout.dialog_commit_order,null);
        setContentView(view);
        // Needs the content view already set, since the views are looked up through the dialog's
        // window.
        ButterKnife.bind(this);
        // 设置window属性
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int padding = getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
            lp.width = metrics.widthPixels;
            lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.dp_300);
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        }
        pickPlaceTv.setText(pickPlace);
        // A null or empty distance leaves the label blank. Any other text must parse as a number,
        // or parseDouble throws NumberFormatException out of the constructor.
        if(TextUtils.isEmpty(distance)) {
            distanceTv.setText("");
        }else {
            String dis;
            double distances = Double.parseDouble(distance);
            // Values are treated as metres and switch to kilometres with one decimal above 1000:
            // 2500 gives d = 2.5 and "2.5km". Anything above 9900 is capped at "9.9+km".
            if(distances > 1000){
                DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                double d = distances / 1000;
                if(d > 9.9){
                    dis = "9.9+km";
                }else {
                    String s = decimalFormat.format(d);
                    // The format always writes a '.' separator, whatever the device's locale.
                    String[] split = s.split("\\.");
                    // A zero decimal is dropped: 3000 formats as "3.0", splits into ["3", "0"] and
                    // becomes "3km".
                    if("0".equals(split[1])){
                        dis = split[0]+"km";
                    }else {
                        dis = s+"km";
                    }
                }
            }else {
                // At 1000 or below the distance shows in whole metres: 800 gives "800m".
                dis = Math.round(distances)+"m";
            }
            distanceTv.setText(dis);
        }
        detailAddressTv.setText(detailAddress);
        pickTimeTv.setText(pickTime);
        changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onChange runs before dismiss, so the dialog is still showing while the listener
                // executes.
                if (listener != null) {
                    listener.onChange();
                }
                dismiss();
            }
        });
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReturn();
                }
                dismiss();
            }
        });
    }
    public void setListener(OnReturnMessageListener listener) {
        this.listener = listener;
    }

    public interface OnReturnMessageListener {
        void onChange();
        void onReturn();
    }
}
