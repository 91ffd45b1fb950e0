/*
 * Holds a flat set of configuration values plus one nested Service object, each field with a plain
 * getter and setter that store and return it unchanged; no method validates, converts or links
 * values. Five fields are primitive ints and read 0 on a new instance, while the String fields and
 * the service reference read null until set. Service is a static nested class built the same way,
 * with only String fields.
 */
package shop.randian.bean;

public class ServicerBean {


    /**
     * Primitive int, so an instance that never had it set reads 0, and callers cannot tell 0 from
     * an absent value.
     */
    private int config_bonus_enable;
    private int config_sales_enable;
    /**
     * This int lacks the config_ prefix the other settings carry; its accessors keep the field
     * name exactly, as getGroup_service_popup and setGroup_service_popup.
     */
    private int group_service_popup;
    private int config_security_enable;
    /**
     * Held as a String rather than a number, so compare ids with equals, not ==, and expect null
     * until set.
     */
    private String config_id;
    private String config_group_domain;
    /**
     * The points and commission settings from here to config_commission_open_cards are all
     * Strings; any caller doing arithmetic must parse them and handle null first.
     */
    private String config_points_upaccount;
    private String config_points_recharge;
    private String config_points_cards;
    private String config_points_bill;
    private String config_commission_upaccount;
    private String config_commission_recharge;
    private String config_commission_no_item;
    private String config_commission_open_cards;
    /**
     * Also a String, so a numeric value here, say "12", needs Integer.parseInt before use, and
     * parseInt throws NumberFormatException on null or non-digit text.
     */
    private String config_chain_store_num;
    private String config_sms_balance;
    private String config_vip_automatic_upgrade;
    private String config_sms_sign;
    /**
     * Declared beside the other SMS fields, but its getter and setter sit at the very end of the
     * class, after the Service accessors.
     */
    private String config_sms_remind;
    private String config_edit_bill_price;
    private String config_insufficient_balance;
    /**
     * The six message settings through config_msg_birthday_wx are independent Strings; setting one
     * changes no other field.
     */
    private String config_msg_bill_sms;
    private String config_msg_bill_wx;
    private String config_msg_recharge_sms;
    private String config_msg_recharge_wx;
    private String config_msg_birthday_sms;
    private String config_msg_birthday_wx;
    private String config_msg_birthday_tpl;
    private String config_wx_configure;
    /**
     * The five TV settings share no state; each is written only by its own setter.
     */
    private String config_tv_ranking;
    private String config_tv_day_ranking;
    private String config_tv_week_ranking;
    private String config_tv_month_ranking;
    private String config_tv_star_hairdresser;
    /**
     * Fifth and last primitive int field; its accessors are the first methods in the class even
     * though it is declared after the Strings.
     */
    private int config_printer_yun;
    /**
     * Nested Service object, null until setService is called; nothing in this class creates one.
     */
    private Service service;

    /**
     * Returns the raw int; the class attaches no meaning to any particular value.
     */
    public int getConfig_printer_yun() {
        return config_printer_yun;
    }

    public void setConfig_printer_yun(int config_printer_yun) {
        this.config_printer_yun = config_printer_yun;
    }

    /**
     * Like the other int getters, this reads 0 on a fresh instance.
     */
    public int getConfig_bonus_enable() {
        return config_bonus_enable;
    }

    public int getConfig_sales_enable() {
        return config_sales_enable;
    }

    /**
     * Accepts any int; no range is checked.
     */
    public void setConfig_bonus_enable(int config_bonus_enable) {
        this.config_bonus_enable = config_bonus_enable;
    }

    public void setConfig_sales_enable(int config_sales_enable) {
        this.config_sales_enable = config_sales_enable;
    }

    public int getGroup_service_popup() {
        return group_service_popup;
    }

    /**
     * Stores any int, negatives included.
     */
    public void setGroup_service_popup(int group_service_popup) {
        this.group_service_popup = group_service_popup;
    }

    public int getConfig_security_enable() {
        return config_security_enable;
    }

    public void setConfig_security_enable(int config_security_enable) {
        this.config_security_enable = config_security_enable;
    }

    /**
     * Returns null until setConfig_id is called.
     */
    public String getConfig_id() {
        return config_id;
    }

    /**
     * Stores the reference as given, null and empty strings included.
     */
    public void setConfig_id(String config_id) {
        this.config_id = config_id;
    }

    public String getConfig_group_domain() {
        return config_group_domain;
    }

    public void setConfig_group_domain(String config_group_domain) {
        this.config_group_domain = config_group_domain;
    }

    /**
     * Each String getter from here on returns the stored reference unchanged; any trimming or
     * default must come from the caller.
     */
    public String getConfig_points_upaccount() {
        return config_points_upaccount;
    }

    public void setConfig_points_upaccount(String config_points_upaccount) {
        this.config_points_upaccount = config_points_upaccount;
    }

