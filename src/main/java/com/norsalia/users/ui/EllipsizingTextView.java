/*
 * Cuts text to a character limit and adds a trailing "…". This is on top of the end ellipsis
 * TextView adds when text overflows its lines. Every setText call goes through the override, which
 * keeps the full text so a new limit can be applied to it later.
 */
package com.norsalia.users.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text that ends in an ellipsis when it runs past its lines or past setMaxLength characters.
 */
public class EllipsizingTextView extends TextView {

    private int maxLength;
    /**
     * The uncut text from the last setText. setMaxLength cuts it again under the new limit.
     */
    private CharSequence fullText;

    public EllipsizingTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** Shows at most this many characters, then "…". */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        setText(fullText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        // A limit of 0 or less means no cut. With a limit of 5, "abcdefg" shows "abcde…". The cut
        // result is a plain String, so any spans in it are lost.
        if (maxLength > 0 && text != null && text.length() > maxLength) {
            text = text.subSequence(0, maxLength) + "…";
        }
        super.setText(text, type);
    }
}
