/*
 * Data model for an ad configuration read by Gson, with each field bound to a JSON key through
 * @SerializedName. The top level carries cache_time and click_limit plus four lists keyed
 * ad_insert, ad_rewarded, ad_open and ad_native. Each list element is one of the nested classes
 * Insert, Rewarded, Open and Native, which share the same four keys: id, name, priority and style.
 * The classes only store and return these values; nothing here interprets them.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GpveAdBaseBean {
    /**
     * A key absent from the JSON leaves an int at 0 and a list at null, because Gson skips missing
     * members. Callers of the list getters must therefore handle null.
     */
    @SerializedName(value = "cache_time")
    private int cacheTime;
    @SerializedName(value = "click_limit")
    private int clickLimit;
    /**
     * Gson builds each element of this list as an Insert from the matching JSON array.
     */
    @SerializedName(value = "ad_insert")
    private List<Insert> insertDataList;
    @SerializedName(value = "ad_rewarded")
    private List<Rewarded> rewardedDataList;
    @SerializedName(value = "ad_open")
    private List<Open> openDataList;
    @SerializedName(value = "ad_native")
    private List<Native> nativeDataList;

    /**
     * Returns cache_time exactly as given in the JSON; nothing here sets or checks its unit.
     */
    public int getCacheTime() {
        return cacheTime;
    }

    public int getClickLimit() {
        return clickLimit;
    }

    public List<Insert> getInsertDataList() {
        return insertDataList;
    }

    public List<Native> getNativeDataList() {
        return nativeDataList;
    }

    public List<Open> getOpenDataList() {
        return openDataList;
    }

    public List<Rewarded> getRewardedDataList() {
        return rewardedDataList;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setClickLimit(int clickLimit) {
        this.clickLimit = clickLimit;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setInsertDataList(List<Insert> insertDataList) {
        this.insertDataList = insertDataList;
    }

    public void setNativeDataList(List<Native> nativeDataList) {
        this.nativeDataList = nativeDataList;
    }

    public void setOpenDataList(List<Open> openDataList) {
        this.openDataList = openDataList;
    }

    public void setRewardedDataList(List<Rewarded> rewardedDataList) {
        this.rewardedDataList = rewardedDataList;
    }

    /**
     * The labels use the JSON key names rather than the field names. Among the nested classes only
     * Open overrides toString, so Insert, Rewarded and Native elements print in Object's default
     * class-name-and-hash form.
     */
    @Override
    public String  toString() {
        return "AdBaseBean{" +
                "cache_time=" + cacheTime +
                ", click_limit=" + clickLimit +
                ", ad_insert=" + insertDataList +
                ", ad_rewarded=" + rewardedDataList +
                ", ad_open=" + openDataList +
                ", ad_native=" + nativeDataList +
                '}';
    }


    /**
     * Element of the ad_rewarded list, with the same four keys as the other nested classes.
     */
    public  static class Rewarded{
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "priority")
        private int priority;
        @SerializedName(value = "style")
        private int style;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public int getStyle() {
            return style;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStyle(int style) {
            this.style = style;
        }
    }

    /**
     * Element of the ad_open list, and the only nested class with its own toString.
     */
    public  static class Open{
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "priority")
        private int priority;
        @SerializedName(value = "style")
        private int style;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public int getStyle() {
            return style;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        /**
         * style is printed inside quotes even though it is an int, so a value of 2 reads
         * style='2'.
         */
        @Override
        public String toString() {
            return "Open{" +
                    "id='" + id + '\'' +
                    ", priority=" + priority +
                    ", name='" + name + '\'' +
                    ", style='" + style + '\'' +
                    '}';
        }
    }

    /**
     * Element of the ad_native list, shaped like Insert, Open and Rewarded.
     */
    public  static class Native{
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "priority")
        private int priority;
        @SerializedName(value = "style")
        private int style;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public int getStyle() {
            return style;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStyle(int style) {
            this.style = style;
        }
    }

    /**
     * Element of the ad_insert list, shaped like the other nested classes.
     */
    public  static class Insert{
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "name")
        private String name;
        @SerializedName(value = "priority")
        private int priority;
        @SerializedName(value = "style")
        private int style;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public int getStyle() {
            return style;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStyle(int style) {
            this.style = style;
        }
    }
}
