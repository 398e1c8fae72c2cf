/*
 * Shows the agreement prompt with two clickable links cut from the end of its text, plus two
 * buttons. The links go to the PolicyClickListener, one for the user agreement and one for the
 * privacy policy. The cancel and ok buttons go to the UserAgreementListener. None of these
 * dismisses the dialog, and since it is non-cancelable it stays until something else dismisses it.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.uic.base.BaseDialogFragment;
import com.zs.ultrafastwifi.R;

/**
 * 用户协议
 */
public class UserAgreementDialog extends BaseDialogFragment {

    private TextView ft_cancel;
    private TextView ft_ok;
    private TextView tv_user_agreement;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_agreement_layout;
    }

    @Override
    protected void init(View view) {

        ft_cancel = view.findViewById(R.id.ft_cancel);
        ft_ok = view.findViewById(R.id.ft_ok);
        tv_user_agreement = view.findViewById(R.id.tv_user_agreement);

        // The spans are placed by counting back from the end of the layout's text. So the text
        // must end with a four-character label, one unlinked character, then another
        // four-character label. For a 30-character text the first span covers 21..24 and the
        // second 26..29.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv_user_agreement.getText());

        //用户协议
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Reached only because the movement method is set below. When no listener is set,
                // the tap does nothing.
                if (iPolicyAndAgreementClickListener != null) {
                    iPolicyAndAgreementClickListener.onUserAgreementClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent)); //设置文字颜色
                ds.setUnderlineText(true);      //显示下划线
            }
        }, spannableStringBuilder.length()-9, spannableStringBuilder.length()-5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私条款
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (iPolicyAndAgreementClickListener != null) {
                    iPolicyAndAgreementClickListener.onPrivacyPolicyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent)); //设置文字颜色
                ds.setUnderlineText(true);      //显示下划线
            }
        }, spannableStringBuilder.length()-4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_user_agreement.setText(spannableStringBuilder);
        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod; without
        // this line both links would do nothing.
        tv_user_agreement.setMovementMethod(LinkMovementMethod.getInstance());


        ft_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        ft_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        initWindowSize();
    }

    private UserAgreementListener listener;

    public void setOnClickListener(UserAgreementListener listener) {
        this.listener = listener;
    }

    /**
     * Kept separate from the button listener, so link taps and button taps go to different
     * callbacks, and either may be null.
     */
    private PolicyClickListener iPolicyAndAgreementClickListener;

    public void setIPolicyAndAgreementClickListener(PolicyClickListener iPolicyAndAgreementClickListener) {
        this.iPolicyAndAgreementClickListener = iPolicyAndAgreementClickListener;
    }
}
