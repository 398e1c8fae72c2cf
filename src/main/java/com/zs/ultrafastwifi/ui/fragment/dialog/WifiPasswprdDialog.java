/*
 * Shows a non-cancelable dialog that asks for the password of the named Wi-Fi network and prefills
 * it with any known password. It lets the user toggle the field between masked and visible. On
 * confirm it checks the entry and passes the SSID and password to the caller's
 * PasswordConfirmListener. The dialog does not dismiss itself after a valid confirm, so the
 * listener decides when to close it.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zs.ultrafastwifi.R;
import com.zs.ultrafastwifi.util.KeyboardUtils;
import com.zs.ultrafastwifi.ui.base.IBaseDialogFragment;

public class WifiPasswprdDialog extends IBaseDialogFragment {
    private String SSID;
    private String password;
    private int type;
    private Handler handler = new Handler(Looper.getMainLooper());
    private PasswordConfirmListener iClickListener;

    public WifiPasswprdDialog(String ssid, String password, int type) {
        this.SSID = ssid;
        this.password = password;
        this.type = type;
    }

    @Override
    protected void init(View view) {
        TextView title_text = view.findViewById(R.id.title_text);
        EditText passwordEdit = view.findViewById(R.id.passwordEdit);
        TextView isHide = view.findViewById(R.id.isHide);
        TextView cancelTxt = view.findViewById(R.id.cancelTxt);
        TextView okTxt = view.findViewById(R.id.okTxt);

        // The SSID is substituted into the title_input_wifi_psw format string, so that resource
        // must contain a matching format specifier.
        title_text.setText(String.format(getResources().getString(R.string.title_input_wifi_psw), SSID));
        passwordEdit.setText(password);
        isHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle state is read back from the label text rather than kept in a field. A
                // label equal to status_hide switches the field to visible text, and any other
                // label masks it again.
                if (isHide.getText().equals(getResources().getString(R.string.status_hide))) {
                    isHide.setText(getResources().getString(R.string.status_open));
                    // Changing the input type can move the cursor to the start of the field,
                    // because nothing here restores the selection.
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isHide.setText(getResources().getString(R.string.status_hide));
                    passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before validation so that it is already gone when either
                // error toast appears.
                KeyboardUtils.hideKeyboard(passwordEdit);
                // Empty input is checked first so it gets its own message instead of the length
                // message.
                if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入WIFI密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The length count is Java chars: "abc1234" (7) is rejected and "abc12345" (8)
                // passes.
                if (passwordEdit.getText().toString().length() < 8) {
                    Toast.makeText(getActivity(), "密码至少8位", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With no listener set, a valid confirm has no effect beyond hiding the keyboard.
                if (iClickListener != null) {
                    iClickListener.onConfirm(SSID, passwordEdit.getText().toString());
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Making the dialog non-cancelable means the back key and outside touches do nothing, so
        // the cancel text is the only way out apart from the listener.
        setCancelable(false);
        initWindowSize();
    }

    public void setiClickListener(PasswordConfirmListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public interface PasswordConfirmListener {
        public void onConfirm(String wifiName, String pwd);
    }

}
