/*
 * Lets the user choose the server root URL kept in the ACache under "rooturl". The choice comes
 * either from the preset Constant.CHANGE_URL.URL_ARRAY or from text typed into et_url. initdata
 * wraps each preset in a UrlBean and marks the one matching the stored value, falling back to a
 * built-in gateway address when nothing is stored. It then hands the rows to ChangeUrlAdapter.
 * Picking a row, or pressing OK with non-empty text, writes the cache and finishes the activity.
 */
package com.jalvabex.client.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.adapter.ChangeUrlAdapter;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.login.bean.UrlBean;
import com.jalvabex.client.utils.Constant;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;

import java.util.ArrayList;

public class ChangeActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    EditText etUrl;
    TextView tvOk;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        recyclerView=findViewById(R.id.recyclerView);
        etUrl=findViewById(R.id.et_url);
        tvOk=findViewById(R.id.tv_ok);
        initdata();
    }

    private void initdata() {
        ArrayList<UrlBean> urlBeanList=new ArrayList<>();
        // A null or empty preset array leaves the list empty, so only manual entry remains.
        if(null!= Constant.CHANGE_URL.URL_ARRAY&&Constant.CHANGE_URL.URL_ARRAY.length>0){
            for (int i = 0; i < Constant.CHANGE_URL.URL_ARRAY.length; i++) {
                UrlBean urlBean=new UrlBean();
                urlBean.url=Constant.CHANGE_URL.URL_ARRAY[i];
                urlBeanList.add(urlBean);
            }
        }
        String url = BaseApplication.getACache().getAsString("rooturl");
        if (TextUtils.isEmpty(url)) {
            url = "http://test1-gateway.example/";
        }
        // The match uses exact string equality, so a stored URL that differs only by a trailing
        // slash checks no row. Duplicate presets that equal it are all checked.
        for(int j=0;j<urlBeanList.size();j++){
            if(urlBeanList.get(j).url.equals(url)){
                urlBeanList.get(j).ischeckd=true;
            }
        }
        ChangeUrlAdapter changeUrlAdapter=new ChangeUrlAdapter(ChangeActivity.this, urlBeanList, new ChangeUrlAdapter.OnitemCLick() {
            @Override
            public void onclick(String url) {
                // A row tap saves that row's URL at once; there is no separate confirm step for
                // presets.
                BaseApplication.getACache().put("rooturl", url);
                LogUtils.e("rooturl--change", url);
                finish();
            }
        });
        recyclerView.setAdapter(changeUrlAdapter);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is refused. Any other text, including spaces alone, is stored
                // unchanged as the new root URL.
                if(TextUtils.isEmpty(etUrl.getText().toString())){
                    ToastUtils.showToast("请输入网址");
                }else {
                    BaseApplication.getACache().put("rooturl", etUrl.getText().toString());
                    LogUtils.e("rooturl--change", etUrl.getText().toString());
                    finish();
                }
            }
        });
    }
}
