/*
 * Lets a user pick one industry and subscribe to it. onCreate loads the industry list into
 * mIndustryList and shows the user id. Opening the picker rebuilds data from that list, and
 * choosing an entry sets industryTv and infoProductId. The next button sends userAppTrial with the
 * user id and infoProductId. Success finishes the screen and posts a refresh event; failure posts
 * an add event instead. Both requests are disposed in onDestroy.
 */
package com.drasalin.jyddz.user.newlogin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.api.HomeApi;
import com.drasalin.jyddz.api.RetrofitUtil;
import com.drasalin.jyddz.api.UserApi;
import com.drasalin.jyddz.base.BaseActivity;
import com.drasalin.jyddz.base.BaseBean;
import com.drasalin.jyddz.bean.EventBusBaseBean;
import com.drasalin.jyddz.bean.IndustryBean;
import com.drasalin.jyddz.util.Settings;
import com.drasalin.jyddz.util.ToastUtil;
import com.drasalin.jyddz.widget.TitleLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewUserIndustryActivity extends BaseActivity {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.industry_tv)
    TextView industryTv;
    /**
     * Titles shown in the picker, rebuilt from mIndustryList each time the picker opens.
     */
    private List<String> data = new ArrayList<>();
    private List<IndustryBean> mIndustryList = new ArrayList<>();
    private Disposable mHomeIndustryDataRequest;
    /**
     * infoProductId holds the chosen industry's id; it stays null until the user picks an entry.
     */
    private String infoProductId,typeid;
    private Disposable mRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_user_industry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndustryData();
        // The phone label shows the stored user id.
        phoneTv.setText(Settings.getUserId());
    }

    @Override
    protected void onDestroy() {
        // Requests are disposed before super.onDestroy() so no reply arrives after teardown.
        if (mHomeIndustryDataRequest != null) {
            mHomeIndustryDataRequest.dispose();
        }
        if (mRequest != null) {
            mRequest.dispose();
        }
        super.onDestroy();
    }

    private void getIndustryData() {

        mHomeIndustryDataRequest = HomeApi.getHomeIndustryData().
                subscribe(new Consumer<List<IndustryBean>>() {
                    @Override
                    public void accept(List<IndustryBean> mJsonBean) throws Exception {
                        // Drops the first entry of the reply before storing, which requires the
                        // list to be non-empty.
                        mJsonBean.remove(0);
                        mIndustryList.addAll(mJsonBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitUtil.checkException(NewUserIndustryActivity.this, throwable);
                    }
                });
    }


    @OnClick({R.id.iv_dialog, R.id.next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog:
                // Cleared first so reopening the picker does not append the titles a second time.
                data.clear();
                for (int i = 0; i < mIndustryList.size(); i++) {
                    IndustryBean entity = mIndustryList.get(i);
                    if (entity != null){
                        data.add(entity.getProductTitle());
                    }
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // Ignores any index outside the picker's range.
                    if (options1 < 0 || options1 >= data.size()) {
                        return;
                    }
                    String s = data.get(options1);
                    industryTv.setText(s);
                    industryTv.setTextColor(getResources().getColor(R.color.text_zt_color));
                    // The picker index is used directly as the index into mIndustryList.
                    infoProductId = mIndustryList.get(options1).getInfoProductId();

                }).setDividerColor(Color.BLACK).setTitleText("").setSelectOptions(0).setTextColorCenter(
                        Color.BLACK).setContentTextSize(20).setLineSpacingMultiplier(2.0f).
                        setOutSideCancelable(true).build();
                pvOptions.setPicker(data);
                pvOptions.show();
                break;
            case R.id.next_btn:
                String s = industryTv.getText().toString().trim();
                // While the label still reads "关注行业" nothing has been picked, so a toast asks for
                // a choice and no request is sent.
                if (!s.equals("关注行业")){
                    mRequest = UserApi.userAppTrial(Settings.getUserId(),infoProductId).
                            subscribe(new Consumer<BaseBean<String>>() {
                                @Override
                                public void accept(BaseBean<String> stringBaseBean) throws Exception {
                                    ToastUtil.show(NewUserIndustryActivity.this,"订阅成功！");
                                    finish();
                                    // The event is posted after finish(), so it is sent whether or
                                    // not the screen is still visible.
                                    EventBus.getDefault().post(new EventBusBaseBean.refreshHomeKtsyEvent());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    RetrofitUtil.checkException(NewUserIndustryActivity.this, throwable);
                                    // On failure, after the error is handled, the add event is
                                    // posted instead of the refresh event.
                                    EventBus.getDefault().post(new EventBusBaseBean.addHomeKtsyEvent());
                                }
                            });
                }else {
                    ToastUtil.show(this,"请选择行业！");
                }

                break;
        }
    }
}
