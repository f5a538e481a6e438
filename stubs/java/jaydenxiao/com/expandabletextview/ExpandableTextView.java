// Stand-in for jaydenxiao's ExpandableTextView (jaydenxiao.com.expandabletextview), which the registry does not serve.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text collapsed to three lines, with a "展开"/"收起" toggle below it that shows only when the text
 * is longer than that.
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;
    private final TextView textView;
    private final TextView toggleView;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#333333"));
        addView(textView);
        toggleView = new TextView(context);
        toggleView.setTextColor(Color.parseColor("#fd6962"));
        toggleView.setText("展开");
        toggleView.setOnClickListener(v -> {
            collapsed = !collapsed;
            toggleView.setText(collapsed ? "展开" : "收起");
            requestLayout();
        });
        addView(toggleView);
    }

    public void setText(CharSequence text) {
        collapsed = true;
        toggleView.setText("展开");
        textView.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the full text first to learn its line count, then cuts it when collapsed.
        textView.setMaxLines(Integer.MAX_VALUE);
        toggleView.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textView.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        toggleView.setVisibility(VISIBLE);
        if (collapsed) {
            textView.setMaxLines(COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
