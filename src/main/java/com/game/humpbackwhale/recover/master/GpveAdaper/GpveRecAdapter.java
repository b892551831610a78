/*
 * Adapter for recovered album items that shows each file's extension, its size and a cross-faded
 * thumbnail, and opens the file in another app when the thumbnail is tapped. onCreateDefViewHolder
 * builds a GpveRecoverItemHolder, which looks up the row's views once, and convert fills them from
 * each GpveAlbumBean. Opening goes through openAlbumFile, which turns the bean's path into a File,
 * and then openFile, which wraps it as a content URI through FileProvider and starts an
 * ACTION_VIEW activity.
 */
package com.game.humpbackwhale.recover.master.GpveAdaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.humpbackwhale.recover.master.GpveModel.GpveAlbumBean;
import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.CheckBox;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import androidx.annotation.NonNull;

import core.AppDirProvider;

import java.io.File;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GpveRecAdapter extends BaseQuickAdapter<GpveAlbumBean, GpveRecAdapter.GpveRecoverItemHolder> {
    /**
     * Every file is opened as an image, whatever its extension.
     */
    public final String mimeType = "image/*";

    public GpveRecAdapter() {
        super(R.layout.gpve_section_ex6_item);
    }

    @Override
    public void convert(@NonNull GpveRecoverItemHolder holder, GpveAlbumBean bean) {

        String extension = bean.getExtensionGpve();
        // A missing extension is shown as UNKNOWN once it is upper-cased.
        if(extension == null) {
            extension = "unknown";
        }
        holder.extensionText.setText(extension.toUpperCase());
        // INVISIBLE hides the checkbox but keeps its space, so the row layout does not shift.
        holder.selectBox.setVisibility(View.INVISIBLE);
        // The int cast drops any fraction, e.g. 1536.7 shows as 1536, and getUnitGpve() is
        // appended with no space between.
        int size = (int) bean.getSizeGpve();
        holder.sizeText.setText(size + bean.getUnitGpve());

        // A new cross-fade factory is built for every bound row; cross-fading lets the placeholder
        // fade out while the image fades in.
        DrawableCrossFadeFactory.Builder options = new DrawableCrossFadeFactory.Builder();
        options.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory media_options = options.build();

        // thumbnail(0.1f) first shows the image at a tenth of its size while the full image loads.
        Glide.with(holder.thumbnail).asDrawable()
                .load(bean.getPathGpve())
                .thumbnail(0.1f)
                .transition(DrawableTransitionOptions.with(media_options))
                .placeholder(AppDirProvider.getInstance().getPlaceholder())
                .into(holder.thumbnail);

        // A new listener is set on each bind and replaces the one from the recycled row, so a tap
        // opens the bean that the row currently shows.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GpveRecAdapter.this.openAlbumFile(bean);
            }
        });

    }

    public final void openAlbumFile(GpveAlbumBean media) {
        String filePath = String.valueOf(media.getPathGpve());
        final File file = new File(filePath);
        openFile(file);
    }


    /**
     * Inflates the same layout given to the super constructor and wraps it in the custom holder,
     * so convert receives typed fields.
     */
    @NonNull
    @Override
    public GpveRecoverItemHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gpve_section_ex6_item, parent, false);
        return new GpveRecoverItemHolder(view);
    }

    /**
     * The file must lie under a path that this FileProvider authority declares, or getUriForFile
     * throws IllegalArgumentException, which is not caught here. FLAG_ACTIVITY_NEW_TASK lets the
     * activity start from a context that is not an activity, and the grant flags give the viewer
     * access to the content URI. When no app handles the intent, the stack trace is printed and
     * nothing else happens.
     */
    public void openFile(File file) {
        Intent intent = new Intent();
        Uri uri = FileProvider.getUriForFile(getContext(), "com.game.deepsea.restore.utility.fileProvider", file);
        intent.setType(mimeType);
        intent.setDataAndType(uri, mimeType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the views are
     * found once for each inflated row.
     */
    public class GpveRecoverItemHolder extends BaseViewHolder {
        public ImageView thumbnail;
        public TextView sizeText, extensionText;
        public CheckBox selectBox;
        public View rootView;

        public GpveRecoverItemHolder(View view) {
            super(view);
            rootView = view;
            thumbnail = view.findViewById(R.id.iv_thumb_gpve);
            selectBox = view.findViewById(R.id.item_select_box_gpve);
            extensionText = view.findViewById(R.id.image_extension_gpve);
            sizeText = view.findViewById(R.id.image_size_gpve);
        }
    }
}
