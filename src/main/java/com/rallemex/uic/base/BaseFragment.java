package com.rallemex.uic.base;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments; each builds its own view. */
public class BaseFragment extends Fragment {
}
