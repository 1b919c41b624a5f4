/*
 * Holds one live broadcast entry: owner id, subject, image, timing strings, counters and numeric
 * flags, room and channel ids, share link and description. It is a multi-item entity with view
 * type 2, it is Serializable, and it is Comparable so that a list of entries sorts with the latest
 * start time first. Only compareTo reads a time field, start_time, in the yyyy-MM-dd HH:mm
 * pattern. The other time strings are stored as they arrive.
 */
package com.drasalin.jyddz.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LiveListContent2Bean implements MultiItemEntity, Serializable, Comparable<LiveListContent2Bean> {

    private int user_id;
    private String subject;
    private String img_url;
    private int category;
    /**
     * Needs to begin with a yyyy-MM-dd HH:mm value for compareTo to order this entry. If parsing
     * fails, every comparison involving this entry returns 0.
     */
    private String start_time;
    private String actual_start_time;
    private String end_time;
    /**
     * The counters and flags here are plain ints with no range checks, and any field never set
     * stays 0.
     */
    private int pv;
    private int verify;

    private int fee;
    private int is_fms;
    private String operator;
    /**
     * These three timestamps are kept as strings; nothing in this class parses or compares them.
     */
    private String deleted_at;
    private String created_at;
    private String updated_at;
    private int is_new_version;
    private int is_privilege;
    private int is_interact;
    private int player;
    private String vss_room_id;
    private String vss_inav_id;
    private String vss_channel_id;
    private int is_private;
    private int hide_pv;
    private int no_delay_webinar;
    private int inav_num;
    private int is_director;
    private int webinar_id;
    private int webinar_state;
    private int webinar_type;
    private int webinar_show_type;
    private String share_link;
    private String desc;
    private int view_num;


    /**
     * Stored only. Neither compareTo nor getItemType reads it, and it is reached only through its
     * own accessors.
     */
    private String customType;

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    /**
     * Orders entries by start time, descending. Both start_time strings are parsed to epoch
     * milliseconds and compared as Long.compare(other, this), so a later start sorts first.
     * Example: this entry starts at 10:00 and o at 09:30 on the same day, so time2 < time1 and the
     * result is negative, placing this entry first. DateFormat.parse need not consume the whole
     * string, so trailing seconds are ignored, and two entries that differ only in seconds compare
     * equal. If either string fails to parse, the trace is printed and 0 is returned, which treats
     * the pair as equal.
     */
    @Override
    public int compareTo(LiveListContent2Bean o) {
        String startTime1 = start_time;
        String startTime2 = o.getStart_time();
        // A fresh formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between sorts running at the same time. Parsing uses the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // These zero starting values never reach the comparison, because a parse failure returns
        // before Long.compare runs.
        long time1 = 0;
        long time2 = 0;
        try {
            time1 = sdf.parse(startTime1).getTime();
            time2 = sdf.parse(startTime2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        //时间倒序排列
        return Long.compare(time2, time1);
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getActual_start_time() {
        return actual_start_time;
    }

    public void setActual_start_time(String actual_start_time) {
        this.actual_start_time = actual_start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getPv() {
        return pv;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public int getIs_fms() {
        return is_fms;
    }

    public void setIs_fms(int is_fms) {
        this.is_fms = is_fms;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getIs_new_version() {
        return is_new_version;
    }

    public void setIs_new_version(int is_new_version) {
        this.is_new_version = is_new_version;
    }

    public int getIs_privilege() {
        return is_privilege;
    }

    public void setIs_privilege(int is_privilege) {
        this.is_privilege = is_privilege;
    }

    public int getIs_interact() {
        return is_interact;
    }

    public void setIs_interact(int is_interact) {
        this.is_interact = is_interact;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public String getVss_room_id() {
        return vss_room_id;
    }

    public void setVss_room_id(String vss_room_id) {
        this.vss_room_id = vss_room_id;
    }

    public String getVss_inav_id() {
        return vss_inav_id;
    }

    public void setVss_inav_id(String vss_inav_id) {
        this.vss_inav_id = vss_inav_id;
    }

    public String getVss_channel_id() {
        return vss_channel_id;
    }

    public void setVss_channel_id(String vss_channel_id) {
        this.vss_channel_id = vss_channel_id;
    }

    public int getIs_private() {
        return is_private;
    }

    public void setIs_private(int is_private) {
        this.is_private = is_private;
    }

    public int getHide_pv() {
        return hide_pv;
    }

    public void setHide_pv(int hide_pv) {
        this.hide_pv = hide_pv;
    }

    public int getNo_delay_webinar() {
        return no_delay_webinar;
    }

    public void setNo_delay_webinar(int no_delay_webinar) {
        this.no_delay_webinar = no_delay_webinar;
    }

    public int getInav_num() {
        return inav_num;
    }

    public void setInav_num(int inav_num) {
        this.inav_num = inav_num;
    }

    public int getIs_director() {
        return is_director;
    }

    public void setIs_director(int is_director) {
        this.is_director = is_director;
    }

    public int getWebinar_id() {
        return webinar_id;
    }

    public void setWebinar_id(int webinar_id) {
        this.webinar_id = webinar_id;
    }

    public int getWebinar_state() {
        return webinar_state;
    }

    public void setWebinar_state(int webinar_state) {
        this.webinar_state = webinar_state;
    }

    public int getWebinar_type() {
        return webinar_type;
    }

    public void setWebinar_type(int webinar_type) {
        this.webinar_type = webinar_type;
    }

    public int getWebinar_show_type() {
        return webinar_show_type;
    }

    public void setWebinar_show_type(int webinar_show_type) {
        this.webinar_show_type = webinar_show_type;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    /**
     * View type 2 is what the multi-item adapter receives to choose this entry's layout.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
