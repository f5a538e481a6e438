/*
 * Shows a bottom-anchored sheet as wide as the screen, listing a goods detail's declaration
 * entries as title and content rows in a vertical list, with a cancel control that closes it. The
 * two-argument constructor inflates the layout, binds the views and sizes the window. setDatas is
 * then called to build the list from the result bean's declaration list.
 */
package com.norsalia.users.ui.jiazheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.users.R;
import com.norsalia.users.adapters.CommonAdapter;
import com.norsalia.users.beans.jiazheng.JzGoodsDetailInfoBean;
import com.norsalia.users.ui.ItemDecoration;
import com.norsalia.users.ui.ViewHolder;

public class JiazhengDetailBaozhangDialog extends Dialog{

    RecyclerView contentRv;
    TextView cancelTv;

    private Activity activity;
    private Context context;
    private View view;

    private DisplayMetrics metrics = new DisplayMetrics();
    private LayoutInflater inflater;

    private JzGoodsDetailInfoBean.Result jzGoodsDetailInfoBeanResult;
    private CommonAdapter<JzGoodsDetailInfoBean.Result.DeclarecfgList> baozhangAdapter;
    /**
     * Leaves context unset and inflates nothing, so the view fields stay null; setDatas needs an
     * instance from the two-argument constructor.
     */
    public JiazhengDetailBaozhangDialog(Context context) {
        super(context);
    }

    public JiazhengDetailBaozhangDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The cast throws ClassCastException if the context is not an Activity, such as an
        // application context.
        activity = (Activity) context;
        initDialog();
    }

    /**
     * Must run after construction because it uses the bound contentRv. Each call sets a new layout
     * manager and adapter and adds one more white item decoration of 20.
     */
    public void setDatas(JzGoodsDetailInfoBean.Result jzGoodsDetailInfoBeanResult){
        this.jzGoodsDetailInfoBeanResult = jzGoodsDetailInfoBeanResult;
        contentRv.setLayoutManager(new LinearLayoutManager(context));
        contentRv.addItemDecoration(new ItemDecoration(LinearLayout.VERTICAL, ContextCompat.getColor(context, R.color.color_ffffff), 20));
        (baozhangAdapter = new CommonAdapter<JzGoodsDetailInfoBean.Result.DeclarecfgList>(context, R.layout.item_dialog_baozhang, this.jzGoodsDetailInfoBeanResult.getDeclarecfgList()) {
            @Override
            public void convert(ViewHolder holder, JzGoodsDetailInfoBean.Result.DeclarecfgList stringsBean) {
                holder.setText(R.id.baozhang_title_tv, stringsBean.getTitle());
                holder.setText(R.id.baozhang_tv, stringsBean.getContent());
            }
        }).setDatas(this.jzGoodsDetailInfoBeanResult.getDeclarecfgList());
        contentRv.setAdapter(baozhangAdapter);
    }

    private void initDialog() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Screen metrics are read first so that the window width below can match the display width
        // in pixels.
        display.getMetrics(metrics);

        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.dialog_jiazheng_detail_baozhang, null);
        setContentView(view);
        // Binding has to follow setContentView because ButterKnife looks the views up in the
        // dialog's content; initClicks then relies on cancelTv being set.
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            params.width = metrics.widthPixels; // 宽度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
            params.gravity = Gravity.BOTTOM;// 显示位置
            dialogWindow.setAttributes(params);
        }
        initClicks();
    }

    private void initClicks() {
        cancelTv.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_tv:
                    dismiss();
                    break;
            }
        }
    };
}
