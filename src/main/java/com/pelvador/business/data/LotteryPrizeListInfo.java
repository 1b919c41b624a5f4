/*
 * Holds one lottery form field copied from a LotteryPrizeListData record, plus a field_value that
 * the copy leaves unset.
 */
package com.pelvador.business.data;

import com.pelvador.vhss.data.LotteryPrizeListData;

public class LotteryPrizeListInfo {
    public String field;//"":"验证手机"
    public String field_key;//"":"phone"
    public int is_required;//"":0
    public int is_system;//"":1
    public String rank;//权重
    public String placeholder;//提示语

    /**
     * Copies each form property from info; on null input it returns a default-valued instance
     * rather than null.
     */
    public static LotteryPrizeListInfo getLotteryPrizeListInfo(LotteryPrizeListData info) {
        LotteryPrizeListInfo listInfo=new LotteryPrizeListInfo();
        if (info!=null){
            listInfo.field=info.field;
            listInfo.field_key=info.field_key;
            listInfo.is_required=info.is_required;
            listInfo.is_system=info.is_system;
            listInfo.rank=info.rank;
            listInfo.placeholder=info.placeholder;
        }
        return listInfo;
    }

    /**
     * Not filled by getLotteryPrizeListInfo, so it stays null until assigned.
     */
    public String field_value ;
}
