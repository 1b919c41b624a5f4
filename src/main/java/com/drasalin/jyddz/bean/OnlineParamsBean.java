/*
 * Holds configuration values for the app as plain strings: launch image timing, version and
 * forced-update settings, share text, contact details, agreement texts, and several product and
 * class id lists. Every value is kept as a String, including numeric or flag-like ones such as
 * days and index_function. Callers must therefore parse them and handle null, empty or malformed
 * text themselves. Accessors only copy values; nothing is validated or given a default.
 */
package com.drasalin.jyddz.bean;

public class OnlineParamsBean {

	private String Launch_Img_Time;//启动时间
	private String appStoreOnlineVersion;//AppStore在线版本
	private String index_function;//定义首页功能图标的展示样式, 1或者2
	private String futureType;
	private String High_Report;//年报
	private String Index_Tools;//交易工具
	private String VHLive;//智能直播
	private String companyProfile;//主页公司名字下面的描述文字
	/**
	 * Together with share_content and share_url, this has no default, so any value the source
	 * leaves out stays null.
	 */
	private String share_title;
	private String share_content;
	private String regular_mobile;//电话正则表达式
	private String force_version;//是否强制更新软件, 可以为空值
	private String days;//几天登录一次
	private String update_log;//更新日志功能
	private String newversion;//指定更新的版本号
	private String newversion_path;//更新路径
	private String service_phone;//客服电话
	private String copyright;//版权信息
	private String offline_code;
	/**
	 * Each of the ProductIds and BuyProductIds fields holds a single String. Nothing here splits
	 * or parses it, so turning it into separate ids is up to the caller.
	 */
	private String infoProductIds;//资讯产品号(聚源)
	private String smsProductIds;//短信产品号(聚源)
	private String strategyProductIds;//策略产品号(聚源)
	private String mapProductIds;//图表产品号(聚源)
	private String scrollbarClassId;//滚动条分类号
	private String infoBuyProductIds;//资讯产品号(购买)
	private String smsBuyProductIds;//短信产品号(购买)
	private String strategyBuyProductIds;//策略产品号(购买)
	private String share_url;//分享的URL
	private String softwareLicenseAgreement;//软件使用协议
	private String serviceAgreement;//服务协议
	private String calendar_category;//交易日历开启的品种
	private String smsVoice;//语音播报所播报的短信分类Id
	/**
	 * Unlike most fields here, company_slogan has no explanatory note and does not appear in
	 * toString.
	 */
	private String company_slogan;

	public String getCompany_slogan() {
		return company_slogan;
	}

	public void setCompany_slogan(String company_slogan) {
		this.company_slogan = company_slogan;
	}

	/**
	 * These single-line accessors keep the field's capital letters and underscore in their names,
	 * so getHigh_Report and setHigh_Report pair with High_Report directly.
	 */
	public String getHigh_Report(){return High_Report;}

	public void setHigh_Report(String value){this.High_Report=value;}

	public String getLaunch_Img_Time(){return Launch_Img_Time;}

	public void setLaunch_Img_Time(String value){this.Launch_Img_Time=value;}

	public String getAppStoreOnlineVersion() {
		return appStoreOnlineVersion;
	}

	public void setAppStoreOnlineVersion(String appStoreOnlineVersion) {
		this.appStoreOnlineVersion = appStoreOnlineVersion;
	}

	public String getIndex_Tools(){return Index_Tools;}

	public void setIndex_Tools(String value){this.Index_Tools=value;}

	public String getFutureType() {
		return futureType;
	}

	public void setFutureType(String futureType) {
		this.futureType = futureType;
	}

	public String getVHLive(){return VHLive;}

	public void setVHLive(String value){this.VHLive=value;}

	public String getCompanyProfile() {
		return companyProfile;
	}

	public void setCompanyProfile(String companyProfile) {
		this.companyProfile = companyProfile;
	}

	public String getShare_title() {
		return share_title;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public String getShare_content() {
		return share_content;
	}

	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}

	/**
	 * The accessor pair is named RegularMobile while the field stays regular_mobile. Code that
	 * reads by field name and code that reads by bean property name therefore see different keys
	 * for the same value.
	 */
	public String getRegularMobile() {
		return regular_mobile;
	}

	public void setRegularMobile(String mobile) {
		this.regular_mobile = mobile;
	}

	/**
	 * Returns the raw text, which the field note says is 1 or 2. Any other value, including null,
	 * passes through unchanged, so the caller must decide what to show for it.
	 */
	public String getIndexFunction() {
		return index_function;
	}

	public void setIndexFunction(String function) {
		this.index_function = function;
	}

	/**
	 * The field note allows this to be empty, and it may also be null. The getter returns it as it
	 * is, so callers must handle both cases.
	 */
	public String getForce_version() {
		return force_version;
	}

	public void setForce_version(String force_version) {
		this.force_version = force_version;
	}

