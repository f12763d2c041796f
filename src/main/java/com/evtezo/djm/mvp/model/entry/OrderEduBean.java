/*
 * Holds one order record made of a coinPrice string and two nested parts: an AssetsBean with two
 * text amounts and an EduBean with the item's descriptive and selling fields. Every field,
 * top-level and nested, is a plain nullable reference with a matching getter and setter. No getter
 * substitutes a default, so a part that was never set reads back as null. The class has no logic
 * of its own and is filled and read one field at a time.
 */
package com.evtezo.djm.mvp.model.entry;

public class OrderEduBean {
    /**
     * Null until setAssets is called or the field is filled from outside, so callers of getAssets
     * must check for null before reading the nested amounts.
     */
    private AssetsBean assets;
    /**
     * Kept as text rather than a number, so any comparison or arithmetic needs parsing by the
     * caller, and that parsing must handle null or non-numeric text.
     */
    private String coinPrice;
    private EduBean edu;

    public AssetsBean getAssets() {
        return assets;
    }

    public String getCoinPrice() {
        return coinPrice;
    }

    public EduBean getEdu() {
        return edu;
    }

    public void setAssets(AssetsBean assets) {
        this.assets = assets;
    }

    public void setCoinPrice(String coinPrice) {
        this.coinPrice = coinPrice;
    }

    public void setEdu(EduBean edu) {
        this.edu = edu;
    }

    /**
     * Static nested type, so it can be created without an OrderEduBean instance and is tied to one
     * only through setAssets.
     */
    public static class AssetsBean {
        /**
         * Both amounts are Strings with no default, and a getter returns null, not an empty
         * string, when its value was never set.
         */
        private String virtual_coin;
        private String virtual_coupon;

        public String getVirtual_coin() {
            return virtual_coin;
        }

        public String getVirtual_coupon() {
            return virtual_coupon;
        }

        public void setVirtual_coin(String virtual_coin) {
            this.virtual_coin = virtual_coin;
        }

        public void setVirtual_coupon(String virtual_coupon) {
            this.virtual_coupon = virtual_coupon;
        }
    }

    /**
     * Static nested type holding the item's fields; like AssetsBean it has only accessors and
     * returns null for any unset field.
     */
    public static class EduBean {
        /**
         * Stored as text here, unlike the int add_time of RecommtProjectListBean, so the two types
         * cannot share parsing code unchanged.
         */
        private String add_time;
        private String cover_url;
        private String desc;
        private String id;
        /**
         * The is_ fields are Strings, not booleans, so whatever text is stored comes back as is,
         * and any test on them is a string comparison in the calling code.
         */
        private String is_associated_sell;
        private String is_copy;
        private String is_recommand;
        private String is_sep_sell;
        private String name;
        private String sell_divide;
        /**
         * Both price fields are text and either may be null independently of the other, so
         * ordering or subtracting them means parsing each one first.
         */
        private String sell_goods_oprice;
        private String sell_goods_price;
        private String sell_is_charge;
        private String status;
        private String sub_tagid;
        private String tag_id;
        private String tea_info;
        private String type;
        private String uid;

        public String getAdd_time() {
            return add_time;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getIs_associated_sell() {
            return is_associated_sell;
        }

        public String getIs_copy() {
            return is_copy;
        }

        public String getIs_recommand() {
            return is_recommand;
        }

        public String getIs_sep_sell() {
            return is_sep_sell;
        }

        public String getName() {
            return name;
        }

        public String getSell_divide() {
            return sell_divide;
        }

        public String getSell_goods_oprice() {
            return sell_goods_oprice;
        }

        public String getSell_goods_price() {
            return sell_goods_price;
        }

        public String getSell_is_charge() {
            return sell_is_charge;
        }

        public String getStatus() {
            return status;
        }

        public String getSub_tagid() {
            return sub_tagid;
        }

        public String getTag_id() {
            return tag_id;
        }

        public String getTea_info() {
            return tea_info;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_associated_sell(String is_associated_sell) {
            this.is_associated_sell = is_associated_sell;
        }

        public void setIs_copy(String is_copy) {
            this.is_copy = is_copy;
        }

        public void setIs_recommand(String is_recommand) {
            this.is_recommand = is_recommand;
        }

        public void setIs_sep_sell(String is_sep_sell) {
            this.is_sep_sell = is_sep_sell;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSell_divide(String sell_divide) {
            this.sell_divide = sell_divide;
        }

        public void setSell_goods_oprice(String sell_goods_oprice) {
            this.sell_goods_oprice = sell_goods_oprice;
        }

        public void setSell_goods_price(String sell_goods_price) {
            this.sell_goods_price = sell_goods_price;
        }

        public void setSell_is_charge(String sell_is_charge) {
            this.sell_is_charge = sell_is_charge;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSub_tagid(String sub_tagid) {
            this.sub_tagid = sub_tagid;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public void setTea_info(String tea_info) {
            this.tea_info = tea_info;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