    public String getConfig_points_recharge() {
        return config_points_recharge;
    }

    public void setConfig_points_recharge(String config_points_recharge) {
        this.config_points_recharge = config_points_recharge;
    }

    public String getConfig_points_cards() {
        return config_points_cards;
    }

    public void setConfig_points_cards(String config_points_cards) {
        this.config_points_cards = config_points_cards;
    }

    public String getConfig_points_bill() {
        return config_points_bill;
    }

    public void setConfig_points_bill(String config_points_bill) {
        this.config_points_bill = config_points_bill;
    }

    public String getConfig_commission_upaccount() {
        return config_commission_upaccount;
    }

    public void setConfig_commission_upaccount(String config_commission_upaccount) {
        this.config_commission_upaccount = config_commission_upaccount;
    }

    public String getConfig_commission_recharge() {
        return config_commission_recharge;
    }

    public void setConfig_commission_recharge(String config_commission_recharge) {
        this.config_commission_recharge = config_commission_recharge;
    }

    public String getConfig_commission_no_item() {
        return config_commission_no_item;
    }

    public void setConfig_commission_no_item(String config_commission_no_item) {
        this.config_commission_no_item = config_commission_no_item;
    }

    public String getConfig_commission_open_cards() {
        return config_commission_open_cards;
    }

    public void setConfig_commission_open_cards(String config_commission_open_cards) {
        this.config_commission_open_cards = config_commission_open_cards;
    }

    /**
     * Gives back the text form only; see the field note on parsing.
     */
    public String getConfig_chain_store_num() {
        return config_chain_store_num;
    }

    public void setConfig_chain_store_num(String config_chain_store_num) {
        this.config_chain_store_num = config_chain_store_num;
    }

    public String getConfig_sms_balance() {
        return config_sms_balance;
    }

    public void setConfig_sms_balance(String config_sms_balance) {
        this.config_sms_balance = config_sms_balance;
    }

    /**
     * Returns the stored text without any formatting applied.
     */
    public String getConfig_sms_sign() {
        return config_sms_sign;
    }

    public void setConfig_sms_sign(String config_sms_sign) {
        this.config_sms_sign = config_sms_sign;
    }

    public String getConfig_edit_bill_price() {
        return config_edit_bill_price;
    }

    public void setConfig_edit_bill_price(String config_edit_bill_price) {
        this.config_edit_bill_price = config_edit_bill_price;
    }

    public String getConfig_insufficient_balance() {
        return config_insufficient_balance;
    }

    public void setConfig_insufficient_balance(String config_insufficient_balance) {
        this.config_insufficient_balance = config_insufficient_balance;
    }

    public String getConfig_msg_bill_sms() {
        return config_msg_bill_sms;
    }

    public void setConfig_msg_bill_sms(String config_msg_bill_sms) {
        this.config_msg_bill_sms = config_msg_bill_sms;
    }

    public String getConfig_msg_bill_wx() {
        return config_msg_bill_wx;
    }

    public void setConfig_msg_bill_wx(String config_msg_bill_wx) {
        this.config_msg_bill_wx = config_msg_bill_wx;
    }

    public String getConfig_msg_recharge_sms() {
        return config_msg_recharge_sms;
    }

    public void setConfig_msg_recharge_sms(String config_msg_recharge_sms) {
        this.config_msg_recharge_sms = config_msg_recharge_sms;
    }

    public String getConfig_msg_recharge_wx() {
        return config_msg_recharge_wx;
    }

    public void setConfig_msg_recharge_wx(String config_msg_recharge_wx) {
        this.config_msg_recharge_wx = config_msg_recharge_wx;
    }

    public String getConfig_msg_birthday_sms() {
        return config_msg_birthday_sms;
    }

    public void setConfig_msg_birthday_sms(String config_msg_birthday_sms) {
        this.config_msg_birthday_sms = config_msg_birthday_sms;
    }

    public String getConfig_msg_birthday_wx() {
        return config_msg_birthday_wx;
    }

    public void setConfig_msg_birthday_wx(String config_msg_birthday_wx) {
        this.config_msg_birthday_wx = config_msg_birthday_wx;
    }

    public String getConfig_msg_birthday_tpl() {
        return config_msg_birthday_tpl;
    }

    public void setConfig_msg_birthday_tpl(String config_msg_birthday_tpl) {
        this.config_msg_birthday_tpl = config_msg_birthday_tpl;
    }

    /**
     * This accessor pair sits here, apart from its field, which is declared after
     * config_sms_balance.
     */
    public String getConfig_vip_automatic_upgrade() {
        return config_vip_automatic_upgrade;
    }

    public void setConfig_vip_automatic_upgrade(String config_vip_automatic_upgrade) {
        this.config_vip_automatic_upgrade = config_vip_automatic_upgrade;
    }

