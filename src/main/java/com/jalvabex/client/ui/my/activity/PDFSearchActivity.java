package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseUIActivity;
import com.jalvabex.client.ui.my.adapter.PdfAdapter;
import com.jalvabex.client.ui.my.bean.PDFFileInfo;
import com.jalvabex.client.utils.PDFUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists PDF files found in the device's shared media store and returns the one the user taps to
 * the calling activity. initView sets up the refresh layout and list, then runs scanPdf, which
 * fills pdfData from a MediaStore query and posts message 1 to handler. The handler then shows
 * either the list or the empty-data text. Pull-to-refresh clears pdfData and repeats the same
 * scan. Tapping an entry under the size limit puts it in the result Intent under "pdfInfo" with
 * RESULT_OK and closes the screen.
 */
public class PDFSearchActivity extends BaseUIActivity {

    TextView tvTitle;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvNoData;

    private PdfAdapter pdfAdapter;
    /**
     * Shared by the scan, the refresh listener and the handler; the scan only appends to it, so it
     * must be cleared before a rescan or entries would repeat.
     */
    private ArrayList<PDFFileInfo> pdfData = new ArrayList<>();

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("");
        // Only pull-down refresh is used, because the whole list comes from one query and there is
        // no paging.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, since the rescan below runs
                // synchronously on this thread.
                smartRefresh.finishRefresh();
                pdfData.clear();
                pdfAdapter.notifyDataSetChanged();
                scanPdf();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        pdfAdapter = new PdfAdapter(this);
        pdfAdapter.setmItemOnClickListener(new PdfAdapter.ItemOnClickListener() {
            @Override
            public void onClick(PDFFileInfo pdfFileInfo) {
                // 10 * 1024 * 1024 is 10,485,760 as an int, and multiplying by 1024L gives
                // 10,737,418,240 bytes in long arithmetic, so the last product cannot overflow
                // int. Larger files get a toast instead of a result.
                if (pdfFileInfo.fileSize > 10 * 1024 * 1024 * 1024L) {
                    ToastUtils.showToast("文件太大，请重新选择");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller reads the chosen file back from the result bundle under
                    // "pdfInfo"; putSerializable requires PDFFileInfo to be Serializable.
                    bundle.putSerializable("pdfInfo", pdfFileInfo);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        recyclerView.setAdapter(pdfAdapter);
        scanPdf();

    }

    private void scanPdf() {
        getDocumentData();
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }


    /**
     * 查询数据库得到文档
     */
    public void getDocumentData() {

        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA
        };
        // Matches rows whose stored path ends in ".pdf"; the other projected columns are
        // requested, but only DATA is read below.
        String selection = "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'" + ")";
        Cursor cursor = getContentResolver().query(uri, projection, selection, null, null);
        int _data = 0;
        // A null cursor leaves pdfData unchanged, so the handler shows the empty-data text if the
        // list was already empty.
        if (cursor != null) {
            // getColumnIndexOrThrow throws if DATA is missing from the result rather than
            // returning -1.
            _data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            while (cursor.moveToNext()) {

                String path = cursor.getString(_data);
                // Each path is turned into a PDFFileInfo by PDFUtil and added in cursor order.
                PDFFileInfo pdfFileInfo = PDFUtil.getFileInfoFromFile(new File(path));
                pdfData.add(pdfFileInfo);
            }
            cursor.close();
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity; message
     * 1 comes only from scanPdf.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A non-empty result shows the refresh layout, hides tvNoData and hands
                    // pdfData to the adapter; an empty one does the reverse.
                    if (pdfData != null && pdfData.size() > 0) {
                        smartRefresh.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.GONE);
                        pdfAdapter.setNewData(pdfData);
                    } else {
                        smartRefresh.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    };


}
