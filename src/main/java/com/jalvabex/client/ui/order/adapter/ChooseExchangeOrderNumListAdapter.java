/*
 * Binds each Sku row of an exchange order and keeps an editable quantity within 1 to the row's
 * demandNum, writing every accepted value back into model.num. A TextWatcher is attached only once
 * the field gains focus, and it is kept in the EditText's tag. Each rebind removes that watcher
 * before the text is reset, so filling a recycled view never writes into another row's model. When
 * the field loses focus, an empty or zero value goes back to 1.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;
import com.jalvabex.client.utils.ToastUtils;

public class ChooseExchangeOrderNumListAdapter extends BaseQuickAdapter<ExchangeOrderDetailBean.Sku, BaseViewHolder> {

    public ChooseExchangeOrderNumListAdapter(Activity activity) {
        super(R.layout.item_choose_exchange_order_num_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeOrderDetailBean.Sku model) {
        helper.setText(R.id.tv_skuName, "设备名称：" + model.name);
        helper.setText(R.id.tv_skuUnit, "型号/单位：" + model.model + "/" + model.unit);
        helper.setText(R.id.tv_skuType, "设备类型：" + model.typeString);
        helper.setText(R.id.tv_skuGuige, model.specification);
        EditText et_skuNum = helper.itemView.findViewById(R.id.et_skuNum);
        // The tag holds a watcher only after the field has had focus. On a recycled view that
        // watcher still points at the previous row's model. Removing it first keeps the setText
        // calls below from changing that other model.
        if (et_skuNum.getTag() instanceof TextWatcher) {
            et_skuNum.removeTextChangedListener((TextWatcher) et_skuNum.getTag());
        }
        // For example, num 7 with demandNum 5 shows 5, num 0 shows 1, and num 3 shows 3. The text
        // is parsed back into num afterwards, so the model always matches what is shown.
        if (model.num > model.demandNum) {
            et_skuNum.setText(String.valueOf(model.demandNum));
        } else if (model.num < 1) {
            model.num = 1;
            et_skuNum.setText("1");
        } else {
            et_skuNum.setText(String.valueOf(model.num));
        }
        model.num = Integer.parseInt(et_skuNum.getText().toString());
        // Puts the cursor after the last digit so that typing appends to the number.
        et_skuNum.setSelection(et_skuNum.getText().toString().length());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sets num to 0 for now. The focus-loss handler below turns it back
                // into 1.
                if (TextUtils.isEmpty(s.toString())) {
                    model.num = 0;
                } else {
                    if (Integer.parseInt(et_skuNum.getText().toString()) > model.demandNum) {
                        ToastUtils.showShort("不能超过出库单中的数量");
                        // This setText runs afterTextChanged again. On that second pass the value
                        // equals demandNum and is not greater, so no further toast or reset
                        // follows. Typing 9 with demandNum 5 ends with the field showing 5 and num
                        // set to 5.
                        et_skuNum.setText(String.valueOf(model.demandNum));
                    }
                    et_skuNum.setSelection(et_skuNum.getText().toString().length());
                    model.num = Integer.parseInt(et_skuNum.getText().toString());
                }
            }
        };
        et_skuNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Removing the watcher before adding it stops repeated focus gains from stacking
                // copies of the same watcher.
                et_skuNum.removeTextChangedListener(textWatcher);
                et_skuNum.addTextChangedListener(textWatcher);
                et_skuNum.setTag(textWatcher);
            } else {
                if (TextUtils.isEmpty(et_skuNum.getText().toString()) || Integer.parseInt(et_skuNum.getText().toString()) == 0) {
                    model.num = 1;
                    et_skuNum.setText("1");
                }
            }
        });


    }
}