	/**
	 * days is text, so turning it into a number of days needs parsing. That parsing fails on null,
	 * empty or non-numeric values.
	 */
	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public String getUpdate_log() {
		return update_log;
	}

	public void setUpdate_log(String update_log) {
		this.update_log = update_log;
	}

	/**
	 * newversion and newversion_path are separate strings. Nothing here ties them together or
	 * compares newversion with any installed version.
	 */
	public String getNewversion() {
		return newversion;
	}

	public void setNewversion(String newversion) {
		this.newversion = newversion;
	}

	public String getNewversion_path() {
		return newversion_path;
	}

	public void setNewversion_path(String newversion_path) {
		this.newversion_path = newversion_path;
	}

	public String getService_phone() {
		return service_phone;
	}

	public void setService_phone(String service_phone) {
		this.service_phone = service_phone;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public String getOffline_code() {
		return offline_code;
	}

	public void setOffline_code(String offline_code) {
		this.offline_code = offline_code;
	}

	public String getInfoProductIds() {
		return infoProductIds;
	}

	public void setInfoProductIds(String infoProductIds) {
		this.infoProductIds = infoProductIds;
	}

	public String getSmsProductIds() {
		return smsProductIds;
	}

	public void setSmsProductIds(String smsProductIds) {
		this.smsProductIds = smsProductIds;
	}

	public String getStrategyProductIds() {
		return strategyProductIds;
	}

	public void setStrategyProductIds(String strategyProductIds) {
		this.strategyProductIds = strategyProductIds;
	}

	public String getMapProductIds() {
		return mapProductIds;
	}

	public void setMapProductIds(String mapProductIds) {
		this.mapProductIds = mapProductIds;
	}

	public String getScrollbarClassId() {
		return scrollbarClassId;
	}

	public void setScrollbarClassId(String scrollbarClassId) {
		this.scrollbarClassId = scrollbarClassId;
	}

	public String getInfoBuyProductIds() {
		return infoBuyProductIds;
	}

	public void setInfoBuyProductIds(String infoBuyProductIds) {
		this.infoBuyProductIds = infoBuyProductIds;
	}

	public String getSmsBuyProductIds() {
		return smsBuyProductIds;
	}

	public void setSmsBuyProductIds(String smsBuyProductIds) {
		this.smsBuyProductIds = smsBuyProductIds;
	}

	public String getStrategyBuyProductIds() {
		return strategyBuyProductIds;
	}

	public void setStrategyBuyProductIds(String strategyBuyProductIds) {
		this.strategyBuyProductIds = strategyBuyProductIds;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getSoftwareLicenseAgreement() {
		return softwareLicenseAgreement;
	}

	public void setSoftwareLicenseAgreement(String softwareLicenseAgreement) {
		this.softwareLicenseAgreement = softwareLicenseAgreement;
	}

	public String getServiceAgreement() {
		return serviceAgreement;
	}

	public void setServiceAgreement(String serviceAgreement) {
		this.serviceAgreement = serviceAgreement;
	}

	public String getCalendar_category() {
		return calendar_category;
	}

	public void setCalendar_category(String calendar_category) {
		this.calendar_category = calendar_category;
	}

	public String getSmsVoice() {
		return smsVoice;
	}

	public void setSmsVoice(String smsVoice) {
		this.smsVoice = smsVoice;
	}

	/**
	 * Prints only the fields from force_version through smsVoice. The earlier fields, from
	 * Launch_Img_Time to regular_mobile, and company_slogan never appear in this output.
	 */
	@Override
	public String toString() {
		return "OnlineParamsBean{" +
				"force_version='" + force_version + '\'' +
				", days='" + days + '\'' +
				", update_log='" + update_log + '\'' +
				", newversion='" + newversion + '\'' +
				", newversion_path='" + newversion_path + '\'' +
				", service_phone='" + service_phone + '\'' +
				", copyright='" + copyright + '\'' +
				", offline_code='" + offline_code + '\'' +
				", infoProductIds='" + infoProductIds + '\'' +
				", smsProductIds='" + smsProductIds + '\'' +
				", strategyProductIds='" + strategyProductIds + '\'' +
				", mapProductIds='" + mapProductIds + '\'' +
				", scrollbarClassId='" + scrollbarClassId + '\'' +
				", infoBuyProductIds='" + infoBuyProductIds + '\'' +
				", smsBuyProductIds='" + smsBuyProductIds + '\'' +
				", strategyBuyProductIds='" + strategyBuyProductIds + '\'' +
				", share_url='" + share_url + '\'' +
				", softwareLicenseAgreement='" + softwareLicenseAgreement + '\'' +
				", serviceAgreement='" + serviceAgreement + '\'' +
				", calendar_category='" + calendar_category + '\'' +
				", smsVoice='" + smsVoice + '\'' +
				'}';
	}
}
