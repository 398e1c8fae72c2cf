package com.zs.ultrafastwifi.ui.fragment.dialog;

/** The two links in UserAgreementDialog's text. */
public interface PolicyClickListener {
    void onUserAgreementClick();

    void onPrivacyPolicyClick();
}
