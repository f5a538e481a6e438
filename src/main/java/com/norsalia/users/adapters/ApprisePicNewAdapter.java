package com.norsalia.users.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.norsalia.users.R;
import com.norsalia.users.tools.Tools;

import java.util.List;

/**
 * Grid of a review's pictures; each row layout holds an ImageView with id iv.
 */
public class ApprisePicNewAdapter extends CommonAdapter<String> {

    /**
     * layoutId must hold an ImageView with id iv; convert looks it up by that id.
     */
    public ApprisePicNewAdapter(Context context, int layoutId, List<String> pictures) {
        super(context, layoutId, pictures);
    }

    @Override
    public void convert(ViewHolder holder, String url) {
        ImageView iv = holder.getView(R.id.iv);
        Tools.loadImg(mContext, url, iv);
    }
}
