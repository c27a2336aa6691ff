/*
 * Binds selectable product rows for a RecyclerView, each with a name, a check-state icon and an
 * optional installed-capacity input. The caller first pushes shared values into the adapter
 * through setSurveyInstalled, setDesignInstalled, setClick and setOnItemClick, and each bind reads
 * them, so a change only reaches rows that are bound again. Every row writes into the single
 * adapter-wide surveyInstalledUpload through its text watcher. The caller reads the final value
 * back with getSurveyInstalledUpload.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.GFProductInfo;
import com.jalvabex.client.utils.ToastUtils;

public class GFProductAdapter extends BaseRecyclerAdapter<GFProductInfo> {
    private boolean isClick = true;
    private Context context;
    private GFProductAdapter.OnItemClickListener li;
    private int surveyInstalled;//首次安装容量
    private int surveyInstalledUpload;//待上传的安装容量
    private int designInstalled;//设计预估容量
    public interface OnItemClickListener{
        void onItemClick(GFProductInfo companyInfo);
    }

    /**
     * Seeds both the value shown in the input and the upload value, so getSurveyInstalledUpload
     * returns it even if nothing is typed.
     */
    public void setSurveyInstalled(int surveyInstalled) {
        this.surveyInstalled = surveyInstalled;
        this.surveyInstalledUpload = surveyInstalled;
    }

    public void setDesignInstalled(int designInstalled) {
        this.designInstalled = designInstalled;
    }
    public void setOnItemClick(GFProductAdapter.OnItemClickListener li){
        this.li = li;
    }
    public GFProductAdapter(Context context) {
        super(R.layout.activity_gf_product_item);
        this.context = context;
    }
    public void setClick(boolean click) {
        isClick = click;
    }
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final GFProductInfo model, int position) {
        ConstraintLayout clContent = holder.itemView.findViewById(R.id.cl_content);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvAttrName = holder.itemView.findViewById(R.id.tv_attr_name);
        ImageView ivState = holder.itemView.findViewById(R.id.iv_state);
        tvAttrName.setText("安装光伏送家电");
        ConstraintLayout clInstalled = holder.itemView.findViewById(R.id.cl_installed);
        EditText et_installed = holder.itemView.findViewById(R.id.et_installed);
        // A recycled row keeps the watcher from its previous bind in this tag. Removing it first
        // leaves exactly one watcher per input; otherwise earlier watchers would also fire on
        // every edit.
        Object oldWatcher = et_installed.getTag(R.id.et_installed);
        if (oldWatcher instanceof TextWatcher) {
            et_installed.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values above 100000 are replaced by "100000". The setText re-enters this method,
                // where the value no longer exceeds the cap, so typing 150000 ends with both the
                // field and surveyInstalledUpload at 100000.
                if(!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString())>100000){
                    ToastUtils.showToast("预估装机容量最大输入为100000");
                    et_installed.setText("100000");
                    et_installed.setSelection(et_installed.getText().toString().length());
                }
                // Reads the field again rather than s, so the capped text is what gets stored.
                if(!TextUtils.isEmpty(et_installed.getText().toString())){
                    surveyInstalledUpload = Integer.parseInt(et_installed.getText().toString());
                }

            }
        };
        et_installed.setTag(R.id.et_installed, watcher);
        et_installed.addTextChangedListener(watcher);
        if(model.isPvPlus){
            tvAttrName.setVisibility(View.VISIBLE);
        }else {
            tvAttrName.setVisibility(View.GONE);
        }
        // The capacity input is shown only for a checked pvPlus product when no design estimate
        // exists, that is, when designInstalled is 0.
        if(model.isPvPlus && model.isChecked &&  designInstalled == 0){
            clInstalled.setVisibility(View.VISIBLE);
        }else{
            clInstalled.setVisibility(View.GONE);
        }
        // The watcher is already attached, so this setText also runs afterTextChanged and sets
        // surveyInstalledUpload to surveyInstalled. The input is then locked against clicks and
        // focus.
        if(surveyInstalled > 0){
            et_installed.setText(String.valueOf(surveyInstalled));
            et_installed.setClickable(false);
            et_installed.setFocusable(false);
        }
        if(model.isChecked){
            clContent.setBackgroundResource(R.drawable.shape_bg_005eff_r8_stroke_1);
            ivState.setImageResource(R.drawable.ic_order_state_ing);
        }else {
            clContent.setBackgroundResource(R.drawable.shape_bg_f5f5f5_r8);
            ivState.setImageResource(R.drawable.ic_order_state_un);
        }
        if (!TextUtils.isEmpty(model.attributeName)) {
            tvName.setText(model.attributeName);
        }else{
            tvName.setText("");
        }
        // li is read at click time, so a listener set after binding still receives the click. With
        // no listener the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(li!=null)
                    li.onItemClick(model);
            }
        });
        // isClick gates the whole row, including the click listener above.
        holder.itemView.setClickable(isClick);

    }

    public int getSurveyInstalledUpload() {
        return surveyInstalledUpload;
    }
}
