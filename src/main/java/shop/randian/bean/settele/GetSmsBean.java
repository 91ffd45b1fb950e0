/*
 * Holds one set of store configuration values as plain fields, each with a matching getter and
 * setter. Nothing is computed or validated: a getter returns exactly what the last setter stored,
 * or null if none ran. A name-based mapper such as the Gson used by JsonCallback matches JSON keys
 * to these field names exactly, so renaming a field changes which key fills it.
 */
package shop.randian.bean.settele;

/**
 * 功能描述：短信实体类
 */

public class GetSmsBean {

	/**
	 * Every numeric field is a boxed Integer, so a key absent from the source stays null; unboxing
	 * one into an int, as in arithmetic or a comparison with a primitive, throws
	 * NullPointerException.
	 */
	private Integer config_id;
	/**
	 * Stored as given; no trimming, length limit or empty check is applied here.
	 */
	private String config_sms_sign;
	/**
	 * Message settings come in pairs, one sms and one wx field per event (bill, recharge,
	 * birthday); the class attaches no meaning to their values and never checks that a pair
	 * agrees.
	 */
	private Integer config_msg_bill_sms;
	private Integer config_msg_bill_wx;
	private Integer config_msg_recharge_sms;
	private Integer config_msg_recharge_wx;
	private Integer config_msg_birthday_sms;
	private Integer config_msg_birthday_wx;
	/**
	 * Text template kept alongside the birthday pair; it is not filled in or parsed anywhere in
	 * this class.
	 */
	private String config_msg_birthday_tpl;
	/**
	 * Points and commission values are stored independently; setting one never changes another.
	 */
	private Integer config_points_upaccount;
	private Integer config_points_recharge;
	private Integer config_points_cards;
	private Integer config_points_bill;
	private Integer config_commission_recharge;
	private Integer config_commission_no_item;
	private Integer config_commission_upaccount;
	private Integer config_vip_automatic_upgrade;
	private Integer config_wx_configure;
	/**
	 * A null balance is distinct from zero, so a caller that compares it against a threshold must
	 * handle null first.
	 */
	private Integer config_sms_balance;
	/**
	 * Plain string, kept exactly as supplied; no URL or domain form is checked.
	 */
	private String config_group_domain;
	private Integer config_insufficient_balance;
	private Integer config_sms_remind;
	private Integer config_edit_bill_price;
	private Integer config_commission_open_cards;
	/**
	 * Declared last but reached through the same get and set pattern as the rest; the accessors
	 * below do not follow the field order.
	 */
	private Integer config_chain_store_num;

	/**
	 * Accessors hold no logic, so they can be called in any order and any number of times with no
	 * side effect beyond the one assignment a setter makes.
	 */
	public Integer getConfig_id() {
		return config_id;
	}

	/**
	 * Accepts null, which clears the stored value instead of being rejected.
	 */
	public void setConfig_id(Integer config_id) {
		this.config_id = config_id;
	}

	public String getConfig_group_domain() {
		return config_group_domain;
	}

	public void setConfig_group_domain(String config_group_domain) {
		this.config_group_domain = config_group_domain;
	}

	public Integer getConfig_points_upaccount() {
		return config_points_upaccount;
	}

	public void setConfig_points_upaccount(Integer config_points_upaccount) {
		this.config_points_upaccount = config_points_upaccount;
	}

	public Integer getConfig_points_recharge() {
		return config_points_recharge;
	}

	public void setConfig_points_recharge(Integer config_points_recharge) {
		this.config_points_recharge = config_points_recharge;
	}

	public Integer getConfig_points_cards() {
		return config_points_cards;
	}

	public void setConfig_points_cards(Integer config_points_cards) {
		this.config_points_cards = config_points_cards;
	}

	public Integer getConfig_points_bill() {
		return config_points_bill;
	}

	public void setConfig_points_bill(Integer config_points_bill) {
		this.config_points_bill = config_points_bill;
	}

	public Integer getConfig_commission_upaccount() {
		return config_commission_upaccount;
	}

	public void setConfig_commission_upaccount(Integer config_commission_upaccount) {
		this.config_commission_upaccount = config_commission_upaccount;
	}

	public Integer getConfig_commission_recharge() {
		return config_commission_recharge;
	}

	public void setConfig_commission_recharge(Integer config_commission_recharge) {
		this.config_commission_recharge = config_commission_recharge;
	}

