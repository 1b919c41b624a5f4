/*
 * Shows formula groups and their calculator rows in one expandable list. Type 0 rows are group
 * headers with an arrow; type 1 rows show a formula's text, remark, up to six labelled inputs, a
 * result field and a unit. Tapping a header passes its adapter position to the
 * OnGroupClickListener, which decides what to expand. In a calculator row every input change
 * re-reads all six fields, evaluates the row's formula code with JEXL through convertToCode and
 * writes the result with two decimals.
 */
package com.drasalin.jyddz.home.formula;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.drasalin.jyddz.R;
import com.drasalin.jyddz.bean.FormulaJson;
import com.drasalin.jyddz.util.LogUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;

/**
 * 公式计算
 */
public class FormulaMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private OnGroupClickListener mOnGroupClickListener;
    /**
     * Shared by all rows; the pattern always prints two decimals, so 7.5 becomes 7.50.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

    FormulaMultiAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 is the group header and type 1 the calculator row; these must match getItemType
        // on the beans, which FormulaFragment also checks for 1.
        addItemType(0, R.layout.adapter_formula_multi_parent);
        addItemType(1, R.layout.adapter_formula_multi_children);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        final BaseViewHolder mHelper = helper;

        switch (mHelper.getItemViewType()) {
            case 0:
                final FormulaJson.FormulaBean.ItemListBean gn = (FormulaJson.FormulaBean.ItemListBean) item;
                mHelper.setText(R.id.parent_tv, gn.getItemName());

                // Follows the selected flag that FormulaFragment sets before expanding or
                // collapsing: the up arrow when open, the down arrow when closed.
                if (gn.isSelected()) {
                    mHelper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_up);
                } else {
                    mHelper.setBackgroundRes(R.id.arrow_iv, R.drawable.arrow_parent_down);
                }

                mHelper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnGroupClickListener != null) {
                            // Reads the position at tap time, since expanding or collapsing other
                            // groups moves this header after it was bound.
                            mOnGroupClickListener.onGroupClick(mHelper.getAdapterPosition());
                        }
                    }
                });
                break;

            case 1:
                FormulaJson.FormulaBean.ItemListBean.ChildListBean cn = (FormulaJson.FormulaBean.ItemListBean.ChildListBean) item;
                // setGone shows each view only when its text is non-empty, so a blank formula,
                // remark or parameter 2 to 6 hides that line; parameter 1's row is always shown.
                mHelper.setText(R.id.formula_tv, cn.getFormula())
                        .setGone(R.id.formula_tv, !TextUtils.isEmpty(cn.getFormula()))
                        .setText(R.id.remark_tv, cn.getRemark())
                        .setGone(R.id.remark_tv, !TextUtils.isEmpty(cn.getRemark()))
                        .setText(R.id.param1_tv, cn.getParam1())
                        .setText(R.id.param2_tv, cn.getParam2())
                        .setGone(R.id.param2_ll, !TextUtils.isEmpty(cn.getParam2()))
                        .setText(R.id.param3_tv, cn.getParam3())
                        .setGone(R.id.param3_ll, !TextUtils.isEmpty(cn.getParam3()))
                        .setText(R.id.param4_tv, cn.getParam4())
                        .setGone(R.id.param4_ll, !TextUtils.isEmpty(cn.getParam4()))
                        .setText(R.id.param5_tv, cn.getParam5())
                        .setGone(R.id.param5_ll, !TextUtils.isEmpty(cn.getParam5()))
                        .setText(R.id.param6_tv, cn.getParam6())
                        .setGone(R.id.param6_ll, !TextUtils.isEmpty(cn.getParam6()))
                        .setText(R.id.name_tv, cn.getName())
                        .setText(R.id.unit_tv, cn.getUnit());

                final EditText mResultEt = mHelper.getView(R.id.name_result_et);
                final EditText mParam1Et = mHelper.getView(R.id.param1_et);
                final EditText mParam2Et = mHelper.getView(R.id.param2_et);
                final EditText mParam3Et = mHelper.getView(R.id.param3_et);
                final EditText mParam4Et = mHelper.getView(R.id.param4_et);
                final EditText mParam5Et = mHelper.getView(R.id.param5_et);
                final EditText mParam6Et = mHelper.getView(R.id.param6_et);
                List<EditText> mEditTextList = new ArrayList<>();
                mEditTextList.add(mParam1Et);
                mEditTextList.add(mParam2Et);
                mEditTextList.add(mParam3Et);
                mEditTextList.add(mParam4Et);
                mEditTextList.add(mParam5Et);
                mEditTextList.add(mParam6Et);

                // Captured by the watcher, so each bound row evaluates its own formula code.
                final String mFormulaCode = cn.getFormulaCode();
                LogUtil.e("-->" + mFormulaCode);
                final TextWatcher mMyTextWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.clear();

                        String param1 = mParam1Et.getText().toString();
                        String param2 = mParam2Et.getText().toString();
                        String param3 = mParam3Et.getText().toString();
                        String param4 = mParam4Et.getText().toString();
                        String param5 = mParam5Et.getText().toString();
                        String param6 = mParam6Et.getText().toString();

                        try {
                            // An empty field counts as 0; text that is not a number, such as a
                            // lone minus sign, throws NumberFormatException and the catch clears
                            // the result.
                            double value1 = Double.parseDouble(TextUtils.isEmpty(param1) ? "0" : param1);
                            double value2 = Double.parseDouble(TextUtils.isEmpty(param2) ? "0" : param2);
                            double value3 = Double.parseDouble(TextUtils.isEmpty(param3) ? "0" : param3);
                            double value4 = Double.parseDouble(TextUtils.isEmpty(param4) ? "0" : param4);
                            double value5 = Double.parseDouble(TextUtils.isEmpty(param5) ? "0" : param5);
                            double value6 = Double.parseDouble(TextUtils.isEmpty(param6) ? "0" : param6);

                            paramMap.put("param1", value1);
                            paramMap.put("param2", value2);
                            paramMap.put("param3", value3);
                            paramMap.put("param4", value4);
                            paramMap.put("param5", value5);
                            paramMap.put("param6", value6);

                            // Example: formula code param1*param2 with inputs 3 and 2.5 gives 7.5,
                            // shown as 7.50. The value passes through its string form into
                            // BigDecimal, so a null result, or one like NaN that BigDecimal cannot
                            // parse, throws and the result is cleared.
                            Object code = convertToCode(mFormulaCode, paramMap);
                            BigDecimal resultCode = new BigDecimal(code.toString());
                            mResultEt.setText(mDecimalFormat.format(resultCode));
                        } catch (RuntimeException e) {
                            mResultEt.setText("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                };

                // Each EditText keeps its current watcher as its tag. On a reused view the old
                // watcher is removed first, so edits stop driving the previous row's formula. The
                // new one is then added, and the field and result are cleared so the previous
                // row's input does not show. A view whose tag is not a watcher keeps its text.
                for (int i = 0; i < mEditTextList.size(); i++) {
                    Object oldWatcher = mEditTextList.get(i).getTag();
                    if (oldWatcher instanceof TextWatcher) {
                        mEditTextList.get(i).removeTextChangedListener((TextWatcher) oldWatcher);
                    }
                    mEditTextList.get(i).addTextChangedListener(mMyTextWatcher);
                    if (oldWatcher instanceof TextWatcher) {
                        // Clearing a field fires the new watcher and recomputes; clearing the
                        // result right after leaves it empty once the loop ends.
                        mEditTextList.get(i).setText("");
                        mResultEt.setText("");
                    }
                    mEditTextList.get(i).setTag(mMyTextWatcher);
                }
                break;

            default:
                break;
        }
    }

    private static Object convertToCode(String formula, Map<String, Object> paramMap) {
        JexlBuilder jexlBuilder = new JexlBuilder();
        JexlEngine jexlEngine = jexlBuilder.namespaces(paramMap).create();
        // Parsing happens here, so malformed formula text throws JexlException, a RuntimeException
        // that the watcher's catch handles.
        JexlExpression jexlExpression = jexlEngine.createExpression(formula);
        JexlContext jc = new MapContext();
        Set<String> keys = paramMap.keySet();
        // Each map entry is copied into a fresh MapContext, so the formula can use param1 through
        // param6 as variables; the same map also serves as the engine's namespaces.
        for (String key : keys) {
            jc.set(key, paramMap.get(key));
        }
        return jexlExpression.evaluate(jc);
    }

    void setOnGroupClickListener(OnGroupClickListener listener) {
        // FormulaFragment sets itself here; with no listener set, header taps do nothing.
        this.mOnGroupClickListener = listener;
    }

    public interface OnGroupClickListener {
        void onGroupClick(int position);
    }
}
