/*
 * Links BindPhoneNumActivity's annotated fields to the views in its layout and sends the code and
 * bind buttons' clicks to sendCode and bindIntent. The constructor looks up each id under the
 * source view, throwing if a view is missing or has the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. unbind nulls the activity's fields and those
 * listeners and may run only once per instance.
 */
package com.drasalin.jyddz.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasalin.jyddz.R;
import com.drasalin.jyddz.widget.TitleLayout;

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
    private BindPhoneNumActivity target;

    private View codeBtnView;
    private View bindBtnView;

    public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
        // The window's decor view is the root, so any id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BindPhoneNumActivity_ViewBinding(final BindPhoneNumActivity target, View source) {
        this.target = target;

        target.mPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'mPhoneNumEt'", EditText.class);
        // The description names both the field and the method, and appears in the exception thrown
        // when the id is absent.
        View codeBtnClick = Utils.findRequiredView(source, R.id.code_btn, "field 'mCodeBtn' and method 'sendCode'");
        target.mCodeBtn = Utils.castView(codeBtnClick, R.id.code_btn, "field 'mCodeBtn'", Button.class);
        codeBtnView = codeBtnClick;
        // A debouncing listener drops a quick repeat click, so a double tap calls sendCode once.
        codeBtnClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'mCodeEt'", EditText.class);
        View bindBtnClick = Utils.findRequiredView(source, R.id.bind_btn, "field 'mBindBtn' and method 'bindIntent'");
        target.mBindBtn = Utils.castView(bindBtnClick, R.id.bind_btn, "field 'mBindBtn'", Button.class);
        bindBtnView = bindBtnClick;
        bindBtnClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindIntent();
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, which makes cleanup single-use.
        BindPhoneNumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhoneNumEt = null;
        target.mCodeBtn = null;
        target.mCodeEt = null;
        target.mBindBtn = null;
        target.titleLayout = null;

        // Clearing the listeners stops the buttons from keeping a reference to the activity after
        // unbinding.
        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
        bindBtnView.setOnClickListener(null);
        bindBtnView = null;

    }
}
