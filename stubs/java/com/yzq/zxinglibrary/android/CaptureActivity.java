/*
 * Stand-in for the zxing scanning library's CaptureActivity (com.yzq.zxinglibrary), which no
 * registry serves. There is no camera preview here: the activity reads a QR code or barcode from
 * an image with zxing core (MultiFormatReader). The image is the intent's data Uri, or the String
 * extra "imagePath" (a file path or Uri), or else one the user picks from the gallery
 * (ACTION_GET_CONTENT image/*), which is offered at once. On success it returns RESULT_OK with
 * the text in the extra "codedContent"; otherwise it shows a message and returns RESULT_CANCELED.
 * Options come from the Serializable extra "zxingConfig" (beep, vibration, barcodes or QR only).
 * Decoding runs on the main thread; images are scaled down to at most 2048 pixels a side first.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Turns one image into a scan result and then finishes. onCreate takes the config (a default one
 * if the extra is missing or of another type) and builds the hint view, then decodes a given image
 * at once; with no image it opens the picker only on a fresh start, not when the activity is
 * recreated. The picker's answer goes through onActivityResult to decodeAndFinish; a cancel or an
 * empty answer finishes with RESULT_CANCELED. loadBitmap doubles inSampleSize until the longer
 * side fits, so a 5000-pixel side gets sample 4 and 1250 pixels. decode tries HybridBinarizer,
 * then GlobalHistogramBinarizer, with the same hints. A failing beep or vibration still returns
 * the text.
 */
public class CaptureActivity extends Activity {
    private static final String EXTRA_CONFIG = "zxingConfig";
    private static final String EXTRA_IMAGE_PATH = "imagePath";
    private static final String EXTRA_RESULT = "codedContent";
    private static final int REQUEST_PICK_IMAGE = 0x5ca1;
    private static final int MAX_SIDE = 2048;

    private ZxingConfig config;
    private TextView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(EXTRA_CONFIG);
        config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        setContentView(buildContentView());

        Uri image = getIntent().getData();
        String imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        if (image == null && !TextUtils.isEmpty(imagePath)) {
            image = imagePath.contains("://") ? Uri.parse(imagePath) : Uri.fromFile(new File(imagePath));
        }
        if (image != null) {
            decodeAndFinish(image);
        } else if (savedInstanceState == null) {
            pickImage();
        }
    }

    private View buildContentView() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        hintView = new TextView(this);
        hintView.setText("请选择含有二维码或条形码的图片");
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hintView.setGravity(Gravity.CENTER);
        root.addView(hintView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button pick = new Button(this);
        pick.setText("从相册选择");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        root.addView(pick, params);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (ActivityNotFoundException e) {
            hintView.setText("没有可用的相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            decodeAndFinish(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void decodeAndFinish(Uri image) {
        String text = decode(image);
        if (text == null) {
            Toast.makeText(this, "未识别到二维码或条形码", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (config.isPlayBeep()) {
            beep();
        }
        if (config.isShake()) {
            vibrate();
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_RESULT, text);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The text of the first code found in the image, or null. */
    private String decode(Uri image) {
        Bitmap bitmap = loadBitmap(image);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        if (config.isDecodeBarCode()) {
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODABAR);
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.ITF);
            formats.add(BarcodeFormat.DATA_MATRIX);
            formats.add(BarcodeFormat.PDF_417);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            reader.reset();
        }
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private Bitmap loadBitmap(Uri image) {
        try {
            InputStream in = getContentResolver().openInputStream(image);
            if (in == null) {
                return null;
            }
            byte[] bytes;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            } finally {
                in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    private void beep() {
        try {
            final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    tone.release();
                }
            }, 200);
        } catch (RuntimeException ignored) {
            // No audio output: the code is still returned.
        }
    }

    private void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        } catch (SecurityException ignored) {
            // The VIBRATE permission is not declared: the code is still returned.
        }
    }
}
