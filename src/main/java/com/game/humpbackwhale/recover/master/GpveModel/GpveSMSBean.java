/*
 * Models one row of the SMS list for a multi-type adapter. A row is either a received or sent
 * message, or a bare time header that carries only a date. The itemType is fixed at construction
 * and drives which layout the adapter picks. The masked getters hand the raw text to
 * MediaUtils.maskString, while the plain getters return it unchanged.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import app.common.MediaUtils;

import java.util.List;

/*
 *  用于存储sms短信item
 */
public class GpveSMSBean extends GpveBean implements MultiItemEntity {
    public final static int RECEIVE_GPVE = 1;//接收短信
    public final static int SEND_GPVE = 2;//发送短信
    public final static int TIME_GPVE = 3;//时间
    private int messsageIdGpve;
    private String addressGpve;
    private String personGpve;
    private int type;

    /**
     * Passes the flag and a count of 3 to MediaUtils.maskString; the body getter below passes 2.
     */
    public String getAddressGpve(boolean b) {
        return MediaUtils.maskString(addressGpve,b, 3) ;
    }

    public String getBodyGpve(boolean b) {
        return MediaUtils.maskString(bodyGpve,b, 2);
    }

    private String bodyGpve;
    private int itemType;
    /**
     * Drawn from the shared GpveBean.ids counter each time an instance is built, time headers
     * included.
     */
    private long idGpve = GpveBean.ids.incrementAndGet();

    public GpveSMSBean(int messsageId, long date, String address, String person, int type, String body) {
        this.messsageIdGpve = messsageId;
        this.dateGpve = date;
        this.addressGpve = address;
        this.personGpve = person;
        this.type = type;
        this.bodyGpve = body;
        // Only type 1 becomes RECEIVE_GPVE; any other type, such as 2 or 5, becomes SEND_GPVE.
        this.itemType = (type == 1) ? RECEIVE_GPVE : SEND_GPVE;
    }

    /**
     * Header row: address, person and body stay null, and type stays 0.
     */
    public GpveSMSBean(long date) {
        this.dateGpve = date;
        this.itemType = TIME_GPVE;
    }

    public int getMesssageIdGpve() {
        return messsageIdGpve;
    }


    public int getTypeGpve() {
        return type;
    }

    public String getAddressGpve() {
        return addressGpve;
    }

    public String getBodyGpve() {
        return bodyGpve;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Rows have no child nodes.
        return null;
    }

    @Override
    public long getIdGpve() {
        return idGpve;
    }


    public String getPersonGpve() {
        return personGpve;
    }
}
