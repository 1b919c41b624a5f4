/*
 * Gathers many small static nested message classes that are told apart purely by their type, and
 * the outer class has no fields or methods of its own. Many are empty and act only as signals. The
 * rest wrap a position, a show flag, a date string, a list, or a bean from this package. Most
 * receive their values once through the constructor and expose only getters. A few position and
 * flag holders also have setters, and CheckBoxSelectEvent and LiveSubscribeCountDownEvent have no
 * constructor at all, so they are filled only through setters. No nested class refers to another
 * or shares state with it.
 */
package com.drasalin.jyddz.bean;

import android.graphics.PointF;

import java.util.List;

public class EventBusBaseBean {
    /**
     * Wraps one PushBean given at construction; the getter returns that same reference, which is
     * null if null was passed in.
     */
    public static class PushEvent {
        private PushBean pb;

        public PushEvent(PushBean pushBean) {
            this.pb = pushBean;
        }

        public PushBean getPushBean() {
            return pb;
        }
    }

    /**
     * Same shape as PushEvent but a distinct type, so code that separates messages by class treats
     * the two apart.
     */
    public static class PushEvent2 {
        private PushBean pb;

        public PushEvent2(PushBean pushBean) {
            this.pb = pushBean;
        }

        public PushBean getPushBean() {
            return pb;
        }
    }

    /**
     * Carries an IndustryBean together with an int type; what each type value means is not defined
     * here.
     */
    public static class InfoRankSelectEvent {
        private IndustryBean ipb;
        private int type;

        public InfoRankSelectEvent(IndustryBean pb, int type) {
            this.ipb = pb;
            this.type = type;
        }

        /**
         * Returns the IndustryBean passed to the constructor.
         */
        public IndustryBean getInfoProductBean() {
            return ipb;
        }

        public int getType() {
            return this.type;
        }
    }

    //排行榜日期选择
    public static class RankTimeSelectEvent {
        /**
         * The date is kept as the raw string given; no format is checked or parsed here.
         */
        private String time;

        public RankTimeSelectEvent(String rankTime) {
            this.time = rankTime;
        }

        public String getTime() {
            return time;
        }
    }

    //titlebar点点的动画结束
    public static class TitleShopPointBezierAnimFinishEvent {
    }

    /**
     * Has no constructor, so position starts at 0 and selectState and pointF at null until the
     * setters run; a reader that gets the instance before then sees those defaults.
     */
    public static class CheckBoxSelectEvent {
        private int position; //位置
        /**
         * Held as a String rather than a boolean, so whatever values sender and receiver use are
         * not checked here.
         */
        private String selectState; //选中状态

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSelectState() {
            return selectState;
        }

        public void setSelectState(String selectState) {
            this.selectState = selectState;
        }

        /**
         * PointF is mutable and the setter stores the reference itself, so later changes to that
         * PointF's x or y show through this event.
         */
        private PointF pointF; //相对位置

        public PointF getPointF() {
            return pointF;
        }

        public void setPointF(PointF pointF) {
            this.pointF = pointF;
        }
    }


    /**
     * Carries only a list position; TryChildClickEvent below has the same shape, and only the
     * class separates the two.
     */
    public static class TryParentClickEvent {
        private int position;

        public TryParentClickEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }


    public static class TryChildClickEvent {

        private int position;

        public TryChildClickEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

    }

    /**
     * Empty marker type: it carries no data, so a receiver can only react to its arrival.
     */
    public static class TrySuccessEvent {

    }


    public static class PhoneRefreshEvent {

    }

    public static class WxRefreshEvent {

    }


    /**
     * Pairs a show flag with a position; both are fixed at construction since there are no
     * setters.
     */
    public static class HomeSubCalendarEvent {

        private boolean isShow;
        private int pos;

        public HomeSubCalendarEvent(boolean isShow, int pos) {
            this.isShow = isShow;
            this.pos = pos;
        }

        public boolean getIsShow() {
            return isShow;
        }

        public int getPos() {
            return pos;
        }
    }


    /**
     * Holds just a show flag; ConcernPriceEditEvent below has the identical shape but is a
     * separate type.
     */
    public static class ConcernPriceEvent {

        private boolean isShow;

        public ConcernPriceEvent(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean getIsShow() {
            return isShow;
        }
    }

    /**
     * This and the three Concern* classes after it are empty markers, differing only by class.
     */
    public static class ConcernPriceRefreshEvent {
    }

    public static class ConcernPriceAllEvent {
    }

    public static class ConcernPriceDeleteAllEvent {
    }

    public static class ConcernPriceDeleteAllOkEvent {
    }

    public static class ConcernPriceEditEvent {

        private boolean isShow;