	public Integer getConfig_commission_no_item() {
		return config_commission_no_item;
	}

	public void setConfig_commission_no_item(Integer config_commission_no_item) {
		this.config_commission_no_item = config_commission_no_item;
	}

	public Integer getConfig_commission_open_cards() {
		return config_commission_open_cards;
	}

	public void setConfig_commission_open_cards(Integer config_commission_open_cards) {
		this.config_commission_open_cards = config_commission_open_cards;
	}

	public Integer getConfig_chain_store_num() {
		return config_chain_store_num;
	}

	public void setConfig_chain_store_num(Integer config_chain_store_num) {
		this.config_chain_store_num = config_chain_store_num;
	}

	/**
	 * Returns the stored reference itself; since Integer is immutable, a caller cannot alter the
	 * bean through it.
	 */
	public Integer getConfig_sms_balance() {
		return config_sms_balance;
	}

	public void setConfig_sms_balance(Integer config_sms_balance) {
		this.config_sms_balance = config_sms_balance;
	}

	public String getConfig_sms_sign() {
		return config_sms_sign;
	}

	public void setConfig_sms_sign(String config_sms_sign) {
		this.config_sms_sign = config_sms_sign;
	}

	public Integer getConfig_edit_bill_price() {
		return config_edit_bill_price;
	}

	public void setConfig_edit_bill_price(Integer config_edit_bill_price) {
		this.config_edit_bill_price = config_edit_bill_price;
	}

	public Integer getConfig_insufficient_balance() {
		return config_insufficient_balance;
	}

	public void setConfig_insufficient_balance(Integer config_insufficient_balance) {
		this.config_insufficient_balance = config_insufficient_balance;
	}

	public Integer getConfig_msg_bill_sms() {
		return config_msg_bill_sms;
	}

	public void setConfig_msg_bill_sms(Integer config_msg_bill_sms) {
		this.config_msg_bill_sms = config_msg_bill_sms;
	}

	public Integer getConfig_msg_bill_wx() {
		return config_msg_bill_wx;
	}

	public void setConfig_msg_bill_wx(Integer config_msg_bill_wx) {
		this.config_msg_bill_wx = config_msg_bill_wx;
	}

	public Integer getConfig_msg_recharge_sms() {
		return config_msg_recharge_sms;
	}

	public void setConfig_msg_recharge_sms(Integer config_msg_recharge_sms) {
		this.config_msg_recharge_sms = config_msg_recharge_sms;
	}

	public Integer getConfig_msg_recharge_wx() {
		return config_msg_recharge_wx;
	}

	public void setConfig_msg_recharge_wx(Integer config_msg_recharge_wx) {
		this.config_msg_recharge_wx = config_msg_recharge_wx;
	}

	public Integer getConfig_msg_birthday_sms() {
		return config_msg_birthday_sms;
	}

	public void setConfig_msg_birthday_sms(Integer config_msg_birthday_sms) {
		this.config_msg_birthday_sms = config_msg_birthday_sms;
	}

	public Integer getConfig_msg_birthday_wx() {
		return config_msg_birthday_wx;
	}

	public void setConfig_msg_birthday_wx(Integer config_msg_birthday_wx) {
		this.config_msg_birthday_wx = config_msg_birthday_wx;
	}

	public String getConfig_msg_birthday_tpl() {
		return config_msg_birthday_tpl;
	}

	/**
	 * Setters do not copy or normalize strings, so later reads see the same object that was passed
	 * in.
	 */
	public void setConfig_msg_birthday_tpl(String config_msg_birthday_tpl) {
		this.config_msg_birthday_tpl = config_msg_birthday_tpl;
	}

	public Integer getConfig_vip_automatic_upgrade() {
		return config_vip_automatic_upgrade;
	}

	public void setConfig_vip_automatic_upgrade(Integer config_vip_automatic_upgrade) {
		this.config_vip_automatic_upgrade = config_vip_automatic_upgrade;
	}

	public Integer getConfig_wx_configure() {
		return config_wx_configure;
	}

	public void setConfig_wx_configure(Integer config_wx_configure) {
		this.config_wx_configure = config_wx_configure;
	}

	public Integer getConfig_sms_remind() {
		return config_sms_remind;
	}

	public void setConfig_sms_remind(Integer config_sms_remind) {
		this.config_sms_remind = config_sms_remind;
	}
}
