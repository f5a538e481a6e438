/*
 * Shows a code as a 400-pixel QR image with the code's text under it, in a dialog that the close
 * icon dismisses. The static qrcode helper does the encoding and can also be used without the
 * dialog.
 */
package com.norsalia.users.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norsalia.users.R;

/**
 * Dialog showing a code as a QR image with the code under it and a close button.
 */
public class ShowQrcodeDialog extends Dialog {

    ImageView closeIv;
    ImageView qrcodeIv;
    TextView qrcodeTv;

    public ShowQrcodeDialog(Context context, String code) {
        super(context, R.style.SpecDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_show_qrcode, null);
        setContentView(view);
        // Fills closeIv, qrcodeIv and qrcodeTv from the inflated view; they stay null until this
        // runs, so it must come before the lines that use them.
        ButterKnife.bind(this, view);
        qrcodeIv.setImageBitmap(qrcode(code, 400));
        qrcodeTv.setText(code);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** The code as a black-on-white QR bitmap of size by size pixels. */
    public static Bitmap qrcode(String code, int size) {
        try {
            // Asks the writer for a size-by-size matrix of set and unset modules for the code.
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major fill: pixel (x, y) goes to index y * size + x, so with size 400
                    // the point (3, 2) lands at 803; set modules become black and the rest white.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Encoding failures are rethrown unchecked, so callers need no try block but get an
            // IllegalArgumentException for content the writer rejects.
            throw new IllegalArgumentException(e);
        }
    }
}
