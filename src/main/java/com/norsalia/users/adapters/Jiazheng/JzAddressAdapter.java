/*
 * Keeps its own copy of the rows, so the caller's list can change later without changing what is
 * shown. Each bind builds one text block into a TextView row and sends taps to the listener.
 */
package com.norsalia.users.adapters.Jiazheng;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsalia.users.R;
import com.norsalia.users.beans.AddressItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the address picker (saved addresses or search hits): name, street, and the contact when
 * there is one; a tap goes to the listener.
 */
public class JzAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<AddressItemBean> datas = new ArrayList<>();
    private final OnItemClickListener listener;

    public JzAddressAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<AddressItemBean> list) {
        // Cleared before copying so a new search replaces the old hits; passing null throws in
        // addAll.
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView, because onBindViewHolder casts itemView to
        // one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jz_address, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AddressItemBean item = datas.get(position);
        // Example: lbsName A, address B, house number 3 and contact C with phone 5 give A, then B
        // 3, then C  5 on three lines; without a contact name the third line is dropped.
        String text = item.getLbsName() + "\n" + item.getAddress();
        if (item.getHouseNumber() != null) {
            text += " " + item.getHouseNumber();
        }
        if (item.getContactName() != null) {
            text += "\n" + item.getContactName() + "  " + item.getContactPhone();
        }
        ((TextView) holder.itemView).setText(text);
        // The listener is set again on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> listener.onClick(item));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onClick(AddressItemBean item);
    }
}