    /**
     * Plain String accessor; no structure is parsed out of the stored text.
     */
    public String getConfig_wx_configure() {
        return config_wx_configure;
    }

    public void setConfig_wx_configure(String config_wx_configure) {
        this.config_wx_configure = config_wx_configure;
    }

    public String getConfig_tv_ranking() {
        return config_tv_ranking;
    }

    public void setConfig_tv_ranking(String config_tv_ranking) {
        this.config_tv_ranking = config_tv_ranking;
    }

    public Object getConfig_tv_day_ranking() {
        return config_tv_day_ranking;
    }

    public void setConfig_tv_day_ranking(String config_tv_day_ranking) {
        this.config_tv_day_ranking = config_tv_day_ranking;
    }

    public String getConfig_tv_week_ranking() {
        return config_tv_week_ranking;
    }

    public void setConfig_tv_week_ranking(String config_tv_week_ranking) {
        this.config_tv_week_ranking = config_tv_week_ranking;
    }

    public String getConfig_tv_month_ranking() {
        return config_tv_month_ranking;
    }

    public void setConfig_tv_month_ranking(String config_tv_month_ranking) {
        this.config_tv_month_ranking = config_tv_month_ranking;
    }

    public Object getConfig_tv_star_hairdresser() {
        return config_tv_star_hairdresser;
    }

    public void setConfig_tv_star_hairdresser(String config_tv_star_hairdresser) {
        this.config_tv_star_hairdresser = config_tv_star_hairdresser;
    }

    /**
     * Returns the stored Service itself, not a copy, so edits made through it change this bean's
     * nested object.
     */
    public Service getService() {
        return service;
    }

    /**
     * Replaces the nested object by reference; passing null clears it.
     */
    public void setService(Service service) {
        this.service = service;
    }

    /**
     * Accessors for the field declared between config_sms_sign and config_edit_bill_price.
     */
    public String getConfig_sms_remind() {
        return config_sms_remind;
    }

    public void setConfig_sms_remind(String config_sms_remind) {
        this.config_sms_remind = config_sms_remind;
    }




    /**
     * Static nested class, so it can be built with new ServicerBean.Service() and holds no link to
     * any outer instance.
     */
    public static class Service {
        /**
         * Every field here is a String and reads null until set.
         */
        private String service_id;
        private String service_name;
        /**
         * Kept as a plain String like its siblings; this class applies no hashing, encoding or
         * masking to it.
         */
        private String service_pwd;
        /**
         * Stored and returned unchanged; nothing in this class combines it with service_pwd.
         */
        private String service_salt;
        private String service_mobile;
        /**
         * Mixed-case name; its accessors keep the capitals as getService_QRcode and
         * setService_QRcode.
         */
        private String service_QRcode;
        private String service_qq;
        private String service_weixin;
        private String service_email;
        /**
         * A String, so if it holds digits, ordering by it as text puts "10" before "9"; parse it
         * first to get numeric order.
         */
        private String service_priority;
        /**
         * Stored as text; no boolean conversion happens here.
         */
        private String service_discard;
        /**
         * Kept as a raw String with no date parsing or formatting.
         */
        private String service_addtime;

        /**
         * Returns null until the matching setter runs; the same holds for every getter in Service.
         */
        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_pwd() {
            return service_pwd;
        }

        public void setService_pwd(String service_pwd) {
            this.service_pwd = service_pwd;
        }

        public String getService_salt() {
            return service_salt;
        }

        public void setService_salt(String service_salt) {
            this.service_salt = service_salt;
        }

        public String getService_mobile() {
            return service_mobile;
        }

        public void setService_mobile(String service_mobile) {
            this.service_mobile = service_mobile;
        }

        public String getService_QRcode() {
            return service_QRcode;
        }

        public void setService_QRcode(String service_QRcode) {
            this.service_QRcode = service_QRcode;
        }

        public String getService_qq() {
            return service_qq;
        }

        public void setService_qq(String service_qq) {
            this.service_qq = service_qq;
        }

        public String getService_weixin() {
            return service_weixin;
        }

        public void setService_weixin(String service_weixin) {
            this.service_weixin = service_weixin;
        }

        public String getService_email() {
            return service_email;
        }

        public void setService_email(String service_email) {
            this.service_email = service_email;
        }

        public String getService_priority() {
            return service_priority;
        }

        public void setService_priority(String service_priority) {
            this.service_priority = service_priority;
        }

        public String getService_discard() {
            return service_discard;
        }

        public void setService_discard(String service_discard) {
            this.service_discard = service_discard;
        }

        /**
         * Last accessor pair; Service defines no equals, hashCode or toString, so it uses the
         * Object versions.
         */
        public String getService_addtime() {
            return service_addtime;
        }

        public void setService_addtime(String service_addtime) {
            this.service_addtime = service_addtime;
        }
    }
}
