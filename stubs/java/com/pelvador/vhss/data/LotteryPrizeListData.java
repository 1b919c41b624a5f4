// Plain stand-in for the pelvador live-video SDK (not served by any registry): own code, only what the app calls.
package com.pelvador.vhss.data;

/** One field of a lottery prize form, as LotteryPrizeListInfo copies it. */
public class LotteryPrizeListData {
    public String field;
    public String field_key;
    public int is_required;
    public int is_system;
    public String rank;
    public String placeholder;
}
