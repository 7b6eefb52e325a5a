package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The profile's general page, shown in the container named by its "container" argument. */
public class GeneralFragment extends Fragment {
}
