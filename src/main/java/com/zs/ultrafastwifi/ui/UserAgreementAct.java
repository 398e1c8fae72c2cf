package com.zs.ultrafastwifi.ui;

import com.zs.ultrafastwifi.R;

/** The user agreement, on the same page as the privacy policy. */
public class UserAgreementAct extends PrivatePolicyAct {
    @Override
    protected int getTitleRes() {
        return R.string.user_agreement;
    }

    @Override
    protected int getContentRes() {
        return R.string.user_agreement_content;
    }
}
