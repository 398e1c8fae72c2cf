package com.rallemex.uic.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** Base of the app's dialogs: inflates getLayoutId(), hands the view to init(View). */
public abstract class BaseDialogFragment extends DialogFragment {
    /** How much the outside is dimmed, 0 (not at all) to 1 (black). */
    private float outsideColor = 0.5f;
    /** The layout root's own height: a match_parent root makes the window cover the screen. */
    private int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public abstract int getLayoutId();

    protected abstract void init(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against a parent so the root keeps its layout height; the dialog replaces the params.
        View view = inflater.inflate(getLayoutId(), new FrameLayout(inflater.getContext()), false);
        windowHeight = view.getLayoutParams().height;
        init(view);
        return view;
    }

    public void setOutsideColor(float outsideColor) {
        this.outsideColor = outsideColor;
    }

    /** The outside is dimmed by the outside colour whether or not the dialog sizes its window. */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) getDialog().getWindow().setDimAmount(outsideColor);
    }

    /** Full width, the layout root's height and a transparent window. */
    protected void initWindowSize() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight);
    }
}
