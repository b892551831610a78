/*
 * Gson-mapped response holding a status code, a message and a list of currency rates. Each rate
 * keeps its number as text, and getValueNum parses that text on demand.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GpveRateBean {


    /**
     * code : 1
     * msg : success
     * data : [{"currency":"TRY","currNum":"40.634"},{"currency":"EUR","currNum":"1.2288"}]
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<RateData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<RateData> getData() {
        return data;
    }

    public void setData(List<RateData> data) {
        this.data = data;
    }


    /**
     * One currency entry; Gson fills it from the JSON keys named in the annotations.
     */
    public static class RateData {


        /**
         * currency : TRY
         * currNum : 40.634
         */
        @SerializedName("currency")
        String currency;
        /**
         * The JSON key "currNum" maps to the differently named field rateNum.
         */
        @SerializedName("currNum")
        String rateNum;

        public String getCurrency() {
            return currency;
        }

        public String getRateNum() {
            return rateNum;
        }


        /**
         * Parses the stored text on each call, so "1.2288" yields 1.2288. Text that is not a
         * number throws NumberFormatException, and a null rate throws NullPointerException.
         */
        public double getValueNum() {
            return Double.parseDouble(rateNum);
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setRateNum(String rateNum) {
            this.rateNum = rateNum;
        }

    }
}
