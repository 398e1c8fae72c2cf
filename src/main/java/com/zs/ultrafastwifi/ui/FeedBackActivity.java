/*
 * Collects feedback text and hands it to an email app through a mailto intent; the screen closes
 * only once that app has been launched.
 */
package com.zs.ultrafastwifi.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.ui.base.IBaseActivity;

/** Feedback: the text goes out in an email to the feedback address. */
public class FeedBackActivity extends IBaseActivity {
    private EditText etFeedback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.feedback);
        etFeedback = findViewById(R.id.et_feedback);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed, so text made only of spaces counts as empty.
        String text = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            // Nothing is sent, and the screen stays open.
            return;
        }
        // ACTION_SENDTO with a mailto address limits the choice to email apps.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        // The subject is the app name, a space, and the feedback label.
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback));
        email.putExtra(Intent.EXTRA_TEXT, text);
        try {
            startActivity(email);
            // Finishes only after startActivity has returned without throwing.
            finish();
        } catch (ActivityNotFoundException e) {
            // With no email app, the screen stays open and the typed text is kept.
            Toast.makeText(this, R.string.feedback_no_email, Toast.LENGTH_SHORT).show();
        }
    }
}