        public ConcernPriceEditEvent(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean getIsShow() {
            return isShow;
        }
    }


    /**
     * Empty marker types like the ones above; their lowercase class names do not change how they
     * behave.
     */
    public static class refreshHomeKtsyEvent {
    }

    public static class addHomeKtsyEvent {
    }


    public static class LoginEvent {
    }

    public static class LogoutEvent {
    }

    public static class UpdateUserInfoEvent {
    }


    /**
     * Wraps a single MapBean reference passed at construction.
     */
    public static class MapSelectEvent {

        private MapBean mapBean;

        public MapSelectEvent(MapBean mapBean) {
            this.mapBean = mapBean;
        }

        public MapBean getMapBean() {
            return mapBean;
        }
    }


    /**
     * Bundles a CalendarBean with an int position; getSelectDate returns the bean and
     * getSelectPosition the position.
     */
    public static class CalendarSelectDateToShowContentEvent {
        private CalendarBean calendarBean;
        private int position;

        public CalendarSelectDateToShowContentEvent(CalendarBean calendarBean, int position) {
            this.calendarBean = calendarBean;
            this.position = position;
        }

        public CalendarBean getSelectDate() {
            return calendarBean;
        }

        public int getSelectPosition() {
            return this.position;
        }
    }

    /**
     * Carries only a CalendarBean and no position, unlike CalendarSelectDateToShowContentEvent.
     */
    public static class CalendarSelectDateByFirstTimeEvent {
        private CalendarBean calendarBean;

        public CalendarSelectDateByFirstTimeEvent(CalendarBean calendarBean) {
            this.calendarBean = calendarBean;
        }

        public CalendarBean getSelectDate() {
            return calendarBean;
        }
    }


    public static class CalendarSelectDateToRefreshFragmentEvent {

    }


    public static class WarningRefreshEvent {
    }

    /**
     * Carries only a position, fixed at construction.
     */
    public static class NewsflashCollectStateEvent {

        private int position;

        public NewsflashCollectStateEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public static class StopNewsflashSpeakEvent {
    }

    /**
     * Ties an area category to a view pager position; both values are set once in the constructor.
     */
    public static class InfoAreaSelectEvent {
        private InfoColumnBean.AreacategoryBean areacategory;
        private int viewPagerPosition;

        public InfoAreaSelectEvent(InfoColumnBean.AreacategoryBean areacategory, int viewPagerPosition) {
            this.areacategory = areacategory;
            this.viewPagerPosition = viewPagerPosition;
        }

        public InfoColumnBean.AreacategoryBean getAreacategory() {
            return areacategory;
        }

        public int getViewPagerPosition() {
            return viewPagerPosition;
        }
    }

    /**
     * Carries a start date string, an end date string and a view pager position; neither date is
     * parsed or compared, so an end before the start passes through unchanged.
     */
    public static class InfoCalendarSearchEvent {

        private String date;
        private String endDate;
        private int viewPagerPosition;

        public InfoCalendarSearchEvent(String date, String endDate, int viewPagerPosition) {
            this.date = date;
            this.endDate = endDate;
            this.viewPagerPosition = viewPagerPosition;
        }

        public String getDate() {
            return date;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getViewPagerPosition() {
            return viewPagerPosition;
        }
    }


    public static class EvaluateCustomAddEvent {

    }


    /**
     * Keeps the name and list exactly as passed; the list is stored by reference, so later changes
     * the sender makes to it are visible through getSelectEvaluateList.
     */
    public static class EvaluateCustomAddSelectEvent {
        private String customName;
        private List<EvaluateCustomTableBean.EvaluateCustomBean> list;

        public EvaluateCustomAddSelectEvent(String name, List<EvaluateCustomTableBean.EvaluateCustomBean> list) {
            this.customName = name;
            this.list = list;
        }

        public List<EvaluateCustomTableBean.EvaluateCustomBean> getSelectEvaluateList() {
            return this.list;
        }

        public String getCustomName() {
            return this.customName;
        }
    }


    public static class CloseFormulaItemEvent {

    }


    public static class ShowGuideEvent {
    }



    public static class ShowPrivacyEvent {

    }

    public static class StartTimerEvent {
    }


    public static class CheckNotificationEvent {
    }

    //首页关注模块的数据
    //是否有数据 false无数据 true有数据
    public static class AttentionDataState {
        /**
         * Mutable through setData, so the same instance can be updated after construction.
         */
        private boolean isData;

        public AttentionDataState(boolean state) {
            this.isData = state;
        }

        public boolean isData() {
            return this.isData;
        }

        public void setData(boolean data) {
            this.isData = data;
        }

    }


    public static class MainAttentIntent {
    }


    public static class MainSubscribeIntent {
    }



