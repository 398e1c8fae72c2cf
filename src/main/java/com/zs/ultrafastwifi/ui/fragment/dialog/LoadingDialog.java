/*
 * Displays a static loading layout. init has nothing to bind, and the constructor passes 0 to
 * setOutsideColor before any view exists.
 */
package com.zs.ultrafastwifi.ui.fragment.dialog;

import android.view.View;

import com.rallemex.uic.base.BaseDialogFragment;
import com.zs.ultrafastwifi.R;

public class LoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_load_rocket_layout;
    }

    public LoadingDialog(){
        setOutsideColor(0.0F);
    }

    @Override
    protected void init(View view) {

    }
}
