/*
 * List adapter that fills each row of layout dh with a RecordItem's name in lx and its time in lz,
 * formatted as yyyy-MM-dd HH:mm:ss.
 */
package app.document;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.deepsea.restore.utility.R;

import id.RecordItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class RecordAdapter extends BaseQuickAdapter<RecordItem, BaseViewHolder> {

    public RecordAdapter(@Nullable List<RecordItem> data) {
        super(R.layout.dh, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RecordItem item) {
        baseViewHolder.setText(R.id.lx, item.getName());
        // A new formatter for every row, using the device's default time zone; getTime is read as
        // epoch milliseconds, so 0 shows as 1970-01-01 00:00:00 in UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String string = simpleDateFormat.format(new Date(item.getTime()));
        baseViewHolder.setText(R.id.lz, string);
    }
}