    /**
     * The date stays a plain string and can be replaced through setDate.
     */
    public static class AttentionDateEvent {
        private String date;

        public AttentionDateEvent(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    public static class attentionRefreshEvent {
    }


    public static class clickPrivacyEvent {
    }


    public static class clickKxEvent {
    }

    /**
     * No constructor, so all four strings start null and must be set one by one; the field
     * Webinar_id is capitalised while its accessors are getWebinar_id and setWebinar_id.
     */
    public static class LiveSubscribeCountDownEvent {
        private String subject;
        private String start_time;
        private String desc;
        private String Webinar_id;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getWebinar_id() {
            return Webinar_id;
        }

        public void setWebinar_id(String webinar_id) {
            this.Webinar_id = webinar_id;
        }
    }

    public static class LiveListRefreshEvent {
    }

    public static class IndustryEvent {
    }

    public static class TimelyPriceEvent {
    }


    public static class MoreIndustryEvent {
    }

    public static class MoreProductEvent {
    }

    public static class MoreStrategyEvent {
    }

    public static class MoreTimeReportEvent {
    }


    public static class AllMoreProductEvent {
    }


    public static class AllMoreTabEvent {
    }


    public static class ClickCalendarEvent {
    }


    public static class ClickSearchEvent {
    }


    public static class HomeLayerEvent {
    }

    /**
     * Position holder with a setter, so a received instance can be changed in place;
     * IndustryHomeAllMoreProductPosEvent, KxIndustryEvent and LayerIndustryEvent below have the
     * same shape.
     */
    public static class AllMoreProductPosEvent {
        private int pos;

        public AllMoreProductPosEvent(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }


    public static class IndustryHomeAllMoreProductPosEvent {
        private int pos;

        public IndustryHomeAllMoreProductPosEvent(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

    /**
     * Wraps a list of InfoProductBean by reference; its getter shares the name
     * getSelectEvaluateList with EvaluateCustomAddSelectEvent but returns a different element
     * type.
     */
    public static class AllMoreProductListEvent {
        private List<InfoProductBean> list;

        public AllMoreProductListEvent(List<InfoProductBean> list) {
            this.list = list;
        }

        public List<InfoProductBean> getSelectEvaluateList() {
            return this.list;
        }
    }


    public static class KxIndustryEvent {
        private int pos;

        public KxIndustryEvent(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }


    public static class LayerIndustryEvent {
        private int pos;

        public LayerIndustryEvent(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }


    /**
     * Holds one flag, read through getIsKx and changed through setKx.
     */
    public static class TabChangeEvent {
        private boolean isKx;

        public TabChangeEvent(boolean kx) {
            this.isKx = kx;
        }

        public boolean getIsKx() {
            return isKx;
        }

        public void setKx(boolean kx) {
            isKx = kx;
        }
    }


    public static class LoadFinish {
    }

    public static class SelectorItem {
    }


    //易品案例直播选择
    public static class InfoTitleProductSelectEvent {
        /**
         * Carries a whole InfoProductBean, while InfoTitleProductSelectEvent2 carries only a
         * product id and name as strings.
         */
        private InfoProductBean ipb;

        public InfoTitleProductSelectEvent(InfoProductBean pb) {
            this.ipb = pb;
        }

        public InfoProductBean getInfoProductBean() {
            return ipb;
        }
    }

    //易品案例直播选择
    public static class InfoTitleProductSelectEvent2 {
        private String productid;
        private String productname;

        public InfoTitleProductSelectEvent2(String productid, String productname) {
            this.productid = productid;
            this.productname = productname;
        }

        public String getProductid() {
            return productid;
        }

        public String getProductname() {
            return productname;
        }

    }

    /**
     * Carries only a position, fixed at construction.
     */
    public static class TitleProductSelectEvent {
        private int position;

        public TitleProductSelectEvent(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

    }


    /**
     * Show flag only; ShowDialog below has the same shape, so only the class tells them apart.
     */
    public static class SearchShowDialog {
        private boolean isShow;

        public SearchShowDialog(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean getIsShow() {
            return isShow;
        }
    }

    public static class ShowDialog {
        private boolean isShow;

        public ShowDialog(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean getIsShow() {
            return isShow;
        }
    }


    /**
     * Carries a permission flag fixed at construction.
     */
    public static class LongNewsFlashPermission {
        private boolean isPermission;

        public LongNewsFlashPermission(boolean isPermission) {
            this.isPermission = isPermission;
        }

        public boolean getIsPermission() {
            return isPermission;
        }
    }

    //长快讯刷新
    public static class LongNewsFlashRefresh {
    }

    //快讯刷新
    public static class NewsFlashRefresh {
    }
}
