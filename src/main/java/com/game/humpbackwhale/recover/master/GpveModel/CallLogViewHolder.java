package com.game.humpbackwhale.recover.master.GpveModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.humpbackwhale.recover.master.R;

/**
 * Caches the views of a call-log row. name_gpve and message_layout_gpve ids are shared with other
 * holders, so each layout must define them.
 */
public class CallLogViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout messageLayout;
    public TextView messageTime;
    public ImageView phoneImage;
    public TextView nameView;
    public View rootView;

    public CallLogViewHolder(View view) {
        super(view);
        rootView = view;
        messageTime = view.findViewById(R.id.message_time_gpve);
        phoneImage = view.findViewById(R.id.phone_imageGpve);
        nameView = view.findViewById(R.id.name_gpve);
        messageLayout = view.findViewById(R.id.message_layout_gpve);
    }
}
