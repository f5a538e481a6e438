package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norsalia.users.R;

/**
 * Dialog showing a QR code image with a caption and a close button.
 */
public class ShowQrcodeDialog extends Dialog {

    ImageView closeIv;
    ImageView qrcodeIv;
    TextView qrcodeTv;

    public ShowQrcodeDialog(Context context) {
        super(context, R.style.SpecDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_show_qrcode, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
