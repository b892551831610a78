/*
 * Caches the views of a contact row: phone number, name and container. The name_gpve and
 * message_layout_gpve ids are shared with other holders, so this row's layout must define them.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.humpbackwhale.recover.master.R;

public class PhoneNameViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout messageLayout;
    public TextView phoneNumber;
    public TextView nameView;
    public View rootView;

    public PhoneNameViewHolder(View view) {
        super(view);
        rootView = view;
        phoneNumber = view.findViewById(R.id.phone_numberGpve);
        nameView = view.findViewById(R.id.name_gpve);
        messageLayout = view.findViewById(R.id.message_layout_gpve);
    }
}
