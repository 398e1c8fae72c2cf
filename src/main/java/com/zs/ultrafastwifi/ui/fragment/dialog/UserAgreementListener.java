package com.zs.ultrafastwifi.ui.fragment.dialog;

/** The two buttons of UserAgreementDialog. */
public interface UserAgreementListener {
    void onCancel();

    void onConfirm();
}
