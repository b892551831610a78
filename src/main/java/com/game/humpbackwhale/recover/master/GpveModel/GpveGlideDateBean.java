/*
 * Pairs an image URL with the ImageView it loads into, plus a Glide request set later;
 * setApplyGpve must run before intoGpve, because applyGpve starts null.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class GpveGlideDateBean {

    /**
     * 请求的url
     */
    String urlGpve;

    /**
     * url加载的视图
     */
    ImageView viewGpve;
    /**
     * url加载的apply
     */
    RequestBuilder<Bitmap> applyGpve;

    public GpveGlideDateBean(String url, ImageView view) {
        this.urlGpve = url;
        this.viewGpve = view;
    }

    public String getUrlGpve() {
        return urlGpve;
    }

    public ImageView getViewGpve() {
        return viewGpve;
    }

    public void setApplyGpve(RequestBuilder<Bitmap> apply) {
        this.applyGpve = apply;
    }

    /**
     * Starts the stored Glide request into the stored view.
     */
    public void intoGpve() {
        applyGpve.into(viewGpve);
    }
}
