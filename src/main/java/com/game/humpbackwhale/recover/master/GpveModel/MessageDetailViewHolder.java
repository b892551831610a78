/*
 * Caches the views of a message detail row: the phone number, time, message text and container.
 * The lookups run once in the constructor, so binding code can reuse them without calling
 * findViewById again.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.humpbackwhale.recover.master.R;

public class MessageDetailViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout messageLayout;
    public TextView messageTime;
    public TextView phoneNumber;
    public TextView messageView;
    public View rootView;

    public MessageDetailViewHolder(View view) {
        super(view);
        rootView = view;
        phoneNumber = view.findViewById(R.id.phone_numberGpve);
        messageTime = view.findViewById(R.id.message_time_gpve);
        messageView = view.findViewById(R.id.message_gpve);
        messageLayout = view.findViewById(R.id.message_layout_gpve);
    }
}
